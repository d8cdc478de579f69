/*
 * Builds the login component: a Builder takes the required LoginModule, build() rejects a missing
 * one, and the constructor binds a presenter provider to that module. getPresenter() asks the
 * provider on each call, and Inject does no field injection on the view.
 */
package com.telravan.ksdr.interfaces;

import com.telravan.ksdr.module.login.LoginModule;
import com.telravan.ksdr.module.login.LoginModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginContract_LoginComponent implements LoginContract.LoginComponent {
  /**
   * Set once by initialize during construction, so getPresenter never reads it as null.
   */
  private Provider<LoginContract.ILoginPresenter> getPresenterProvider;

  private DaggerLoginContract_LoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getPresenterProvider =
        LoginModule_GetPresenterFactory.create(builder.loginModule);
  }

  @Override
  public void Inject(LoginContract.ILoginView loginActivity) {
    MembersInjectors.<LoginContract.ILoginView>noOp().injectMembers(loginActivity);
  }

  @Override
  public LoginContract.ILoginPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private LoginModule loginModule;

    private Builder() {
    }

    public LoginContract.LoginComponent build() {
      // Calling builder().build() without loginModule(...) throws here, and the message names the
      // module class.
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginContract_LoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // A null module fails at once with NullPointerException, not later in build().
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }
  }
}
