/*
 * A factory that returns the view held by SettingModule whenever get is called.
 */
package com.telravan.ksdr.module.userCenter;

import com.telravan.ksdr.interfaces.userCenter.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_InjectFactory implements Factory<SettingContract.ISettingView> {
  private final SettingModule module;

  public SettingModule_InjectFactory(SettingModule module) {
    // Active only when assertions are enabled; there is no other null check on the module.
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingContract.ISettingView get() {
    // A null view given to SettingModule is detected only at this point, as NullPointerException
    // on the first get.
    return Preconditions.checkNotNull(
        module.inject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.ISettingView> create(SettingModule module) {
    return new SettingModule_InjectFactory(module);
  }
}
