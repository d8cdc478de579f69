/*
 * Drives the login screen: phone-number login plus WeChat, QQ and Sina Weibo sign-in. Phone login
 * takes two steps: checkToLogin validates and hands the values back to the view through
 * checkLoginSuccess, then generalLogin sends them. Third-party login first opens the client SDK
 * through a startUp method; the credentials returned re-enter through loginByWechat, loginByQQ or
 * loginBySinaWB, and onActivityResult forwards activity results to the QQ listener or Weibo
 * handler kept here. All requests share one LoginObserver, whose success path stores the user, may
 * save the location, registers push alias and tags and calls loginSuccess.
 */
package com.telravan.ksdr.presenter.login;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.telravan.ksdr.R;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.constants.AppConfig;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.LoginUserInfo;
import com.telravan.ksdr.entity.OauthEntity;
import com.telravan.ksdr.entity.QQLoginInfo;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.LoginContract;
import com.telravan.ksdr.model.login.LoginModelCompl;
import com.telravan.ksdr.utils.AppUtils;
import com.telravan.ksdr.utils.HttpResponceUtils;
import com.telravan.ksdr.utils.SharedPreferencesUtils;
import com.telravan.ksdr.utils.StringUtils;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * 登录
 */
public class LoginPresenterCompl implements LoginContract.ILoginPresenter {

    private final String TAG = getClass().getSimpleName();

    /**
     * Kept by generalLogin so a successful reg/mobileLogin response can write them to preferences.
     */
    private String mPhoneNum;
    private String mPassword;

    private IWXAPI mWxApi;
    /**
     * Created once in startUpQQ and reused; onActivityResult passes it to Tencent, so it is null
     * there if QQ login was never started.
     */
    private BaseActivity.QQUiListener mQQUiListener;
    /**
     * Set by startUpSinaWB; onActivityResult skips Weibo forwarding while it is null.
     */
    private SsoHandler mSsoHandler;

    private LoginContract.ILoginView mLoginView;
    private LoginContract.ILoginModel mLoginModel;
    private LoginObserver mLoginObserver;

    @Inject
    public LoginPresenterCompl(LoginContract.ILoginView loginView) {
        this.mLoginView = loginView;
        this.mLoginModel = new LoginModelCompl(loginView);
        // One observer serves every request; setUrl relabels it before each subscribe.
        this.mLoginObserver = new LoginObserver(mLoginView.getContext(), "reg/mobileLogin");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        /**
         * 11101、10102 交给QQ处理
         * 其余交给微博SsoHandler
         */
        if (requestCode == 11101
                || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mQQUiListener);
        } else {
            if (mSsoHandler != null) {
                mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void checkToLogin(String phoneNum, String password) {

        if (StringUtils.isEmpty(phoneNum)) {
            mLoginView.showSnackBar(mLoginView.getContext().getResources().getString(R.string.activity_login_username_is_null));
            return;
        }

        if (!StringUtils.isPhoneNumber(phoneNum)) {
            mLoginView.showSnackBar(mLoginView.getContext().getResources().getString(R.string.phone_number_format_error));
            return;
        }

        if (StringUtils.isEmpty(password)) {
            mLoginView.showSnackBar(mLoginView.getContext().getResources().getString(R.string.activity_login_password_is_null));
            return;
        }

        if (!StringUtils.checkPassword(password)) {
            mLoginView.showSnackBar(mLoginView.getContext().getResources().getString(R.string.password_format_error));
            return;
        }

        // No request is made here; a passing pair goes back to the view, and unlike the
        // forgot-password check there is no separate under-six length test.
        mLoginView.checkLoginSuccess(phoneNum, password);
    }

    @Override
    public void generalLogin(String phoneNum, String password) {

        mPhoneNum = phoneNum;
        mPassword = password;

        mLoginModel.generalLogin(phoneNum, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mLoginObserver.setUrl("reg/mobileLogin"));
    }

    @Override
    public void startUpWechat() {

        if (AppUtils.isWeixinAvilible(mLoginView.getContext())) {
            Log.e("测试", "wx: 有微信");
            // Sets the shared static flag to 2 before opening WeChat; the QQ and Weibo paths set
            // it to -1.
            ProjectApplication.mWXEntryFlag = 2;
            // The API object is created and registered once, then reused on later calls.
            if (mWxApi == null) {
                Log.e("测试", "wx: 初始化api");
                mWxApi = WXAPIFactory.createWXAPI(mLoginView.getContext(), null);
                mWxApi.registerApp("YOUR_WX_APP_ID");
            }

            AppUtils.wx(mWxApi);
        } else {
            // Closes the waiting dialog here because no SDK callback will follow.
            mLoginView.dismissWaitingDialog();
            mLoginView.showSnackBar(mLoginView.getContext().getResources().getString(R.string.wechat_was_not_detected));
        }
    }

    @Override
    public void loginByWechat(String code) {

        // The model's five arguments are filled per provider: WeChat sends only the code, QQ puts
        // openid and access token in the third and fourth slots, Weibo adds a refresh token in the
        // fifth; empty strings mark unused slots.
        mLoginModel.loginByThirdParty("WEIXIN", code, "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mLoginObserver.setUrl("reg/oauth2Login"));
    }

    @Override
    public void startUpQQ() {

        if (AppUtils.isQQClientAvailable(mLoginView.getContext())) {
            ProjectApplication.mWXEntryFlag = -1;
            if (mQQUiListener == null) {
                mQQUiListener = new BaseActivity.QQUiListener();
            }

            // Casts the view's context to BaseActivity, so the view must be backed by one or this
            // throws ClassCastException.
            AppUtils.qq((BaseActivity) mLoginView.getContext(), mQQUiListener);
        } else {
            mLoginView.dismissWaitingDialog();
            mLoginView.showSnackBar(mLoginView.getContext().getResources().getString(R.string.qq_was_not_detected));
        }
    }

    @Override
    public void loginByQQ(QQLoginInfo loginInfo) {

        mLoginModel.loginByThirdParty("QQ", "", loginInfo.getOpenid(), loginInfo.getAccess_token(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mLoginObserver.setUrl("reg/oauth2Login"));
    }

    @Override
    public void startUpSinaWB() {

        ProjectApplication.mWXEntryFlag = -1;

        // No client check here, unlike WeChat and QQ; the returned handler is kept for
        // onActivityResult.
        mSsoHandler = AppUtils.wb((BaseActivity) mLoginView.getContext(), new BaseActivity.AuthListener());
    }

    @Override
    public void loginBySinaWB(String uid, String access_token, String refresh_token) {

        mLoginModel.loginByThirdParty("SINA_WEIBO", "", uid, access_token, refresh_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mLoginObserver.setUrl("reg/oauth2Login"));
    }

    @Override
    public void finishActivity() {
        mLoginObserver.disposeObserver();
    }

    private class LoginObserver extends MyObserver {

        public LoginObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);
            if (((BaseConnectEntity) o).isSuccess()) {

                if ("reg/mobileLogin".equals(((BaseConnectEntity) o).getUrl())) {
                    // The first data element is re-serialized and parsed into LoginUserInfo to get
                    // a typed object; an empty data list throws here.
                    LoginUserInfo loginUserInfo = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) o).getData()).get(0)), LoginUserInfo.class);
                    HttpResponceUtils.login(loginUserInfo);

                    // Only phone login stores these preferences; the third-party branch skips
                    // them.
                    SharedPreferencesUtils.setStringPreferences("user_info", "username", mPhoneNum);
                    SharedPreferencesUtils.setStringPreferences("user_info", "password", mPassword);
                    SharedPreferencesUtils.setBooleanPreferences("user_info", "auto_login", true);

                    // Location is sent only when AppConfig.DISTRICT is set; its reply comes back
                    // to this same onNext as appUser/saveUserLocation, which matches no success
                    // branch, while a failed reply goes to httpConnectFailure.
                    if (!StringUtils.isEmpty(AppConfig.DISTRICT)) {
                        try {
                            mLoginModel.saveUserLocation()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(setUrl("appUser/saveUserLocation"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }

                    /**
                     * 设置别名和标签
                     */
                    try {
                        // Runs after HttpResponceUtils.login and reads
                        // ProjectApplication.mPlatUserId; any exception is only printed, so login
                        // still completes.
                        Set<String> tagSet = new LinkedHashSet<String>();
                        tagSet.add("2");
                        JPushInterface.setAliasAndTags(mLoginView.getContext(), ProjectApplication.mPlatUserId, tagSet, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mLoginView.loginSuccess();
                } else if ("reg/oauth2Login".equals(((BaseConnectEntity) o).getUrl())) {
                    OauthEntity oauthEntity = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) o).getData()).get(0)), OauthEntity.class);
                    // Same sequence as phone login, starting from OauthEntity and without saving
                    // username, password or auto_login.
                    HttpResponceUtils.loginByThirdParty(oauthEntity);

                    if (!StringUtils.isEmpty(AppConfig.DISTRICT)) {
                        try {
                            mLoginModel.saveUserLocation()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(setUrl("appUser/saveUserLocation"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }

                    /**
                     * 设置别名和标签
                     */
                    try {
                        Set<String> tagSet = new LinkedHashSet<String>();
                        tagSet.add("2");
                        JPushInterface.setAliasAndTags(mLoginView.getContext(), ProjectApplication.mPlatUserId, tagSet, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mLoginView.loginSuccess();
                }
            } else {
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).getTips()) ? "" : ((BaseConnectEntity) o).getTips()));
                // The view receives the response url and message so it can tell which request
                // failed.
                mLoginView.httpConnectFailure(((BaseConnectEntity) o).getUrl(), ((BaseConnectEntity) o).getMessage());
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            // Beyond MyObserver's own handling this only logs; getCause() may be null, which logs
            // as the text null.
            super.onError(e);
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }
}
