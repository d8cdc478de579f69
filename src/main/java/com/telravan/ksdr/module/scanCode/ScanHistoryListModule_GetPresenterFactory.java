/*
 * Makes ScanHistoryListModule.getPresenter available as a Dagger Factory; because get delegates
 * every time, each call yields a newly built presenter.
 */
package com.telravan.ksdr.module.scanCode;

import com.telravan.ksdr.interfaces.scanCode.ScanHistoryListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanHistoryListModule_GetPresenterFactory
  implements Factory<ScanHistoryListContract.IScanHistoryListPresenter> {
  private final ScanHistoryListModule module;

  public ScanHistoryListModule_GetPresenterFactory(ScanHistoryListModule module) {
    // Only checked when assertions are enabled; otherwise a null module is kept and get throws
    // when it calls getPresenter.
    assert module != null;
    this.module = module;
  }

  @Override
  public ScanHistoryListContract.IScanHistoryListPresenter get() {
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanHistoryListContract.IScanHistoryListPresenter> create(
      ScanHistoryListModule module) {
    return new ScanHistoryListModule_GetPresenterFactory(module);
  }
}
