/*
 * Lists scan history one page at a time through ApiService.queryHomeworkHistory, adding no user id
 * or other value from ProjectApplication.
 */
package com.telravan.ksdr.model.userCenter.scanCode;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.scanCode.ScanHistoryListContract;

import dagger.Module;
import io.reactivex.Observable;

@Module
public class ScanHistoryListModelCompl implements ScanHistoryListContract.IScanHistoryListModel {

    private ScanHistoryListContract.IScanHistoryListView mScanHistoryListView;
    private ApiService mApi;

    public ScanHistoryListModelCompl(ScanHistoryListContract.IScanHistoryListView scanHistoryListView) {
        this.mScanHistoryListView = scanHistoryListView;
        mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> queryHomeworkHistory(String pageNum, String pageSize) {
        // pageNum and pageSize are strings forwarded untouched, so the caller must format and
        // advance them; nothing here parses or bounds them.
        return mApi.queryHomeworkHistory(pageNum, pageSize);
    }
}
