/*
 * Adapts BindThirdPartyModule to Dagger's Factory interface for the presenter binding. get() calls
 * the module's getPresenter and passes the result through a non-null check.
 */
package com.telravan.ksdr.module.userCenter.setting;

import com.telravan.ksdr.interfaces.userCenter.setting.BindThirdPartyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindThirdPartyModule_GetPresenterFactory
    implements Factory<BindThirdPartyContract.IBindThirdPartyPresenter> {
  private final BindThirdPartyModule module;

  public BindThirdPartyModule_GetPresenterFactory(BindThirdPartyModule module) {
    // This check runs only with JVM assertions enabled. Without them, a null module surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BindThirdPartyContract.IBindThirdPartyPresenter get() {
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindThirdPartyContract.IBindThirdPartyPresenter> create(
      BindThirdPartyModule module) {
    return new BindThirdPartyModule_GetPresenterFactory(module);
  }
}
