/*
 * Declares the login screen's presenter, view and model, plus the LoginComponent that supplies the
 * presenter from LoginModule. The presenter accepts phone/password and third-party sign-in calls.
 * The model returns observables of BaseConnectEntity for each request. The view receives success,
 * failure, dialog and snackbar calls.
 */
package com.telravan.ksdr.interfaces;

import android.content.Context;
import android.content.Intent;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.QQLoginInfo;
import com.telravan.ksdr.module.login.LoginModule;

import dagger.Component;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;

public interface LoginContract {
    @dagger.Module
    interface ILoginPresenter {

        void initData();

        void checkToLogin(String phone, String pwd);

        void generalLogin(String phone, String pwd);

        void startUpWechat();

        void startUpSinaWB();

        void startUpQQ();

        void loginByWechat(String code);

        void loginBySinaWB(String openId, String accessToken, String name);

        void loginByQQ(QQLoginInfo info);

        /**
         * Uses the same parameter order as Activity.onActivityResult, so a view can pass its
         * result on unchanged.
         */
        void onActivityResult(int requestCode, int responseCode, Intent intent);

        void finishActivity();

    }

    interface ILoginView {

        void loginSuccess();

        /**
         * Receives the same phone and password pair that checkToLogin takes.
         */
        void checkLoginSuccess(String phone, String pwd);

        void httpConnectFailure(String url, String message);

        Context getContext();

        void showWaitingDialog();

        void dismissWaitingDialog();

        void showSnackBar(String string);
    }

    interface ILoginModel {

        Observable<BaseConnectEntity> generalLogin(String account, String pwd);

        Observable<BaseConnectEntity> loginByThirdParty(String openId, String name, String token, String type, String headIcon);

        /**
         * UnsupportedEncodingException is a checked exception here, so every caller must catch or
         * rethrow it.
         */
        Observable<BaseConnectEntity> saveUserLocation() throws UnsupportedEncodingException;

    }

    @Component(modules = {LoginModule.class})
    interface LoginComponent {

        void Inject(ILoginView activity);

        ILoginPresenter getPresenter();

    }
}
