/*
 * Supplies MistakesChooseKindPresenterCompl for dependency injection. It keeps a provider of the
 * kind-choice fragment, and each get() call builds a new presenter from whatever view that
 * provider returns at that moment.
 */
package com.telravan.ksdr.presenter.userCenter.myMistakes;

import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesChooseKindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MistakesChooseKindPresenterCompl_Factory
    implements Factory<MistakesChooseKindPresenterCompl> {
  private final Provider<MistakesChooseKindContract.IMistakesChooseKindFragment>
      mistakesChooseKindFragmentProvider;

  public MistakesChooseKindPresenterCompl_Factory(
      Provider<MistakesChooseKindContract.IMistakesChooseKindFragment>
          mistakesChooseKindFragmentProvider) {
    // Checked only when Java assertions are enabled; otherwise the provider is stored as given.
    assert mistakesChooseKindFragmentProvider != null;
    this.mistakesChooseKindFragmentProvider = mistakesChooseKindFragmentProvider;
  }

  @Override
  public MistakesChooseKindPresenterCompl get() {
    // A new presenter per call, so paging state is never shared between instances.
    return new MistakesChooseKindPresenterCompl(mistakesChooseKindFragmentProvider.get());
  }

  public static Factory<MistakesChooseKindPresenterCompl> create(
      Provider<MistakesChooseKindContract.IMistakesChooseKindFragment>
          mistakesChooseKindFragmentProvider) {
    return new MistakesChooseKindPresenterCompl_Factory(mistakesChooseKindFragmentProvider);
  }
}
