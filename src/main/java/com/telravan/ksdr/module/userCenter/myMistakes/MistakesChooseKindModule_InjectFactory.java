/*
 * Dagger factory that hands out the fragment contract object held by a MistakesChooseKindModule.
 * Each get() call asks the module's inject() and refuses a null result. The component builds the
 * factory through create().
 */
package com.telravan.ksdr.module.userCenter.myMistakes;

import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesChooseKindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MistakesChooseKindModule_InjectFactory implements Factory<MistakesChooseKindContract.IMistakesChooseKindFragment> {
  private final MistakesChooseKindModule module;

  public MistakesChooseKindModule_InjectFactory(MistakesChooseKindModule module) {
    // The null check runs only when assertions are enabled. Otherwise a null module fails on the
    // first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MistakesChooseKindContract.IMistakesChooseKindFragment get() {
    return Preconditions.checkNotNull(
        module.inject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MistakesChooseKindContract.IMistakesChooseKindFragment> create(MistakesChooseKindModule module) {
    return new MistakesChooseKindModule_InjectFactory(module);
  }
}
