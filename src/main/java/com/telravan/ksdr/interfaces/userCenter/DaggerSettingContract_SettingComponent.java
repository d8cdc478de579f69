package com.telravan.ksdr.interfaces.userCenter;

import com.telravan.ksdr.module.userCenter.SettingModule;
import com.telravan.ksdr.module.userCenter.SettingModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Assembles the Dagger component for the settings screen. A SettingModule must be set on the
 * Builder before build; the component then keeps a Provider from that module's presenter factory.
 * Callers use builder(), settingModule(module), build() and then getPresenter(), while Inject
 * leaves the view as it is.
 */
public final class DaggerSettingContract_SettingComponent implements SettingContract.SettingComponent {
  private Provider<SettingContract.ISettingPresenter> getPresenterProvider;

  private DaggerSettingContract_SettingComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.getPresenterProvider =
        SettingModule_GetPresenterFactory.create(builder.settingModule);
  }

  @Override
  public void Inject(SettingContract.ISettingView view) {
    MembersInjectors.noOp().injectMembers(view);
  }

  @Override
  public SettingContract.ISettingPresenter getPresenter() {
    // Delegates to the provider on every call; whether presenters are shared between calls depends
    // on SettingModule's factory.
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private SettingModule settingModule;
  
    private Builder() {  
    }
  
    public SettingContract.SettingComponent build() {  
      if (settingModule == null) {
        // Without a module, build throws an IllegalStateException naming SettingModule, and no
        // component is made.
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingContract_SettingComponent(this);
    }
  
    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }
  }
}
