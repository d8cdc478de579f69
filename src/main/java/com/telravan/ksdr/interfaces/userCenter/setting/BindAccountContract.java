/*
 * Groups the view, presenter, model and component interfaces for the screen that binds an account
 * with a name and password. The component builds the presenter from BindAccountModule, the model
 * returns the server call as an RxJava Observable of BaseConnectEntity, and the view receives
 * results through callbacks or httpConnectFailure with an error code and message.
 */
package com.telravan.ksdr.interfaces.userCenter.setting;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.module.userCenter.setting.BindAccountModule;

import dagger.Component;

import io.reactivex.Observable;

public interface BindAccountContract {

    @Component(modules = BindAccountModule.class)
    interface BindAccountComponent {

        void Inject(IBindAccountView activity);

        IBindAccountPresenter getPresenter();
    }

    interface IBindAccountView {

        void httpConnectFailure(String errorCode, String message);

        void showSnackBar(String message);

        Context getContext();

        /**
         * Receives an account name and a type string, the same values besides the password that
         * bindAccount takes.
         */
        void canBindAccount(String accountName, String type);

        void bindSuccess();
    }

    @dagger.Module
    interface IBindAccountPresenter {

        void finishActivity();

        void initData();

        void checkToBind(String accountName, String password);

        /**
         * Takes a type string alongside the credentials and passes the same three kinds of values
         * as the model's bindAccount.
         */
        void bindAccount(String accountName, String password, String type);
    }

    interface  IBindAccountModel {

        Observable<BaseConnectEntity> bindAccount(String accountName, String password, String type);
    }
}
