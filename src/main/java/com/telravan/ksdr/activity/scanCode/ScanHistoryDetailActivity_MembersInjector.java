/*
 * Puts a presenter from a Provider into the detail activity's package-private field. create or the
 * constructor stores the provider, then injectMembers or the static injectMHistoryDetailPresenter
 * assigns provider.get() to the field. Each injection calls get() again.
 */
package com.telravan.ksdr.activity.scanCode;

import com.telravan.ksdr.interfaces.scanCode.ScanHistoryDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanHistoryDetailActivity_MembersInjector implements MembersInjector<ScanHistoryDetailActivity> {
  private final Provider<ScanHistoryDetailContract.IScanHistoryDetailPresenter> mHistoryDetailPresenterProvider;

  public ScanHistoryDetailActivity_MembersInjector(
      Provider<ScanHistoryDetailContract.IScanHistoryDetailPresenter> mHistoryDetailPresenterProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider is stored and
    // fails later at get().
    assert mHistoryDetailPresenterProvider != null;
    this.mHistoryDetailPresenterProvider = mHistoryDetailPresenterProvider;
  }

  public static MembersInjector<ScanHistoryDetailActivity> create(Provider<ScanHistoryDetailContract.IScanHistoryDetailPresenter> mHistoryDetailPresenterProvider) {
      return new ScanHistoryDetailActivity_MembersInjector(mHistoryDetailPresenterProvider);
  }

  @Override
  public void injectMembers(ScanHistoryDetailActivity instance) {
    // Unlike the static helper below, this rejects a null activity with an explicit
    // NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHistoryDetailPresenter = mHistoryDetailPresenterProvider.get();
  }

  public static void injectMHistoryDetailPresenter(ScanHistoryDetailActivity instance, Provider<ScanHistoryDetailContract.IScanHistoryDetailPresenter> mHistoryDetailPresenterProvider) {
    instance.mHistoryDetailPresenter = mHistoryDetailPresenterProvider.get();
  }
}
