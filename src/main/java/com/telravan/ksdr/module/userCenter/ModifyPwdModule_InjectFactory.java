/*
 * A factory that returns the view kept in ModifyPwdModule on every get call.
 */
package com.telravan.ksdr.module.userCenter;

import com.telravan.ksdr.interfaces.userCenter.ModifyPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyPwdModule_InjectFactory implements Factory<ModifyPwdContract.IModifyPwdView> {
  private final ModifyPwdModule module;

  public ModifyPwdModule_InjectFactory(ModifyPwdModule module) {
    // Usually inactive, because assertions are normally off; nothing else checks the module for
    // null.
    assert module != null;
    this.module = module;
  }

  @Override
  public ModifyPwdContract.IModifyPwdView get() {
    // A view that was null when the module was constructed is rejected only here, with
    // NullPointerException on the first get.
    return Preconditions.checkNotNull(
        module.inject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyPwdContract.IModifyPwdView> create(ModifyPwdModule module) {
    return new ModifyPwdModule_InjectFactory(module);
  }
}
