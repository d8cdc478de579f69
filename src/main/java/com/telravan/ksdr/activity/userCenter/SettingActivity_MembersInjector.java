/*
 * Fills the presenter field of a SettingActivity from a provider, taking a fresh provider.get()
 * result at each injection.
 */
package com.telravan.ksdr.activity.userCenter;

import com.telravan.ksdr.interfaces.userCenter.SettingContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingContract.ISettingPresenter> mSettingPresenterProvider;

  public SettingActivity_MembersInjector(
      Provider<SettingContract.ISettingPresenter> mSettingPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mSettingPresenterProvider != null;
    this.mSettingPresenterProvider = mSettingPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingContract.ISettingPresenter> mSettingPresenterProvider) {
    return new SettingActivity_MembersInjector(mSettingPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null target fails at once with NullPointerException and a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSettingPresenter = mSettingPresenterProvider.get();
  }

  public static void injectMSettingPresenter(
      SettingActivity instance,
      Provider<SettingContract.ISettingPresenter> mSettingPresenterProvider) {
    // Same field write as injectMembers, but with no null check on instance.
    instance.mSettingPresenter = mSettingPresenterProvider.get();
  }
}
