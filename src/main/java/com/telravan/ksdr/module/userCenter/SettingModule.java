/*
 * Keeps the settings view and provides it, along with a presenter built for it. Each getPresenter
 * call makes a new SettingPresenterCompl tied to the same stored view.
 */
package com.telravan.ksdr.module.userCenter;

import com.telravan.ksdr.interfaces.userCenter.SettingContract;
import com.telravan.ksdr.presenter.userCenter.SettingPresenterCompl;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {
    /**
     * No null check is made on construction; a null view only fails when the inject factory reads
     * it.
     */
    private SettingContract.ISettingView mSettingView;

    public SettingModule(SettingContract.ISettingView view) {
        this.mSettingView = view;
    }

    @Provides
    public SettingContract.ISettingView inject() {
        return mSettingView;
    }

    @Provides
    public SettingContract.ISettingPresenter getPresenter() {
        return new SettingPresenterCompl(mSettingView);
    }
}
