/*
 * Assembles the Dagger component for the user screen. The Builder holds a UserModule, which the
 * setter requires to be non-null and build requires to be present. initialize wraps that module's
 * presenter factory in a Provider, which getPresenter reads. Callers use builder(),
 * userModule(module), build() and then getPresenter().
 */
package com.telravan.ksdr.interfaces.userCenter;

import com.telravan.ksdr.module.userCenter.UserModule;
import com.telravan.ksdr.module.userCenter.UserModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserContract_UserComponent implements UserContract.UserComponent {
  private Provider<UserContract.IUserPresenter> getPresenterProvider;

  private DaggerUserContract_UserComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.getPresenterProvider =
        UserModule_GetPresenterFactory.create(builder.userModule);
  }

  @Override
  public void Inject(UserContract.IUserView view) {
    // Leaves the view untouched; callers obtain the presenter through getPresenter.
    MembersInjectors.noOp().injectMembers(view);
  }

  @Override
  public UserContract.IUserPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private UserModule userModule;
  
    private Builder() {  
    }
  
    public UserContract.UserComponent build() {  
      // An IllegalStateException naming UserModule is thrown here if userModule was never called.
      if (userModule == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserContract_UserComponent(this);
    }
  
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }
  }
}
