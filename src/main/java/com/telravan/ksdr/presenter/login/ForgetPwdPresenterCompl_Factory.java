/*
 * Supplies ForgetPwdPresenterCompl instances for Dagger injection: each get() asks the provider
 * for the current view and builds a new presenter around it, so no instance is cached. The null
 * check on the provider is a Java assert and runs only when assertions are enabled.
 */
package com.telravan.ksdr.presenter.login;

import com.telravan.ksdr.interfaces.login.ForgetPwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ForgetPwdPresenterCompl} that creates instances using the
 * {@code @Inject} constructor.
 */
public final class ForgetPwdPresenterCompl_Factory implements Factory<ForgetPwdPresenterCompl> {
  private final Provider<ForgetPwdContract.IForgetPwdView> forgetPwdViewProvider;

  public ForgetPwdPresenterCompl_Factory(
      Provider<ForgetPwdContract.IForgetPwdView> forgetPwdViewProvider) {
    assert forgetPwdViewProvider != null;
    this.forgetPwdViewProvider = forgetPwdViewProvider;
  }

  @Override
  public ForgetPwdPresenterCompl get() {
    return new ForgetPwdPresenterCompl(forgetPwdViewProvider.get());
  }

  public static Factory<ForgetPwdPresenterCompl> create(
      Provider<ForgetPwdContract.IForgetPwdView> forgetPwdViewProvider) {
    return new ForgetPwdPresenterCompl_Factory(forgetPwdViewProvider);
  }
}
