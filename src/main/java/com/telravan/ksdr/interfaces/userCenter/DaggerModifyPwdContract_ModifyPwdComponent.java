/*
 * Assembles the Dagger component for the password-change screen. A ModifyPwdModule is required:
 * the setter rejects null and build rejects a missing module. After that, initialize builds the
 * presenter Provider from the module's factory. Callers use builder(), modifyPwdModule(module),
 * build() and then getPresenter().
 */
package com.telravan.ksdr.interfaces.userCenter;

import com.telravan.ksdr.module.userCenter.ModifyPwdModule;
import com.telravan.ksdr.module.userCenter.ModifyPwdModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModifyPwdContract_ModifyPwdComponent implements ModifyPwdContract.ModifyPwdComponent {
  private Provider<ModifyPwdContract.IModifyPwdPresenter> getPresenterProvider;

  private DaggerModifyPwdContract_ModifyPwdComponent(Builder builder) {  
    // The assert is checked only when assertions are enabled. The real guard against a missing
    // module is the check in build.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.getPresenterProvider =
        ModifyPwdModule_GetPresenterFactory.create(builder.modifyPwdModule);
  }

  @Override
  public void Inject(ModifyPwdContract.IModifyPwdView view) {
    MembersInjectors.noOp().injectMembers(view);
  }

  @Override
  public ModifyPwdContract.IModifyPwdPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private ModifyPwdModule modifyPwdModule;
  
    private Builder() {  
    }
  
    public ModifyPwdContract.ModifyPwdComponent build() {  
      if (modifyPwdModule == null) {
        throw new IllegalStateException(ModifyPwdModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyPwdContract_ModifyPwdComponent(this);
    }
  
    public Builder modifyPwdModule(ModifyPwdModule modifyPwdModule) {
      // Calling the setter twice keeps only the last module, and a null argument throws at once
      // instead of at build.
      this.modifyPwdModule = Preconditions.checkNotNull(modifyPwdModule);
      return this;
    }
  }
}
