/*
 * Sets PersonInfoActivity's presenter field from a Provider, either through an instance made by
 * create or through the static injectMPersonInfoPresenter. Each injection calls get() once on the
 * provider.
 */
package com.telravan.ksdr.activity.userCenter.personInfo;

import com.telravan.ksdr.interfaces.userCenter.personInfo.PersonInfoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInfoActivity_MembersInjector implements MembersInjector<PersonInfoActivity> {
  private final Provider<PersonInfoContract.IPersonInfoPresenter> mPersonInfoPresenterProvider;

  public PersonInfoActivity_MembersInjector(
      Provider<PersonInfoContract.IPersonInfoPresenter> mPersonInfoPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert mPersonInfoPresenterProvider != null;
    this.mPersonInfoPresenterProvider = mPersonInfoPresenterProvider;
  }

  public static MembersInjector<PersonInfoActivity> create(
      Provider<PersonInfoContract.IPersonInfoPresenter> mPersonInfoPresenterProvider) {
    return new PersonInfoActivity_MembersInjector(mPersonInfoPresenterProvider);
  }

  @Override
  public void injectMembers(PersonInfoActivity instance) {
    // Rejects a null target before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPersonInfoPresenter = mPersonInfoPresenterProvider.get();
  }

  public static void injectMPersonInfoPresenter(
      PersonInfoActivity instance,
      Provider<PersonInfoContract.IPersonInfoPresenter> mPersonInfoPresenterProvider) {
    // Same assignment as injectMembers, but without the null check on the instance.
    instance.mPersonInfoPresenter = mPersonInfoPresenterProvider.get();
  }
}
