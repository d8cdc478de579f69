/*
 * Builds the requests made while the app starts up: logging in again with a username and password
 * or with third-party tokens, uploading the location held in AppConfig, and checking for a newer
 * app version. Each method forwards to the ApiService taken from MyApi in the constructor and
 * returns its Observable unchanged, so the caller decides when to subscribe. The location and
 * version methods read shared static state from AppConfig and ProjectApplication each time they
 * are called.
 */
package com.telravan.ksdr.model;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.constants.AppConfig;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.login.LoadingContract;
import com.telravan.ksdr.utils.PackageUtils;

import dagger.Module;
import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

@Module
public class LoadingModelCompl implements LoadingContract.ILoadingModel{

    private LoadingContract.ILoadingView mILoadingView;
    private ApiService mApi;

    public LoadingModelCompl(LoadingContract.ILoadingView view) {
        mILoadingView = view;
        mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> automaticLogin(String username, String password) {
        return mApi.generalLogin(username,password);
    }

    @Override
    public Observable<BaseConnectEntity> automaticLoginByThirdParty(String platformType, String unionid, String openid, String token, String refreshToken) {
        return mApi.loginByThirdParty(platformType,unionid,openid,token,refreshToken);
    }

    /**
     * 上传用户地理位置信息
     *
     * @throws UnsupportedEncodingException
     */
    @Override
    public Observable<BaseConnectEntity> saveUserLocation() throws UnsupportedEncodingException {
        // Each place name is percent-encoded as UTF-8, so a space becomes "+"; a null name makes
        // URLEncoder.encode throw NullPointerException before any request is built.
        return mApi.saveUserLocation(String.valueOf(AppConfig.LONGITUDE),
                String.valueOf(AppConfig.LATITUDE),
                URLEncoder.encode(AppConfig.PROVINCE, "UTF-8"),
                URLEncoder.encode(AppConfig.CITY, "UTF-8"),
                URLEncoder.encode(AppConfig.DISTRICT, "UTF-8"));
    }

    /**
     * 检查版本更新
     */
    @Override
    public Observable<BaseConnectEntity> checkVersion() {
        // The shared flag is set before the request is built, and nothing here clears it
        // afterwards.
        ProjectApplication.setHttpPlatUserId = true;
        return mApi.checkVersion("http://www.app.example/ssk-platform-mobile/mobile/exec?m=getAppVersionUp",
                ProjectApplication.mPlatUserId,
                PackageUtils.getVersionCode() + "",
                "01");
    }
}
