/*
 * A factory that asks MistakesChooseKindModule for a presenter on each get, without caching, and
 * rejects a null result.
 */
package com.telravan.ksdr.module.userCenter.myMistakes;

import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesChooseKindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MistakesChooseKindModule_GetPresenterFactory implements Factory<MistakesChooseKindContract.IMistakesChooseKindPresenter> {
  private final MistakesChooseKindModule module;

  public MistakesChooseKindModule_GetPresenterFactory(MistakesChooseKindModule module) {
    // Effective only with assertions enabled, so normally a null module shows up as an error from
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public MistakesChooseKindContract.IMistakesChooseKindPresenter get() {
    // If the module returned null, this would throw NullPointerException with the message below;
    // the module always builds a new presenter, so every get returns a different instance.
    return Preconditions.checkNotNull(
        module.getPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MistakesChooseKindContract.IMistakesChooseKindPresenter> create(MistakesChooseKindModule module) {
    return new MistakesChooseKindModule_GetPresenterFactory(module);
  }
}
