/*
 * Exposes PracticeWriteModule.inject through Dagger's Factory so callers obtain the view by get.
 */
package com.telravan.ksdr.module.practice;

import com.telravan.ksdr.interfaces.practice.PracticeWriteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeWriteModule_InjectFactory implements Factory<PracticeWriteContract.IPracticeWriteView> {
  private final PracticeWriteModule module;

  public PracticeWriteModule_InjectFactory(PracticeWriteModule module) {
    // Has effect only under -ea.
    assert module != null;
    this.module = module;
  }

  @Override
  public PracticeWriteContract.IPracticeWriteView get() {
    // Always the view stored in the module; a null one makes this throw NullPointerException
    // rather than return it.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PracticeWriteContract.IPracticeWriteView> create(
      PracticeWriteModule module) {
    return new PracticeWriteModule_InjectFactory(module);
  }
}
