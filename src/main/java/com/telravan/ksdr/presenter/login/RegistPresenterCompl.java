/*
 * Drives the phone-number sign-up screen: it validates input, requests a verification code,
 * submits registration, logs in automatically or binds a third-party account, and reports each
 * outcome to the view. Every network call comes from the model as an RxJava stream that runs on
 * the io scheduler and is observed on the main thread. All of these calls share one
 * RegistObserver, which picks its branch from the response's getUrl() value. The code-fetch result
 * supplies mUuid, which checkToRegist requires before it submits, and the phone and password saved
 * by checkToRegist are the values persisted after a later login succeeds. A Handler-driven
 * CountDown updates the get-code button once per second.
 */
package com.telravan.ksdr.presenter.login;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.telravan.ksdr.R;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.constants.AppConfig;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.GetVCodeEntity;
import com.telravan.ksdr.entity.LoginUserInfo;
import com.telravan.ksdr.entity.OauthEntity;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.login.RegistContract;
import com.telravan.ksdr.model.login.RegistModelCompl;
import com.telravan.ksdr.utils.HttpResponceUtils;
import com.telravan.ksdr.utils.SharedPreferencesUtils;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

public class RegistPresenterCompl implements RegistContract.IRegistPresenter {

    private final String TAG = getClass().getSimpleName();

    private RegistContract.IRegistView mRegistView;
    private RegistContract.IRegistModel mRegistModel;
    private RegistObserver mRegistObserver;

    /**
     * Seconds left on the get-code button. startCountDown resets it to 60 and each CountDown tick
     * lowers it by one, down to -1, at which point the button is re-enabled.
     */
    private int mVcodeCountDownTime = 60;
    /**
     * Bound to the looper of the thread that constructs the presenter, so every CountDown tick
     * runs on that thread.
     */
    private Handler mHandler = new Handler();
    private CountDown mVcodeCountDown;

    /**
     * Server token from the last successful getVCode response; it is sent with the registration
     * and must be non-empty before checkToRegist submits.
     */
    private String mUuid;
    /**
     * Set only by checkToRegist, even when its validation then fails. The mobileLogin branch
     * writes these two fields to preferences, so a login started through automaticLogin alone
     * stores whatever the last checkToRegist call left, possibly null.
     */
    private String mPhoneNum;
    private String mPassword;

    @Inject
    public RegistPresenterCompl(RegistContract.IRegistView registView) {
        this.mRegistView = registView;
        this.mRegistModel = new RegistModelCompl(mRegistView);
        // One observer serves every request. Each call passes its endpoint through setUrl when
        // subscribing, and onNext branches on the response's URL.
        this.mRegistObserver = new RegistObserver(mRegistView.getContext(), "reg/mobileLogin");
        this.mVcodeCountDown = new CountDown();
    }

    @Override
    public void initData() {

    }

    /**
     * Checks for an empty number first, then the phone format, showing one snackbar for the first
     * failure. On valid input it disables the button, showing the current seconds value, and hands
     * the number back to the view through canGetVCode instead of calling the server itself.
     */
    @Override
    public void chackToGetVcode(String phoneNum) {
        if (StringUtils.isEmpty(phoneNum)) {
            mRegistView.showSnackBar(mRegistView.getContext().getResources().getString(R.string.activity_login_username_is_null));
        } else if (!StringUtils.isPhoneNumber(phoneNum)) {
            mRegistView.showSnackBar(mRegistView.getContext().getResources().getString(R.string.phone_number_format_error));
        } else {
            mRegistView.changeGetVCodeBtnState(false, false, mVcodeCountDownTime);
            mRegistView.canGetVCode(phoneNum);
        }
    }

    /**
     * On success the observer reports phoneNumIsNotRegisted(true). A failure whose message equals
     * one exact server text reports false instead, and any other failure goes to
     * httpConnectFailure.
     */
    @Override
    public void checkLoginName(String phoneNum) {
        mRegistModel.checkPhoneNumIsRegisted(phoneNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mRegistObserver.setUrl("reg/checkLoginName"));
    }

    /**
     * On success the first data item's uuid becomes mUuid and is passed to getVCodeSuccess. On
     * failure or error the get-code button is re-enabled.
     */
    @Override
    public void getVCode(String phoneNum) {
        mRegistModel.getVCode(phoneNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mRegistObserver.setUrl("reg/getVCode"));
    }

    /**
     * Resets the value to 60 and posts the first tick with no delay, so the button shows 60 at
     * once; each tick then re-posts itself one second later.
     */
    @Override
    public void startCountDown() {
        mVcodeCountDownTime = 60;
        mHandler.post(mVcodeCountDown);
    }

    /**
     * Stores phone and password before validating, then checks in this order: empty phone, phone
     * format, missing uuid, empty code, empty password, length under 6, and
     * StringUtils.checkPassword. Only the first failing rule is shown. For example, a valid number
     * with no earlier getVCode stops at the uuid check even if the password is empty.
     */
    @Override
    public void checkToRegist(String phoneNum, String password, String vcode) {
        mPhoneNum = phoneNum;
        mPassword = password;
        if (StringUtils.isEmpty(phoneNum)) {
            mRegistView.showSnackBar(mRegistView.getContext().getResources().getString(R.string.activity_login_username_is_null));
        } else if (!StringUtils.isPhoneNumber(phoneNum)) {
            mRegistView.showSnackBar(mRegistView.getContext().getResources().getString(R.string.phone_number_format_error));
        } else if (StringUtils.isEmpty(mUuid)) {
            mRegistView.showSnackBar(mRegistView.getContext().getResources().getString(R.string.please_get_the_verification_code_first));
        } else if (StringUtils.isEmpty(vcode)) {
            mRegistView.showSnackBar(mRegistView.getContext().getResources().getString(R.string.vcode_is_null));
        } else if (StringUtils.isEmpty(password)) {
            mRegistView.showSnackBar(mRegistView.getContext().getResources().getString(R.string.activity_login_password_is_null));
        } else if (password.length() < 6) {
            mRegistView.showSnackBar(mRegistView.getContext().getResources().getString(R.string.password_less_than_six_hint));
        } else if (!StringUtils.checkPassword(password)) {
            mRegistView.showSnackBar(mRegistView.getContext().getResources().getString(R.string.password_format_error));
        } else {
            mRegistModel.submitRegist(phoneNum, password, mUuid, vcode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mRegistObserver.setUrl("reg/mobileReg"));
        }
    }

    /**
     * Success runs the mobileLogin branch: the user is logged in, credentials and the auto_login
     * flag are saved, location and push tags are sent, and then loginSuccess fires.
     */
    @Override
    public void automaticLogin(String phoneNum, String password) {
        mRegistModel.automaticLogin(phoneNum, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mRegistObserver.setUrl("reg/mobileLogin"));
    }

    /**
     * Success converts the first data item to OauthEntity, logs in through loginByThirdParty and
     * calls bindAccountSuccess.
     */
    @Override
    public void bindUserAccount(String phoneNum, String password, String unionid) {
        mRegistModel.bindUserAccount(phoneNum, password, unionid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mRegistObserver.setUrl("reg/bindUserAccountByUnionId"));
    }

    @Override
    public void finishActivity() {
        mRegistObserver.disposeObserver();
    }

    /**
     * Each payload's data is cast to ArrayList, and its first element is round-tripped through
     * Gson toJson/fromJson to turn the generic parsed object into the typed entity. Every success
     * branch that reads get(0) therefore needs at least one element.
     */
    private class RegistObserver extends MyObserver {

        public RegistObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);
            if (((BaseConnectEntity) o).isSuccess()) {
                if ("reg/checkLoginName".equals(((BaseConnectEntity) o).getUrl())) {
                    mRegistView.phoneNumIsNotRegisted(true);

                } else if ("reg/getVCode".equals(((BaseConnectEntity) o).getUrl())) {
                    GetVCodeEntity getVCodeEntity = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) o).getData()).get(0)), GetVCodeEntity.class);
                    mUuid = getVCodeEntity.getUuid();
                    mRegistView.getVCodeSuccess(mUuid);

                } else if ("reg/mobileReg".equals(((BaseConnectEntity) o).getUrl())) {
                    mRegistView.registSuccess();

                } else if ("reg/mobileLogin".equals(((BaseConnectEntity) o).getUrl())) {
                    LoginUserInfo loginUserInfo = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) o).getData()).get(0)), LoginUserInfo.class);
                    HttpResponceUtils.login(loginUserInfo);
                    SharedPreferencesUtils.setStringPreferences("user_info", "username", mPhoneNum);
                    SharedPreferencesUtils.setStringPreferences("user_info", "password", mPassword);
                    // Credentials and auto_login are persisted before loginSuccess runs, so the
                    // view already finds them saved when it reacts.
                    SharedPreferencesUtils.setBooleanPreferences("user_info", "auto_login", true);

                    // Location is sent only when a district is known. The request reuses this
                    // observer, and its success URL matches no branch, so only a failed response
                    // reaches the view.
                    if (!StringUtils.isEmpty(AppConfig.DISTRICT)) {
                        try {
                            mRegistModel.saveUserLocation().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(setUrl("appUser/saveUserLocation"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }

                    // The push alias and the single tag "2" are registered best-effort: any
                    // exception is printed and the login still completes.
                    try {
                        Set<String> tagSet = new LinkedHashSet<>();
                        tagSet.add("2");
                        JPushInterface.setAliasAndTags(mRegistView.getContext(), ProjectApplication.mPlatUserId, tagSet, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mRegistView.loginSuccess();

                } else if ("reg/bindUserAccountByUnionId".equals(((BaseConnectEntity) o).getUrl())) {
                    OauthEntity oauthEntity = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) o).getData()).get(0)), OauthEntity.class);
                    HttpResponceUtils.loginByThirdParty(oauthEntity);
                    mRegistView.bindAccountSuccess();
                }

            } else {
                // Any unsuccessful response, whatever its URL, re-enables the get-code button
                // before it is reported.
                mRegistView.changeGetVCodeBtnState(true, true, 0);

                Log.e(TAG,"onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).getTips()) ? "" : ((BaseConnectEntity) o).getTips()));
                // A failed name check counts as already registered only when the message equals
                // this exact text; any other failure text is treated as a connection failure.
                if ("reg/checkLoginName".equals(((BaseConnectEntity) o).getUrl()) && ((BaseConnectEntity) o).getMessage().equals("用户已存在！")) {
                    mRegistView.phoneNumIsNotRegisted(false);
                } else {
                    mRegistView.httpConnectFailure(((BaseConnectEntity) o).getUrl(), ((BaseConnectEntity) o).getMessage());
                }
            }
        }

        /**
         * Transport errors log the cause and re-enable the get-code button.
         */
        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            Log.e(TAG, "onError: e = " + e.getCause());
            mRegistView.changeGetVCodeBtnState(true, true, 0);
        }
    }

    /**
     * Each run shows the current value, decrements it, and re-posts itself after 1000 ms while the
     * value is still 0 or more. Starting at 60, the button shows 60, 59, … 0, which is 61 ticks
     * over about 60 seconds. The run that turns 0 into -1 removes pending callbacks and re-enables
     * the button with 0.
     */
    class CountDown implements Runnable {

        @Override
        public void run() {
            mRegistView.changeGetVCodeBtnState(false, false, mVcodeCountDownTime);
            mVcodeCountDownTime--;
            if (mVcodeCountDownTime >= 0) {
                mHandler.postDelayed(this, 1000);
            } else {
                mHandler.removeCallbacks(this);
                mRegistView.changeGetVCodeBtnState(true, true, 0);
            }
        }
    }
}
