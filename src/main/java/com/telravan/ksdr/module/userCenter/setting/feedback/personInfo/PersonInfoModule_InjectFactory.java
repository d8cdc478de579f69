/*
 * Wraps a PersonInfoModule as a Factory that hands the injector the view the module was built
 * with.
 */
package com.telravan.ksdr.module.userCenter.setting.feedback.personInfo;

import com.telravan.ksdr.interfaces.userCenter.personInfo.PersonInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonInfoModule_InjectFactory implements Factory<PersonInfoContract.IPersonInfoView> {
  private final PersonInfoModule module;

  public PersonInfoModule_InjectFactory(PersonInfoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonInfoContract.IPersonInfoView get() {
    // Every call returns that same view object; a null view throws NullPointerException here, with
    // the message below, instead of being injected.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonInfoContract.IPersonInfoView> create(PersonInfoModule module) {
    return new PersonInfoModule_InjectFactory(module);
  }
}
