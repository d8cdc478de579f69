/*
 * Builds BindAccountPresenterCompl for Dagger: every get call pulls a view from the stored
 * provider and constructs a new presenter around it. create is the static entry that wraps a
 * provider in this factory.
 */
package com.telravan.ksdr.presenter.userCenter.setting;

import com.telravan.ksdr.interfaces.userCenter.setting.BindAccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindAccountPresenterCompl_Factory implements Factory<BindAccountPresenterCompl> {
  private final Provider<BindAccountContract.IBindAccountView> bindAccountViewProvider;

  public BindAccountPresenterCompl_Factory(
      Provider<BindAccountContract.IBindAccountView> bindAccountViewProvider) {
    // The check is an assert, so it runs only with assertions enabled; otherwise a null provider
    // fails with a NullPointerException when get is called.
    assert bindAccountViewProvider != null;
    this.bindAccountViewProvider = bindAccountViewProvider;
  }

  @Override
  public BindAccountPresenterCompl get() {
    return new BindAccountPresenterCompl(bindAccountViewProvider.get());
  }

  public static Factory<BindAccountPresenterCompl> create(
      Provider<BindAccountContract.IBindAccountView> bindAccountViewProvider) {
    return new BindAccountPresenterCompl_Factory(bindAccountViewProvider);
  }
}
