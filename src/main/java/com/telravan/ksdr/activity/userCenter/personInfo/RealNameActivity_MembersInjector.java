/*
 * Fills the presenter field of a RealNameActivity from a Provider so a Dagger component can inject
 * it. create wraps the provider in an injector; injectMembers rejects a null activity and then
 * assigns the presenter. The static injectMRealNamePresenter makes the same assignment without the
 * null check.
 */
package com.telravan.ksdr.activity.userCenter.personInfo;

import com.telravan.ksdr.interfaces.userCenter.personInfo.RealNameContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameActivity_MembersInjector implements MembersInjector<RealNameActivity> {
    private final Provider<RealNameContract.IRealNamePresenter> mRealNamePresenterProvider;

    public RealNameActivity_MembersInjector(Provider<RealNameContract.IRealNamePresenter> mRealNamePresenterProvider) {
        assert mRealNamePresenterProvider != null;
        this.mRealNamePresenterProvider = mRealNamePresenterProvider;
    }

    public static MembersInjector<RealNameActivity> create(Provider<RealNameContract.IRealNamePresenter> mRealNamePresenterProvider) {
        return new RealNameActivity_MembersInjector(mRealNamePresenterProvider);
    }

    @Override
    public void injectMembers(RealNameActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every injection, so whether activities share one
        // presenter depends on that provider's scope.
        instance.mRealNamePresenter = mRealNamePresenterProvider.get();
    }

    public static void injectMRealNamePresenter(RealNameActivity instance, Provider<RealNameContract.IRealNamePresenter> mRealNamePresenterProvider) {
        instance.mRealNamePresenter = mRealNamePresenterProvider.get();
    }
}
