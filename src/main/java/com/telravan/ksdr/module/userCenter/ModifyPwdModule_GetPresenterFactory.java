/*
 * A factory that asks ModifyPwdModule for a presenter on every get, caching nothing, and refuses a
 * null result.
 */
package com.telravan.ksdr.module.userCenter;

import com.telravan.ksdr.interfaces.userCenter.ModifyPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyPwdModule_GetPresenterFactory implements Factory<ModifyPwdContract.IModifyPwdPresenter> {
  private final ModifyPwdModule module;

  public ModifyPwdModule_GetPresenterFactory(ModifyPwdModule module) {
    // Runs only with assertions enabled, so normally a null module goes unnoticed until get
    // dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public ModifyPwdContract.IModifyPwdPresenter get() {
    // A null from getPresenter would raise NullPointerException with this message; the module
    // builds a new presenter every time, so each get returns a fresh one.
    return Preconditions.checkNotNull(
        module.getPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyPwdContract.IModifyPwdPresenter> create(ModifyPwdModule module) {
    return new ModifyPwdModule_GetPresenterFactory(module);
  }
}
