/*
 * Declares the presenter, model, view and Dagger component of the password-change screen. The
 * presenter's modifyPassword passes a code and a new password to the model, which returns an
 * Observable. The view hears about the result through modifyPasswordSuccess, showSnackbar or
 * httpConnectFailure.
 */
package com.telravan.ksdr.interfaces.userCenter;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.module.userCenter.ModifyPwdModule;

import dagger.Component;

import io.reactivex.Observable;

public interface ModifyPwdContract {
    @dagger.Module
    interface IModifyPwdPresenter{
        void initData();

        void modifyPassword(String codes, String newPwd);

        void finishActivity();
    }

    interface IModifyPwdModel {
        /**
         * The presenter calls its first argument codes and this method calls it code; both are a
         * single String.
         */
        Observable<BaseConnectEntity> modifyPassword(String code, String newPwd);
    }

    interface IModifyPwdView {
        void modifyPasswordSuccess();
        void showSnackbar(String text);
        // 请求接口失败
        void httpConnectFailure(String errorCode, String detailMsg);

        Context getContext();
    }
    @Component(modules = {ModifyPwdModule.class})
    interface ModifyPwdComponent {
        void Inject(IModifyPwdView view);
        IModifyPwdPresenter getPresenter();
    }

}
