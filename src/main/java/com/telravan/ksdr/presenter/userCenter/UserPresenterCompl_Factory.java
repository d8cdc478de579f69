/*
 * Builds UserPresenterCompl for dependency injection. Each get() fetches the view from the
 * provider and returns a new presenter, and create() only wraps the provider in a new factory.
 */
package com.telravan.ksdr.presenter.userCenter;

import com.telravan.ksdr.interfaces.userCenter.UserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenterCompl_Factory implements Factory<UserPresenterCompl> {
  private final Provider<UserContract.IUserView> userViewProvider;

  public UserPresenterCompl_Factory(Provider<UserContract.IUserView> userViewProvider) {
    // Checked only when Java assertions are enabled.
    assert userViewProvider != null;
    this.userViewProvider = userViewProvider;
  }

  @Override
  public UserPresenterCompl get() {
    return new UserPresenterCompl(userViewProvider.get());
  }

  public static Factory<UserPresenterCompl> create(Provider<UserContract.IUserView> userViewProvider) {
    return new UserPresenterCompl_Factory(userViewProvider);
  }
}
