/*
 * Supplies MistakesGradeListPresenterCompl for dependency injection. It keeps a provider of the
 * grade-list view, and each get() call builds a new presenter from the view the provider returns.
 */
package com.telravan.ksdr.presenter.userCenter.myMistakes;

import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesGradeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MistakesGradeListPresenterCompl_Factory
    implements Factory<MistakesGradeListPresenterCompl> {
  private final Provider<MistakesGradeListContract.IMistakesGradeListView> mainViewProvider;

  public MistakesGradeListPresenterCompl_Factory(
      Provider<MistakesGradeListContract.IMistakesGradeListView> mainViewProvider) {
    // Checked only when Java assertions are enabled; otherwise the provider is stored as given.
    assert mainViewProvider != null;
    this.mainViewProvider = mainViewProvider;
  }

  @Override
  public MistakesGradeListPresenterCompl get() {
    // Each call creates a separate presenter with its own observer and list reference.
    return new MistakesGradeListPresenterCompl(mainViewProvider.get());
  }

  public static Factory<MistakesGradeListPresenterCompl> create(
      Provider<MistakesGradeListContract.IMistakesGradeListView> mainViewProvider) {
    return new MistakesGradeListPresenterCompl_Factory(mainViewProvider);
  }
}
