/*
 * Dagger factory that builds the presenter. Each get call asks the provider for the view and
 * returns a new presenter, so nothing is cached here and the provider must not be null.
 */
package com.telravan.ksdr.presenter.practice;

import com.telravan.ksdr.interfaces.practice.PracticeWriteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticeWritePresenterCompl_Factory implements Factory<PracticeWritePresenterCompl> {
  private final Provider<PracticeWriteContract.IPracticeWriteView> practiceWriteViewProvider;

  public PracticeWritePresenterCompl_Factory(
      Provider<PracticeWriteContract.IPracticeWriteView> practiceWriteViewProvider) {
    assert practiceWriteViewProvider != null;
    this.practiceWriteViewProvider = practiceWriteViewProvider;
  }

  @Override
  public PracticeWritePresenterCompl get() {
    // A new presenter is made on every call, and each one creates its own model and observer.
    return new PracticeWritePresenterCompl(practiceWriteViewProvider.get());
  }

  public static Factory<PracticeWritePresenterCompl> create(
      Provider<PracticeWriteContract.IPracticeWriteView> practiceWriteViewProvider) {
    return new PracticeWritePresenterCompl_Factory(practiceWriteViewProvider);
  }
}
