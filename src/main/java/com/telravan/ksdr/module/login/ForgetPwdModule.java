/*
 * Dagger module that supplies the forget-password view passed to its constructor, and presenters
 * built around that same view, to the including component.
 */
package com.telravan.ksdr.module.login;

import com.telravan.ksdr.interfaces.login.ForgetPwdContract;
import com.telravan.ksdr.presenter.login.ForgetPwdPresenterCompl;

import dagger.Provides;

@dagger.Module
public class ForgetPwdModule {

    private ForgetPwdContract.IForgetPwdView mForgetPwdView;

    public ForgetPwdModule(ForgetPwdContract.IForgetPwdView view){
        mForgetPwdView = view;
    }

    @Provides
    public ForgetPwdContract.IForgetPwdView inject(){
        return mForgetPwdView;
    }

    @Provides
    public ForgetPwdContract.IForgetPwdPresenter getPresenter(){
        // Makes a new presenter each call; nothing here caches it.
        return new ForgetPwdPresenterCompl(mForgetPwdView);
    }

}
