/*
 * Dagger factory that hands out the view stored in ForgetPwdModule and rejects a null view.
 */
package com.telravan.ksdr.module.login;

import com.telravan.ksdr.interfaces.login.ForgetPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPwdModule_InjectFactory implements Factory<ForgetPwdContract.IForgetPwdView> {
  private final ForgetPwdModule module;

  public ForgetPwdModule_InjectFactory(ForgetPwdModule module) {  
    // This is enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ForgetPwdContract.IForgetPwdView get() {  
    // Returns the same view object on every call. A module constructed with a null view throws
    // NullPointerException here rather than earlier.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPwdContract.IForgetPwdView> create(ForgetPwdModule module) {  
    return new ForgetPwdModule_InjectFactory(module);
  }
}
