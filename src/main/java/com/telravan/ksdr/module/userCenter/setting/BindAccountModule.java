/*
 * Supplies a Dagger graph with the bind-account view handed to the constructor, and with a
 * presenter built around that same view, so both bindings refer to one view instance.
 */
package com.telravan.ksdr.module.userCenter.setting;

import com.telravan.ksdr.interfaces.userCenter.setting.BindAccountContract;
import com.telravan.ksdr.presenter.userCenter.setting.BindAccountPresenterCompl;

import dagger.Provides;

@dagger.Module
public class BindAccountModule {
    private BindAccountContract.IBindAccountView mBindAccountView;

    public BindAccountModule(BindAccountContract.IBindAccountView bindAccountView) {
        this.mBindAccountView = bindAccountView;
    }

    @Provides
    public BindAccountContract.IBindAccountView inject() {
        return mBindAccountView;
    }

    @Provides
    public BindAccountContract.IBindAccountPresenter getPresenter() {
        // Each call constructs a fresh presenter around the stored view.
        return new BindAccountPresenterCompl(mBindAccountView);
    }
}
