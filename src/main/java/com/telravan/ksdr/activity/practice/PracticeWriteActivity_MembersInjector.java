/*
 * Dagger members injector that fills the presenter field of a PracticeWriteActivity from a
 * Provider, calling get() on each injection so the activity receives whatever instance that
 * provider hands out at that moment.
 */
package com.telravan.ksdr.activity.practice;

import com.telravan.ksdr.interfaces.practice.PracticeWriteContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticeWriteActivity_MembersInjector
        implements
                MembersInjector<PracticeWriteActivity> {
    private final Provider<PracticeWriteContract.IPracticeWritePresenter>
            mPracticeWritePresenterProvider;

    public PracticeWriteActivity_MembersInjector(
            Provider<PracticeWriteContract.IPracticeWritePresenter>
            mPracticeWritePresenterProvider) {
        // Java assertions are usually disabled at runtime, so a null provider normally passes here
        // and only fails later, when get() is called during injection.
        assert mPracticeWritePresenterProvider != null;
        this.mPracticeWritePresenterProvider = mPracticeWritePresenterProvider;
    }

    public static MembersInjector<PracticeWriteActivity> create(
            Provider<PracticeWriteContract.IPracticeWritePresenter>
            mPracticeWritePresenterProvider) {
        return new PracticeWriteActivity_MembersInjector(mPracticeWritePresenterProvider);
    }

    @Override
    public void injectMembers(PracticeWriteActivity instance) {
        // A null activity is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPracticeWritePresenter = mPracticeWritePresenterProvider.get();
    }

    /**
     * This static variant takes the provider per call and does not check the instance for null.
     */
    public static void injectMPracticeWritePresenter(
            PracticeWriteActivity instance,
            Provider<PracticeWriteContract.IPracticeWritePresenter> mPracticeWritePresenterProvider) {
        instance.mPracticeWritePresenter = mPracticeWritePresenterProvider.get();
    }
}
