/*
 * Runs the login screen: it handles phone and password login plus WeChat, Weibo and QQ sign-in
 * through the presenter, then routes the user onward. For password login, checkToLogin validates
 * the input, checkLoginSuccess calls generalLogin, and loginSuccess finishes the flow. Third-party
 * sign-in shows a waiting dialog and starts the presenter's flow. Results come back through
 * onActivityResult forwarding, through the AccountCallBack methods onCompleteQQ and onCompleteWB,
 * or, for WeChat, through static ProjectApplication fields read in onResume. onResume also fills
 * the form from saved preferences or from a phoneNum intent extra.
 */
package com.telravan.ksdr.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.Message.MessageListActivity;
import com.telravan.ksdr.activity.login.ForgetPasswordActivity;
import com.telravan.ksdr.activity.login.RegistActivity;
import com.telravan.ksdr.activity.userCenter.setting.BindAccountActivity;
import com.telravan.ksdr.callback.AccountCallBack;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.databinding.ActivityLoginBinding;
import com.telravan.ksdr.entity.QQLoginInfo;
import com.telravan.ksdr.interfaces.DaggerLoginContract_LoginComponent;
import com.telravan.ksdr.interfaces.LoginContract;
import com.telravan.ksdr.module.login.LoginModule;
import com.telravan.ksdr.utils.CustomShowDialogUtils;
import com.telravan.ksdr.utils.SharedPreferencesUtils;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.SnackbarUtils;
import com.telravan.ksdr.utils.StringUtils;
import com.telravan.ksdr.utils.ToastUtils;

import javax.inject.Inject;

/**
 * des: 登陆界面
 */

public class LoginActivity extends BaseActivity implements LoginContract.ILoginView, View.OnClickListener , AccountCallBack{


    @Inject
    LoginContract.ILoginPresenter mLoginPresenter;

    private ProgressDialog mWaitingDialog;

    ActivityLoginBinding mLoginBinding;

    /**
     * Intent extra key read in initData. A value of 1 makes a normal login go on to the message
     * list.
     */
    public static final String INTENT_EXTRA_NAME_FROM_WHERE = "FromWhere";

    /**
     * Defaults to 0 when the extra is missing, which skips the message-list jump.
     */
    private int                 mFromWhere;
    /**
     * Set only when the WeChat button is tapped. onResume attempts WeChat login only while this is
     * true, so stale WeChat data does not trigger a login on its own.
     */
    private boolean       mClickWXFlag       = false;

    @Override
    protected void initActivity() {
        mLoginBinding = DataBindingUtil.setContentView(this,R.layout.activity_login);

        mLoginPresenter  = DaggerLoginContract_LoginComponent.builder().loginModule(new LoginModule(this))
                .build().getPresenter();

    }

    @Override
    protected void initUI() {
        mLoginBinding.rlLoginTitleLayout.tvTopTitle.setText(getResources().getString(R.string.login));
        mLoginBinding.llLoginBot.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {

        mWaitingDialog = CustomShowDialogUtils.loading(this);

        // Reads the value once, at setup. A later intent does not change it.
        mFromWhere= getIntent().getIntExtra(INTENT_EXTRA_NAME_FROM_WHERE,0);

        //设置回调
        setAccountCallBack(this);
    }

    @Override
    protected void initListener() {
        mLoginBinding.rlLoginTitleLayout.ivTopLeft.setOnClickListener(this);
        mLoginBinding.tvLoginForgetPassword.setOnClickListener(this);
        mLoginBinding.btnLoginLoginBtn.setOnClickListener(this);
        mLoginBinding.llLoginRegistLayout.setOnClickListener(this);
        mLoginBinding.llLoginWx.setOnClickListener(this);
        mLoginBinding.llLoginQq.setOnClickListener(this);
        mLoginBinding.llLoginSina.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_top_left:
                finish();

                break;
            case R.id.ll_login_wx:
                showWaitingDialog();
                mClickWXFlag = true;
                // The WeChat result is not delivered by callback. onResume picks it up from
                // ProjectApplication when the user comes back.
                mLoginPresenter.startUpWechat();

                break;
            case R.id.ll_login_sina://微博

                showWaitingDialog();
                mLoginPresenter.startUpSinaWB();

                break;

            case R.id.ll_login_qq://QQ
                showWaitingDialog();
                mLoginPresenter.startUpQQ();

                break;
            case R.id.tv_login_forget_password:

                Bundle bundle = new Bundle();
                // The typed phone number is passed on only when it is non-empty and a valid phone
                // number, so the forgot-password screen is never pre-filled with junk.
                if (!StringUtils.isEmpty(mLoginBinding.etLoginUserName.getText().toString())
                        && StringUtils.isPhoneNumber(mLoginBinding.etLoginUserName.getText().toString())){
                    bundle.putString("phoneNum",mLoginBinding.etLoginUserName.getText().toString());
                }
                SkipActivityUtils.skipActivity(this, ForgetPasswordActivity.class, bundle);

                break;
            case R.id.ll_login_regist_layout:
                Bundle data = new Bundle();

                // fromFlag 0 goes to the registration screen. This screen then finishes, so back
                // does not return to it.
                data.putInt("fromFlag",0);
                SkipActivityUtils.skipActivity(this, RegistActivity.class,data);

                finish();

                break;
            case R.id.btn_login_login_btn:
                //验证用户名和密码
                mLoginPresenter.checkToLogin(mLoginBinding.etLoginUserName.getText().toString(),
                                mLoginBinding.etLoginPassword.getText().toString());
                break;


            default:
                break;


        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        String username = SharedPreferencesUtils
                .getStringPreferences("user_info", "username");
        String password = SharedPreferencesUtils
                .getStringPreferences("user_info", "password");

        //如果SharedPreferences里存的用户名是空，检查intent里是否带有手机号
        if (StringUtils.isEmpty(username) && getIntent().getExtras() != null
                && !StringUtils.isEmpty(getIntent().getExtras().getString("phoneNum"))
                && StringUtils.isPhoneNumber(getIntent().getExtras().getString("phoneNum"))) {

            //如果intent中有存数据
            username = getIntent().getExtras().getString("phoneNum");

        }

        //界面上没有显示手机号，且有手机号
        if (StringUtils.isEmpty(mLoginBinding.etLoginUserName.getText().toString())
                && !StringUtils.isEmpty(username)
                && StringUtils.isPhoneNumber(username)) {

            mLoginBinding.etLoginUserName.setText(username);

        }

        //手机号显示上了，密码没有显示上，但是有保存的密码
        if (!StringUtils.isEmpty(mLoginBinding.etLoginUserName.getText().toString())
                && StringUtils.isEmpty(mLoginBinding.etLoginPassword.getText()
                .toString()) && !StringUtils.isEmpty(password)) {
            mLoginBinding.etLoginPassword.setText(password);

        }

        //只要onResume，就关闭等待框
        if (mWaitingDialog != null && mWaitingDialog.isShowing()){
            mWaitingDialog.dismiss();
        }

        /**
         * 微信登录成功回调
         */
        if (mClickWXFlag && !StringUtils.isEmpty(ProjectApplication.mWxLoginCode)
                && ProjectApplication.mWXEntryFlag == 2) {
            mLoginPresenter.loginByWechat(ProjectApplication.mWxLoginCode);
        }
    }
    /**
     * 授权回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the presenter can hand the result to the third-party SDK that started the
        // activity.
        mLoginPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showSnackBar(String message) {
        SnackbarUtils.Long(mLoginBinding.llLoginAllLayout,message).show();
    }

    @Override
    public void checkLoginSuccess(String phoneNum,String password) {
        mLoginPresenter.generalLogin(phoneNum,password);
    }

    @Override
    public void loginSuccess() {

        ToastUtils.show(getResources().getString(R.string.login_success));

        // When the third_party_bind flag is false or missing, the user goes to bind an account
        // first and the notification routing is skipped.
        if (!SharedPreferencesUtils.getBooleanPreferences(
                "third_party", "third_party_bind", false)) {
            //如果第三方登录没有绑定过账号，就应该跳到绑定
            Bundle bundle = new Bundle();
            //fromLogin == true 代表从登陆成功后跳过去的
            bundle.putBoolean("fromLogin",true);
            SkipActivityUtils.skipActivity(getContext(), BindAccountActivity.class,bundle);
        }else {
            //通知栏点击过来，跳到消息页面
            if (mFromWhere==1){
                Intent intent = new Intent(getContext(),MessageListActivity.class);

                intent.putExtra("FromNotification",true);

                startActivity(intent);
            }
        }
        finish();


    }

    @Override
    public void showWaitingDialog() {
        // Guards against a null dialog and against showing it twice while it is already visible.
        if (mWaitingDialog !=null && !mWaitingDialog.isShowing()){
            mWaitingDialog.show();
        }
    }

    @Override
    public void dismissWaitingDialog() {
        if (mWaitingDialog!=null && mWaitingDialog.isShowing()){
            mWaitingDialog.dismiss();
        }
    }

    @Override
    public void httpConnectFailure(String url, String message) {
        showSnackBar(message);
    }

    @Override
    public void onCompleteQQ(QQLoginInfo loginInfo) {
        mLoginPresenter.loginByQQ(loginInfo);
    }

    @Override
    public void onCompleteWB(String uid, String access_token, String refresh_token) {
        mLoginPresenter.loginBySinaWB(uid, access_token, refresh_token);
    }

    @Override
    public void finish() {
        // The presenter is notified before the activity finishes. This covers the back button,
        // registration and successful login.
        mLoginPresenter.finishActivity();
        super.finish();
    }


}
