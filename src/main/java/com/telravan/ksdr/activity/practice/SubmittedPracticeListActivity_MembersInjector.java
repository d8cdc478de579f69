/*
 * Dagger members injector that sets the presenter field of a SubmittedPracticeListActivity from a
 * Provider, calling get() once on each injection.
 */
package com.telravan.ksdr.activity.practice;

import com.telravan.ksdr.interfaces.practice.SubmittedPracticeListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmittedPracticeListActivity_MembersInjector
        implements
                MembersInjector<SubmittedPracticeListActivity> {
    private final Provider<SubmittedPracticeListContract.ISubmittedPracticeListPresenter>
            mISubmittedPracticeListPresenterProvider;

    public SubmittedPracticeListActivity_MembersInjector(
            Provider<SubmittedPracticeListContract.ISubmittedPracticeListPresenter>
            mISubmittedPracticeListPresenterProvider) {
        // The assert is skipped unless Java assertions are enabled, so a null provider can be
        // stored and only fail at get().
        assert mISubmittedPracticeListPresenterProvider != null;
        this.mISubmittedPracticeListPresenterProvider = mISubmittedPracticeListPresenterProvider;
    }

    public static MembersInjector<SubmittedPracticeListActivity> create(
            Provider<SubmittedPracticeListContract.ISubmittedPracticeListPresenter>
            mISubmittedPracticeListPresenterProvider) {
        return new SubmittedPracticeListActivity_MembersInjector(
                mISubmittedPracticeListPresenterProvider);
    }

    @Override
    public void injectMembers(SubmittedPracticeListActivity instance) {
        // A null activity is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The activity also assigns this field from its own component in initActivity, so the
        // later of the two assignments wins.
        instance.mISubmittedPracticeListPresenter = mISubmittedPracticeListPresenterProvider.get();
    }

    /**
     * The static form takes the provider on each call and does not check the instance for null.
     */
    public static void injectMISubmittedPracticeListPresenter(
            SubmittedPracticeListActivity instance,
            Provider<SubmittedPracticeListContract.ISubmittedPracticeListPresenter>
            mISubmittedPracticeListPresenterProvider) {
        instance.mISubmittedPracticeListPresenter = mISubmittedPracticeListPresenterProvider.get();
    }
}
