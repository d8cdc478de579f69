/*
 * Settings screen that sends row taps either to other screens or to the presenter, and shows the
 * presenter's results as snackbars, dialogs and a red feedback dot. The presenter comes from a
 * component built with a module holding this activity, and it answers through the ISettingView
 * methods here. Login and new-advice state are read from static fields of ProjectApplication, and
 * the bind state is read from shared preferences on each resume. A version check creates the
 * download dialog helper; its dialogs share one click listener that passes cancel or other taps on
 * to the presenter.
 */
package com.telravan.ksdr.activity.userCenter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.LoginActivity;
import com.telravan.ksdr.activity.userCenter.setting.AboutUsActivity;
import com.telravan.ksdr.activity.userCenter.setting.BindAccountActivity;
import com.telravan.ksdr.activity.userCenter.setting.BindThirdPartyActivity;
import com.telravan.ksdr.activity.userCenter.setting.HelpCenterActivity;
import com.telravan.ksdr.activity.userCenter.setting.feedback.FeedbackListActivity;
import com.telravan.ksdr.activity.userCenter.setting.feedback.FeedbackSubmitActivity;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.customView.UpdateAppDialog;
import com.telravan.ksdr.databinding.ActivitySettingBinding;
import com.telravan.ksdr.entity.VersionEntity;
import com.telravan.ksdr.interfaces.userCenter.DaggerSettingContract_SettingComponent;
import com.telravan.ksdr.interfaces.userCenter.SettingContract;
import com.telravan.ksdr.module.userCenter.SettingModule;
import com.telravan.ksdr.utils.CustomDownDialogUtil;
import com.telravan.ksdr.utils.CustomShowDialogUtils;
import com.telravan.ksdr.utils.PackageUtils;
import com.telravan.ksdr.utils.SharedPreferencesUtils;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.SnackbarUtils;
import com.telravan.ksdr.utils.StorageUtils;

import java.io.File;

import javax.inject.Inject;

/**
 * 功能：设置页面
 */

public class SettingActivity
        extends BaseActivity
        implements
            View.OnClickListener,
            SettingContract.ISettingView {
    /**
     * Assigned in initActivity from the component's getPresenter(); every click path and lifecycle
     * call below uses it.
     */
    @Inject
    SettingContract.ISettingPresenter mSettingPresenter;
    ActivitySettingBinding mSettingBinding;
    /**
     * Created on the first check-version click and kept for later checks; the download callbacks
     * below read it directly, so they depend on that click having happened first.
     */
    private CustomDownDialogUtil mDownDialogUtil;
    /**
     * Loading dialog shown while the cache is cleared; the delete button builds it once and reuses
     * it, and cleanCacheSuccess dismisses it.
     */
    private Dialog mClearDialog = null;

    //标记下载对话框按钮监听类
    private View.OnClickListener mDownLoadClickListener;
    //标记是否绑定
    private boolean mIsBind;
    //定义更新应用对话框
    private UpdateAppDialog mUpdateAppDialog;

    @Override
    protected void initActivity() {
        // The binding is inflated here; the other init methods and all callbacks reach their views
        // through it.
        mSettingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // SettingModule receives this activity as the view, so presenter results come back to the
        // ISettingView methods in this class.
        mSettingPresenter =
                DaggerSettingContract_SettingComponent.builder().settingModule(new SettingModule(this)).build()
                        .getPresenter();
    }

    @Override
    protected void initUI() {
        mSettingBinding.rlSettingTitleLayout.tvTopTitle.setText(getResources().
                getString(R.string.setting));
    }

    @Override
    protected void initData() {
        //处理下载逻辑
        mDownLoadClickListener =
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps that arrive while the helper has no download dialog object are
                        // ignored.
                        if (null != mDownDialogUtil.downDialog) {
                            // Only the cancel view is handled here; any other view id, including
                            // buttons of the error dialog that shares this listener, goes to
                            // processingDownLogic with the helper's current index.
                            if (v.getId() == R.id.tv_cancel) {
                                //取消按钮
                                mDownDialogUtil.downDialog.dismiss();
                                // The dialog is dismissed first, then the presenter is told to
                                // stop the transfer.
                                mSettingPresenter.cancelDownload();
                            } else {
                                mSettingPresenter.processingDownLogic(v, mDownDialogUtil.index);
                            }
                        }
                    }
                };
    }

    @Override
    protected void initListener() {
        // All seven views use this activity as their listener; onClick tells them apart by view
        // id.
        mSettingBinding.rlSettingTitleLayout.ivTopLeft.setOnClickListener(this);
        mSettingBinding.rlSettingCleanCacheLayout.setOnClickListener(this);
        mSettingBinding.rlSettingFeedbackLayout.setOnClickListener(this);
        mSettingBinding.rlSettingHelpCenterLayout.setOnClickListener(this);
        mSettingBinding.rlSettingAboutUsLayout.setOnClickListener(this);
        mSettingBinding.rlSettingCheckVersionLayout.setOnClickListener(this);
        mSettingBinding.rlSettingBindAccountLayout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the feedback dot and the bind label match the
        // current static login state each time.
        if (ProjectApplication.mIsLogin) {
            mSettingPresenter.queryNewAdvice();
            // A missing preference reads as false, which selects the phone-binding label and, in
            // onClick, the BindAccountActivity branch.
            mIsBind = SharedPreferencesUtils.getBooleanPreferences("third_party", "third_party_bind", false);
            if (mIsBind) {
                mSettingBinding.tvSettingBindAccount.setText(getResources().getString(R.string.bind_third_party_account));
            } else {
                mSettingBinding.tvSettingBindAccount.setText(getResources().getString(R.string.bind_phone_account));
            }
        } else {
            // When logged out, the shared new-advice flag is cleared so that other screens reading
            // it also see no pending advice.
            ProjectApplication.mHaveNewAdavice = false;
            mSettingBinding.ivSettingFeedbackNewRed.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            // Only the existence of the cache folder under the storage directory is checked; if it
            // is absent, the screen reports the cache as already clean without asking.
            case R.id.rl_setting_clean_cache_layout:
                //清除缓存
                if (new File(StorageUtils.getStorageDirectory(), "KouSuanDaRen/cache").exists()) {
                    // A new confirm dialog is built on each tap.
                    showClearContentDialog(getContext()).show();
                } else {
                    showSnackbar(getResources().getString(R.string.clean_complete));
                }
                break;
            case R.id.rl_setting_feedback_layout:
                // The presenter answers through queryAdviceSuccess, which picks the list screen or
                // the submit screen.
                if (ProjectApplication.mIsLogin) {
                    mSettingPresenter.queryAdvice();
                } else {
                    SkipActivityUtils.skipActivity(getContext(), LoginActivity.class);
                }
                break;
            case R.id.rl_setting_help_center_layout:
                SkipActivityUtils.skipActivity(getContext(), HelpCenterActivity.class);
                break;
            case R.id.rl_setting_about_us_layout:
                SkipActivityUtils.skipActivity(getContext(), AboutUsActivity.class);
                break;
            case R.id.rl_setting_check_version_layout:
                // The helper is created before checkVersion so that it exists when the presenter
                // later asks for the download dialog.
                if (mDownDialogUtil == null) {
                    mDownDialogUtil = new CustomDownDialogUtil(getContext());
                }
                mSettingPresenter.checkVersion();
                break;
            case R.id.rl_setting_bind_account_layout:
                if (ProjectApplication.mIsLogin) {
                    // mIsBind holds the value read in the last onResume.
                    if (mIsBind) {
                        SkipActivityUtils.skipActivity(getContext(), BindThirdPartyActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("fromLogin", false);
                        SkipActivityUtils.skipActivity(getContext(), BindAccountActivity.class);
                    }
                } else {
                    SkipActivityUtils.skipActivity(getContext(), LoginActivity.class);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showSnackbar(String message) {
        SnackbarUtils.Long(mSettingBinding.llSettingAllLayout, message).show();
    }

    @Override
    public void queryNewAdviceSuccess() {
        // Reads the static flag rather than a callback argument, so the dot mirrors whatever value
        // the flag holds now.
        if (ProjectApplication.mHaveNewAdavice) {
            mSettingBinding.ivSettingFeedbackNewRed.setVisibility(View.VISIBLE);
        } else {
            mSettingBinding.ivSettingFeedbackNewRed.setVisibility(View.GONE);
        }
    }

    @Override
    public void cleanCacheSuccess() {
        // mClearDialog is null when no clear was started through the confirm dialog's delete
        // button.
        if (null != mClearDialog) {
            mClearDialog.dismiss();
        }
        showSnackbar(getResources().getString(R.string.clean_complete));
    }

    @Override
    public void needUpdate(final VersionEntity versionEntity, Handler handler) {
        // A new dialog is made for each update notice, with the presenter's handler and the
        // forced-update flag taken from isCoercion.
        mUpdateAppDialog = new UpdateAppDialog(this, versionEntity.getVersionNum(),
                versionEntity.getMemo(), versionEntity.isCoercion(),
                handler, 1005, 1000);
        mUpdateAppDialog.showDialog();
    }

    @Override
    public void isLatestVersion() {
        // Information alert with a single acknowledge button and no listener; its message is
        // formatted with the version code from PackageUtils.
        CustomShowDialogUtils
                .alertInfo(getContext(),
                        getContext().getResources().getString(R.string.prompt),
                        getResources().getString(R.string.activity_setting_soft_version_is_new_how_much, PackageUtils.getVersionCode()),
                        getResources().getString(R.string.dialog_common_btn_positive_know),
                        null)
                .show();
    }

    @Override
    public void showDownloadDialog() {
        // Shares mDownLoadClickListener so that the cancel button reaches the presenter.
        mDownDialogUtil.showDownloadDialog(mDownLoadClickListener).show();
    }

    @Override
    public void setDownloadProgress(int current) {
        // current is passed straight to the progress bar; no range check is done here.
        mDownDialogUtil.downDialog.setProgressBar(current);
    }

    @Override
    public void dismissDownDialog() {
        mDownDialogUtil.downDialog.dismiss();
    }

    @Override
    public void showDownloadError() {
        // The progress dialog is closed if it is still showing before the error dialog appears, so
        // the two are never on screen together.
        if (mDownDialogUtil.downDialog.isShowing()) {
            mDownDialogUtil.downDialog.dismiss();
        }
        mDownDialogUtil.showDownloadError(mDownLoadClickListener).show();
    }

    @Override
    public void queryAdviceSuccess(boolean haveAdvice) {
        if (haveAdvice) {
            SkipActivityUtils.skipActivity(getContext(), FeedbackListActivity.class);
        } else {
            SkipActivityUtils.skipActivity(getContext(), FeedbackSubmitActivity.class);
        }
    }

    /**
     * 清除内容确认Dialog
     *
     * @param context 上下文
     * @return 弹窗Dialog
     */
    public AlertDialog showClearContentDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.dialog_title);
        builder.setMessage(R.string.activity_setting_clear_cache_dialog_content);
        builder.setPositiveButton(R.string.delete,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The loading dialog is built on first use and reused for later clears.
                        if (null == mClearDialog) {
                            mClearDialog = CustomShowDialogUtils.showLoadingDialog(SettingActivity.this, R.string.deleting_and_waiting);
                        }
                        mClearDialog.show();
                        // It is shown before the call so that it stays visible while the presenter
                        // works.
                        mSettingPresenter.cleanCache();
                    }
                });
        // The back key and outside taps do not close the dialog; the neutral button has no
        // listener and only closes it.
        builder.setCancelable(false);
        builder.setNeutralButton(R.string.hold, null);
        return builder.create();
    }

    @Override
    public void httpConnectFailure(String url, String message) {
        showSnackbar(message);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void finish() {
        // The presenter is told before the activity closes; both the back arrow and finishActivity
        // go through here.
        mSettingPresenter.finishActivity();
        super.finish();
    }

}
