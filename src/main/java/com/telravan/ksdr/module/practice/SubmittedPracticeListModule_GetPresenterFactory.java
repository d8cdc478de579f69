/*
 * Lets Dagger obtain submitted-practice-list presenters by wrapping
 * SubmittedPracticeListModule.getPresenter in a Factory.
 */
package com.telravan.ksdr.module.practice;

import com.telravan.ksdr.interfaces.practice.SubmittedPracticeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmittedPracticeListModule_GetPresenterFactory implements Factory<SubmittedPracticeListContract.ISubmittedPracticeListPresenter> {
  private final SubmittedPracticeListModule module;

  public SubmittedPracticeListModule_GetPresenterFactory(SubmittedPracticeListModule module) {
    // Evaluated only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public SubmittedPracticeListContract.ISubmittedPracticeListPresenter get() {
    // The module is called again on each get, so every call yields a new presenter; a null result
    // raises NullPointerException with this message rather than passing null on.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmittedPracticeListContract.ISubmittedPracticeListPresenter> create(
      SubmittedPracticeListModule module) {
    return new SubmittedPracticeListModule_GetPresenterFactory(module);
  }
}
