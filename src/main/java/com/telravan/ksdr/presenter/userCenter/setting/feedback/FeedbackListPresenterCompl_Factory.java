/*
 * Dagger factory that creates a new FeedbackListPresenterCompl for each get(), supplying the view
 * from its provider.
 */
package com.telravan.ksdr.presenter.userCenter.setting.feedback;

import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackListPresenterCompl_Factory implements Factory<FeedbackListPresenterCompl> {
  private final Provider<FeedbackListContract.IFeedbackListView> feedbackListViewProvider;

  public FeedbackListPresenterCompl_Factory(
      Provider<FeedbackListContract.IFeedbackListView> feedbackListViewProvider) {
    // Checked only when assertions are enabled.
    assert feedbackListViewProvider != null;
    this.feedbackListViewProvider = feedbackListViewProvider;
  }

  @Override
  public FeedbackListPresenterCompl get() {
    // Each call yields a separate presenter, so the page number and row list are never shared
    // between results.
    return new FeedbackListPresenterCompl(feedbackListViewProvider.get());
  }

  public static Factory<FeedbackListPresenterCompl> create(
      Provider<FeedbackListContract.IFeedbackListView> feedbackListViewProvider) {
    // Static helper that wraps the provider in a new factory.
    return new FeedbackListPresenterCompl_Factory(feedbackListViewProvider);
  }
}
