/*
 * Dagger factory that hands out the view stored in RegistModule and rejects a null view.
 */
package com.telravan.ksdr.module.login;

import com.telravan.ksdr.interfaces.login.RegistContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistModule_InjectFactory implements Factory<RegistContract.IRegistView> {
  private final RegistModule module;

  public RegistModule_InjectFactory(RegistModule module) {  
    // This is enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public RegistContract.IRegistView get() {  
    // The same view instance is returned on every call. A null view given to the module throws
    // NullPointerException here, not at construction.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistContract.IRegistView> create(RegistModule module) {  
    return new RegistModule_InjectFactory(module);
  }
}
