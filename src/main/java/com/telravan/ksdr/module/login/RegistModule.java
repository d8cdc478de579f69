/*
 * Dagger module that supplies the registration view passed to its constructor, and presenters
 * built around that same view.
 */
package com.telravan.ksdr.module.login;

import com.telravan.ksdr.interfaces.login.RegistContract;
import com.telravan.ksdr.presenter.login.RegistPresenterCompl;

import dagger.Provides;

@dagger.Module
public class RegistModule {

    private RegistContract.IRegistView mRegistView;

    public RegistModule(RegistContract.IRegistView view){
        mRegistView = view;
    }

    @Provides
    public RegistContract.IRegistView inject(){
        return mRegistView;
    }

    @Provides
    public RegistContract.IRegistPresenter getPresenter(){
        // Creates a new presenter on each call, each wrapping the one stored view.
        return new RegistPresenterCompl(mRegistView);
    }

}
