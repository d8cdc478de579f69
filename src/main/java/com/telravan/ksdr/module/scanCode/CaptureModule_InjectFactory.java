/*
 * Exposes CaptureModule.inject through Dagger's Factory interface, returning the view held by the
 * module on each get.
 */
package com.telravan.ksdr.module.scanCode;

import com.telravan.ksdr.interfaces.scanCode.CaptureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaptureModule_InjectFactory
  implements Factory<CaptureContract.ICaptureView> {
  private final CaptureModule module;

  public CaptureModule_InjectFactory(CaptureModule module) {
    // Assertions are off unless the JVM enables them, so this check may be skipped and a null
    // module then fails in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public CaptureContract.ICaptureView get() {
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CaptureContract.ICaptureView> create(CaptureModule module) {
    return new CaptureModule_InjectFactory(module);
  }
}
