/*
 * Turns PracticeListModule.inject into a Dagger Factory for the view.
 */
package com.telravan.ksdr.module.practice;

import com.telravan.ksdr.interfaces.practice.PracticeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeListModule_InjectFactory implements Factory<PracticeListContract.IPracticeListView> {
  private final PracticeListModule module;

  public PracticeListModule_InjectFactory(PracticeListModule module) {
    // Checked only with assertions on.
    assert module != null;
    this.module = module;
  }

  @Override
  public PracticeListContract.IPracticeListView get() {
    // Returns the same stored view on every call; if the module was built with a null view, this
    // throws NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PracticeListContract.IPracticeListView> create(PracticeListModule module) {
    return new PracticeListModule_InjectFactory(module);
  }
}
