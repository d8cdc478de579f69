/*
 * Dagger factory that builds a new FeedbackSubmitPresenterCompl for each get(), using the view
 * from its provider.
 */
package com.telravan.ksdr.presenter.userCenter.setting.feedback;

import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackSubmitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackSubmitPresenterCompl_Factory implements Factory<FeedbackSubmitPresenterCompl> {
  private final Provider<FeedbackSubmitContract.IFeedbackSubmitView> feedbackSubmitViewProvider;

  public FeedbackSubmitPresenterCompl_Factory(
      Provider<FeedbackSubmitContract.IFeedbackSubmitView> feedbackSubmitViewProvider) {
    // This check runs only when assertions are enabled.
    assert feedbackSubmitViewProvider != null;
    this.feedbackSubmitViewProvider = feedbackSubmitViewProvider;
  }

  @Override
  public FeedbackSubmitPresenterCompl get() {
    // Nothing is cached: every call creates a new presenter with its own model, observer and
    // picture list.
    return new FeedbackSubmitPresenterCompl(feedbackSubmitViewProvider.get());
  }

  public static Factory<FeedbackSubmitPresenterCompl> create(
      Provider<FeedbackSubmitContract.IFeedbackSubmitView> feedbackSubmitViewProvider) {
    // Static helper that wraps the given provider.
    return new FeedbackSubmitPresenterCompl_Factory(feedbackSubmitViewProvider);
  }
}
