/*
 * Fetches one feedback entry's details: findAdviceById passes the id straight to ApiService and
 * returns its observable, with no caching or local checks.
 */
package com.telravan.ksdr.model.userCenter.setting.feedback;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackDetailContract;

import dagger.Module;
import io.reactivex.Observable;

/**
 * Describe: 意见反馈 详情Model层
 */

@Module
public class FeedbackDetailModelCompl implements FeedbackDetailContract.IFeedbackDetailModel{

    private FeedbackDetailContract.IFeedbackDetailView mFeedbackDetailView;

    /**
     * Taken once from MyApi.INSTANCE in the constructor and reused for every request.
     */
    private ApiService mApi;

    public FeedbackDetailModelCompl(FeedbackDetailContract.IFeedbackDetailView feedbackDetailView){
        this.mFeedbackDetailView = feedbackDetailView;

        this.mApi = MyApi.INSTANCE.getApiService();
    }

    /**
     * 意见反馈 详情
     */
    @Override
    public Observable<BaseConnectEntity> findAdviceById(int adviceId) {
        // No range check is made here, so zero or negative ids reach the service as given.
        return mApi.findAdviceById(adviceId);
    }
}
