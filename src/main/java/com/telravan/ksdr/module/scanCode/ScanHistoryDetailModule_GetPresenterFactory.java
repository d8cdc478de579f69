/*
 * Turns ScanHistoryDetailModule.getPresenter into a Dagger Factory; get calls the module each
 * time, so two calls give two distinct presenters that share the module's one view.
 */
package com.telravan.ksdr.module.scanCode;

import com.telravan.ksdr.interfaces.scanCode.ScanHistoryDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanHistoryDetailModule_GetPresenterFactory
  implements Factory<ScanHistoryDetailContract.IScanHistoryDetailPresenter> {
  private final ScanHistoryDetailModule module;

  public ScanHistoryDetailModule_GetPresenterFactory(ScanHistoryDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ScanHistoryDetailContract.IScanHistoryDetailPresenter get() {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanHistoryDetailContract.IScanHistoryDetailPresenter> create(
      ScanHistoryDetailModule module) {
    return new ScanHistoryDetailModule_GetPresenterFactory(module);
  }
}
