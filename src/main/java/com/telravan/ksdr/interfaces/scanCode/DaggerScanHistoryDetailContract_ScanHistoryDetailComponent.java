/*
 * Assembles the Dagger component for the scan-history detail screen. Its Builder must be given a
 * ScanHistoryDetailModule before build; the component then turns that module's presenter factory
 * into a Provider that getPresenter reads. The call order is builder(),
 * scanHistoryDetailModule(module), build() and then getPresenter(). The view passed to Inject is
 * left untouched.
 */
package com.telravan.ksdr.interfaces.scanCode;

import com.telravan.ksdr.module.scanCode.ScanHistoryDetailModule;
import com.telravan.ksdr.module.scanCode.ScanHistoryDetailModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScanHistoryDetailContract_ScanHistoryDetailComponent implements ScanHistoryDetailContract.ScanHistoryDetailComponent {
  private Provider<ScanHistoryDetailContract.IScanHistoryDetailPresenter> getPresenterProvider;

  private DaggerScanHistoryDetailContract_ScanHistoryDetailComponent(Builder builder) {  
    // The assert runs only when Java assertions are enabled. This private constructor is reached
    // only from build, which has already checked the module.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.getPresenterProvider =
        ScanHistoryDetailModule_GetPresenterFactory.create(builder.scanHistoryDetailModule);
  }

  @Override
  public void Inject(ScanHistoryDetailContract.IScanHistoryDetailView view) {
    MembersInjectors.noOp().injectMembers(view);
  }

  @Override
  public ScanHistoryDetailContract.IScanHistoryDetailPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private ScanHistoryDetailModule scanHistoryDetailModule;
  
    private Builder() {  
    }
  
    public ScanHistoryDetailContract.ScanHistoryDetailComponent build() {  
      // A Builder with no module fails here with an IllegalStateException that names
      // ScanHistoryDetailModule, rather than failing later inside getPresenter.
      if (scanHistoryDetailModule == null) {
        throw new IllegalStateException(ScanHistoryDetailModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerScanHistoryDetailContract_ScanHistoryDetailComponent(this);
    }
  
    public Builder scanHistoryDetailModule(ScanHistoryDetailModule scanHistoryDetailModule) {
      // Null is rejected at once, so a null module can never reach build.
      this.scanHistoryDetailModule = Preconditions.checkNotNull(scanHistoryDetailModule);
      return this;
    }
  }
}
