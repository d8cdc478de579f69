/*
 * Provides the scan history list screen's view and presenter to Dagger. inject hands back the view
 * stored by the constructor, while getPresenter wraps that same view in a new
 * ScanHistoryListPresenterCompl on each call.
 */
package com.telravan.ksdr.module.scanCode;

import com.telravan.ksdr.interfaces.scanCode.ScanHistoryListContract;
import com.telravan.ksdr.presenter.scanCode.ScanHistoryListPresenterCompl;

import dagger.Module;
import dagger.Provides;

@Module
public class ScanHistoryListModule {
    private ScanHistoryListContract.IScanHistoryListView mScanHistoryListView;

    public ScanHistoryListModule(ScanHistoryListContract.IScanHistoryListView scanHistoryListView){
        mScanHistoryListView = scanHistoryListView;
    }

    @Provides
    public ScanHistoryListContract.IScanHistoryListView inject(){
        return mScanHistoryListView;
    }

    @Provides
    public ScanHistoryListContract.IScanHistoryListPresenter getPresenter(){
        return new ScanHistoryListPresenterCompl(mScanHistoryListView);
    }
}
