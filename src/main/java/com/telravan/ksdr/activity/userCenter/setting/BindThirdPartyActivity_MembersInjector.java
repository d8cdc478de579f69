/*
 * Fills the presenter field of a BindThirdPartyActivity from a Provider. It can do this through an
 * injector made by create and its injectMembers, or through the static helper, which takes the
 * provider on each call. Both paths call the provider's get once per injection, so whether
 * activities share a presenter depends on that provider.
 */
package com.telravan.ksdr.activity.userCenter.setting;

import com.telravan.ksdr.interfaces.userCenter.setting.BindThirdPartyContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindThirdPartyActivity_MembersInjector
    implements MembersInjector<BindThirdPartyActivity> {
  private final Provider<BindThirdPartyContract.IBindThirdPartyPresenter>
      mBindThirdPartyPresenterProvider;

  public BindThirdPartyActivity_MembersInjector(
      Provider<BindThirdPartyContract.IBindThirdPartyPresenter> mBindThirdPartyPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // the first injection throws when it calls get.
    assert mBindThirdPartyPresenterProvider != null;
    this.mBindThirdPartyPresenterProvider = mBindThirdPartyPresenterProvider;
  }

  public static MembersInjector<BindThirdPartyActivity> create(
      Provider<BindThirdPartyContract.IBindThirdPartyPresenter> mBindThirdPartyPresenterProvider) {
    return new BindThirdPartyActivity_MembersInjector(mBindThirdPartyPresenterProvider);
  }

  @Override
  public void injectMembers(BindThirdPartyActivity instance) {
    // A null target is rejected with a message that names the cause, before any field write is
    // tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBindThirdPartyPresenter = mBindThirdPartyPresenterProvider.get();
  }

  public static void injectMBindThirdPartyPresenter(
      BindThirdPartyActivity instance,
      Provider<BindThirdPartyContract.IBindThirdPartyPresenter> mBindThirdPartyPresenterProvider) {
    // Nothing here stores the provider, so callers that hold their own provider can inject one
    // instance directly.
    instance.mBindThirdPartyPresenter = mBindThirdPartyPresenterProvider.get();
  }
}
