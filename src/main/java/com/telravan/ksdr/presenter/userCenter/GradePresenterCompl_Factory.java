/*
 * Builds a new GradePresenterCompl on each get(), using the view its provider supplies.
 */
package com.telravan.ksdr.presenter.userCenter;

import com.telravan.ksdr.interfaces.userCenter.GradeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GradePresenterCompl_Factory implements Factory<GradePresenterCompl> {
    private final Provider<GradeContract.IGradeView> mainViewProvider;

    public GradePresenterCompl_Factory(Provider<GradeContract.IGradeView> mainViewProvider) {
        // This check runs only when Java assertions are enabled.
        assert mainViewProvider!= null;
        this.mainViewProvider = mainViewProvider;
    }

    @Override
    public GradePresenterCompl get() {
        // Each call gives a separate presenter, so selection state is not shared between them.
        return new GradePresenterCompl(mainViewProvider.get());
    }

    public static Factory<GradePresenterCompl> create(Provider<GradeContract.IGradeView> mainViewProvider) {
        return new GradePresenterCompl_Factory(mainViewProvider);
    }

}
