/*
 * Injects the presenter into CaptureActivity for Dagger. A held Provider supplies a fresh value
 * from get() on each injection, which is written straight into the activity's package-private
 * mCapturePresenter field. That is why this class sits in the same package.
 */
package com.telravan.ksdr.activity.scanCode;

import com.telravan.ksdr.interfaces.scanCode.CaptureContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptureActivity_MembersInjector implements MembersInjector<CaptureActivity> {
    private final Provider<CaptureContract.ICapturePresenter> mCapturePresenterProvider;

    public CaptureActivity_MembersInjector(Provider<CaptureContract.ICapturePresenter> mCapturePresenterProvider) {
        // The assert only runs when the JVM has assertions turned on.
        assert mCapturePresenterProvider != null;
        this.mCapturePresenterProvider = mCapturePresenterProvider;
    }

    public static MembersInjector<CaptureActivity> create(Provider<CaptureContract.ICapturePresenter> mCapturePresenterProvider) {
        return new CaptureActivity_MembersInjector(mCapturePresenterProvider);
    }

    @Override
    public void injectMembers(CaptureActivity instance) {
        // A null instance is rejected with a NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mCapturePresenter = mCapturePresenterProvider.get();
        }
    }

    /**
     * A static form of the same field write, for callers that inject just this one field.
     */
    public static void injectMCapturePresenter(CaptureActivity instance, Provider<CaptureContract.ICapturePresenter> mCapturePresenterProvider) {
        instance.mCapturePresenter = mCapturePresenterProvider.get();
    }
}
