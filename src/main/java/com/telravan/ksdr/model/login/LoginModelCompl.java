/*
 * Builds the login screen's requests: password login, third-party login and uploading the location
 * stored in AppConfig. Each method returns the Observable from the ApiService obtained through
 * MyApi in the constructor.
 */
package com.telravan.ksdr.model.login;

import com.telravan.ksdr.constants.AppConfig;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.LoginContract;

import dagger.Module;
import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

@Module
public class LoginModelCompl implements LoginContract.ILoginModel {
    private LoginContract.ILoginView mLoginView;
    private ApiService mApi;

    public LoginModelCompl(LoginContract.ILoginView view) {
        mLoginView = view;
        mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> generalLogin(String username, String password) {
        return mApi.generalLogin(username, password);
    }

    /**
     * 上传用户地理位置信息
     *
     * @throws UnsupportedEncodingException
     */
    @Override
    public Observable<BaseConnectEntity> saveUserLocation() throws UnsupportedEncodingException {
        // Place names are percent-encoded as UTF-8 before sending; a null name makes
        // URLEncoder.encode throw NullPointerException before the request exists.
        return mApi.saveUserLocation(String.valueOf(AppConfig.LONGITUDE),
                String.valueOf(AppConfig.LATITUDE),
                URLEncoder.encode(AppConfig.PROVINCE, "UTF-8"),
                URLEncoder.encode(AppConfig.CITY, "UTF-8"),
                URLEncoder.encode(AppConfig.DISTRICT, "UTF-8"));
    }

    @Override
    public Observable<BaseConnectEntity> loginByThirdParty(String oauth, String code, String unionid, String accessToken, String refreshToken) {
        // Arguments are sent in the order oauth, unionid, code, accessToken, refreshToken, so code
        // and unionid swap places relative to this method's parameters.
        return mApi.loginByThirdParty(oauth, unionid, code, accessToken, refreshToken);
    }
}
