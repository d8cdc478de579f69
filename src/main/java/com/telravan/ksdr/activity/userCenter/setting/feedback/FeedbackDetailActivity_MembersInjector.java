/*
 * Assigns FeedbackDetailActivity's presenter field from a Provider. This can run through an
 * injector built by create and its injectMembers, or through the static helper, which is given a
 * provider each time. FeedbackDetailActivity also sets this field itself in initActivity, so
 * whichever assignment runs last is the one that stays.
 */
package com.telravan.ksdr.activity.userCenter.setting.feedback;

import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackDetailActivity_MembersInjector
    implements MembersInjector<FeedbackDetailActivity> {
  private final Provider<FeedbackDetailContract.IFeedbackDetailPresenter>
      mFeedbackDetailPresenterProvider;

  public FeedbackDetailActivity_MembersInjector(
      Provider<FeedbackDetailContract.IFeedbackDetailPresenter>
          mFeedbackDetailPresenterProvider) {
    // This check exists only while assertions are enabled. Otherwise a null provider is kept, and
    // a NullPointerException follows at the first get.
    assert mFeedbackDetailPresenterProvider != null;
    this.mFeedbackDetailPresenterProvider = mFeedbackDetailPresenterProvider;
  }

  public static MembersInjector<FeedbackDetailActivity> create(
      Provider<FeedbackDetailContract.IFeedbackDetailPresenter>
          mFeedbackDetailPresenterProvider) {
    return new FeedbackDetailActivity_MembersInjector(mFeedbackDetailPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackDetailActivity instance) {
    // A null activity is refused with an explicit message, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFeedbackDetailPresenter = mFeedbackDetailPresenterProvider.get();
  }

  public static void injectMFeedbackDetailPresenter(
      FeedbackDetailActivity instance,
      Provider<FeedbackDetailContract.IFeedbackDetailPresenter>
          mFeedbackDetailPresenterProvider) {
    // This calls the given provider's get exactly once and keeps no reference to that provider
    // afterwards.
    instance.mFeedbackDetailPresenter = mFeedbackDetailPresenterProvider.get();
  }
}
