/*
 * Dagger members injector that sets the presenter field of a SubmittedPracticeDetailActivity from
 * a Provider, calling get() once per injection.
 */
package com.telravan.ksdr.activity.practice;

import com.telravan.ksdr.interfaces.practice.SubmittedPracticeDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmittedPracticeDetailActivity_MembersInjector
        implements
                MembersInjector<SubmittedPracticeDetailActivity> {
    private final Provider<SubmittedPracticeDetailContract.ISubmittedPracticeDetailPresenter>
            mSubmittedPracticeDetailPresenterProvider;

    public SubmittedPracticeDetailActivity_MembersInjector(
            Provider<SubmittedPracticeDetailContract.ISubmittedPracticeDetailPresenter>
            mSubmittedPracticeDetailPresenterProvider) {
        // This check only runs when Java assertions are enabled; otherwise a null provider is
        // stored and fails when injectMembers calls get().
        assert mSubmittedPracticeDetailPresenterProvider != null;
        this.mSubmittedPracticeDetailPresenterProvider = mSubmittedPracticeDetailPresenterProvider;
    }

    public static MembersInjector<SubmittedPracticeDetailActivity> create(
            Provider<SubmittedPracticeDetailContract.ISubmittedPracticeDetailPresenter>
            mSubmittedPracticeDetailPresenterProvider) {
        return new SubmittedPracticeDetailActivity_MembersInjector(
                mSubmittedPracticeDetailPresenterProvider);
    }

    @Override
    public void injectMembers(SubmittedPracticeDetailActivity instance) {
        // A null activity is rejected before the provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The activity also assigns this field itself in initActivity, so whichever assignment
        // runs last decides the presenter in use.
        instance.mSubmittedPracticeDetailPresenter = mSubmittedPracticeDetailPresenterProvider.get();
    }

    /**
     * This static form takes the provider per call and writes the field without a null check on
     * the instance.
     */
    public static void injectMSubmittedPracticeDetailPresenter(
            SubmittedPracticeDetailActivity instance,
            Provider<SubmittedPracticeDetailContract.ISubmittedPracticeDetailPresenter>
            mSubmittedPracticeDetailPresenterProvider) {
        instance.mSubmittedPracticeDetailPresenter = mSubmittedPracticeDetailPresenterProvider.get();
    }
}
