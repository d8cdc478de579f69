/*
 * Provides the scan history detail screen's view and presenter to Dagger. The view given at
 * construction is returned unchanged by inject, and getPresenter creates a new
 * ScanHistoryDetailPresenterCompl bound to that view each time it is called.
 */
package com.telravan.ksdr.module.scanCode;

import com.telravan.ksdr.interfaces.scanCode.ScanHistoryDetailContract;
import com.telravan.ksdr.presenter.scanCode.ScanHistoryDetailPresenterCompl;

import dagger.Module;
import dagger.Provides;

@Module
public class ScanHistoryDetailModule {
    private ScanHistoryDetailContract.IScanHistoryDetailView mScanHistoryDetailView;

    public ScanHistoryDetailModule(ScanHistoryDetailContract.IScanHistoryDetailView scanHistoryDetailView){
        mScanHistoryDetailView = scanHistoryDetailView;
    }

    @Provides
    public ScanHistoryDetailContract.IScanHistoryDetailView inject(){
        return mScanHistoryDetailView;
    }

    @Provides
    public ScanHistoryDetailContract.IScanHistoryDetailPresenter getPresenter(){
        return new ScanHistoryDetailPresenterCompl(mScanHistoryDetailView);
    }
}
