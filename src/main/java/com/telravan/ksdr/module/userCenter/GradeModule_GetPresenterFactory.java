/*
 * A factory that asks GradeModule for a presenter on every get, caching nothing, and rejects a
 * null result.
 */
package com.telravan.ksdr.module.userCenter;

import com.telravan.ksdr.interfaces.userCenter.GradeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GradeModule_GetPresenterFactory implements Factory<GradeContract.IGradePresenter> {
  private final GradeModule module;

  public GradeModule_GetPresenterFactory(GradeModule module) {
    // This assert does nothing unless assertions are enabled, so a null module usually surfaces
    // only on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public GradeContract.IGradePresenter get() {
    // If getPresenter returned null, this would throw NullPointerException with the message below;
    // since the module always builds a new presenter, each get yields a fresh non-null one.
    return Preconditions.checkNotNull(
        module.getPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GradeContract.IGradePresenter> create(GradeModule module) {
    return new GradeModule_GetPresenterFactory(module);
  }
}
