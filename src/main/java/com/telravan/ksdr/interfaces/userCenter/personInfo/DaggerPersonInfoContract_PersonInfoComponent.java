/*
 * Builds the component that hands out the person-info presenter. A Builder must receive a non-null
 * PersonInfoModule before build(), which fails if it is missing and otherwise binds a provider to
 * the module's presenter factory. getPresenter() forwards to that provider; Inject() does nothing
 * to the view.
 */
package com.telravan.ksdr.interfaces.userCenter.personInfo;

import com.telravan.ksdr.module.userCenter.setting.feedback.personInfo.PersonInfoModule;
import com.telravan.ksdr.module.userCenter.setting.feedback.personInfo.PersonInfoModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonInfoContract_PersonInfoComponent implements PersonInfoContract.PersonInfoComponent {
  /**
   * Assigned once in initialize(). getPresenter() asks it on every call, so presenter reuse is
   * decided by the module's factory.
   */
  private Provider<PersonInfoContract.IPersonInfoPresenter> getPresenterProvider;

  private DaggerPersonInfoContract_PersonInfoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getPresenterProvider = PersonInfoModule_GetPresenterFactory.create(builder.personInfoModule);
  }

  @Override
  public void Inject(PersonInfoContract.IPersonInfoView personInfoActivity) {
    // The no-op injector fills no fields on the view; the view fetches its presenter through
    // getPresenter().
    MembersInjectors.<PersonInfoContract.IPersonInfoView>noOp().injectMembers(personInfoActivity);
  }

  @Override
  public PersonInfoContract.IPersonInfoPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private PersonInfoModule personInfoModule;

    private Builder() {
    }

    public PersonInfoContract.PersonInfoComponent build() {
      // An unset module stops construction with an IllegalStateException naming the module class.
      if (personInfoModule == null) {
        throw new IllegalStateException(PersonInfoModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonInfoContract_PersonInfoComponent(this);
    }

    public Builder personInfoModule(PersonInfoModule personInfoModule) {
      // Rejects null immediately, and a later call replaces the earlier module. The Builder is
      // returned for chaining.
      this.personInfoModule = Preconditions.checkNotNull(personInfoModule);
      return this;
    }
  }
}
