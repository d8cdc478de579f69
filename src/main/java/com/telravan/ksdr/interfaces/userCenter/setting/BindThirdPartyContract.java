/*
 * Declares the contract for listing and unbinding a user's third-party logins. The component
 * supplies a presenter built by BindThirdPartyModule, the model exposes each server call as an
 * Observable of BaseConnectEntity, and the view gets either a success callback or
 * httpConnectFailure with an error code and message.
 */
package com.telravan.ksdr.interfaces.userCenter.setting;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.UserThirdPartyEntity;
import com.telravan.ksdr.module.userCenter.setting.BindThirdPartyModule;

import dagger.Component;

import io.reactivex.Observable;

import java.util.List;

public interface BindThirdPartyContract {

    @Component(modules = BindThirdPartyModule.class)
    interface BindThirdPartyComponent {

        void Inject(IBindThirdPartyView activity);

        IBindThirdPartyPresenter getPresenter();
    }

    interface IBindThirdPartyView {

        /**
         * Receives the list of UserThirdPartyEntity; the model's fetch takes no user id argument.
         */
        void getUserOAuthInfosByUserIdSuccess(List<UserThirdPartyEntity> list);

        void unbindUserAccountSuccess();

        void httpConnectFailure(String errorCode, String errorMsg);

        void showSnackbar(String message);

        Context getContext();
    }

    @dagger.Module
    interface IBindThirdPartyPresenter {

        void finishActivity();

        void initData();

        void getUserOAuthInfosByUserId();

        /**
         * Identifies the binding to remove only by its oAuthSource string, the same parameter the
         * model's unbindUserAccount takes.
         */
        void unbindUserAccount(String oAuthSource);
    }

    interface IBindThirdPartyModel {

        Observable<BaseConnectEntity> getUserOAuthInfosByUserId();

        Observable<BaseConnectEntity> unbindUserAccount(String oAuthSource);
    }
}
