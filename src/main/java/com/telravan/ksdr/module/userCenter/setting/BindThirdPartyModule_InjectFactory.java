/*
 * Serves the view stored in a BindThirdPartyModule to Dagger through the Factory interface,
 * returning the same instance on every get().
 */
package com.telravan.ksdr.module.userCenter.setting;

import com.telravan.ksdr.interfaces.userCenter.setting.BindThirdPartyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindThirdPartyModule_InjectFactory
    implements Factory<BindThirdPartyContract.IBindThirdPartyView> {
  private final BindThirdPartyModule module;

  public BindThirdPartyModule_InjectFactory(BindThirdPartyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BindThirdPartyContract.IBindThirdPartyView get() {
    // A null view, possible if the module constructor received null, makes checkNotNull throw
    // NullPointerException with the given message rather than inject null.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as the Factory
   * interface.
   */
  public static Factory<BindThirdPartyContract.IBindThirdPartyView> create(
      BindThirdPartyModule module) {
    return new BindThirdPartyModule_InjectFactory(module);
  }
}
