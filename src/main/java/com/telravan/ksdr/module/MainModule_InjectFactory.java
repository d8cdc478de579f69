/*
 * Adapts MainModule.inject to Dagger's Factory, returning the view held by the module on each get
 * and throwing NullPointerException if that view is null, for example when the module was built
 * with a null view.
 */
package com.telravan.ksdr.module;

import com.telravan.ksdr.interfaces.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_InjectFactory implements Factory<MainContract.IMainView> {
  private final MainModule module;

  public MainModule_InjectFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MainContract.IMainView get() {
    return Preconditions.checkNotNull(
        module.inject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainContract.IMainView> create(MainModule module) {
    return new MainModule_InjectFactory(module);
  }
}
