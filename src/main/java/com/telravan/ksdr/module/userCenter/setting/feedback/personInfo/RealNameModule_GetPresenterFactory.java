/*
 * Adapts RealNameModule to the Factory interface so the injector can obtain a presenter; get()
 * forwards to getPresenter and refuses a null result.
 */
package com.telravan.ksdr.module.userCenter.setting.feedback.personInfo;

import com.telravan.ksdr.interfaces.userCenter.personInfo.RealNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealNameModule_GetPresenterFactory implements Factory<RealNameContract.IRealNamePresenter> {
  private final RealNameModule module;

  public RealNameModule_GetPresenterFactory(RealNameModule module) {
    // Checked only when assertions are enabled, so a null module otherwise surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RealNameContract.IRealNamePresenter get() {
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealNameContract.IRealNamePresenter> create(RealNameModule module) {
    return new RealNameModule_GetPresenterFactory(module);
  }
}
