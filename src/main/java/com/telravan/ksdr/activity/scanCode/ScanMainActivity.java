/*
 * Entry screen for scanning. The capture button opens the scanner once the camera permission is
 * granted and asks through the inherited mPermissionHelper otherwise. The history entry opens the
 * history list or the login screen depending on ProjectApplication.mIsLogin. initData makes this
 * activity the helper's callback. permissionSuccess then proceeds to capture, and permissionFailed
 * shows a dialog tied to mHandler, whose message 1014 either opens the app's system settings or
 * asks again.
 */
package com.telravan.ksdr.activity.scanCode;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.LoginActivity;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.common.PermissionCallback;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.databinding.ActivityScanMainBinding;
import com.telravan.ksdr.utils.CustomShowDialogUtils;
import com.telravan.ksdr.utils.SharedPreferencesUtils;
import com.telravan.ksdr.utils.SkipActivityUtils;

/**
 * <dl><dd>功能类描述: 扫码主 界面</dd></dl>
 */

public class ScanMainActivity extends BaseActivity implements View.OnClickListener, PermissionCallback {

    // 权限请求码
    private static final int REQUEST_PERMISSIONS_CODE = 0x12;

    /**
     * 数据绑定对象
     */
    ActivityScanMainBinding mScanMainBinding;

    /************************************** ------------------------------------------  弹框变量 */

    /**
     * 没有相机权限提示
     */
    private AlertDialog mPermissionHintDialog;

    /************************************** ------------------------------------------  handler */

    /**
     * handler
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1014 is handled.
            switch (msg.what) {
                // 设置 相机权限栏
                case 1014:
                    // When checkPermissionIsDenied reports the camera as denied, the app details
                    // settings page for this package opens instead of another in-app request, so
                    // the user can grant it by hand. Otherwise the permission is requested again
                    // with the same request code.
                    if (mPermissionHelper.checkPermissionIsDenied(ScanMainActivity.this, android.Manifest.permission.CAMERA)) {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The "package:" scheme plus the package name is the URI form
                        // ACTION_APPLICATION_DETAILS_SETTINGS uses to pick which app's page to
                        // open.
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                    } else {
                        // 动态申请权限
                        mPermissionHelper.activityPerssion(ScanMainActivity.this, REQUEST_PERMISSIONS_CODE, new String[]{android.Manifest.permission.CAMERA});
                    }
                    break;
            }
        }
    };

    /***********************************************************************************************
     ** 子类必须复写方法 抽象方法
     ***********************************************************************************************/

    /**
     * 初始化Activity对象 必须实现
     */
    @Override
    protected void initActivity() {
        // 绑定布局
        mScanMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_scan_main);
    }

    /**
     * 初始化UI控件 必须实现
     */
    @Override
    protected void initUI() {
        // The title shows the app-name string.
        mScanMainBinding.rlScanMainTitleLayout.tvTopTitle.setText(getResources().getString(R.string.ksdr_name));
    }

    /**
     * 初始化数据 必须实现
     */
    @Override
    protected void initData() {
        // Makes this activity the helper's callback, the receiver of permissionSuccess and
        // permissionFailed.
        mPermissionHelper.setCallback(this);
    }

    /**
     * 初始化监听 必须实现
     */
    @Override
    protected void initListener() {
        mScanMainBinding.rlScanMainTitleLayout.ivTopLeft.setOnClickListener(this);

        mScanMainBinding.btnScanMainCapture.setOnClickListener(this);

        mScanMainBinding.rlScanMainHistory.setOnClickListener(this);
    }

    /***********************************************************************************************
     ** 公共方法区域
     ***********************************************************************************************/


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 标题左侧按钮
            case R.id.iv_top_left:
                finish();
                break;

            // 扫码按钮
            case R.id.btn_scan_main_capture:
                // This request uses the same code as the handler's retry, so both arrive with the
                // same requestCode.
                if (mPermissionHelper.checkPermission(this, android.Manifest.permission.CAMERA)) {
                    toCapture();
                } else {
                    // 动态申请权限
                    mPermissionHelper.activityPerssion(this, REQUEST_PERMISSIONS_CODE, new String[]{android.Manifest.permission.CAMERA});
                }
                break;

            // 扫码历史按钮
            case R.id.rl_scan_main_history:
                // 未登录
                if (!ProjectApplication.mIsLogin) {
                    // The static login flag on ProjectApplication is read at each tap, so logging
                    // in elsewhere takes effect on the next tap.
                    SkipActivityUtils.skipActivity(this, LoginActivity.class);
                } else  {
                    SkipActivityUtils.skipActivity(this, ScanHistoryListActivity.class);
                }
                break;

            default:
                break;
        }
    }


    /**
     * 去扫码
     */
    private void toCapture() {
        // 未记录扫码标记时 跳转扫码提示界面
        if (SharedPreferencesUtils.getBooleanPreferences("user_info", "first_scan")) {
            // A stored true for "first_scan" in "user_info" goes straight to the capture screen.
            SkipActivityUtils.skipActivity(this, CaptureActivity.class);
        } else {
            SkipActivityUtils.skipActivity(this, ScanHintActivity.class);
        }
    }

    /**
     * 没有要求的权限
     *
     * @param requestCode 请求码
     */
    @Override
    public void permissionFailed(int requestCode) {
        // 弹框
        if (mPermissionHintDialog == null) {
            // The dialog is built once and reused on later failures. It is given mHandler, the
            // handler that processes message 1014.
            mPermissionHintDialog = CustomShowDialogUtils.createPermissionHintDialog(this, mHandler, getResources().getString(R.string.no_camera_permission_to_settings),
                    getResources().getString(R.string.setting),getResources().getString(R.string.cancel));
        }
        // The requestCode is not checked, so every failure shows the same dialog.
        mPermissionHintDialog.show();
    }

    /**
     * 有要求的权限
     *
     * @param requestCode 请求码
     */
    @Override
    public void permissionSuccess(int requestCode) {
        // A granted request leads to toCapture, the same path as when the permission was already
        // held.
        toCapture();
    }
}
