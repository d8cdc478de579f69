/*
 * Dagger factory that builds a new MainPresenterCompl on each get() call, passing the view taken
 * from the supplied provider.
 */
package com.telravan.ksdr.presenter;

import com.telravan.ksdr.interfaces.MainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterCompl_Factory implements Factory<MainPresenterCompl> {
    private final Provider<MainContract.IMainView> mainViewProvider;

    public MainPresenterCompl_Factory(Provider<MainContract.IMainView> mainViewProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider fails later,
        // in get().
        assert mainViewProvider != null;
        this.mainViewProvider = mainViewProvider;
    }

    @Override
    public MainPresenterCompl get() {
        return new MainPresenterCompl(mainViewProvider.get());
    }

    /**
     * Static entry point that wraps the provider in a new factory.
     */
    public static Factory<MainPresenterCompl> create(
            Provider<MainContract.IMainView> mainViewProvider) {
        return new MainPresenterCompl_Factory(mainViewProvider);
    }
}
