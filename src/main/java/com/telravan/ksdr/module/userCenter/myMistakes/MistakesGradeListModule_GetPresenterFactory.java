/*
 * Dagger factory that supplies the grade-list presenter by calling getPresenter() on the wrapped
 * module each time get() runs. Every request therefore yields a new presenter, and a null return
 * is rejected.
 */
package com.telravan.ksdr.module.userCenter.myMistakes;

import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesGradeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MistakesGradeListModule_GetPresenterFactory implements Factory<MistakesGradeListContract.IMistakesGradeListPresenter> {
  private final MistakesGradeListModule module;

  public MistakesGradeListModule_GetPresenterFactory(MistakesGradeListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MistakesGradeListContract.IMistakesGradeListPresenter get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.getPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MistakesGradeListContract.IMistakesGradeListPresenter> create(MistakesGradeListModule module) {
    return new MistakesGradeListModule_GetPresenterFactory(module);
  }
}
