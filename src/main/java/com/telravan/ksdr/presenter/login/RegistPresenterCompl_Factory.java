/*
 * Builds RegistPresenterCompl instances for dependency injection. Every get() takes the view the
 * provider currently returns and constructs a new presenter around it.
 */
package com.telravan.ksdr.presenter.login;

import com.telravan.ksdr.interfaces.login.RegistContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistPresenterCompl_Factory implements Factory<RegistPresenterCompl> {
  private final Provider<RegistContract.IRegistView> registViewProvider;

  public RegistPresenterCompl_Factory(Provider<RegistContract.IRegistView> registViewProvider) {
    // This check only runs when JVM assertions are enabled; otherwise a null provider is stored
    // and fails at the first get().
    assert registViewProvider != null;
    this.registViewProvider = registViewProvider;
  }

  @Override
  public RegistPresenterCompl get() {
    return new RegistPresenterCompl(registViewProvider.get());
  }

  public static Factory<RegistPresenterCompl> create(Provider<RegistContract.IRegistView> registViewProvider) {
    return new RegistPresenterCompl_Factory(registViewProvider);
  }
}
