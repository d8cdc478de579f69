/*
 * Supplies MistakesChooseDatePresenterCompl for dependency injection. It keeps a provider of the
 * date fragment, and on each get() it asks that provider for the current view and builds a new
 * presenter around it.
 */
package com.telravan.ksdr.presenter.userCenter.myMistakes;

import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesChooseDateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MistakesChooseDatePresenterCompl_Factory
    implements Factory<MistakesChooseDatePresenterCompl> {
  private final Provider<MistakesChooseDateContract.IMistakesChooseDateFragment> mainViewProvider;

  public MistakesChooseDatePresenterCompl_Factory(
      Provider<MistakesChooseDateContract.IMistakesChooseDateFragment> mainViewProvider) {
    // This check runs only when Java assertions are enabled; otherwise the provider is stored as
    // given.
    assert mainViewProvider != null;
    this.mainViewProvider = mainViewProvider;
  }

  @Override
  public MistakesChooseDatePresenterCompl get() {
    // Each call returns a separate presenter, so no presenter state is shared between calls.
    return new MistakesChooseDatePresenterCompl(mainViewProvider.get());
  }

  public static Factory<MistakesChooseDatePresenterCompl> create(
      Provider<MistakesChooseDateContract.IMistakesChooseDateFragment> mainViewProvider) {
    return new MistakesChooseDatePresenterCompl_Factory(mainViewProvider);
  }
}
