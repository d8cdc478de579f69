/*
 * Dagger module that supplies the login view given to its constructor, and presenters built around
 * that same view.
 */
package com.telravan.ksdr.module.login;

import com.telravan.ksdr.interfaces.LoginContract;
import com.telravan.ksdr.presenter.login.LoginPresenterCompl;

import dagger.Provides;

@dagger.Module
public class LoginModule {

    private LoginContract.ILoginView mLoginView;

    public LoginModule(LoginContract.ILoginView view){
        mLoginView = view;
    }

    @Provides
    public LoginContract.ILoginView inject(){
        return mLoginView;
    }

    @Provides
    public LoginContract.ILoginPresenter getPresenter(){
        // Builds a new presenter on every call; there is no reuse.
        return new LoginPresenterCompl(mLoginView);
    }

}
