/*
 * Builds the component that supplies the real-name presenter. The Builder requires a non-null
 * RealNameModule, build() throws when it was never set, and the constructor binds a provider to
 * the module's presenter factory. getPresenter() reads from that provider, and Inject() leaves the
 * view unchanged.
 */
package com.telravan.ksdr.interfaces.userCenter.personInfo;

import com.telravan.ksdr.module.userCenter.setting.feedback.personInfo.RealNameModule;
import com.telravan.ksdr.module.userCenter.setting.feedback.personInfo.RealNameModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRealNameContract_RealNameComponent implements RealNameContract.RealNameComponent {
  /**
   * Set once during construction; each getPresenter() call goes back to the factory.
   */
  private Provider<RealNameContract.IRealNamePresenter> getPresenterProvider;

  private DaggerRealNameContract_RealNameComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getPresenterProvider = RealNameModule_GetPresenterFactory.create(builder.realNameModule);
  }

  @Override
  public void Inject(RealNameContract.IRealNameView mainActivity) {
    // Nothing is injected, so the view, named here as an activity, must call getPresenter() for
    // its presenter.
    MembersInjectors.<RealNameContract.IRealNameView>noOp().injectMembers(mainActivity);
  }

  @Override
  public RealNameContract.IRealNamePresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private RealNameModule realNameModule;

    private Builder() {
    }

    public RealNameContract.RealNameComponent build() {
      // Without the module no provider can be built, so build() throws IllegalStateException
      // naming the module class.
      if (realNameModule == null) {
        throw new IllegalStateException(RealNameModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRealNameContract_RealNameComponent(this);
    }

    public Builder realNameModule(RealNameModule realNameModule) {
      // Null is refused here via checkNotNull; the method returns this so calls can chain.
      this.realNameModule = Preconditions.checkNotNull(realNameModule);
      return this;
    }
  }
}
