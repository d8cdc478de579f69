/*
 * Binds the capture screen's view and presenter for Dagger. inject returns the view kept from the
 * constructor, and getPresenter builds a new CapturePresenterCompl around that view on each call.
 */
package com.telravan.ksdr.module.scanCode;

import com.telravan.ksdr.interfaces.scanCode.CaptureContract;
import com.telravan.ksdr.presenter.scanCode.CapturePresenterCompl;

import dagger.Module;
import dagger.Provides;

@Module
public class CaptureModule {
    private CaptureContract.ICaptureView mCaptureView;

    public CaptureModule(CaptureContract.ICaptureView captureView){
        mCaptureView = captureView;
    }

    @Provides
    public CaptureContract.ICaptureView inject(){
        return mCaptureView;
    }

    @Provides
    public CaptureContract.ICapturePresenter getPresenter(){
        return new CapturePresenterCompl(mCaptureView);
    }
}
