/*
 * Adapts MainModule.getPresenter to Dagger's Factory: every get calls the module again and throws
 * NullPointerException with the stated message if it returns null.
 */
package com.telravan.ksdr.module;

import com.telravan.ksdr.interfaces.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_GetPresenterFactory implements Factory<MainContract.IMainPresenter> {
  private final MainModule module;

  public MainModule_GetPresenterFactory(MainModule module) {
    // Enforced only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MainContract.IMainPresenter get() {
    return Preconditions.checkNotNull(
        module.getPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainContract.IMainPresenter> create(MainModule module) {
    return new MainModule_GetPresenterFactory(module);
  }
}
