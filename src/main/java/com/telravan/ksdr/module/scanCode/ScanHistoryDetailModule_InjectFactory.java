/*
 * Turns ScanHistoryDetailModule.inject into a Dagger Factory; every get returns the one view
 * object stored in the module.
 */
package com.telravan.ksdr.module.scanCode;

import com.telravan.ksdr.interfaces.scanCode.ScanHistoryDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanHistoryDetailModule_InjectFactory
  implements Factory<ScanHistoryDetailContract.IScanHistoryDetailView> {
  private final ScanHistoryDetailModule module;

  public ScanHistoryDetailModule_InjectFactory(ScanHistoryDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ScanHistoryDetailContract.IScanHistoryDetailView get() {
    // Fails with NullPointerException when the module holds a null view, so a missing view
    // surfaces as soon as get is called rather than later.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanHistoryDetailContract.IScanHistoryDetailView> create(
      ScanHistoryDetailModule module) {
    return new ScanHistoryDetailModule_InjectFactory(module);
  }
}
