/*
 * Builds LoadingPresenterCompl instances for the injector, pulling the view from the given
 * provider on every get(), so each call yields a new presenter with its own model, observer and
 * handler.
 */
package com.telravan.ksdr.presenter;

import com.telravan.ksdr.interfaces.login.LoadingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingPresenterCompl_Factory implements Factory<LoadingPresenterCompl> {
  private final Provider<LoadingContract.ILoadingView> mainViewProvider;

  public LoadingPresenterCompl_Factory(Provider<LoadingContract.ILoadingView> mainViewProvider) {
    // Checked only when assertions are enabled.
    assert mainViewProvider != null;
    this.mainViewProvider = mainViewProvider;
  }

  @Override
  public LoadingPresenterCompl get() {
    return new LoadingPresenterCompl(mainViewProvider.get());
  }

  public static Factory<LoadingPresenterCompl> create(
      Provider<LoadingContract.ILoadingView> mainViewProvider) {
    return new LoadingPresenterCompl_Factory(mainViewProvider);
  }
}
