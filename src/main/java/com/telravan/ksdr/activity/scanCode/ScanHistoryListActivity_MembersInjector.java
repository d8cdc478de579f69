/*
 * Copies a presenter from a Provider into the history list activity's field. The constructor or
 * create stores the provider; injectMembers and the static injectMScanHistoryListPresenter both
 * assign a fresh provider.get() result on each call.
 */
package com.telravan.ksdr.activity.scanCode;

import com.telravan.ksdr.interfaces.scanCode.ScanHistoryListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanHistoryListActivity_MembersInjector implements MembersInjector<ScanHistoryListActivity> {
  private final Provider<ScanHistoryListContract.IScanHistoryListPresenter> mScanHistoryListPresenterProvider;

  public ScanHistoryListActivity_MembersInjector(
      Provider<ScanHistoryListContract.IScanHistoryListPresenter> mScanHistoryListPresenterProvider) {
    // This check applies only with assertions enabled; otherwise a null provider surfaces at the
    // first get().
    assert mScanHistoryListPresenterProvider != null;
    this.mScanHistoryListPresenterProvider = mScanHistoryListPresenterProvider;
  }

  public static MembersInjector<ScanHistoryListActivity> create(Provider<ScanHistoryListContract.IScanHistoryListPresenter> mScanHistoryListPresenterProvider) {
      return new ScanHistoryListActivity_MembersInjector(mScanHistoryListPresenterProvider);
  }

  @Override
  public void injectMembers(ScanHistoryListActivity instance) {
    // A null activity is rejected explicitly here, while the static helper below has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mScanHistoryListPresenter = mScanHistoryListPresenterProvider.get();
  }

  public static void injectMScanHistoryListPresenter(ScanHistoryListActivity instance, Provider<ScanHistoryListContract.IScanHistoryListPresenter> mScanHistoryListPresenterProvider) {
    instance.mScanHistoryListPresenter = mScanHistoryListPresenterProvider.get();
  }
}
