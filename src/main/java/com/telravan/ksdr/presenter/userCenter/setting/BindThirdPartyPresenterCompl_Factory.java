/*
 * Builds BindThirdPartyPresenterCompl for Dagger: each get call takes a view from the stored
 * provider and passes it to the presenter's constructor, so every call returns a new presenter.
 * create is the static entry that wraps a provider in this factory.
 */
package com.telravan.ksdr.presenter.userCenter.setting;

import com.telravan.ksdr.interfaces.userCenter.setting.BindThirdPartyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindThirdPartyPresenterCompl_Factory implements Factory<BindThirdPartyPresenterCompl> {
  private final Provider<BindThirdPartyContract.IBindThirdPartyView> bindThirdPartyViewProvider;

  public BindThirdPartyPresenterCompl_Factory(
      Provider<BindThirdPartyContract.IBindThirdPartyView> bindThirdPartyViewProvider) {
    // The check is an assert, so it runs only with assertions enabled; otherwise a null provider
    // fails with a NullPointerException when get is called.
    assert bindThirdPartyViewProvider != null;
    this.bindThirdPartyViewProvider = bindThirdPartyViewProvider;
  }

  @Override
  public BindThirdPartyPresenterCompl get() {
    return new BindThirdPartyPresenterCompl(bindThirdPartyViewProvider.get());
  }

  public static Factory<BindThirdPartyPresenterCompl> create(
      Provider<BindThirdPartyContract.IBindThirdPartyView> bindThirdPartyViewProvider) {
    return new BindThirdPartyPresenterCompl_Factory(bindThirdPartyViewProvider);
  }
}
