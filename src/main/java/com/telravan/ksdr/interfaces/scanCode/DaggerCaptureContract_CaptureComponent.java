/*
 * Builds the capture screen's Dagger component. A Builder collects the required CaptureModule,
 * build refuses to go on without it, and the component keeps one presenter provider taken from
 * that module's factory. Callers go through builder(), captureModule(module), build() and then
 * getPresenter().
 */
package com.telravan.ksdr.interfaces.scanCode;

import com.telravan.ksdr.module.scanCode.CaptureModule;
import com.telravan.ksdr.module.scanCode.CaptureModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCaptureContract_CaptureComponent implements CaptureContract.CaptureComponent {
  /**
   * Set once in initialize and read by every getPresenter call. Whether each call yields a fresh
   * presenter depends on the module's factory.
   */
  private Provider<CaptureContract.ICapturePresenter> getPresenterProvider;

  private DaggerCaptureContract_CaptureComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.getPresenterProvider =
        CaptureModule_GetPresenterFactory.create(builder.captureModule);
  }

  @Override
  public void Inject(CaptureContract.ICaptureView view) {
    // Injects nothing into the view; the presenter reaches the caller only through getPresenter.
    MembersInjectors.noOp().injectMembers(view);
  }

  @Override
  public CaptureContract.ICapturePresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private CaptureModule captureModule;
  
    private Builder() {  
    }
  
    public CaptureContract.CaptureComponent build() {  
      if (captureModule == null) {
        throw new IllegalStateException(CaptureModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCaptureContract_CaptureComponent(this);
    }
  
    public Builder captureModule(CaptureModule captureModule) {
      this.captureModule = Preconditions.checkNotNull(captureModule);
      return this;
    }
  }
}
