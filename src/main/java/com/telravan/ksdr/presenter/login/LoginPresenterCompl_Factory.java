/*
 * Supplies LoginPresenterCompl for Dagger injection, building a fresh presenter around the
 * provider's current view on each get(); the provider null check is an assert that runs only with
 * assertions enabled.
 */
package com.telravan.ksdr.presenter.login;

import com.telravan.ksdr.interfaces.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link LoginPresenterCompl} that creates instances using the
 * {@code @Inject} constructor.
 */
public final class LoginPresenterCompl_Factory implements Factory<LoginPresenterCompl> {
  private final Provider<LoginContract.ILoginView> loginViewProvider;

  public LoginPresenterCompl_Factory(Provider<LoginContract.ILoginView> loginViewProvider) {
    assert loginViewProvider != null;
    this.loginViewProvider = loginViewProvider;
  }

  @Override
  public LoginPresenterCompl get() {
    return new LoginPresenterCompl(loginViewProvider.get());
  }

  public static Factory<LoginPresenterCompl> create(
      Provider<LoginContract.ILoginView> loginViewProvider) {
    return new LoginPresenterCompl_Factory(loginViewProvider);
  }
}
