/*
 * Lets Dagger obtain the submitted-practice-list view by wrapping
 * SubmittedPracticeListModule.inject in a Factory.
 */
package com.telravan.ksdr.module.practice;

import com.telravan.ksdr.interfaces.practice.SubmittedPracticeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmittedPracticeListModule_InjectFactory implements Factory<SubmittedPracticeListContract.ISubmittedPracticeListView> {
  private final SubmittedPracticeListModule module;

  public SubmittedPracticeListModule_InjectFactory(SubmittedPracticeListModule module) {
    // Evaluated only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public SubmittedPracticeListContract.ISubmittedPracticeListView get() {
    // Gives back the one view the module holds each time; if that view is null,
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmittedPracticeListContract.ISubmittedPracticeListView> create(
      SubmittedPracticeListModule module) {
    return new SubmittedPracticeListModule_InjectFactory(module);
  }
}
