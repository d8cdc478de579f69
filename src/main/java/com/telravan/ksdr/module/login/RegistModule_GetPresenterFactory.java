/*
 * Dagger factory that exposes RegistModule.getPresenter as a provider and refuses a null
 * presenter.
 */
package com.telravan.ksdr.module.login;

import com.telravan.ksdr.interfaces.login.RegistContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistModule_GetPresenterFactory implements Factory<RegistContract.IRegistPresenter> {
  private final RegistModule module;

  public RegistModule_GetPresenterFactory(RegistModule module) {  
    // This check has effect only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public RegistContract.IRegistPresenter get() {  
    // Each get() calls the module again, returning a separate presenter per call. A null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistContract.IRegistPresenter> create(RegistModule module) {  
    return new RegistModule_GetPresenterFactory(module);
  }
}
