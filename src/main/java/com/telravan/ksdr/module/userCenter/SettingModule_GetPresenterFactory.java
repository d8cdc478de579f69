/*
 * A factory that asks SettingModule for a presenter on each get, with no cache, and rejects a null
 * result.
 */
package com.telravan.ksdr.module.userCenter;

import com.telravan.ksdr.interfaces.userCenter.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_GetPresenterFactory implements Factory<SettingContract.ISettingPresenter> {
  private final SettingModule module;

  public SettingModule_GetPresenterFactory(SettingModule module) {
    // This is inert unless assertions are enabled, so a null module normally surfaces as an error
    // in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingContract.ISettingPresenter get() {
    // Throws NullPointerException with the message below if the module returns null; since a new
    // presenter is built on each call, callers never share one.
    return Preconditions.checkNotNull(
        module.getPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.ISettingPresenter> create(SettingModule module) {
    return new SettingModule_GetPresenterFactory(module);
  }
}
