/*
 * Binds the third-party binding view passed to the constructor into a Dagger graph. It also
 * provides a presenter constructed from that same view, so the two stay paired.
 */
package com.telravan.ksdr.module.userCenter.setting;

import com.telravan.ksdr.interfaces.userCenter.setting.BindThirdPartyContract;
import com.telravan.ksdr.presenter.userCenter.setting.BindThirdPartyPresenterCompl;

import dagger.Provides;

@dagger.Module
public class BindThirdPartyModule {
    private BindThirdPartyContract.IBindThirdPartyView mBindThirdPartyView;

    public BindThirdPartyModule(BindThirdPartyContract.IBindThirdPartyView bindThirdPartyView) {
        this.mBindThirdPartyView = bindThirdPartyView;
    }

    @Provides
    public BindThirdPartyContract.IBindThirdPartyView inject() {
        return mBindThirdPartyView;
    }

    @Provides
    public BindThirdPartyContract.IBindThirdPartyPresenter getPresenter() {
        // A new presenter object is built on every call, so repeated requests do not share
        // presenter state.
        return new BindThirdPartyPresenterCompl(mBindThirdPartyView);
    }
}
