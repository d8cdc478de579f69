/*
 * A password-change screen. The save button hides the keyboard and reads the old, new and confirm
 * fields, then passes them to checkToModifyPwd, which asks the presenter to change the password
 * only when every local check passes. When the change succeeds, the screen shows a message, opens
 * LoginActivity and closes itself. The presenter comes from the component built in initActivity.
 */
package com.telravan.ksdr.activity.userCenter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.LoginActivity;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.databinding.ActivityModifyPasswordBinding;
import com.telravan.ksdr.interfaces.userCenter.DaggerModifyPwdContract_ModifyPwdComponent;
import com.telravan.ksdr.interfaces.userCenter.ModifyPwdContract;
import com.telravan.ksdr.module.userCenter.ModifyPwdModule;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.SnackbarUtils;
import com.telravan.ksdr.utils.StringUtils;

import javax.inject.Inject;

/**
 * 【功能】：修改密码
 */
public class ModifyPasswordActivity extends BaseActivity implements View.OnClickListener, ModifyPwdContract.IModifyPwdView {
    ActivityModifyPasswordBinding mModifyPasswordBinding;
    /**
     * Set in initData; the save handler uses it to hide the soft keyboard.
     */
    private InputMethodManager mInputMethodManager;//隐藏键盘用
    @Inject
    ModifyPwdContract.IModifyPwdPresenter mModifyPwdPresenter;

    @Override
    protected void initActivity() {
        mModifyPasswordBinding = DataBindingUtil.setContentView(ModifyPasswordActivity.this,R.layout.activity_modify_password);
        mModifyPwdPresenter = DaggerModifyPwdContract_ModifyPwdComponent.builder()
                .modifyPwdModule(new ModifyPwdModule(this)).build().getPresenter();
    }

    @Override
    protected void initUI() {
        mModifyPasswordBinding.rlModifyPwdTitleLayout.tvTopTitle.setText(getResources().getString(R.string.modify_password));
    }

    @Override
    protected void initData() {
        mInputMethodManager = ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE));//隐藏键盘用
    }

    @Override
    protected void initListener() {
        mModifyPasswordBinding.rlModifyPwdTitleLayout.ivTopLeft.setOnClickListener(this);
        mModifyPasswordBinding.tvModifyPwdSaveBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.tv_modify_pwd_save_btn:
                //隐藏键盘
                mInputMethodManager.hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), 0);
                // The argument order is old, new, confirm, which matches the parameters of
                // checkToModifyPwd.
                checkToModifyPwd(mModifyPasswordBinding.etModifyPwdOld.getText().toString(),
                        mModifyPasswordBinding.etModifyPwdNew.getText().toString(),
                        mModifyPasswordBinding.etModifyPwdConfirm.getText().toString());
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showSnackbar(String message) {
        SnackbarUtils.Long(mModifyPasswordBinding.llModifyPwdAllLayout, message).show();
    }

    @Override
    public void modifyPasswordSuccess() {
        // After the snackbar, LoginActivity is opened and this screen finishes.
        showSnackbar(getResources().getString(R.string.modify_success));
        SkipActivityUtils.skipActivity(getContext(), LoginActivity.class);
        finish();
    }

    @Override
    public void httpConnectFailure(String url, String message) {
        showSnackbar(message);
    }

    @Override
    public void finish() {
        // Every way out of this screen, including the back arrow, tells the presenter before
        // closing.
        mModifyPwdPresenter.finishActivity();
        super.finish();
    }

    /**
     * 检测密码是否合格
     */
    public void checkToModifyPwd(String oldPwd, String newPwd, String confirmNewPwd) {
        // The checks run in order and only the first failure is shown. For old "abc123", new
        // "abc123" the same-password message appears. For new "ab1" the too-short message appears.
        // For new "abc1234" with confirm "abc1235" the mismatch message appears.
        if (StringUtils.isEmpty(oldPwd)){
            showSnackbar(getContext().getResources().getString(R.string.please_input_old_pwd));
        }else if (StringUtils.isEmpty(newPwd)){
            showSnackbar(getContext().getResources().getString(R.string.please_input_new_pwd));
        }else if(newPwd.equals(oldPwd)){
            showSnackbar(getContext().getResources().getString(R.string.old_and_new_passwords_cannot_be_the_same));
        }else if (newPwd.length() < 6){
            showSnackbar(getContext().getResources().getString(R.string.password_less_than_six_hint));
        }else if (!StringUtils.checkPassword(newPwd)){
            showSnackbar(getContext().getResources().getString(R.string.new_password_format_error));
        }else if (!confirmNewPwd.equals(newPwd)){
            showSnackbar(getContext().getResources().getString(R.string.new_pwd_different));
        }else if (StringUtils.isEmpty(confirmNewPwd)){
            showSnackbar(getContext().getResources().getString(R.string.please_input_new_pwd));
        }else if (newPwd.length() < 6){
            showSnackbar(getContext().getResources().getString(R.string.password_less_than_six_hint));
        }else if (!StringUtils.checkPassword(confirmNewPwd)){
            showSnackbar(getContext().getResources().getString(R.string.password_format_error));
        }else {
            // Reached only when the new password is at least six characters, passes checkPassword,
            // differs from the old one and equals the confirmation; the confirmation itself is not
            // sent.
            mModifyPwdPresenter.modifyPassword(oldPwd,newPwd);
        }
    }
}
