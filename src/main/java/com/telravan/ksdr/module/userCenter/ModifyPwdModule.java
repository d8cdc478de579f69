/*
 * Keeps the password-change view and provides it, along with a presenter bound to that view. Each
 * getPresenter call builds a new ModifyPwdPresenterCompl, so two requests never share a presenter.
 */
package com.telravan.ksdr.module.userCenter;

import com.telravan.ksdr.interfaces.userCenter.ModifyPwdContract;
import com.telravan.ksdr.presenter.userCenter.ModifyPwdPresenterCompl;

import dagger.Module;
import dagger.Provides;

@Module
public class ModifyPwdModule {
    /**
     * Stored unchecked; the inject factory is where a null view first fails.
     */
    private ModifyPwdContract.IModifyPwdView mModifyPwdView;

    public ModifyPwdModule(ModifyPwdContract.IModifyPwdView view) {
        this.mModifyPwdView = view;
    }

    @Provides
    public ModifyPwdContract.IModifyPwdView inject() {
        return mModifyPwdView;
    }

    @Provides
    public ModifyPwdContract.IModifyPwdPresenter getPresenter() {
        return new ModifyPwdPresenterCompl(mModifyPwdView);
    }
}
