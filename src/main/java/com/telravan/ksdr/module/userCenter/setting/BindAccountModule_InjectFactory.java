/*
 * Exposes the view held by a BindAccountModule as a Dagger Factory. get() returns that same stored
 * instance on every call.
 */
package com.telravan.ksdr.module.userCenter.setting;

import com.telravan.ksdr.interfaces.userCenter.setting.BindAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindAccountModule_InjectFactory
    implements Factory<BindAccountContract.IBindAccountView> {
  private final BindAccountModule module;

  public BindAccountModule_InjectFactory(BindAccountModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BindAccountContract.IBindAccountView get() {
    // If the module was built with a null view, checkNotNull throws NullPointerException here
    // instead of handing null to an injection site.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindAccountContract.IBindAccountView> create(BindAccountModule module) {
    return new BindAccountModule_InjectFactory(module);
  }
}
