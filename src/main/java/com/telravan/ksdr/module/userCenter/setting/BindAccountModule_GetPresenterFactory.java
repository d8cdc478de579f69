/*
 * Wraps a BindAccountModule as a Dagger Factory for the presenter binding, so the graph can
 * request it. Each get() delegates to the module's getPresenter and rejects a null result.
 */
package com.telravan.ksdr.module.userCenter.setting;

import com.telravan.ksdr.interfaces.userCenter.setting.BindAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindAccountModule_GetPresenterFactory
    implements Factory<BindAccountContract.IBindAccountPresenter> {
  private final BindAccountModule module;

  public BindAccountModule_GetPresenterFactory(BindAccountModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BindAccountContract.IBindAccountPresenter get() {
    // getPresenter uses new, so every get() returns a distinct presenter. A null result would make
    // checkNotNull throw NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindAccountContract.IBindAccountPresenter> create(BindAccountModule module) {
    return new BindAccountModule_GetPresenterFactory(module);
  }
}
