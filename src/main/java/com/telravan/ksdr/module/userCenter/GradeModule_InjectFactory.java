/*
 * A factory that hands out the view stored in GradeModule each time get is called.
 */
package com.telravan.ksdr.module.userCenter;

import com.telravan.ksdr.interfaces.userCenter.GradeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GradeModule_InjectFactory implements Factory<GradeContract.IGradeView> {
  private final GradeModule module;

  public GradeModule_InjectFactory(GradeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GradeContract.IGradeView get() {
    // A null view passed to the GradeModule constructor is caught only here, as a
    // NullPointerException on the first get, not when the module is created.
    return Preconditions.checkNotNull(
        module.inject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GradeContract.IGradeView> create(GradeModule module) {
    return new GradeModule_InjectFactory(module);
  }
}
