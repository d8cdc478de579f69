/*
 * Dagger member injector that fills RegistActivity.mRegistPresenter from a provider. injectMembers
 * rejects a null activity with a NullPointerException. The static injectMRegistPresenter makes the
 * same assignment without that null check.
 */
package com.telravan.ksdr.activity.login;

import com.telravan.ksdr.interfaces.login.RegistContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistActivity_MembersInjector implements MembersInjector<RegistActivity> {
  private final Provider<RegistContract.IRegistPresenter> mRegistPresenterProvider;

  public RegistActivity_MembersInjector(
      Provider<RegistContract.IRegistPresenter> mRegistPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert mRegistPresenterProvider != null;
    this.mRegistPresenterProvider = mRegistPresenterProvider;
  }

  public static MembersInjector<RegistActivity> create(
      Provider<RegistContract.IRegistPresenter> mRegistPresenterProvider) {
    return new RegistActivity_MembersInjector(mRegistPresenterProvider);
  }

  @Override
  public void injectMembers(RegistActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls provider.get() again, so whether instances are shared depends on the
    // provider.
    instance.mRegistPresenter = mRegistPresenterProvider.get();
  }

  public static void injectMRegistPresenter(
      RegistActivity instance,
      Provider<RegistContract.IRegistPresenter> mRegistPresenterProvider) {
    instance.mRegistPresenter = mRegistPresenterProvider.get();
  }
}
