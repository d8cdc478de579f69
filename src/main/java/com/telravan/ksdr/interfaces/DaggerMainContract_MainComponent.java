/*
 * Builds the main component. Builder insists on a MainModule, initialize wraps it in a presenter
 * factory, and getPresenter asks that factory on every call with no caching in between. Inject
 * sets nothing on the view.
 */
package com.telravan.ksdr.interfaces;

import com.telravan.ksdr.module.MainModule;
import com.telravan.ksdr.module.MainModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainContract_MainComponent implements MainContract.MainComponent {
  private Provider<MainContract.IMainPresenter> getPresenterProvider;

  private DaggerMainContract_MainComponent(Builder builder) {
    // Java assertions are off unless enabled, so this check usually does nothing; a null builder
    // would fail in initialize instead.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider is used as is, with no caching wrapper, so each getPresenter call reaches
    // MainModule.getPresenter again.
    this.getPresenterProvider =
        MainModule_GetPresenterFactory.create(builder.mainModule);
  }

  @Override
  public void Inject(MainContract.IMainView activity) {
    // The no-op injector leaves the view untouched, because the view has no members to inject.
    MembersInjectors.<MainContract.IMainView>noOp().injectMembers(activity);
  }

  @Override
  public MainContract.IMainPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private MainModule mainModule;

    private Builder() {
    }

    public MainContract.MainComponent build() {
      // build fails fast if mainModule(...) was never called, so the factory never receives a null
      // module.
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainContract_MainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // A null argument throws NullPointerException here, at the call site, instead of later in
      // build.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }
  }
}
