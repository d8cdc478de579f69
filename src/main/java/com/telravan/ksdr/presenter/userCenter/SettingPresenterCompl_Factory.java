/*
 * Builds a SettingPresenterCompl for dependency injection. Each get() call fetches the view from
 * the provider, so every call gives a new presenter bound to the view current at that time.
 */
package com.telravan.ksdr.presenter.userCenter;

import com.telravan.ksdr.interfaces.userCenter.SettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenterCompl_Factory implements Factory<SettingPresenterCompl> {
  private final Provider<SettingContract.ISettingView> settingViewProvider;

  public SettingPresenterCompl_Factory(Provider<SettingContract.ISettingView> settingViewProvider) {
    // Runs only when Java assertions are enabled.
    assert settingViewProvider != null;
    this.settingViewProvider = settingViewProvider;
  }

  @Override
  public SettingPresenterCompl get() {
    return new SettingPresenterCompl(settingViewProvider.get());
  }

  public static Factory<SettingPresenterCompl> create(Provider<SettingContract.ISettingView> settingViewProvider) {
    return new SettingPresenterCompl_Factory(settingViewProvider);
  }
}
