/*
 * Dagger Factory that makes a PracticePresenterCompl from the practice view given by its Provider.
 * create is a static shortcut for the constructor.
 */
package com.telravan.ksdr.presenter.practice;

import com.telravan.ksdr.interfaces.practice.PracticeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticePresenterCompl_Factory
    implements Factory<PracticePresenterCompl> {
  private final Provider<PracticeContract.IPracticeView> practiceViewProvider;

  public PracticePresenterCompl_Factory(Provider<PracticeContract.IPracticeView> practiceViewProvider) {
    // The check runs only when Java assertions are enabled.
    assert practiceViewProvider != null;
    this.practiceViewProvider = practiceViewProvider;
  }

  @Override
  public PracticePresenterCompl get() {
    // Every call returns a new presenter built with a view freshly fetched from the provider.
    return new PracticePresenterCompl(practiceViewProvider.get());
  }

  public static Factory<PracticePresenterCompl> create(Provider<PracticeContract.IPracticeView> practiceViewProvider) {
    return new PracticePresenterCompl_Factory(practiceViewProvider);
  }
}
