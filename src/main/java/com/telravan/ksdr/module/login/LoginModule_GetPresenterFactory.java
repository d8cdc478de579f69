/*
 * Dagger factory that wraps LoginModule.getPresenter as a provider and rejects a null presenter.
 */
package com.telravan.ksdr.module.login;

import com.telravan.ksdr.interfaces.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_GetPresenterFactory implements Factory<LoginContract.ILoginPresenter> {
  private final LoginModule module;

  public LoginModule_GetPresenterFactory(LoginModule module) {  
    // This guard works only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginContract.ILoginPresenter get() {  
    // Every get() calls the module, so callers each get a new presenter. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.ILoginPresenter> create(LoginModule module) {  
    return new LoginModule_GetPresenterFactory(module);
  }
}
