/*
 * Keeps the user view and provides it, along with a presenter bound to it. A new
 * UserPresenterCompl is built on every getPresenter call, so no presenter state is shared.
 */
package com.telravan.ksdr.module.userCenter;

import com.telravan.ksdr.interfaces.userCenter.UserContract;
import com.telravan.ksdr.presenter.userCenter.UserPresenterCompl;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {
    /**
     * Stored as given, with no null check; a null view is caught by the inject factory.
     */
    private UserContract.IUserView mUserView;

    public UserModule(UserContract.IUserView view) {
        this.mUserView = view;
    }

    @Provides
    public UserContract.IUserView inject() {
        return mUserView;
    }

    @Provides
    public UserContract.IUserPresenter getPresenter() {
        return new UserPresenterCompl(mUserView);
    }
}
