/*
 * Builds the registration flow's requests: checking a phone number, requesting a verification
 * code, registering, logging in with the new account, binding a third-party account to a phone
 * number, and uploading the stored location. Every method forwards to the ApiService fetched from
 * MyApi in the constructor and returns its Observable untouched.
 */
package com.telravan.ksdr.model.login;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.constants.AppConfig;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.login.RegistContract;

import dagger.Module;
import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

@Module
public class RegistModelCompl implements RegistContract.IRegistModel {
    private RegistContract.IRegistView mRegistView;
    private ApiService mApi;

    public RegistModelCompl(RegistContract.IRegistView view) {
        mRegistView = view;
        mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> checkPhoneNumIsRegisted(String telNum) {
        return mApi.checkPhoneNumIsRegisted(telNum);
    }

    @Override
    public Observable<BaseConnectEntity> getVCode(String telNum) {
        return mApi.getVCode(telNum);
    }

    @Override
    public Observable<BaseConnectEntity> submitRegist(String userName, String password, String uuid, String vCode) {
        // userName fills the first two parameters, and vCode is sent before uuid, which is the
        // reverse of this method's own order.
        return mApi.submitRegist(userName,userName,password,vCode,uuid);
    }

    @Override
    public Observable<BaseConnectEntity> automaticLogin(String username, String password) {
        return mApi.generalLogin(username, password);
    }

    @Override
    public Observable<BaseConnectEntity> bindUserAccount(String telNum, String password, String unionid) {
        // The shared ProjectApplication flag is set before mPlatUserId is read; the last argument
        // is the fixed string "1".
        ProjectApplication.setHttpPlatUserId = true;
        return mApi.bindUserAccount(ProjectApplication.mPlatUserId, telNum,password,unionid,"1");
    }

    /**
     * 上传用户地理位置信息
     *
     * @throws UnsupportedEncodingException
     */
    @Override
    public Observable<BaseConnectEntity> saveUserLocation() throws UnsupportedEncodingException {
        // Each place name is percent-encoded as UTF-8, the same as in login, so a space becomes
        // "+".
        return mApi.saveUserLocation(String.valueOf(AppConfig.LONGITUDE),
                String.valueOf(AppConfig.LATITUDE),
                URLEncoder.encode(AppConfig.PROVINCE, "UTF-8"),
                URLEncoder.encode(AppConfig.CITY, "UTF-8"),
                URLEncoder.encode(AppConfig.DISTRICT, "UTF-8"));
    }
}
