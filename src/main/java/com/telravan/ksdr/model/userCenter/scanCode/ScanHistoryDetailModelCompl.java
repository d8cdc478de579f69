/*
 * Fetches the result of one homework by passing the given id straight to
 * ApiService.queryHomeWorkResultMobile. Unlike most models here, it reads nothing from
 * ProjectApplication, so the request carries only that id.
 */
package com.telravan.ksdr.model.userCenter.scanCode;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.scanCode.ScanHistoryDetailContract;

import dagger.Module;
import io.reactivex.Observable;

@Module
public class ScanHistoryDetailModelCompl implements ScanHistoryDetailContract.IScanHistoryDetailModel {

    private ScanHistoryDetailContract.IScanHistoryDetailView mScanHistoryDetailView;
    private ApiService mApi;

    public ScanHistoryDetailModelCompl(ScanHistoryDetailContract.IScanHistoryDetailView scanHistoryDetailView) {
        this.mScanHistoryDetailView = scanHistoryDetailView;
        mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> queryHomeWorkResultMobile(String homeworkId) {
        // homeworkId is not checked; a null or empty value is handed to ApiService unchanged.
        return mApi.queryHomeWorkResultMobile(homeworkId);
    }
}
