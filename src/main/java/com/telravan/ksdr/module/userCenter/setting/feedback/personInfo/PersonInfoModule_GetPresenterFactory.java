/*
 * Wraps a PersonInfoModule as a Factory so the injector can ask it for a presenter; each get()
 * delegates to getPresenter, which builds a fresh one.
 */
package com.telravan.ksdr.module.userCenter.setting.feedback.personInfo;

import com.telravan.ksdr.interfaces.userCenter.personInfo.PersonInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonInfoModule_GetPresenterFactory implements Factory<PersonInfoContract.IPersonInfoPresenter> {
  private final PersonInfoModule module;

  public PersonInfoModule_GetPresenterFactory(PersonInfoModule module) {
    // Runs only when assertions are enabled; otherwise a null module fails later, with a
    // NullPointerException on get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonInfoContract.IPersonInfoPresenter get() {
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonInfoContract.IPersonInfoPresenter> create(PersonInfoModule module) {
    return new PersonInfoModule_GetPresenterFactory(module);
  }
}
