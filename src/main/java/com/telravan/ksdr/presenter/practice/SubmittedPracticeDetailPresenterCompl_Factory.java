/*
 * Creates SubmittedPracticeDetailPresenterCompl instances for Dagger injection. Each get call asks
 * the stored provider for a view and passes it to the presenter's injected constructor. Nothing is
 * cached, so every get builds a new presenter, and with it a new model and observer. The static
 * create method wraps a provider in this factory.
 */
package com.telravan.ksdr.presenter.practice;

import com.telravan.ksdr.interfaces.practice.SubmittedPracticeDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmittedPracticeDetailPresenterCompl_Factory
        implements Factory<SubmittedPracticeDetailPresenterCompl> {
    private final Provider<SubmittedPracticeDetailContract.ISubmittedPracticeDetailView> submittedPracticeDetailViewProvider;

    public SubmittedPracticeDetailPresenterCompl_Factory(
            Provider<SubmittedPracticeDetailContract.ISubmittedPracticeDetailView> submittedPracticeDetailViewProvider) {
        // This null check only runs when Java assertions are enabled.
        assert submittedPracticeDetailViewProvider != null;
        this.submittedPracticeDetailViewProvider = submittedPracticeDetailViewProvider;
    }

    @Override
    public SubmittedPracticeDetailPresenterCompl get() {
        return new SubmittedPracticeDetailPresenterCompl(
                submittedPracticeDetailViewProvider.get());
    }

    public static Factory<SubmittedPracticeDetailPresenterCompl> create(
            Provider<SubmittedPracticeDetailContract.ISubmittedPracticeDetailView> submittedPracticeDetailViewProvider) {
        return new SubmittedPracticeDetailPresenterCompl_Factory(submittedPracticeDetailViewProvider);
    }
}
