/*
 * Builds the loading-screen component from a LoadingModule: the Builder holds the module, build()
 * refuses to run without it, and initialize turns it into a presenter provider. getPresenter
 * delegates to that provider on each call; Inject performs no injection.
 */
package com.telravan.ksdr.interfaces.login;

import com.telravan.ksdr.module.LoadingModule;
import com.telravan.ksdr.module.LoadingModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoadingContract_LoadingComponent implements LoadingContract.LoadingComponent {
  private Provider<LoadingContract.ILoadingPresenter> getPresenterProvider;

  private DaggerLoadingContract_LoadingComponent(Builder builder) {
    assert builder != null;
    // Runs only from build(), which passes the Builder itself, so the assert above never trips.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getPresenterProvider = LoadingModule_GetPresenterFactory.create(builder.loadingModule);
  }

  @Override
  public void Inject(LoadingContract.ILoadingView loadingActivity) {
    MembersInjectors.noOp().injectMembers(loadingActivity);
  }

  @Override
  public LoadingContract.ILoadingPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private LoadingModule loadingModule;

    private Builder() {}

    public LoadingContract.LoadingComponent build() {
      // Null here means loadingModule(...) was never called, since the setter already rejects a
      // null argument.
      if (loadingModule == null) {
        throw new IllegalStateException(LoadingModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoadingContract_LoadingComponent(this);
    }

    public Builder loadingModule(LoadingModule loadingModule) {
      this.loadingModule = Preconditions.checkNotNull(loadingModule);
      return this;
    }
  }
}
