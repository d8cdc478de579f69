/*
 * Dagger factory that builds a SubmittedPracticeListPresenterCompl from a view provider and
 * creates a new presenter on every get call instead of caching one. The create method wraps the
 * provider, and the constructor stores it after a null check that only runs with assertions
 * enabled.
 */
package com.telravan.ksdr.presenter.practice;

import com.telravan.ksdr.interfaces.practice.SubmittedPracticeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmittedPracticeListPresenterCompl_Factory implements Factory<SubmittedPracticeListPresenterCompl> {
    private final Provider<SubmittedPracticeListContract.ISubmittedPracticeListView> submittedPracticeListViewProvider;

    public SubmittedPracticeListPresenterCompl_Factory(Provider<SubmittedPracticeListContract.ISubmittedPracticeListView> submittedPracticeListViewProvider) {
        assert submittedPracticeListViewProvider != null;
        this.submittedPracticeListViewProvider = submittedPracticeListViewProvider;
    }

    @Override
    public SubmittedPracticeListPresenterCompl get() {
        return new SubmittedPracticeListPresenterCompl(
                submittedPracticeListViewProvider.get()
        );
    }

    public static Factory<SubmittedPracticeListPresenterCompl> create(Provider<SubmittedPracticeListContract.ISubmittedPracticeListView> submittedPracticeListViewProvider) {
        return new SubmittedPracticeListPresenterCompl_Factory(submittedPracticeListViewProvider);
    }
}
