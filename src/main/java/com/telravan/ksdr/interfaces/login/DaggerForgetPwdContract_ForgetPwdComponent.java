/*
 * Builds the forgot-password component: a caller sets a ForgetPwdModule on the Builder, build()
 * checks it was set, and the constructor wires a presenter provider from that module. getPresenter
 * then asks that provider for a presenter on each call, while Inject leaves the view untouched.
 */
package com.telravan.ksdr.interfaces.login;

import com.telravan.ksdr.module.login.ForgetPwdModule;
import com.telravan.ksdr.module.login.ForgetPwdModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgetPwdContract_ForgetPwdComponent implements ForgetPwdContract.ForgetPwdComponent {
  /**
   * Set once in initialize and read by every getPresenter call.
   */
  private Provider<ForgetPwdContract.IForgetPwdPresenter> getPresenterProvider;

  private DaggerForgetPwdContract_ForgetPwdComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getPresenterProvider = ForgetPwdModule_GetPresenterFactory.create(builder.forgetPwdModule);
  }

  @Override
  public void Inject(ForgetPwdContract.IForgetPwdView forgetPwdActivity) {
    // The no-op injector sets no fields, so the view has to call getPresenter itself to obtain a
    // presenter.
    MembersInjectors.noOp().injectMembers(forgetPwdActivity);
  }

  @Override
  public ForgetPwdContract.IForgetPwdPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private ForgetPwdModule forgetPwdModule;

    private Builder() {}

    public ForgetPwdContract.ForgetPwdComponent build() {
      if (forgetPwdModule == null) {
        // Build fails fast when forgetPwdModule was never called, because the presenter factory
        // needs the module.
        throw new IllegalStateException(ForgetPwdModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPwdContract_ForgetPwdComponent(this);
    }

    public Builder forgetPwdModule(ForgetPwdModule forgetPwdModule) {
      this.forgetPwdModule = Preconditions.checkNotNull(forgetPwdModule);
      return this;
    }
  }
}
