/*
 * Declares the presenter, model, view and Dagger component of the user screen. The presenter's
 * queryNewAdvice, queryUserInfo and logOff each call the model method of the same name, which
 * returns an Observable of BaseConnectEntity. Results come back through the view's matching
 * success callbacks, and failures through httpConnectFailure or showSnackbar.
 */
package com.telravan.ksdr.interfaces.userCenter;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.UserInfo;
import com.telravan.ksdr.module.userCenter.UserModule;

import dagger.Component;

import io.reactivex.Observable;

public interface UserContract {
    @dagger.Module
    interface IUserPresenter{
        void initData();

        void queryNewAdvice();
        void queryUserInfo();
        void logOff();

        void finishActivity();
    }

    interface IUserModel {
        Observable<BaseConnectEntity> queryNewAdvice();
        Observable<BaseConnectEntity> queryUserInfo();
        Observable<BaseConnectEntity> logOff();
    }

    interface IUserView {
        void queryNewAdviceSuccess();
        /**
         * Unlike the other success callbacks, this one carries data: the loaded UserInfo.
         */
        void queryUserInfoSuccess(UserInfo userInfo);
        void logOffSuccess();

        Context getContext();
        // 弹出snackbar
        void showSnackbar(String text);
        // 请求接口失败
        void httpConnectFailure(String errorCode, String detailMsg);
    }
    @Component(modules = {UserModule.class})
    interface UserComponent {
        void Inject(IUserView view);
        IUserPresenter getPresenter();
    }

}
