/*
 * Runs the forgot-password flow for a view: it validates the phone number, asks the model whether
 * the number is registered, requests a verification code, counts down 60 seconds on a Handler,
 * then submits the new password with the uuid from the code response. All three requests go
 * through one shared ForgetPwdObserver, relabelled with setUrl before each subscribe, and its
 * onNext branches on the url carried by the response. The steps depend on order: only an
 * unsuccessful reg/checkLoginName response sets mClickVCode, which checkToSetNewPwd requires, and
 * only a successful reg/getVCode response fills mUuid.
 */
package com.telravan.ksdr.presenter.login;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.telravan.ksdr.R;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.GetVCodeEntity;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.login.ForgetPwdContract;
import com.telravan.ksdr.model.login.ForgetPwdModelCompl;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 忘记密码
 */
public class ForgetPwdPresenterCompl implements ForgetPwdContract.IForgetPwdPresenter {

    private final String TAG = getClass().getSimpleName();

    /**
     * Required by checkToSetNewPwd; set true only by an unsuccessful reg/checkLoginName response
     * and back to false by an unsuccessful reg/getVCode response.
     */
    private boolean mClickVCode = false;
    /**
     * Taken from the first data element of a successful reg/getVCode response and passed to
     * setNewPwd; stays null until such a response arrives.
     */
    private String mUuid;
    /**
     * Stored before validation, so it holds the last number given to checkToGetVCode even if
     * rejected; handed to canGetVCode on the registration-check reply.
     */
    private String mPhoneNum;

    private Handler mHandler;
    private int mVcodeCountDownTime = 60;
    private CountDown mVcodeCountDown;

    private ForgetPwdContract.IForgetPwdView mForgetPwdView;
    private ForgetPwdContract.IForgetPwdModel mForgetPwdModel;
    private ForgetPwdObserver mForgetPwdObserver;

    @Inject
    public ForgetPwdPresenterCompl(ForgetPwdContract.IForgetPwdView forgetPwdView) {
        // A Handler built without a Looper argument binds to the current thread's Looper, so the
        // presenter must be constructed on a thread that has one; CountDown runs there and updates
        // the view.
        this.mHandler = new Handler();
        this.mForgetPwdView = forgetPwdView;
        this.mForgetPwdModel = new ForgetPwdModelCompl(forgetPwdView);
        // Shared by every request in this class; the url given here is only the starting label,
        // and each call replaces it through setUrl.
        this.mForgetPwdObserver = new ForgetPwdObserver(mForgetPwdView.getContext(), "reg/setPWD");
        this.mVcodeCountDown = new CountDown();
    }

    @Override
    public void initData() {

    }

    @Override
    public void checkToGetVCode(String phoneNum) {

        mPhoneNum = phoneNum;

        if (StringUtils.isEmpty(phoneNum)) {
            mForgetPwdView.showSnackBar(mForgetPwdView.getContext().getResources().getString(R.string.activity_login_username_is_null));
            return;
        }

        if (!StringUtils.isPhoneNumber(phoneNum)) {
            mForgetPwdView.showSnackBar(mForgetPwdView.getContext().getResources().getString(R.string.phone_number_format_error));
            return;
        }

        mForgetPwdModel.checkPhoneNumIsRegisted(phoneNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mForgetPwdObserver.setUrl("reg/checkLoginName"));
    }

    @Override
    public void getVCode(String phoneNum) {
        mForgetPwdModel.getVCode(phoneNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mForgetPwdObserver.setUrl("reg/getVCode"));
    }

    @Override
    public void startCountDown() {
        // Reset before posting so each start counts down from 60 again.
        mVcodeCountDownTime = 60;
        mHandler.post(mVcodeCountDown);
    }

    @Override
    public void checkToSetNewPwd(String phoneNum, String password, String vcode) {

        if (StringUtils.isEmpty(phoneNum)) {
            mForgetPwdView.showSnackBar(mForgetPwdView.getContext().getResources().getString(R.string.activity_login_username_is_null));
            return;
        }

        if (!StringUtils.isPhoneNumber(phoneNum)) {
            mForgetPwdView.showSnackBar(mForgetPwdView.getContext().getResources().getString(R.string.phone_number_format_error));
            return;
        }

        // Checked after the phone rules and before the code and password, so an empty form reports
        // the phone number first, then asks for a code to be fetched before looking at the code
        // text.
        if (!mClickVCode) {
            mForgetPwdView.showSnackBar(mForgetPwdView.getContext().getResources().getString(R.string.please_get_the_verification_code_first));
            return;
        }

        if (StringUtils.isEmpty(vcode)) {
            mForgetPwdView.showSnackBar(mForgetPwdView.getContext().getResources().getString(R.string.vcode_is_null));
            return;
        }

        if (StringUtils.isEmpty(password)) {
            mForgetPwdView.showSnackBar(mForgetPwdView.getContext().getResources().getString(R.string.activity_login_password_is_null));
            return;
        }

        // Length is tested before checkPassword, so a five-character value such as abc12 gets the
        // less-than-six hint rather than the format error.
        if (password.length() < 6) {
            mForgetPwdView.showSnackBar(mForgetPwdView.getContext().getResources().getString(R.string.password_less_than_six_hint));
            return;
        }

        if (!StringUtils.checkPassword(password)) {
            mForgetPwdView.showSnackBar(mForgetPwdView.getContext().getResources().getString(R.string.password_format_error));
            return;
        }

        mForgetPwdModel.setNewPwd(phoneNum, password, mUuid, vcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mForgetPwdObserver.setUrl("reg/setPWD"));
    }

    @Override
    public void finishActivity() {
        // Disposes the one observer that serves every request this presenter starts; call it when
        // the screen closes.
        mForgetPwdObserver.disposeObserver();
    }

    /**
     * 验证码计时
     */
    class CountDown implements Runnable {

        @Override
        public void run() {

            // Shows the count before decrementing: starting at 60 the view sees 60, 59, ... 0 at
            // one-second intervals, 61 calls in all; after 0 the count becomes -1 and the else
            // branch ends the run.
            mForgetPwdView.changeGetVCodeBtnState(false, false, mVcodeCountDownTime);

            mVcodeCountDownTime--;

            if (mVcodeCountDownTime >= 0) {
                mHandler.postDelayed(this, 1000);
            } else {
                // Drops any other queued post of this runnable before the button gets (true, true,
                // 0).
                mHandler.removeCallbacks(this);
                mForgetPwdView.changeGetVCodeBtnState(true, true, 0);
            }
        }
    }

    private class ForgetPwdObserver extends MyObserver {

        public ForgetPwdObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);
            // Every item is cast to BaseConnectEntity, so observables subscribed here must emit
            // that type; the response's own url selects the branch.
            if (((BaseConnectEntity) o).isSuccess()) {

                //检查手机号是否注册
                if ("reg/checkLoginName".equals(((BaseConnectEntity) o).getUrl())) {
                    mForgetPwdView.phoneIsNotRegist();
                } else if ("reg/getVCode".equals(((BaseConnectEntity) o).getUrl())) {
                    // The first element of the generic data list is serialized back to JSON and
                    // parsed as GetVCodeEntity to get a typed object; an empty list throws here.
                    GetVCodeEntity getVCodeEntity = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) o).getData()).get(0)), GetVCodeEntity.class);
                    mUuid = getVCodeEntity.getUuid();
                    mForgetPwdView.getVCodeSuccess(mUuid);
                } else if ("reg/setPWD".equals(((BaseConnectEntity) o).getUrl())) {
                    mForgetPwdView.setNewPwdSuccess();
                }
            } else {
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).getTips()) ? "" : ((BaseConnectEntity) o).getTips()));

                // A failed reg/getVCode resets the button here and, because the next test is for a
                // different url, also reaches httpConnectFailure below.
                if ("reg/getVCode".equals(((BaseConnectEntity) o).getUrl())) {
                    mClickVCode = false;
                    mForgetPwdView.changeGetVCodeBtnState(false, true, -1);
                }

                if ("reg/checkLoginName".equals(((BaseConnectEntity) o).getUrl())) {

                    //没有注册的提示是成功，这里的外层直接认为是失败的，也要能走给获取验证码按钮赋值和控制按钮状态
                    mClickVCode = true;
                    mForgetPwdView.changeGetVCodeBtnState(false, false, -1);
                    mForgetPwdView.canGetVCode(mPhoneNum);
                } else {
                    mForgetPwdView.httpConnectFailure(((BaseConnectEntity) o).getUrl(), ((BaseConnectEntity) o).getMessage());
                }
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            // Applies to whichever request failed, since this observer serves all three; it leaves
            // the button in the same (false, true, -1) state a failed reg/getVCode response gives.
            mForgetPwdView.changeGetVCodeBtnState(false, true, -1);
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }
}
