/*
 * Dagger factory that supplies the grade-list view. get() returns whatever the module's inject()
 * gives, which is the view passed to the module's constructor, so every request sees the same
 * object.
 */
package com.telravan.ksdr.module.userCenter.myMistakes;

import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesGradeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MistakesGradeListModule_InjectFactory implements Factory<MistakesGradeListContract.IMistakesGradeListView> {
  private final MistakesGradeListModule module;

  public MistakesGradeListModule_InjectFactory(MistakesGradeListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MistakesGradeListContract.IMistakesGradeListView get() {
    // Throws if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MistakesGradeListContract.IMistakesGradeListView> create(MistakesGradeListModule module) {
    return new MistakesGradeListModule_InjectFactory(module);
  }
}
