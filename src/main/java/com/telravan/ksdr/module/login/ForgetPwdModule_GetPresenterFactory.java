/*
 * Dagger factory that turns ForgetPwdModule.getPresenter into a provider and refuses a null
 * result.
 */
package com.telravan.ksdr.module.login;

import com.telravan.ksdr.interfaces.login.ForgetPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPwdModule_GetPresenterFactory implements Factory<ForgetPwdContract.IForgetPwdPresenter> {
  private final ForgetPwdModule module;

  public ForgetPwdModule_GetPresenterFactory(ForgetPwdModule module) {  
    // This runs only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ForgetPwdContract.IForgetPwdPresenter get() {  
    // Each get() calls the module afresh, giving a separate presenter per call. A null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPwdContract.IForgetPwdPresenter> create(ForgetPwdModule module) {  
    return new ForgetPwdModule_GetPresenterFactory(module);
  }
}
