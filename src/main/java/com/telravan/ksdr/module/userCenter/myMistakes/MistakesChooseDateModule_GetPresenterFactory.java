/*
 * A factory that asks MistakesChooseDateModule for a presenter on every get, caching nothing, and
 * refuses a null result.
 */
package com.telravan.ksdr.module.userCenter.myMistakes;

import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesChooseDateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MistakesChooseDateModule_GetPresenterFactory implements Factory<MistakesChooseDateContract.IMistakesChooseDatePresenter> {
  private final MistakesChooseDateModule module;

  public MistakesChooseDateModule_GetPresenterFactory(MistakesChooseDateModule module) {
    // This only runs with assertions enabled, so on a normal run a null module is first noticed
    // when get calls into it.
    assert module != null;
    this.module = module;
  }

  @Override
  public MistakesChooseDateContract.IMistakesChooseDatePresenter get() {
    // A null result would throw NullPointerException with the message below; because the module
    // builds a new presenter each time, two get calls give two separate presenters.
    return Preconditions.checkNotNull(
        module.getPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MistakesChooseDateContract.IMistakesChooseDatePresenter> create(MistakesChooseDateModule module) {
    return new MistakesChooseDateModule_GetPresenterFactory(module);
  }
}
