/*
 * Dagger injector that writes a presenter from the stored Provider into ForgetPasswordActivity's
 * mForgetPwdPresenter; injectMembers checks the activity for null first, the static
 * injectMForgetPwdPresenter assigns directly, and both call get once per injection.
 */
package com.telravan.ksdr.activity.login;

import com.telravan.ksdr.interfaces.login.ForgetPwdContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector
    implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<ForgetPwdContract.IForgetPwdPresenter> mForgetPwdPresenterProvider;

  public ForgetPasswordActivity_MembersInjector(
      Provider<ForgetPwdContract.IForgetPwdPresenter> mForgetPwdPresenterProvider) {
    // This is a Java assert only: with assertions disabled a null provider is accepted here and
    // the failure moves to the first get call.
    assert mForgetPwdPresenterProvider != null;
    this.mForgetPwdPresenterProvider = mForgetPwdPresenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<ForgetPwdContract.IForgetPwdPresenter> mForgetPwdPresenterProvider) {
    return new ForgetPasswordActivity_MembersInjector(mForgetPwdPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mForgetPwdPresenter = mForgetPwdPresenterProvider.get();
  }

  public static void injectMForgetPwdPresenter(
      ForgetPasswordActivity instance,
      Provider<ForgetPwdContract.IForgetPwdPresenter> mForgetPwdPresenterProvider) {
    instance.mForgetPwdPresenter = mForgetPwdPresenterProvider.get();
  }
}
