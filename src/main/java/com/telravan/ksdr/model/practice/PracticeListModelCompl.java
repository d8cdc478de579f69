/*
 * Supplies the practice-list screen with three requests made through the ApiService taken from
 * MyApi.INSTANCE at construction: recordUserAction, queryGs for the current user, and queryCts for
 * a given gsId. Each returns the service's Observable unsubscribed.
 */
package com.telravan.ksdr.model.practice;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.practice.PracticeListContract;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.Observable;

@dagger.Module
public class PracticeListModelCompl implements PracticeListContract.IPracticeListModel {

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private PracticeListContract.IPracticeListView mPracticeListView;
    private ApiService mApi;

    public PracticeListModelCompl(PracticeListContract.IPracticeListView practiceListView) {
        mPracticeListView = practiceListView;
        mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> recordUserAction() {
        // Sends the fixed action code "2", and no user id is passed with it.
        return mApi.recordUserAction("2");
    }

    @Override
    public Observable<BaseConnectEntity> queryGs() {
        // Prefers the static phone number. When StringUtils.isEmpty reports mTelNum empty, the
        // login name from mLoginUserInfo is sent instead, so that object must be set whenever no
        // phone number is stored.
        return mApi.queryGs(StringUtils.isEmpty(ProjectApplication.mTelNum)
                ? ProjectApplication.mLoginUserInfo.getLoginName() : ProjectApplication.mTelNum);
    }

    @Override
    public Observable<BaseConnectEntity> queryCts(String gsId) {
        // gsId is passed through unchanged.
        return mApi.queryCts(gsId);
    }
}
