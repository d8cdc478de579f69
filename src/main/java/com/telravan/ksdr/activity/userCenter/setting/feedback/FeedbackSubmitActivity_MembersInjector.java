/*
 * Sets the activity's presenter field from a Provider. The constructor, also reached through
 * create, asserts that the provider is non-null. injectMembers calls get() on each use and stores
 * the value in the field. The static injectMFeedbackSubmitPresenter does the same for one
 * instance, without the null check.
 */
package com.telravan.ksdr.activity.userCenter.setting.feedback;

import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackSubmitContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackSubmitActivity_MembersInjector implements MembersInjector<FeedbackSubmitActivity> {
  private final Provider<FeedbackSubmitContract.IFeedbackSubmitPresenter> mFeedbackSubmitPresenterProvider;

  public FeedbackSubmitActivity_MembersInjector(Provider<FeedbackSubmitContract.IFeedbackSubmitPresenter> mFeedbackSubmitPresenterProvider) {  
    assert mFeedbackSubmitPresenterProvider != null;
    this.mFeedbackSubmitPresenterProvider = mFeedbackSubmitPresenterProvider;
  }

  public static MembersInjector<FeedbackSubmitActivity> create(Provider<FeedbackSubmitContract.IFeedbackSubmitPresenter> mFeedbackSubmitPresenterProvider) {  
      return new FeedbackSubmitActivity_MembersInjector(mFeedbackSubmitPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackSubmitActivity instance) {  
    // A null target fails with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFeedbackSubmitPresenter = mFeedbackSubmitPresenterProvider.get();
  }

  public static void injectMFeedbackSubmitPresenter(FeedbackSubmitActivity instance, Provider<FeedbackSubmitContract.IFeedbackSubmitPresenter> mFeedbackSubmitPresenterProvider) {  
    instance.mFeedbackSubmitPresenter = mFeedbackSubmitPresenterProvider.get();
  }
}
