/*
 * Runs a phone-number registration screen: a presenter built with Dagger does the checks and
 * network calls, and reports back through the view callbacks below. Getting a code is a chain of
 * steps. The click asks the presenter to check the number, canGetVCode asks whether the account
 * exists, and phoneNumIsNotRegisted either requests the code or shows a dialog. getVCodeSuccess
 * then starts a countdown, whose ticks arrive in changeGetVCodeBtnState. After registration the
 * screen either binds a third-party account or logs in, chosen by the fromFlag extra, which also
 * picks where the back action goes.
 */
package com.telravan.ksdr.activity.login;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.LoginActivity;
import com.telravan.ksdr.activity.userCenter.setting.BindAccountActivity;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.customView.RegisteredDialog;
import com.telravan.ksdr.databinding.ActivityRegistBinding;
import com.telravan.ksdr.interfaces.login.DaggerRegistContract_MainComponent;
import com.telravan.ksdr.interfaces.login.RegistContract;
import com.telravan.ksdr.module.login.RegistModule;
import com.telravan.ksdr.utils.SharedPreferencesUtils;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.SnackbarUtils;
import com.telravan.ksdr.utils.StringUtils;
import com.telravan.ksdr.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 功能：注册
 */
public class RegistActivity extends BaseActivity implements RegistContract.IRegistView, View.OnClickListener {
    // 是从哪个Activity跳转而来
    public static final String INTENT_EXTRA_NAME_FROMFLAG = "fromFlag";
    // 第三方登陆唯一id
    public static final String INTENT_EXTRA_NAME_UNIONID = "unionid";
    /**
     * Values 1, 0 and 2 send the back action to account binding, login and forgot-password; any
     * other value opens no screen but still finishes.
     */
    private int mFromFlag = 0;
    /**
     * Used only by bindUserAccount when mFromFlag is 1; it is "" when extras lack the key, and
     * stays null when there are no extras at all.
     */
    private String mUnionid;
    @Inject
    RegistContract.IRegistPresenter mRegistPresenter;
    ActivityRegistBinding mRegistBinding;
    private InputMethodManager mInputMethodManager;
    /**
     * 弹出框
     */
    private RegisteredDialog mRegisteredDialog;

    @Override
    protected void initActivity() {
        mRegistBinding = DataBindingUtil.setContentView(this, R.layout.activity_regist);
        // The presenter is taken straight from the component here, so this assignment is what
        // fills the @Inject field for this screen.
        mRegistPresenter = DaggerRegistContract_MainComponent.builder().registModule(
                new RegistModule(this)).build().getPresenter();
    }

    @Override
    protected void initUI() {
        mRegistBinding.rlRegistTitleLayout.tvTopTitle.setText(getResources().getString(R.string.regist));
    }

    @Override
    protected void initData() {
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without extras the defaults hold: mFromFlag 0 (login) and a null mUnionid.
        if (getIntent().getExtras() != null) {
            mFromFlag = getIntent().getExtras().getInt(INTENT_EXTRA_NAME_FROMFLAG, 0);
            mUnionid = getIntent().getExtras().getString(INTENT_EXTRA_NAME_UNIONID, "");
            // The number field is prefilled only when the "phoneNum" extra is non-empty and passes
            // isPhoneNumber; otherwise it stays blank.
            if (!StringUtils.isEmpty(getIntent().getExtras().getString("phoneNum")) &&
                    StringUtils.isPhoneNumber(getIntent().getExtras().getString("phoneNum"))) {
                mRegistBinding.etRegistUserName.setText(getIntent().getExtras().getString("phoneNum"));
            }
        }
    }

    @Override
    protected void initListener() {
        mRegistBinding.rlRegistTitleLayout.ivTopLeft.setOnClickListener(this);
        mRegistBinding.tvRegistGetVcode.setOnClickListener(this);
        mRegistBinding.btnRegistFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.iv_top_left:
                // The typed number is passed back only if it looks like a phone number, so the
                // previous screen can prefill it.
                Bundle bundle = new Bundle();
                if (!StringUtils.isEmpty(mRegistBinding.etRegistUserName.getText().toString()) &&
                        StringUtils.isPhoneNumber(mRegistBinding.etRegistUserName.getText().toString())) {
                    bundle.putString("phoneNum", mRegistBinding.etRegistUserName.getText().toString());
                }
                if (mFromFlag == 1) {
                    // 跳转到授权登陆页面
                    SkipActivityUtils.skipActivity(getContext(), BindAccountActivity.class, bundle);
                } else if (mFromFlag == 0) {
                    // 跳转到登陆页面
                    SkipActivityUtils.skipActivity(getContext(), LoginActivity.class, bundle);
                } else if (mFromFlag == 2) {
                    // 跳转到忘记密码页面
                    SkipActivityUtils.skipActivity(getContext(), ForgetPasswordActivity.class, bundle);
                }
                // This runs for every flag value, and the finish override below also tells the
                // presenter first.
                finish();
                break;
            // 获取验证码
            case R.id.tv_regist_get_vcode:
                // 隐藏键盘
                mInputMethodManager.hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), 0);
                // 检查用户名（手机号）是否合法
                mRegistPresenter.chackToGetVcode(mRegistBinding.etRegistUserName.getText().toString());
                break;
            // 完 成
            case R.id.btn_regist_finish:
                // 检查输入的合法性
                mRegistPresenter.checkToRegist(this.mRegistBinding.etRegistUserName.getText().toString(),
                        this.mRegistBinding.etRegistPassword.getText().toString(),
                        this.mRegistBinding.etRegistVcode.getText().toString());
                break;
        }
    }

    /**
     * 信息提示
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // In this class the handler is handed only to RegisteredDialog. 1006 saves the typed
            // name under user_info/username and leaves the screen; 1007 only closes the dialog.
            switch (msg.what) {
                // 登录
                case 1006:
                    SharedPreferencesUtils.setStringPreferences("user_info",
                            "username", mRegistBinding.etRegistUserName.getText().toString());
                    // mRegisteredDialog is created only when the number is already registered, so
                    // it can be null here.
                    if (mRegisteredDialog != null && mRegisteredDialog.isShowing()) {
                        mRegisteredDialog.dismiss();
                    }
                    // Unlike the back action, flag 2 falls to the login screen here, and the
                    // number is passed without the phone-number check.
                    if (mFromFlag == 1) {
                        // 跳转到授权登陆页面
                        Bundle bundle = new Bundle();
                        bundle.putString("phoneNum", mRegistBinding.etRegistUserName.getText().toString());
                        SkipActivityUtils.skipActivity(getContext(), BindAccountActivity.class, bundle);
                    } else {
                        // 跳转到登陆页面
                        SkipActivityUtils.skipActivity(getContext(), LoginActivity.class);
                    }
                    finish();
                    break;
                // 知道了
                case 1007:
                    if (mRegisteredDialog != null && mRegisteredDialog.isShowing()) {
                        mRegisteredDialog.dismiss();
                    }
                    break;
            }
        }
    };

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showSnackBar(String message) {
        SnackbarUtils.Short(mRegistBinding.llRegistAllLayout, message).show();
    }

    @Override
    public void canGetVCode(String phoneNum) {
        // 检查账号是否已经存在
        mRegistPresenter.checkLoginName(phoneNum);
    }

    @Override
    public void phoneNumIsNotRegisted(boolean isNotRegisted) {
        // false means the number is already registered, so no code is requested and the dialog is
        // shown instead.
        if (isNotRegisted) {
            // 获取验证码
            mRegistPresenter.getVCode(this.mRegistBinding.etRegistUserName.getText().toString());
        } else {
            // 信息提示
            mRegisteredDialog = new RegisteredDialog(getContext(), mHandler, mFromFlag);
            mRegisteredDialog.showDialog();
        }
    }

    @Override
    public void getVCodeSuccess(String codeUuid) {
        // The button is made unclickable before the countdown starts, so repeated taps cannot
        // request a second code; changeGetVCodeBtnState later restores it.
        mRegistBinding.tvRegistGetVcode.setClickable(false);
        mRegistBinding.tvRegistGetVcode.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gray_color));
        // 开始倒计时
        mRegistPresenter.startCountDown();
    }

    @Override
    public void changeGetVCodeBtnState(boolean isFinish, boolean isClickable, int second) {
        // The clickable state is changed only when it differs from the requested one.
        if (mRegistBinding.tvRegistGetVcode.isClickable() != isClickable) {
            mRegistBinding.tvRegistGetVcode.setClickable(isClickable);
        }
        // isFinish restores the label and the theme background. Otherwise a positive second shows,
        // for example, "59秒"; a second of 0 without isFinish leaves the text as it was.
        if (isFinish) {
            mRegistBinding.tvRegistGetVcode.setText(getContext().getResources().getString(R.string.get_vcode));
            mRegistBinding.tvRegistGetVcode.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.shape_theme_color_line));
        } else if (second > 0) {
            mRegistBinding.tvRegistGetVcode.setText(second + "秒");
        }
    }

    @Override
    public void registSuccess() {
        showSnackBar(getResources().getString(R.string.activity_regist_success));
        // The username and password are read from the fields at callback time, so edits made while
        // registering is in progress are what get sent.
        if (mFromFlag == 1) {
            // 第三方绑定手机号
            mRegistPresenter.bindUserAccount(this.mRegistBinding.etRegistUserName.getText().toString(),
                    this.mRegistBinding.etRegistPassword.getText().toString(),
                    this.mUnionid);
        } else {
            // 直接登陆
            mRegistPresenter.automaticLogin(this.mRegistBinding.etRegistUserName.getText().toString(),
                    this.mRegistBinding.etRegistPassword.getText().toString());
        }
    }

    @Override
    public void loginSuccess() {
        ToastUtils.show(getResources().getString(R.string.login_success));
        finish();
    }

    @Override
    public void bindAccountSuccess() {
        ToastUtils.show(getResources().getString(R.string.bind_success));
        finish();
    }

    @Override
    public void httpConnectFailure(String reqUrl, String message) {
        showSnackBar(message);
    }

    @Override
    public void finish() {
        // The presenter is told before super.finish on every finish path, including loginSuccess,
        // bindAccountSuccess and the back action.
        mRegistPresenter.finishActivity();
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key replays the top-left click so it follows the same fromFlag
        // routing; the event is then reported as handled.
        boolean isOK = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 点击返回
            mRegistBinding.rlRegistTitleLayout.ivTopLeft.performClick();
            isOK = true;
        } else {
            isOK = super.onKeyDown(keyCode, event);
        }
        return isOK;
    }
}
