/*
 * Builds a new ModifyPwdPresenterCompl on each get(), using the view its provider supplies at that
 * moment.
 */
package com.telravan.ksdr.presenter.userCenter;

import com.telravan.ksdr.interfaces.userCenter.ModifyPwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPwdPresenterCompl_Factory implements Factory<ModifyPwdPresenterCompl> {
    private final Provider<ModifyPwdContract.IModifyPwdView> modifyPwdViewProvider;

    public ModifyPwdPresenterCompl_Factory(Provider<ModifyPwdContract.IModifyPwdView> modifyPwdViewProvider) {
        // This check runs only when Java assertions are enabled.
        assert modifyPwdViewProvider != null;
        this.modifyPwdViewProvider = modifyPwdViewProvider;
    }

    @Override
    public ModifyPwdPresenterCompl get() {
        // Each call gives its own presenter and its own observer.
        return new ModifyPwdPresenterCompl(modifyPwdViewProvider.get());
    }

    /**
     * Static entry point that wraps the provider in a new factory.
     */
    public static Factory<ModifyPwdPresenterCompl> create(Provider<ModifyPwdContract.IModifyPwdView> modifyPwdViewProvider) {
        return new ModifyPwdPresenterCompl_Factory(modifyPwdViewProvider);
    }

}
