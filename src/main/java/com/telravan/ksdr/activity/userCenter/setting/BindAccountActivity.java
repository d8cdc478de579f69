/*
 * Links a phone and password account to a third-party login whose unionid is kept in the
 * "third_party" preferences. The bind button passes both fields to the presenter's checkToBind.
 * When the canBindAccount callback arrives, it asks the presenter to bindAccount with the stored
 * unionid. Success shows a toast and closes the screen; failures appear as a snackbar. The
 * register button opens RegistActivity instead. Every close path goes through the overridden
 * finish, which notifies the presenter first.
 */
package com.telravan.ksdr.activity.userCenter.setting;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.login.RegistActivity;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.databinding.ActivityBindAccountBinding;
import com.telravan.ksdr.interfaces.userCenter.setting.BindAccountContract;
import com.telravan.ksdr.interfaces.userCenter.setting.DaggerBindAccountContract_BindAccountComponent;
import com.telravan.ksdr.module.userCenter.setting.BindAccountModule;
import com.telravan.ksdr.utils.SharedPreferencesUtils;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.SnackbarUtils;
import com.telravan.ksdr.utils.StringUtils;
import com.telravan.ksdr.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 描述:  账号绑定界面
 */

public class BindAccountActivity extends BaseActivity implements BindAccountContract.IBindAccountView, View.OnClickListener {

    /**
     * Intent extra key; when it is true, the skip button is shown so the user can leave without
     * binding.
     */
    public static final String INTENT_EXTRA_NAME_FROM_LOGIN = "fromLogin";
    /**
     * This stays false when the intent carries no extras, which keeps the skip button invisible.
     */
    private boolean mFromLoginFlag = false;

    ActivityBindAccountBinding mBindAccountBinding;

    @Inject
    BindAccountContract.IBindAccountPresenter mBindAccountPresenter;

    private Dialog mIsBoundedDialog;

    @Override
    protected void initActivity() {
        mBindAccountBinding = DataBindingUtil.setContentView(this, R.layout.activity_bind_account);
        // Builds the component with a module that holds this view and takes the presenter from it,
        // so the @Inject field is assigned here by hand.
        mBindAccountPresenter = DaggerBindAccountContract_BindAccountComponent
                .builder()
                .bindAccountModule(new BindAccountModule(this))
                .build()
                .getPresenter();
    }

    @Override
    protected void initUI() {
        mBindAccountBinding.rlBindAccountTitleLayout.tvTopTitle.setText(getResources().getString(R.string.account_bind));
    }

    @Override
    protected void initData() {
        // With no extras, the username field stays empty and the skip button is hidden. A
        // "phoneNum" extra prefills the field only when it is non-empty.
        if(getIntent().getExtras() != null) {
            if(!StringUtils.isEmpty(getIntent().getExtras().getString("phoneNum", ""))) {
                mBindAccountBinding.etBindAccountUserName.setText(getIntent().getExtras().getString("phoneNum", ""));
            }
            mFromLoginFlag = getIntent().getExtras().getBoolean(INTENT_EXTRA_NAME_FROM_LOGIN, false);
        }
        if(mFromLoginFlag) {
            mBindAccountBinding.tvBindAccountSkipBtn.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            mBindAccountBinding.tvBindAccountSkipBtn.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initListener() {
        mBindAccountBinding.rlBindAccountTitleLayout.ivTopLeft.setOnClickListener(this);
        mBindAccountBinding.tvBindAccountSkipBtn.setOnClickListener(this);
        mBindAccountBinding.btnBindAccountBindBtn.setOnClickListener(this);
        mBindAccountBinding.btnBindAccountRegistBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.tv_bind_account_skip_btn:
                finish();
                break;
            case R.id.btn_bind_account_bind_btn:
                // checkToBind receives the raw text of both fields; any checking is left to the
                // presenter.
                mBindAccountPresenter.checkToBind(mBindAccountBinding.etBindAccountUserName.getText().toString(),
                                                  mBindAccountBinding.etBindAccountPassword.getText().toString());
                break;
            case R.id.btn_bind_account_regist_btn:
                Bundle bundle = new Bundle();
                // The register screen receives fromFlag 1 and the same stored unionid used for
                // binding. This screen then finishes, so pressing back does not return here.
                bundle.putInt("fromFlag", 1);
                bundle.putString("unionid", SharedPreferencesUtils.getStringPreferences("third_party", "third_party_unionid"));
                SkipActivityUtils.skipActivity(getContext(), RegistActivity.class, bundle);
                finish();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 提示信息
     * @param message
     */
    @Override
    public void showSnackBar(String message) {
        SnackbarUtils.Long(mBindAccountBinding.llBindAccountAllLayout, message).show();
    }

    /**
     * 能否绑定
     * @param phoneNum
     * @param password
     */
    @Override
    public void canBindAccount(String phoneNum, String password) {
        // The unionid is read from the preferences at the moment of this call, not cached when the
        // screen opens.
        mBindAccountPresenter.bindAccount(phoneNum, password, SharedPreferencesUtils.getStringPreferences("third_party", "third_party_unionid"));
    }

    @Override
    public void bindSuccess() {
        ToastUtils.show(getResources().getString(R.string.bind_success));
        finish();
    }

    /**
     * 网络连接失败
     * @param url
     * @param message
     */
    @Override
    public void httpConnectFailure(String url, String message) {
        showSnackBar(message);
    }

    @Override
    public void finish() {
        // The back icon, skip, register and bindSuccess paths all end here, so the presenter's
        // finishActivity runs before super.finish on each of them.
        mBindAccountPresenter.finishActivity();
        super.finish();
    }
}
