/*
 * Loads a submitted practice's result and reopens a practice for the submitted-practice detail
 * screen. Both methods forward the caller's ids with the static ProjectApplication.mOpenId to the
 * ApiService taken from MyApi.INSTANCE, and return its Observable unsubscribed.
 */
package com.telravan.ksdr.model.practice;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.practice.SubmittedPracticeDetailContract;

import io.reactivex.Observable;

@dagger.Module
public class SubmittedPracticeDetailModelCompl implements SubmittedPracticeDetailContract.ISubmittedPracticeDetailModel {

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private SubmittedPracticeDetailContract.ISubmittedPracticeDetailView mSubmittedPracticeDetailView;
    private ApiService mApi;

    public SubmittedPracticeDetailModelCompl(SubmittedPracticeDetailContract.ISubmittedPracticeDetailView submittedPracticeDetailView) {
        this.mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> queryPracticeResultMobile(String practiceId) {
        // practiceId is passed through unchanged, with mOpenId as the user key.
        return mApi.queryPracticeResultMobile(practiceId, ProjectApplication.mOpenId);
    }

    @Override
    public Observable<BaseConnectEntity> openPractice(String practiceId, String practiceStatus, String questionType) {
        // practiceStatus and questionType pass through unchanged, and mOpenId is appended last.
        return mApi.openPractice(practiceId, practiceStatus, questionType, ProjectApplication.mOpenId);
    }
}
