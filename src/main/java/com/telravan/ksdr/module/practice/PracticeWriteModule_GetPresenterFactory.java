/*
 * Exposes PracticeWriteModule.getPresenter through Dagger's Factory so callers obtain presenters
 * by get.
 */
package com.telravan.ksdr.module.practice;

import com.telravan.ksdr.interfaces.practice.PracticeWriteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeWriteModule_GetPresenterFactory implements Factory<PracticeWriteContract.IPracticeWritePresenter> {
  private final PracticeWriteModule module;

  public PracticeWriteModule_GetPresenterFactory(PracticeWriteModule module) {
    // Active only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PracticeWriteContract.IPracticeWritePresenter get() {
    // Each get invokes the module again and so returns a separate presenter; should the module
    // return null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PracticeWriteContract.IPracticeWritePresenter> create(
      PracticeWriteModule module) {
    return new PracticeWriteModule_GetPresenterFactory(module);
  }
}
