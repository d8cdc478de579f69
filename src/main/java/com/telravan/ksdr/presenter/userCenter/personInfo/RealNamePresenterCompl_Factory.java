/*
 * Builds RealNamePresenterCompl for Dagger: each get call takes a view from the stored provider
 * and constructs a new presenter with it. create is the static entry that wraps a provider in this
 * factory.
 */
package com.telravan.ksdr.presenter.userCenter.personInfo;

import com.telravan.ksdr.interfaces.userCenter.personInfo.RealNameContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealNamePresenterCompl_Factory implements Factory<RealNamePresenterCompl> {
  private final Provider<RealNameContract.IRealNameView> realNameObserverProvider;

  public RealNamePresenterCompl_Factory(
      Provider<RealNameContract.IRealNameView> realNameObserverProvider) {
    // The check is an assert, so it runs only with assertions enabled; otherwise a null provider
    // fails with a NullPointerException when get is called.
    assert realNameObserverProvider != null;
    this.realNameObserverProvider = realNameObserverProvider;
  }

  @Override
  public RealNamePresenterCompl get() {
    return new RealNamePresenterCompl(realNameObserverProvider.get());
  }

  public static Factory<RealNamePresenterCompl> create(
      Provider<RealNameContract.IRealNameView> realNameObserverProvider) {
    return new RealNamePresenterCompl_Factory(realNameObserverProvider);
  }
}
