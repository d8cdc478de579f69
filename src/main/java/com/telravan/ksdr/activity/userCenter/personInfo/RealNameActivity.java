/*
 * Edits the nickname of the UserInfo passed in by PersonInfoActivity. initData reads the user,
 * hands it to the presenter and fills the text field. Save hides the keyboard and rejects empty
 * text. It calls saveRealName only when the presenter's isChanged reports a difference; otherwise
 * it just closes. A successful save sets PersonInfoActivity.mNeedUpdate so that screen re-queries
 * on resume, and every finish call notifies the presenter.
 */
package com.telravan.ksdr.activity.userCenter.personInfo;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telravan.ksdr.R;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.databinding.ActivityRealNameBinding;
import com.telravan.ksdr.entity.UserInfo;
import com.telravan.ksdr.interfaces.userCenter.personInfo.DaggerRealNameContract_RealNameComponent;
import com.telravan.ksdr.interfaces.userCenter.personInfo.RealNameContract;
import com.telravan.ksdr.module.userCenter.setting.feedback.personInfo.RealNameModule;
import com.telravan.ksdr.utils.SnackbarUtils;
import com.telravan.ksdr.utils.StringUtils;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

/**
 * 描述：设置、修改昵称
 */
public class RealNameActivity extends BaseActivity implements View.OnClickListener, RealNameContract.IRealNameView{

    ActivityRealNameBinding mRealNameBinding;
    @Inject
    RealNameContract.IRealNamePresenter mRealNamePresenter;

    private UserInfo mUserInfo;
    /**
     * Matches the literal "userInfo" key that PersonInfoActivity uses when launching this screen.
     */
    public static final String INTENT_EXTRA_NAME_USERINFO = "userInfo";
    private InputMethodManager mInputMethodManager;

    @Override
    protected void initActivity() {
        mRealNameBinding = DataBindingUtil.setContentView(this, R.layout.activity_real_name);
        mRealNamePresenter = DaggerRealNameContract_RealNameComponent.builder().realNameModule(new RealNameModule(this)).build().getPresenter();
    }

    @Override
    protected void initUI() {
        mRealNameBinding.rlRealNameTitleLayout.tvTopTitle.setText(getResources().getString(R.string.real_name));
        mRealNameBinding.etRealName.setFocusable(true);
        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    @Override
    protected void initData() {
        // Requires extras that contain a UserInfo; missing extras or a missing user throw here or
        // on the next lines.
        mUserInfo = (UserInfo) getIntent().getExtras().getSerializable(INTENT_EXTRA_NAME_USERINFO);
        // Gives the presenter the user before any edit; isChanged is later asked about the typed
        // text.
        mRealNamePresenter.initData(mUserInfo);

        if (!StringUtils.isEmpty(mUserInfo.getNickName())) {
            mRealNameBinding.etRealName.setText(mUserInfo.getNickName());
        }
    }

    @Override
    protected void initListener() {
        mRealNameBinding.rlRealNameTitleLayout.ivTopLeft.setOnClickListener(this);
        mRealNameBinding.tvRealNameBtnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left://返回
                finish();
                break;
            case R.id.tv_real_name_btn_save://保存
                // The keyboard is hidden first, so it closes on every path, including the
                // empty-name error.
                mInputMethodManager.hideSoftInputFromWindow(mRealNameBinding.etRealName.getWindowToken(), 0);
                if (StringUtils.isEmpty(mRealNameBinding.etRealName.getText().toString())) {
                    SnackbarUtils.Long(mRealNameBinding.llRealNameAllLayout, getResources().getString(R.string.real_name_is_null)).show();
                    return;
                }
                // Unchanged text closes the screen without a save, so no refresh is triggered on
                // the previous screen.
                if (mRealNamePresenter.isChanged(mRealNameBinding.etRealName.getText().toString())) {
                    mUserInfo.setNickName(mRealNameBinding.etRealName.getText().toString());
                    try {
                        // saveRealName declares UnsupportedEncodingException; if it is thrown, it
                        // is only printed and the screen stays open.
                        mRealNamePresenter.saveRealName(mUserInfo);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void saveRealNameSuccess() {//保存成功
        // Static flag read by PersonInfoActivity.onResume to reload the user after this screen
        // closes.
        PersonInfoActivity.mNeedUpdate = true;
        finish();
    }

    @Override
    public void finish() {
        mRealNamePresenter.finishActivity();
        super.finish();
    }
}
