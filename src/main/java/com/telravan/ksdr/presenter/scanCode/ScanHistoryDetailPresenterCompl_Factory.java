/*
 * Builds ScanHistoryDetailPresenterCompl for Dagger. It holds a provider for the view, and each
 * get() asks it for a view and calls the presenter's injectable constructor, so no presenter is
 * shared between calls.
 */
package com.telravan.ksdr.presenter.scanCode;

import com.telravan.ksdr.interfaces.scanCode.ScanHistoryDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanHistoryDetailPresenterCompl_Factory
    implements Factory<ScanHistoryDetailPresenterCompl> {
  private final Provider<ScanHistoryDetailContract.IScanHistoryDetailView>
      scanHistoryDetailViewProvider;

  public ScanHistoryDetailPresenterCompl_Factory(
      Provider<ScanHistoryDetailContract.IScanHistoryDetailView> scanHistoryDetailViewProvider) {
    assert scanHistoryDetailViewProvider != null;
    this.scanHistoryDetailViewProvider = scanHistoryDetailViewProvider;
  }

  @Override
  public ScanHistoryDetailPresenterCompl get() {
    // Each presenter created here builds its own model and observer from the supplied view.
    return new ScanHistoryDetailPresenterCompl(scanHistoryDetailViewProvider.get());
  }

  public static Factory<ScanHistoryDetailPresenterCompl> create(
      Provider<ScanHistoryDetailContract.IScanHistoryDetailView> scanHistoryDetailViewProvider) {
    return new ScanHistoryDetailPresenterCompl_Factory(scanHistoryDetailViewProvider);
  }
}
