/*
 * Supplies the real-name view and presenter for injection: the constructor's view is returned
 * unchanged, and every presenter request builds a new RealNamePresenterCompl around it.
 */
package com.telravan.ksdr.module.userCenter.setting.feedback.personInfo;

import com.telravan.ksdr.interfaces.userCenter.personInfo.RealNameContract;
import com.telravan.ksdr.presenter.userCenter.personInfo.RealNamePresenterCompl;

import dagger.Module;
import dagger.Provides;

@Module
public class RealNameModule {
    private RealNameContract.IRealNameView mRealNameView;

    public RealNameModule(RealNameContract.IRealNameView realNameView) {
        mRealNameView = realNameView;
    }

    @Provides
    public RealNameContract.IRealNameView inject(){
        return mRealNameView;
    }

    @Provides
    public RealNameContract.IRealNamePresenter getPresenter() {
        // Not cached; each call yields a separate presenter.
        return new RealNamePresenterCompl(mRealNameView);
    }
}
