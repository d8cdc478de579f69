/*
 * Dagger factory that builds a new FeedbackDetailPresenterCompl on each get(), taking the view
 * from the injected provider.
 */
package com.telravan.ksdr.presenter.userCenter.setting.feedback;

import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackDetailPresenterCompl_Factory implements Factory<FeedbackDetailPresenterCompl> {
  private final Provider<FeedbackDetailContract.IFeedbackDetailView> feedbackDetailViewProvider;

  public FeedbackDetailPresenterCompl_Factory(
      Provider<FeedbackDetailContract.IFeedbackDetailView> feedbackDetailViewProvider) {
    // This null check runs only when assertions are enabled.
    assert feedbackDetailViewProvider != null;
    this.feedbackDetailViewProvider = feedbackDetailViewProvider;
  }

  @Override
  public FeedbackDetailPresenterCompl get() {
    // Nothing is cached here: every call constructs a fresh presenter and therefore a fresh model
    // and observer.
    return new FeedbackDetailPresenterCompl(feedbackDetailViewProvider.get());
  }

  /**
   * Static entry point that wraps the provider; it does the same as calling the constructor.
   */
  public static Factory<FeedbackDetailPresenterCompl> create(
      Provider<FeedbackDetailContract.IFeedbackDetailView> feedbackDetailViewProvider) {
    return new FeedbackDetailPresenterCompl_Factory(feedbackDetailViewProvider);
  }
}
