/*
 * Builds the third-party binding presenter from a BindThirdPartyModule through a builder. The
 * order is builder(), then bindThirdPartyModule(module), then build(). The constructor runs
 * initialize, which wraps the module in a factory provider; getPresenter then delegates to that
 * provider each time it is called. Inject passes the view to a no-op injector, which leaves it
 * unchanged.
 */
package com.telravan.ksdr.interfaces.userCenter.setting;

import com.telravan.ksdr.module.userCenter.setting.BindThirdPartyModule;
import com.telravan.ksdr.module.userCenter.setting.BindThirdPartyModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBindThirdPartyContract_BindThirdPartyComponent implements BindThirdPartyContract.BindThirdPartyComponent {
  /**
   * Set only in initialize; because nothing here caches the result, repeated getPresenter calls
   * return whatever the module's presenter method gives each time.
   */
  private Provider<BindThirdPartyContract.IBindThirdPartyPresenter> getPresenterProvider;

  private DaggerBindThirdPartyContract_BindThirdPartyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getPresenterProvider = BindThirdPartyModule_GetPresenterFactory.create(builder.bindThirdPartyModule);
  }

  @Override
  public void Inject(BindThirdPartyContract.IBindThirdPartyView activity) {
    // No fields are filled here; views get the presenter from getPresenter instead.
    MembersInjectors.<BindThirdPartyContract.IBindThirdPartyView>noOp().injectMembers(activity);
  }

  @Override
  public BindThirdPartyContract.IBindThirdPartyPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private BindThirdPartyModule bindThirdPartyModule;

    private Builder() {}

    public BindThirdPartyContract.BindThirdPartyComponent build() {
      if (bindThirdPartyModule == null) {
        // Thrown when build() runs without a prior bindThirdPartyModule(...) call; the message
        // carries the module's canonical class name.
        throw new IllegalStateException(BindThirdPartyModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindThirdPartyContract_BindThirdPartyComponent(this);
    }

    public Builder bindThirdPartyModule(BindThirdPartyModule bindThirdPartyModule) {
      // A null module fails here at once with a NullPointerException rather than later in build().
      this.bindThirdPartyModule = Preconditions.checkNotNull(bindThirdPartyModule);
      return this;
    }
  }
}
