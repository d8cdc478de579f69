/*
 * A factory that returns the fragment stored in MistakesChooseDateModule on every get call.
 */
package com.telravan.ksdr.module.userCenter.myMistakes;

import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesChooseDateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MistakesChooseDateModule_InjectFactory implements Factory<MistakesChooseDateContract.IMistakesChooseDateFragment> {
  private final MistakesChooseDateModule module;

  public MistakesChooseDateModule_InjectFactory(MistakesChooseDateModule module) {
    // Inactive unless assertions are enabled; nothing else here guards against a null module.
    assert module != null;
    this.module = module;
  }

  @Override
  public MistakesChooseDateContract.IMistakesChooseDateFragment get() {
    // A null fragment passed to the module constructor is rejected only at this point, as
    // NullPointerException on the first get rather than at construction.
    return Preconditions.checkNotNull(
        module.inject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MistakesChooseDateContract.IMistakesChooseDateFragment> create(MistakesChooseDateModule module) {
    return new MistakesChooseDateModule_InjectFactory(module);
  }
}
