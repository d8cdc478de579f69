/*
 * Adapts RealNameModule to the Factory interface so the injector receives the view that module was
 * constructed with.
 */
package com.telravan.ksdr.module.userCenter.setting.feedback.personInfo;

import com.telravan.ksdr.interfaces.userCenter.personInfo.RealNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealNameModule_InjectFactory implements Factory<RealNameContract.IRealNameView> {
  private final RealNameModule module;

  public RealNameModule_InjectFactory(RealNameModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RealNameContract.IRealNameView get() {
    // Every call returns that same view object; if it is null, checkNotNull throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealNameContract.IRealNameView> create(RealNameModule module) {
    return new RealNameModule_InjectFactory(module);
  }
}
