/*
 * Bridges SubmittedPracticeDetailModule.getPresenter to Dagger's Factory, so a component can
 * request the detail presenter through get.
 */
package com.telravan.ksdr.module.practice;

import com.telravan.ksdr.interfaces.practice.SubmittedPracticeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmittedPracticeDetailModule_GetPresenterFactory implements Factory<SubmittedPracticeDetailContract.ISubmittedPracticeDetailPresenter> {
  private final SubmittedPracticeDetailModule module;

  public SubmittedPracticeDetailModule_GetPresenterFactory(SubmittedPracticeDetailModule module) {
    // Tested only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public SubmittedPracticeDetailContract.ISubmittedPracticeDetailPresenter get() {
    // Calls the module on every get, so two gets give two distinct presenters; a null result is
    // turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmittedPracticeDetailContract.ISubmittedPracticeDetailPresenter> create(
      SubmittedPracticeDetailModule module) {
    return new SubmittedPracticeDetailModule_GetPresenterFactory(module);
  }
}
