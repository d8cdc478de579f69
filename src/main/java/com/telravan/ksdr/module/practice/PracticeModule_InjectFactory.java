/*
 * Adapts PracticeModule.inject to Dagger's Factory interface, exposing the view.
 */
package com.telravan.ksdr.module.practice;

import com.telravan.ksdr.interfaces.practice.PracticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeModule_InjectFactory implements Factory<PracticeContract.IPracticeView> {
  private final PracticeModule module;

  public PracticeModule_InjectFactory(PracticeModule module) {
    // Only evaluated under -ea.
    assert module != null;
    this.module = module;
  }

  @Override
  public PracticeContract.IPracticeView get() {
    // Hands back the module's single view each time; a null view stored at construction makes this
    // throw NullPointerException.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PracticeContract.IPracticeView> create(PracticeModule module) {
    return new PracticeModule_InjectFactory(module);
  }
}
