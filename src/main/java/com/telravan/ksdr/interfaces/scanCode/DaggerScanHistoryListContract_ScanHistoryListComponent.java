/*
 * Assembles the Dagger component for the scan-history list screen. A ScanHistoryListModule must be
 * handed to the Builder, and build throws if it is missing. initialize then wraps the module's
 * presenter factory in a Provider, and getPresenter reads from that Provider. The call order is
 * builder(), scanHistoryListModule(module), build() and then getPresenter().
 */
package com.telravan.ksdr.interfaces.scanCode;

import com.telravan.ksdr.module.scanCode.ScanHistoryListModule;
import com.telravan.ksdr.module.scanCode.ScanHistoryListModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScanHistoryListContract_ScanHistoryListComponent implements ScanHistoryListContract.ScanHistoryListComponent {
  /**
   * Assigned only in initialize, which the constructor runs before the component is returned, so
   * it is set before any getPresenter call.
   */
  private Provider<ScanHistoryListContract.IScanHistoryListPresenter> getPresenterProvider;

  private DaggerScanHistoryListContract_ScanHistoryListComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.getPresenterProvider =
        ScanHistoryListModule_GetPresenterFactory.create(builder.scanHistoryListModule);
  }

  @Override
  public void Inject(ScanHistoryListContract.IScanHistoryListView view) {
    // Does no field injection on the view; it only satisfies the component interface.
    MembersInjectors.noOp().injectMembers(view);
  }

  @Override
  public ScanHistoryListContract.IScanHistoryListPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private ScanHistoryListModule scanHistoryListModule;
  
    private Builder() {  
    }
  
    public ScanHistoryListContract.ScanHistoryListComponent build() {  
      if (scanHistoryListModule == null) {
        throw new IllegalStateException(ScanHistoryListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerScanHistoryListContract_ScanHistoryListComponent(this);
    }
  
    public Builder scanHistoryListModule(ScanHistoryListModule scanHistoryListModule) {
      // checkNotNull throws on null and returns its argument, so the stored module is never null.
      this.scanHistoryListModule = Preconditions.checkNotNull(scanHistoryListModule);
      return this;
    }
  }
}
