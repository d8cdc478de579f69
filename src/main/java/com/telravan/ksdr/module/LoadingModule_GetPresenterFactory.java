/*
 * Wraps LoadingModule.getPresenter as a Dagger Factory: get asks the module for a new presenter
 * each time and rejects a null result.
 */
package com.telravan.ksdr.module;

import com.telravan.ksdr.interfaces.login.LoadingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadingModule_GetPresenterFactory implements Factory<LoadingContract.ILoadingPresenter> {
  private final LoadingModule module;

  public LoadingModule_GetPresenterFactory(LoadingModule module) {
    // The assert runs only when JVM assertions are enabled; otherwise a null module fails later in
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public LoadingContract.ILoadingPresenter get() {
    return Preconditions.checkNotNull(
        module.getPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoadingContract.ILoadingPresenter> create(LoadingModule module) {
    return new LoadingModule_GetPresenterFactory(module);
  }
}
