/*
 * Holds the three server calls of the password reset flow: checking that a phone number is
 * registered, requesting a verification code for it, and setting the new password with that code.
 * Each call forwards its arguments unchanged and in the same order to the ApiService taken from
 * MyApi in the constructor.
 */
package com.telravan.ksdr.model.login;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.login.ForgetPwdContract;

import dagger.Module;
import io.reactivex.Observable;

@Module
public class ForgetPwdModelCompl implements ForgetPwdContract.IForgetPwdModel {
    private ForgetPwdContract.IForgetPwdView mForgetPwdView;
    private ApiService mApi;

    public ForgetPwdModelCompl(ForgetPwdContract.IForgetPwdView view) {
        mForgetPwdView = view;
        mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> checkPhoneNumIsRegisted(String username) {
        return mApi.checkPhoneNumIsRegisted(username);
    }

    @Override
    public Observable<BaseConnectEntity> getVCode(String telNum) {
        return mApi.getVCode(telNum);
    }

    @Override
    public Observable<BaseConnectEntity> setNewPwd(String telNum, String pwd, String uuid, String vcode) {
        return mApi.setNewPwd(telNum, pwd, uuid, vcode);
    }
}
