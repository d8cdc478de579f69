/*
 * Fills LoadingActivity's presenter field from a Provider. The instance method rejects a null
 * activity with a NullPointerException. The static injectMILoadingPresenter does the same
 * assignment without that check.
 */
package com.telravan.ksdr.activity;

import com.telravan.ksdr.interfaces.login.LoadingContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  private final Provider<LoadingContract.ILoadingPresenter> mILoadingPresenterProvider;

  public LoadingActivity_MembersInjector(
      Provider<LoadingContract.ILoadingPresenter> mILoadingPresenterProvider) {
    // A Java assert only runs when assertions are enabled, so a null provider may otherwise pass
    // and fail later at get().
    assert mILoadingPresenterProvider != null;
    this.mILoadingPresenterProvider = mILoadingPresenterProvider;
  }

  public static MembersInjector<LoadingActivity> create(
      Provider<LoadingContract.ILoadingPresenter> mILoadingPresenterProvider) {
    return new LoadingActivity_MembersInjector(mILoadingPresenterProvider);
  }

  @Override
  public void injectMembers(LoadingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the provider, so whether activities share a presenter depends
    // on the provider's scope.
    instance.mILoadingPresenter = mILoadingPresenterProvider.get();
  }

  public static void injectMILoadingPresenter(LoadingActivity instance,
      Provider<LoadingContract.ILoadingPresenter> mILoadingPresenterProvider) {
    instance.mILoadingPresenter = mILoadingPresenterProvider.get();
  }
}
