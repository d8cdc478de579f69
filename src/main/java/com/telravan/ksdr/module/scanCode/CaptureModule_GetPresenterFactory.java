/*
 * Exposes CaptureModule.getPresenter through Dagger's Factory interface; each get asks the module
 * again, which creates a new presenter.
 */
package com.telravan.ksdr.module.scanCode;

import com.telravan.ksdr.interfaces.scanCode.CaptureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaptureModule_GetPresenterFactory
  implements Factory<CaptureContract.ICapturePresenter> {
  private final CaptureModule module;

  public CaptureModule_GetPresenterFactory(CaptureModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CaptureContract.ICapturePresenter get() {
    // Rejects a null presenter with NullPointerException, since the provider method is not marked
    // nullable.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor with this module.
   */
  public static Factory<CaptureContract.ICapturePresenter> create(CaptureModule module) {
    return new CaptureModule_GetPresenterFactory(module);
  }
}
