/*
 * Bridges SubmittedPracticeDetailModule.inject to Dagger's Factory, so a component can request the
 * detail view through get.
 */
package com.telravan.ksdr.module.practice;

import com.telravan.ksdr.interfaces.practice.SubmittedPracticeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmittedPracticeDetailModule_InjectFactory implements Factory<SubmittedPracticeDetailContract.ISubmittedPracticeDetailView> {
  private final SubmittedPracticeDetailModule module;

  public SubmittedPracticeDetailModule_InjectFactory(SubmittedPracticeDetailModule module) {
    // Tested only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public SubmittedPracticeDetailContract.ISubmittedPracticeDetailView get() {
    // Returns the identical view on every call; when the module was constructed with null, this
    // throws NullPointerException with the message instead.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmittedPracticeDetailContract.ISubmittedPracticeDetailView> create(
      SubmittedPracticeDetailModule module) {
    return new SubmittedPracticeDetailModule_InjectFactory(module);
  }
}
