/*
 * Holds a feedback-detail view given at construction and offers it to Dagger. It also offers a
 * presenter created from the same view, so the screen and its presenter reference one object.
 */
package com.telravan.ksdr.module.userCenter.setting.feedback;

import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackDetailContract;
import com.telravan.ksdr.presenter.userCenter.setting.feedback.FeedbackDetailPresenterCompl;

import dagger.Provides;

@dagger.Module
public class FeedbackDetailModule {
    private FeedbackDetailContract.IFeedbackDetailView mFeedbackDetailView;

    public FeedbackDetailModule(FeedbackDetailContract.IFeedbackDetailView feedbackDetailView) {
        this.mFeedbackDetailView = feedbackDetailView;
    }

    @Provides
    public FeedbackDetailContract.IFeedbackDetailView inject() {
        return mFeedbackDetailView;
    }

    @Provides
    public FeedbackDetailContract.IFeedbackDetailPresenter getPresenter() {
        // Constructs a fresh presenter per call, and nothing here caches it.
        return new FeedbackDetailPresenterCompl(mFeedbackDetailView);
    }
}
