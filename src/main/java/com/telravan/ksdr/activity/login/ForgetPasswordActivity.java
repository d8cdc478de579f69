/*
 * Runs the password-reset screen: the user enters a phone number, requests a verification code,
 * and submits a new password with that code. Clicks hand the field texts to the presenter, and the
 * view methods here are the contract's callbacks. A code request goes through a check, then
 * canGetVCode to getVCode, then getVCodeSuccess, which starts a countdown whose state
 * changeGetVCodeBtnState renders. An unregistered number raises a dialog given mHandler, which can
 * jump to registration. On success the phone is saved as the username and the screen closes, with
 * each finish notifying the presenter first.
 */
package com.telravan.ksdr.activity.login;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telravan.ksdr.R;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.common.MyTextWatcher;
import com.telravan.ksdr.databinding.ActivityForgetPwdBinding;
import com.telravan.ksdr.interfaces.login.DaggerForgetPwdContract_ForgetPwdComponent;
import com.telravan.ksdr.interfaces.login.ForgetPwdContract;
import com.telravan.ksdr.module.login.ForgetPwdModule;
import com.telravan.ksdr.utils.CustomShowDialogUtils;
import com.telravan.ksdr.utils.SharedPreferencesUtils;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.SnackbarUtils;
import com.telravan.ksdr.utils.StringUtils;
import com.telravan.ksdr.utils.ToastUtils;

import javax.inject.Inject;

public class ForgetPasswordActivity extends BaseActivity implements ForgetPwdContract.IForgetPwdView, View.OnClickListener {

    ActivityForgetPwdBinding mForgetPwdBinding;

    private InputMethodManager mInputMethodManager;
    @Inject
    ForgetPwdContract.IForgetPwdPresenter mForgetPwdPresenter;
    private AlertDialog mNotRegistDialog;

    @Override
    protected void initActivity() {

        mForgetPwdBinding = DataBindingUtil.setContentView(this, R.layout.activity_forget_pwd);
        // Assigned straight from the Dagger component, with a module wrapping this activity as the
        // view.
        mForgetPwdPresenter = DaggerForgetPwdContract_ForgetPwdComponent.builder()
                .forgetPwdModule(new ForgetPwdModule(this))
                .build()
                .getPresenter();
    }

    @Override
    protected void initUI() {
        mForgetPwdBinding.rlForgetPwdTitleLayout.tvTopTitle.setText(getResources().getString(R.string.forget_password));
    }

    @Override
    protected void initData() {
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // The phone field is prefilled only when the intent carries a "phoneNum" extra that is
        // non-empty and passes the phone-number check; otherwise it stays blank.
        if (null != getIntent().getExtras() && !StringUtils.isEmpty(getIntent().getExtras().getString("phoneNum"))
                && StringUtils.isPhoneNumber(getIntent().getExtras().getString("phoneNum"))) {

            mForgetPwdBinding.etForgetUserName.setText(getIntent().getExtras().getString("phoneNum"));
        }
    }

    @Override
    protected void initListener() {
        mForgetPwdBinding.etForgetAuthCode.addTextChangedListener(new MyTextWatcher(getContext(), mForgetPwdBinding.etForgetAuthCode));
        mForgetPwdBinding.tvForgetGetCode.setOnClickListener(this);
        mForgetPwdBinding.btnForgetCommit.setOnClickListener(this);
        mForgetPwdBinding.rlForgetPwdTitleLayout.ivTopLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:          //左上角返回键，关闭页面
                finish();
                break;
            case R.id.tv_forget_get_code:   //获取验证码
                // Hides the soft keyboard, then passes the raw phone text to the presenter's check
                // step; the code itself is requested later, from canGetVCode.
                mInputMethodManager.hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), 0);
                mForgetPwdPresenter.checkToGetVCode(mForgetPwdBinding.etForgetUserName.getText().toString());
                break;
            case R.id.btn_forget_commit:    //提交数据，设置新密码
                // Phone, new password and code go over as raw text in that order; validation is
                // left to the presenter.
                mForgetPwdPresenter.checkToSetNewPwd(mForgetPwdBinding.etForgetUserName.getText().toString(), mForgetPwdBinding.etForgetPassword.getText().toString(), mForgetPwdBinding.etForgetAuthCode.getText().toString());
                break;
        }
    }

    /**
     * 页面的上下文环境
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 提示
     */
    @Override
    public void showSnackBar(String message) {
        SnackbarUtils.Short(mForgetPwdBinding.llForgetPwdAllLayout, message).show();
    }

    /**
     * 手机号码未注册
     */
    @Override
    public void phoneIsNotRegist() {
        // The dialog is built once with mHandler, whose case 1019 below opens registration, and is
        // shown only if not already on screen, so repeated calls never stack dialogs.
        if (null == mNotRegistDialog) {
            mNotRegistDialog = CustomShowDialogUtils.createNotRegistHintDialog(getContext(), mHandler);
        }
        if (!mNotRegistDialog.isShowing()) {
            mNotRegistDialog.show();
        }
    }

    /**
     * 修改获取验证码按钮的状态
     */
    @Override
    public void changeGetVCodeBtnState(boolean finishCountDown, boolean canGetVcode, int countDownTime) {
        // Clickability changes only when it differs from canGetVcode. Example: finishCountDown
        // false with countDownTime 42 shows "42秒"; a negative time leaves the text as is;
        // finishCountDown true restores the get-code label and the theme-colored outline that
        // replaces the grey set by getVCodeSuccess.
        if (mForgetPwdBinding.tvForgetGetCode.isClickable() != canGetVcode) {
            mForgetPwdBinding.tvForgetGetCode.setClickable(canGetVcode);
        }
        if (finishCountDown) {
            mForgetPwdBinding.tvForgetGetCode.setText(getContext().getResources().getString(R.string.get_vcode));
            mForgetPwdBinding.tvForgetGetCode.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.shape_theme_color_line));
        } else {
            if (countDownTime >= 0) {
                mForgetPwdBinding.tvForgetGetCode.setText(countDownTime + "秒");
            }
        }
    }

    /**
     * 可以获取验证码
     */
    @Override
    public void canGetVCode(String phoneNum) {
        // The check step ends here, and the actual code request goes back to the presenter with
        // the same number.
        mForgetPwdPresenter.getVCode(phoneNum);
    }

    /**
     * 获取验证码成功
     *
     * @param uuid 验证码唯一id
     */
    @Override
    public void getVCodeSuccess(String uuid) {

        // The button is disabled and greyed before the countdown starts; only
        // changeGetVCodeBtnState with finishCountDown true restores its look.
        mForgetPwdBinding.tvForgetGetCode.setClickable(false);
        mForgetPwdBinding.tvForgetGetCode.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gray_color));
        mForgetPwdPresenter.startCountDown();
    }

    /**
     * 网络请求失败
     *
     * @param url      请求链接
     * @param message  信息
     */
    @Override
    public void httpConnectFailure(String url, String message) {
        // The url is ignored; only the message is shown.
        showSnackBar(message);
    }

    /**
     * 设置新密码成功
     */
    @Override
    public void setNewPwdSuccess() {
        ToastUtils.show(getResources().getString(R.string.update_success));
        // The entered phone becomes the stored username under the "user_info" preferences before
        // the screen closes.
        SharedPreferencesUtils.setStringPreferences("user_info", "username",
                mForgetPwdBinding.etForgetUserName.getText().toString());
        finish();
    }

    @Override
    public void finish() {
        // Every exit, including the back icon and the success and registration paths, notifies the
        // presenter before closing.
        mForgetPwdPresenter.finishActivity();
        super.finish();
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1019:  //手机号码未注册，跳去注册界面
                    Bundle bundle = new Bundle();
                    // Registration gets fromFlag 2, and the phone only when it is non-empty and
                    // valid; this screen then finishes.
                    bundle.putInt("fromFlag", 2);
                    if (!StringUtils.isEmpty(mForgetPwdBinding.etForgetUserName.getText().toString())
                            && StringUtils.isPhoneNumber(mForgetPwdBinding.etForgetUserName.getText().toString())) {
                        bundle.putString("phoneNum", mForgetPwdBinding.etForgetUserName.getText().toString());
                    }
                    SkipActivityUtils.skipActivity(getContext(), RegistActivity.class, bundle);
                    finish();
                    break;
            }
        }
    };
}
