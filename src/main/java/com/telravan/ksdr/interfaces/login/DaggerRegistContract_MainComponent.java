/*
 * Builds the registration component: a RegistModule goes into the Builder, build() requires it,
 * and the module's presenter factory becomes the provider that getPresenter calls each time.
 * Inject does nothing to the view.
 */
package com.telravan.ksdr.interfaces.login;

import com.telravan.ksdr.module.login.RegistModule;
import com.telravan.ksdr.module.login.RegistModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegistContract_MainComponent implements RegistContract.MainComponent {
  private Provider<RegistContract.IRegistPresenter> getPresenterProvider;

  private DaggerRegistContract_MainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must run before getPresenter, because the provider field stays null until here; the
    // constructor guarantees this order.
    this.getPresenterProvider = RegistModule_GetPresenterFactory.create(builder.registModule);
  }

  @Override
  public void Inject(RegistContract.IRegistView registActivity) {
    MembersInjectors.noOp().injectMembers(registActivity);
  }

  @Override
  public RegistContract.IRegistPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private RegistModule registModule;

    private Builder() {}

    public RegistContract.MainComponent build() {
      if (registModule == null) {
        throw new IllegalStateException(RegistModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegistContract_MainComponent(this);
    }

    public Builder registModule(RegistModule registModule) {
      // checkNotNull throws at once on a null module, so build() later only has to detect the
      // unset case.
      this.registModule = Preconditions.checkNotNull(registModule);
      return this;
    }
  }
}
