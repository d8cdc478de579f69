/*
 * Provides a Dagger graph with a feedback-list view, fixed at construction, plus a presenter built
 * around that view. This ties the presenter to the exact view instance the module was created
 * with.
 */
package com.telravan.ksdr.module.userCenter.setting.feedback;

import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackListContract;
import com.telravan.ksdr.presenter.userCenter.setting.feedback.FeedbackListPresenterCompl;

import dagger.Provides;

@dagger.Module
public class FeedbackListModule {
    private FeedbackListContract.IFeedbackListView mFeedbackListView;

    public FeedbackListModule(FeedbackListContract.IFeedbackListView feedbackListView) {
        this.mFeedbackListView = feedbackListView;
    }

    @Provides
    public FeedbackListContract.IFeedbackListView inject() {
        return mFeedbackListView;
    }

    @Provides
    public FeedbackListContract.IFeedbackListPresenter getPresenter() {
        // Every call creates another presenter.
        return new FeedbackListPresenterCompl(mFeedbackListView);
    }
}
