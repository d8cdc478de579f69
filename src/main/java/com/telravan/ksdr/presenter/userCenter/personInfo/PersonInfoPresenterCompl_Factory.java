/*
 * Builds PersonInfoPresenterCompl for Dagger: each call to get asks the stored provider for a view
 * and passes it to the presenter's constructor, so every call yields a new presenter. create is
 * the static entry that wraps a provider in this factory.
 */
package com.telravan.ksdr.presenter.userCenter.personInfo;

import com.telravan.ksdr.interfaces.userCenter.personInfo.PersonInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonInfoPresenterCompl_Factory implements Factory<PersonInfoPresenterCompl> {
  private final Provider<PersonInfoContract.IPersonInfoView> personInfoViewProvider;

  public PersonInfoPresenterCompl_Factory(
      Provider<PersonInfoContract.IPersonInfoView> personInfoViewProvider) {
    // This null check is an assert, so it runs only when assertions are enabled; otherwise a null
    // provider fails with a NullPointerException when get is called.
    assert personInfoViewProvider != null;
    this.personInfoViewProvider = personInfoViewProvider;
  }

  @Override
  public PersonInfoPresenterCompl get() {
    return new PersonInfoPresenterCompl(personInfoViewProvider.get());
  }

  public static Factory<PersonInfoPresenterCompl> create(
      Provider<PersonInfoContract.IPersonInfoView> personInfoViewProvider) {
    return new PersonInfoPresenterCompl_Factory(personInfoViewProvider);
  }
}
