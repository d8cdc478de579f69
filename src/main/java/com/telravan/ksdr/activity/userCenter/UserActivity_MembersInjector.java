/*
 * Fills the presenter field of a UserActivity from a Provider. create wraps the provider;
 * injectMembers rejects a null activity and then assigns a value from the provider. The static
 * injectMUserPresenter makes the same assignment for a given activity and provider, without the
 * null check.
 */
package com.telravan.ksdr.activity.userCenter;

import com.telravan.ksdr.interfaces.userCenter.UserContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
  private final Provider<UserContract.IUserPresenter> mUserPresenterProvider;

  public UserActivity_MembersInjector(
      Provider<UserContract.IUserPresenter> mUserPresenterProvider) {
    assert mUserPresenterProvider != null;
    this.mUserPresenterProvider = mUserPresenterProvider;
  }

  public static MembersInjector<UserActivity> create(
      Provider<UserContract.IUserPresenter> mUserPresenterProvider) {
    return new UserActivity_MembersInjector(mUserPresenterProvider);
  }

  @Override
  public void injectMembers(UserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one presenter depends on the
    // provider it was built with.
    instance.mUserPresenter = mUserPresenterProvider.get();
  }

  public static void injectMUserPresenter(
      UserActivity instance, Provider<UserContract.IUserPresenter> mUserPresenterProvider) {
    instance.mUserPresenter = mUserPresenterProvider.get();
  }
}
