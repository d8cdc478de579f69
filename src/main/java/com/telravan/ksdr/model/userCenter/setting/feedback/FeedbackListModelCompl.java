/*
 * Loads one page of the user's feedback list by forwarding page and size to ApiService, together
 * with a fixed first argument, and returns the observable unsubscribed.
 */
package com.telravan.ksdr.model.userCenter.setting.feedback;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackListContract;

import dagger.Module;
import io.reactivex.Observable;

/**
 * Describe: 意见反馈 列表Model层
 */

@Module
public class FeedbackListModelCompl implements FeedbackListContract.IFeedbackListModel{

    private FeedbackListContract.IFeedbackListView mFeedbackListView;

    private ApiService mApi;

    public FeedbackListModelCompl(FeedbackListContract.IFeedbackListView feedbackListView){
        this.mFeedbackListView = feedbackListView;

        this.mApi = MyApi.INSTANCE.getApiService();
    }

    /**
     * 意见反馈 列表
     */
    @Override
    public Observable<BaseConnectEntity> queryAdviceByPage(int page, int size) {
        // page and size are passed unchanged, so the caller must use the service's paging base; no
        // bounds are checked here.
        return mApi.queryAdviceByPage("s",page,size);
    }
}
