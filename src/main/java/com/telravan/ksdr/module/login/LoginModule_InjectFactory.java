/*
 * Dagger factory that exposes the view held by LoginModule and refuses a null view.
 */
package com.telravan.ksdr.module.login;

import com.telravan.ksdr.interfaces.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_InjectFactory implements Factory<LoginContract.ILoginView> {
  private final LoginModule module;

  public LoginModule_InjectFactory(LoginModule module) {  
    // This is checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginContract.ILoginView get() {  
    // Returns the same stored view each time. A null view given to the module shows up here as
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.ILoginView> create(LoginModule module) {  
    return new LoginModule_InjectFactory(module);
  }
}
