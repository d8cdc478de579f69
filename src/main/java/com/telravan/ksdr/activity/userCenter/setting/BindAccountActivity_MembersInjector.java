/*
 * Fills the presenter field of a BindAccountActivity from a Provider for Dagger. create wraps the
 * provider; injectMembers throws on a null activity and then assigns the presenter. The static
 * injectMBindAccountPresenter makes the same assignment without the null check.
 * BindAccountActivity itself sets this field from its own component in initActivity.
 */
package com.telravan.ksdr.activity.userCenter.setting;

import com.telravan.ksdr.interfaces.userCenter.setting.BindAccountContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindAccountActivity_MembersInjector
        implements MembersInjector<BindAccountActivity> {
    private final Provider<BindAccountContract.IBindAccountPresenter>
    mBindAccountPresenterProvider;

    public BindAccountActivity_MembersInjector(
            Provider<BindAccountContract.IBindAccountPresenter> mBindAccountPresenterProvider) {
        assert mBindAccountPresenterProvider != null;
        this.mBindAccountPresenterProvider = mBindAccountPresenterProvider;
    }

    public static MembersInjector<BindAccountActivity> create(
            Provider<BindAccountContract.IBindAccountPresenter> mBindAccountPresenterProvider) {
        return new BindAccountActivity_MembersInjector(mBindAccountPresenterProvider);
    }

    @Override
    public void injectMembers(BindAccountActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again, so whether instances are shared depends on the
        // provider's scope.
        instance.mBindAccountPresenter = mBindAccountPresenterProvider.get();
    }

    public static void injectMBindAccountPresenter(
            BindAccountActivity instance,
            Provider<BindAccountContract.IBindAccountPresenter> mBindAccountPresenterProvider) {
        instance.mBindAccountPresenter = mBindAccountPresenterProvider.get();
    }
}
