/*
 * Builds the bind-account presenter from a BindAccountModule. Callers must use builder(), set the
 * module with bindAccountModule, then call build(). The constructor's initialize step wraps the
 * module in a factory provider, and getPresenter asks that provider for a presenter on every call.
 * Inject uses a no-op members injector, so the view is left unchanged.
 */
package com.telravan.ksdr.interfaces.userCenter.setting;

import com.telravan.ksdr.module.userCenter.setting.BindAccountModule;
import com.telravan.ksdr.module.userCenter.setting.BindAccountModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBindAccountContract_BindAccountComponent implements BindAccountContract.BindAccountComponent {
  /**
   * Assigned once in initialize and never reassigned; the component adds no caching, so whether
   * calls share one presenter depends on what the module returns.
   */
  private Provider<BindAccountContract.IBindAccountPresenter> getPresenterProvider;

  private DaggerBindAccountContract_BindAccountComponent(Builder builder) {
    // Only checked when assertions are enabled; build() always passes its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getPresenterProvider = BindAccountModule_GetPresenterFactory.create(builder.bindAccountModule);
  }

  @Override
  public void Inject(BindAccountContract.IBindAccountView activity) {
    // The no-op injector sets no fields, so a view must obtain its presenter through getPresenter.
    MembersInjectors.<BindAccountContract.IBindAccountView>noOp().injectMembers(activity);
  }

  @Override
  public BindAccountContract.IBindAccountPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private BindAccountModule bindAccountModule;

    private Builder() {}

    public BindAccountContract.BindAccountComponent build() {
      if (bindAccountModule == null) {
        // Reached when build() is called before bindAccountModule(...); the message names the
        // module class.
        throw new IllegalStateException(BindAccountModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindAccountContract_BindAccountComponent(this);
    }

    public Builder bindAccountModule(BindAccountModule bindAccountModule) {
      // checkNotNull rejects null when the module is set, with a NullPointerException, so build()
      // can fail only for a module that was never set.
      this.bindAccountModule = Preconditions.checkNotNull(bindAccountModule);
      return this;
    }
  }
}
