/*
 * Dagger Factory that makes a PracticeListPresenterCompl from the view its Provider supplies.
 * create is a static shortcut for the constructor.
 */
package com.telravan.ksdr.presenter.practice;

import com.telravan.ksdr.interfaces.practice.PracticeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticeListPresenterCompl_Factory implements Factory<PracticeListPresenterCompl> {
  private final Provider<PracticeListContract.IPracticeListView> mainViewProvider;

  public PracticeListPresenterCompl_Factory(
      Provider<PracticeListContract.IPracticeListView> mainViewProvider) {
    // The check runs only when Java assertions are enabled.
    assert mainViewProvider != null;
    this.mainViewProvider = mainViewProvider;
  }

  @Override
  public PracticeListPresenterCompl get() {
    // Every call builds a new presenter and asks the provider for the view again.
    return new PracticeListPresenterCompl(mainViewProvider.get());
  }

  public static Factory<PracticeListPresenterCompl> create(
      Provider<PracticeListContract.IPracticeListView> mainViewProvider) {
    return new PracticeListPresenterCompl_Factory(mainViewProvider);
  }
}
