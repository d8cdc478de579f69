/*
 * Offers Dagger the feedback-submit view supplied to the constructor and a presenter constructed
 * from that view. Injection sites therefore receive a view and presenter that belong together.
 */
package com.telravan.ksdr.module.userCenter.setting.feedback;

import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackSubmitContract;
import com.telravan.ksdr.presenter.userCenter.setting.feedback.FeedbackSubmitPresenterCompl;

import dagger.Provides;

@dagger.Module
public class FeedbackSubmitModule {
    private FeedbackSubmitContract.IFeedbackSubmitView mFeedbackSubmitView;

    public FeedbackSubmitModule(FeedbackSubmitContract.IFeedbackSubmitView feedbackSubmitView) {
        this.mFeedbackSubmitView = feedbackSubmitView;
    }

    @Provides
    public FeedbackSubmitContract.IFeedbackSubmitView inject() {
        return mFeedbackSubmitView;
    }

    @Provides
    public FeedbackSubmitContract.IFeedbackSubmitPresenter getPresenter() {
        // Allocates a new presenter each time it is called.
        return new FeedbackSubmitPresenterCompl(mFeedbackSubmitView);
    }
}
