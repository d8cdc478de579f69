/*
 * Builds CapturePresenterCompl for Dagger. Each get() takes a view from the provider and calls the
 * presenter's injectable constructor.
 */
package com.telravan.ksdr.presenter.scanCode;

import com.telravan.ksdr.interfaces.scanCode.CaptureContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapturePresenterCompl_Factory implements Factory<CapturePresenterCompl> {
  private final Provider<CaptureContract.ICaptureView> captureViewProvider;

  public CapturePresenterCompl_Factory(
      Provider<CaptureContract.ICaptureView> captureViewProvider) {
    assert captureViewProvider != null;
    this.captureViewProvider = captureViewProvider;
  }

  @Override
  public CapturePresenterCompl get() {
    // Every call creates a new presenter with its own model and observer.
    return new CapturePresenterCompl(captureViewProvider.get());
  }

  public static Factory<CapturePresenterCompl> create(
      Provider<CaptureContract.ICaptureView> captureViewProvider) {
    return new CapturePresenterCompl_Factory(captureViewProvider);
  }
}
