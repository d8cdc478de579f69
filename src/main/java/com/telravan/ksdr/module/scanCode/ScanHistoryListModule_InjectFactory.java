/*
 * Makes ScanHistoryListModule.inject available as a Dagger Factory, so the view captured by the
 * module is what each get call returns, the same object every time.
 */
package com.telravan.ksdr.module.scanCode;

import com.telravan.ksdr.interfaces.scanCode.ScanHistoryListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanHistoryListModule_InjectFactory
  implements Factory<ScanHistoryListContract.IScanHistoryListView> {
  private final ScanHistoryListModule module;

  public ScanHistoryListModule_InjectFactory(ScanHistoryListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ScanHistoryListContract.IScanHistoryListView get() {
    // Throws NullPointerException with this message if the stored view is null.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanHistoryListContract.IScanHistoryListView> create(
      ScanHistoryListModule module) {
    return new ScanHistoryListModule_InjectFactory(module);
  }
}
