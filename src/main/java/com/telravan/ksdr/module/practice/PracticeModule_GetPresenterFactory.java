/*
 * Adapts PracticeModule.getPresenter to Dagger's Factory interface.
 */
package com.telravan.ksdr.module.practice;

import com.telravan.ksdr.interfaces.practice.PracticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeModule_GetPresenterFactory implements Factory<PracticeContract.IPracticePresenter> {
  private final PracticeModule module;

  public PracticeModule_GetPresenterFactory(PracticeModule module) {
    // Enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PracticeContract.IPracticePresenter get() {
    // Delegates on each call, giving a new presenter per get; a null from the module becomes a
    // NullPointerException with this text.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PracticeContract.IPracticePresenter> create(PracticeModule module) {
    return new PracticeModule_GetPresenterFactory(module);
  }
}
