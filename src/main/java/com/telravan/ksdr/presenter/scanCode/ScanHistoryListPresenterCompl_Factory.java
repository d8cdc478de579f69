/*
 * Builds a new ScanHistoryListPresenterCompl on each get(), using the view its provider supplies
 * at that moment.
 */
package com.telravan.ksdr.presenter.scanCode;

import com.telravan.ksdr.interfaces.scanCode.ScanHistoryListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanHistoryListPresenterCompl_Factory implements Factory<ScanHistoryListPresenterCompl> {
    private final Provider<ScanHistoryListContract.IScanHistoryListView> scanHistoryListViewProvider;

    public ScanHistoryListPresenterCompl_Factory(Provider<ScanHistoryListContract.IScanHistoryListView> scanHistoryListViewProvider) {
        // This check runs only when Java assertions are enabled.
        assert scanHistoryListViewProvider != null;
        this.scanHistoryListViewProvider = scanHistoryListViewProvider;
    }

    @Override
    public ScanHistoryListPresenterCompl get() {
        // Each call creates a separate presenter with its own page state.
        return new ScanHistoryListPresenterCompl(scanHistoryListViewProvider.get());
    }

    /**
     * Static entry point that wraps the provider in a new factory.
     */
    public static Factory<ScanHistoryListPresenterCompl> create(Provider<ScanHistoryListContract.IScanHistoryListView> scanHistoryListViewProvider) {
        return new ScanHistoryListPresenterCompl_Factory(scanHistoryListViewProvider);
    }

}
