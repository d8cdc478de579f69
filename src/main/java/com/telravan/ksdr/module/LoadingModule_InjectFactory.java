/*
 * Wraps LoadingModule.inject as a Dagger Factory whose get returns the module's stored view,
 * throwing NullPointerException with the given message when that view is null.
 */
package com.telravan.ksdr.module;

import com.telravan.ksdr.interfaces.login.LoadingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadingModule_InjectFactory implements Factory<LoadingContract.ILoadingView> {
  private final LoadingModule module;

  public LoadingModule_InjectFactory(LoadingModule module) {
    // Checked only with JVM assertions enabled; without them a null module fails at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public LoadingContract.ILoadingView get() {
    return Preconditions.checkNotNull(
        module.inject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadingContract.ILoadingView> create(LoadingModule module) {
    return new LoadingModule_InjectFactory(module);
  }
}
