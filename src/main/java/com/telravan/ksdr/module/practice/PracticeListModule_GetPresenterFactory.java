/*
 * Turns PracticeListModule.getPresenter into a Dagger Factory that callers pull from.
 */
package com.telravan.ksdr.module.practice;

import com.telravan.ksdr.interfaces.practice.PracticeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeListModule_GetPresenterFactory implements Factory<PracticeListContract.IPracticeListPresenter> {
  private final PracticeListModule module;

  public PracticeListModule_GetPresenterFactory(PracticeListModule module) {
    // Runs only with assertions enabled (-ea).
    assert module != null;
    this.module = module;
  }

  @Override
  public PracticeListContract.IPracticeListPresenter get() {
    // Each get calls the module again, so it yields a new presenter every time; a null result
    // throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PracticeListContract.IPracticeListPresenter> create(
      PracticeListModule module) {
    return new PracticeListModule_GetPresenterFactory(module);
  }
}
