/*
 * Puts a presenter from a Provider into FeedbackListActivity's presenter field. This can happen
 * through an injector made by create and its injectMembers, or through the static helper, which
 * takes a provider per call. FeedbackListActivity also assigns this field in initActivity, so
 * whichever assignment runs later is the one kept.
 */
package com.telravan.ksdr.activity.userCenter.setting.feedback;

import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackListActivity_MembersInjector
    implements MembersInjector<FeedbackListActivity> {
  private final Provider<FeedbackListContract.IFeedbackListPresenter>
      mFeedbackListPresenterProvider;

  public FeedbackListActivity_MembersInjector(
      Provider<FeedbackListContract.IFeedbackListPresenter> mFeedbackListPresenterProvider) {
    // Only checked when assertions are on. Without them, a null provider fails at its first get
    // instead of at construction.
    assert mFeedbackListPresenterProvider != null;
    this.mFeedbackListPresenterProvider = mFeedbackListPresenterProvider;
  }

  public static MembersInjector<FeedbackListActivity> create(
      Provider<FeedbackListContract.IFeedbackListPresenter> mFeedbackListPresenterProvider) {
    return new FeedbackListActivity_MembersInjector(mFeedbackListPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackListActivity instance) {
    // A null instance is rejected with a clear message before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFeedbackListPresenter = mFeedbackListPresenterProvider.get();
  }

  public static void injectMFeedbackListPresenter(
      FeedbackListActivity instance,
      Provider<FeedbackListContract.IFeedbackListPresenter> mFeedbackListPresenterProvider) {
    instance.mFeedbackListPresenter = mFeedbackListPresenterProvider.get();
  }
}
