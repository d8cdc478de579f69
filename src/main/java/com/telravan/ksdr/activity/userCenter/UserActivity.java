/*
 * User center screen whose rows open other screens, checked first for network and then for login,
 * and whose header shows the user's avatar and name. Each resume redraws the header and the
 * settings dot from ProjectApplication static fields. When logged in, it asks the presenter for
 * user info, which comes back through queryUserInfoSuccess; when logged out, it shows defaults.
 * The presenter is built with a module holding this activity and calls back into the IUserView
 * methods here. Buttons of the unbound-account dialog post messages to a Handler, which opens the
 * bind screen or closes the dialog.
 */
package com.telravan.ksdr.activity.userCenter;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.LoginActivity;
import com.telravan.ksdr.activity.MainActivity;
import com.telravan.ksdr.activity.userCenter.myMistakes.MistakesGradeListActivity;
import com.telravan.ksdr.activity.userCenter.personInfo.PersonInfoActivity;
import com.telravan.ksdr.activity.userCenter.setting.BindAccountActivity;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.databinding.ActivityUserBinding;
import com.telravan.ksdr.entity.UserInfo;
import com.telravan.ksdr.interfaces.userCenter.DaggerUserContract_UserComponent;
import com.telravan.ksdr.interfaces.userCenter.UserContract;
import com.telravan.ksdr.module.userCenter.UserModule;
import com.telravan.ksdr.utils.CustomShowDialogUtils;
import com.telravan.ksdr.utils.NetworkMonitor;
import com.telravan.ksdr.utils.SharedPreferencesUtils;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.SnackbarUtils;
import com.telravan.ksdr.utils.StringUtils;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * 功能：用户页面
 */

public class UserActivity extends BaseActivity implements View.OnClickListener, UserContract.IUserView {
    /**
     * Assigned in initActivity from the component; every click path and lifecycle call here
     * depends on it.
     */
    @Inject
    UserContract.IUserPresenter mUserPresenter;

    /**
     * Null until the first queryUserInfoSuccess arrives; the personal-info row passes whatever it
     * holds, null included.
     */
    private UserInfo mUserInfo;
    //接收绑定状态
    private boolean mIsBind;
    //未绑定提示对话框
    private AlertDialog mUnbindDialog;
    /**
     * Message codes for mHandler; the two values must differ so that handleMessage can tell the
     * buttons apart.
     */
    private final int UNBIND_DIALOG_YES_BTN = 0;
    private final int UNBIND_DIALOG_NO_BTN = 1;
    ActivityUserBinding mUserBinding;

    @Override
    protected void initActivity() {
        mUserBinding = DataBindingUtil.setContentView(this, R.layout.activity_user);
        mUserPresenter = DaggerUserContract_UserComponent.builder().userModule(new UserModule(this)).build()
                .getPresenter();
    }

    @Override
    protected void initUI() {
        mUserBinding.rlUserTitleLayout.tvTopTitle.setText(R.string.user_center);
    }

    /**
     * Nothing is loaded up front; user data is fetched in onResume instead.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // The seven registered views share onClick, which switches on the view id.
        mUserBinding.rlUserTitleLayout.ivTopLeft.setOnClickListener(UserActivity.this);
        mUserBinding.ivUserHead.setOnClickListener(this);
        mUserBinding.llUserItemLayout.llUserPersonal.setOnClickListener(UserActivity.this);
        mUserBinding.llUserItemLayout.llUserAttentionGrade.setOnClickListener(this);
        mUserBinding.llUserItemLayout.llUserChangePassword.setOnClickListener(UserActivity.this);
        mUserBinding.llUserItemLayout.llUserMistakes.setOnClickListener(UserActivity.this);
        mUserBinding.llUserItemLayout.llUserSetting.setOnClickListener(UserActivity.this);
        mUserBinding.tvUserLogoffBtn.setOnClickListener(UserActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return, so the header, dot and logoff button match the current static login
        // state every time.
        if (ProjectApplication.mIsLogin) {
            // A missing preference reads as false, which makes the change-password row show the
            // bind prompt.
            mIsBind = SharedPreferencesUtils.getBooleanPreferences("third_party", "third_party_bind", false);

            if (ProjectApplication.mHaveNewAdavice) {
                mUserBinding.llUserItemLayout.ivUserSettingNewRed.setVisibility(View.VISIBLE);
            } else {
                mUserBinding.llUserItemLayout.ivUserSettingNewRed.setVisibility(View.GONE);
            }
            mUserBinding.tvUserLogoffBtn.setVisibility(View.VISIBLE);
            // The result arrives in queryUserInfoSuccess, which fills in the avatar and the name.
            mUserPresenter.queryUserInfo();
        } else {
            mUserBinding.tvUserLogoffBtn.setVisibility(View.GONE);
            mUserBinding.tvUserName.setText("学生");
            // The avatar is reset to the bundled default image, and the name above is set to a
            // fixed literal.
            Picasso.with(this).load(R.mipmap.icon_default_head).into(mUserBinding.ivUserHead);
            // Clears the shared new-advice flag so that other screens see no pending advice while
            // logged out.
            ProjectApplication.mHaveNewAdavice = false;
            mUserBinding.llUserItemLayout.ivUserSettingNewRed.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.ll_user_personal:
                // Network is checked before login, so an offline user sees the snackbar even when
                // logged out.
                if (NetworkMonitor.checkNetworkConnect()) {
                    if (ProjectApplication.mIsLogin) {
                        //个人资料
                        Bundle bundle = new Bundle();
                        // Passes the record from the last queryUserInfoSuccess, or null if none
                        // has arrived yet.
                        bundle.putSerializable("UserInfo", mUserInfo);
                        SkipActivityUtils.skipActivity(getContext(), PersonInfoActivity.class, bundle);
                    } else {
                        SkipActivityUtils.skipActivity(getContext(), LoginActivity.class);
                    }
                } else {
                    showSnackbar(getResources().getString(R.string.toast_connect_internel_fail));
                }
                break;
            case R.id.ll_user_attention_grade:
                //年级列表
                if (NetworkMonitor.checkNetworkConnect()) {
                    if (ProjectApplication.mIsLogin) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("forWhat", 1);
                        SkipActivityUtils.skipActivity(getContext(), GradeActivity.class, bundle);
                    } else {
                        SkipActivityUtils.skipActivity(getContext(), LoginActivity.class);
                    }
                } else {
                    showSnackbar(getResources().getString(R.string.toast_connect_internel_fail));
                }
                break;
            case R.id.ll_user_change_password:
                //修改密码
                if (NetworkMonitor.checkNetworkConnect()) {
                    if (ProjectApplication.mIsLogin) {
                        // Only a bound account goes to the password screen; otherwise a yes/no
                        // dialog offers binding.
                        if (mIsBind) {
                            SkipActivityUtils.skipActivity(getContext(), ModifyPasswordActivity.class);
                        } else {
                            // The dialog is built once and reused; its buttons do not act directly
                            // but post the UNBIND codes to mHandler.
                            if (mUnbindDialog == null) {
                                mUnbindDialog =
                                        CustomShowDialogUtils
                                                .alertConfirm(getContext(),
                                                        getResources().getString(R.string.prompt),
                                                        getResources().getString(R.string.unbind_and_can_not_change_password_hint),
                                                        R.string.yes,
                                                        R.string.no,
                                                        new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                mHandler.sendEmptyMessage(UNBIND_DIALOG_YES_BTN);
                                                            }
                                                        },
                                                        new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                mHandler.sendEmptyMessage(UNBIND_DIALOG_NO_BTN);
                                                            }
                                                        });
                            }
                            mUnbindDialog.show();
                        }
                    } else {
                        SkipActivityUtils.skipActivity(getContext(), LoginActivity.class);
                    }
                } else {
                    showSnackbar(getResources().getString(R.string.toast_connect_internel_fail));
                }
                break;
            case R.id.ll_user_mistakes:
                //我的错题
                if (NetworkMonitor.checkNetworkConnect()) {
                    if (ProjectApplication.mIsLogin) {
                        SkipActivityUtils.skipActivity(getContext(), MistakesGradeListActivity.class);
                    } else {
                        SkipActivityUtils.skipActivity(getContext(), LoginActivity.class);
                    }
                } else {
                    showSnackbar(getResources().getString(R.string.toast_connect_internel_fail));
                }
                break;
            case R.id.ll_user_setting:
                //设置
                SkipActivityUtils.skipActivity(getContext(), SettingActivity.class);
                break;
            // Asks for confirmation before logging out; only the positive button calls the
            // presenter, whose success path ends in logOffSuccess.
            case R.id.tv_user_logoff_btn:
                //退出登录按钮
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.prompt);
                builder.setMessage(getResources().getString(R.string.ask_log_off));
                builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton(getResources().getString(R.string.sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mUserPresenter.logOff();
                    }
                });
                AlertDialog builderDialog = builder.create();
                builderDialog.show();
                break;
            case R.id.iv_user_head:
                // A head tap while logged in replays a click on the personal row, so it goes
                // through that row's network and login checks too.
                if (!ProjectApplication.mIsLogin) {
                    SkipActivityUtils.skipActivity(getContext(), LoginActivity.class);
                } else {
                    mUserBinding.llUserItemLayout.llUserPersonal.performClick();
                }
                break;
            case R.id.tv_user_name:
                if (!ProjectApplication.mIsLogin) {
                    SkipActivityUtils.skipActivity(getContext(), LoginActivity.class);
                } else {
                    mUserBinding.llUserItemLayout.llUserPersonal.performClick();
                }
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showSnackbar(String message) {
        SnackbarUtils.Long(mUserBinding.llUserAllLayout, message).show();
    }

    @Override
    public void queryUserInfoSuccess(UserInfo userInfo) {
        mUserInfo = userInfo;
        // An empty picture URL leaves the current avatar as it is; otherwise the default head
        // shows as a placeholder while Picasso loads.
        if (!StringUtils.isEmpty(mUserInfo.getPicUrl())) {
            Picasso.with(getContext()).
                    load(mUserInfo.getPicUrl()).
                    placeholder(R.mipmap.icon_default_head).
                    into(mUserBinding.ivUserHead);
        }
        // A non-empty nickname takes priority and ends the method; the branches below run only
        // without one.
        if (!StringUtils.isEmpty(mUserInfo.getNickName())) {
            mUserBinding.tvUserName.setText(mUserInfo.getNickName());
            return;
        } else if (!SharedPreferencesUtils.
                getBooleanPreferences("third_party", "third_party_bind", true) &&
                !StringUtils.isPhoneNumber(ProjectApplication.mTelNum)) {
            // Reached only when the bind preference (default true here, unlike false in onResume)
            // is false and mTelNum is not a phone number. Flags 0 to 3 pick the label: with an
            // empty nickname, bind false and mLoginFlag 2, the name becomes the qq_user string;
            // any other flag leaves the name unchanged.
            switch (ProjectApplication.mLoginFlag) {
                case 0:
                    mUserBinding.tvUserName.setText(String.format(getResources().
                            getString(R.string.student_space), ProjectApplication.mTelNum));
                    break;
                case 1:
                    mUserBinding.tvUserName.setText(getResources().getString(R.string.wechat_user));
                    break;
                case 2:
                    mUserBinding.tvUserName.setText(getResources().getString(R.string.qq_user));
                    break;
                case 3:
                    mUserBinding.tvUserName.setText(getResources().getString(R.string.sina_weibo_user));
                    break;
                default:
                    break;
            }
        } else if (StringUtils.isPhoneNumber(ProjectApplication.mTelNum)) {
            // Reached when the account is bound or mTelNum is a phone number, and shows the raw
            // number; if bound and not a phone number, the name keeps its previous text.
            mUserBinding.tvUserName.setText(ProjectApplication.mTelNum);
        }
    }

    @Override
    public void queryNewAdviceSuccess() {
        // The dot shows only when the user is logged in and the static flag is set; any other
        // combination hides it.
        if (ProjectApplication.mIsLogin && ProjectApplication.mHaveNewAdavice) {
            mUserBinding.llUserItemLayout.ivUserSettingNewRed.setVisibility(View.VISIBLE);
        } else {
            mUserBinding.llUserItemLayout.ivUserSettingNewRed.setVisibility(View.GONE);
        }
    }

    @Override
    public void logOffSuccess() {
        // The snackbar is shown on this activity just before MainActivity opens and this screen
        // finishes.
        showSnackbar(getResources().getString(R.string.log_off_success));
        SkipActivityUtils.skipActivity(getContext(), MainActivity.class);
        finish();
    }

    @Override
    public void httpConnectFailure(String url, String meaasge) {
        showSnackbar(meaasge);
    }

    /**
     * Handler() binds to the looper of the thread that creates the activity, which is the main
     * thread, so handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UNBIND_DIALOG_YES_BTN:
                    //跳转到绑定页
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromLogin", false);
                    SkipActivityUtils.skipActivity(getContext(), BindAccountActivity.class);
                    break;
                case UNBIND_DIALOG_NO_BTN:
                    //不绑定，关闭提示框
                    if (mUnbindDialog != null && mUnbindDialog.isShowing()){
                        mUnbindDialog.dismiss();
                    }
                    break;
            }
        }
    };

    @Override
    public void finish() {
        // The presenter is told before the activity closes; the back arrow and logOffSuccess both
        // go through here.
        mUserPresenter.finishActivity();
        super.finish();
    }
}
