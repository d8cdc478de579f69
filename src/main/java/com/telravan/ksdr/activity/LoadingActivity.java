/*
 * Runs the launch screen: it gets storage permission, logs in automatically, checks the app
 * version and then opens the main screen or an update flow. initActivity builds the presenter
 * through a Dagger component, and initData registers this activity as the permission callback
 * before it checks or requests anything. Once WRITE_EXTERNAL_STORAGE is granted, from either
 * initData or a permission callback, the presenter's automaticLogin starts. loginSuccess then
 * triggers checkVersion. The presenter drives the rest through the ILoadingView methods: update
 * and download dialogs, progress, errors, startApp and finishActivity. Every finish path goes
 * through the overridden finish, so the presenter is always notified.
 */
package com.telravan.ksdr.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.telravan.ksdr.R;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.common.PermissionCallback;
import com.telravan.ksdr.customView.UpdateAppDialog;
import com.telravan.ksdr.databinding.ActivityLoadingBinding;
import com.telravan.ksdr.entity.VersionEntity;
import com.telravan.ksdr.interfaces.login.DaggerLoadingContract_LoadingComponent;
import com.telravan.ksdr.interfaces.login.LoadingContract;
import com.telravan.ksdr.module.LoadingModule;
import com.telravan.ksdr.utils.CustomDownDialogUtil;
import com.telravan.ksdr.utils.CustomShowDialogUtils;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.ToastUtils;

import javax.inject.Inject;

public class LoadingActivity extends BaseActivity implements LoadingContract.ILoadingView, View.OnClickListener , PermissionCallback{


    private  final String TAG = this.getClass().getSimpleName();
    /**
     * Passed with every permission request from this screen. The permission callbacks below
     * receive a code but do not read it.
     */
    public static final int REQUEST_PERMISSIONS_CODE = 17;

    @Inject
    LoadingContract.ILoadingPresenter mILoadingPresenter;

    ActivityLoadingBinding mLoadingBinding;

    private Context mContext;
    private UpdateAppDialog            mUpdateAppDialog;
    private CustomDownDialogUtil       mDownDialogUtil;
    private AlertDialog                mPermissionHintDialog;

    @Override
    protected void initActivity() {
        mLoadingBinding = DataBindingUtil.setContentView(this, R.layout.activity_loading);

        // Assigns the presenter directly from the component, so the @Inject field does not need a
        // separate members-injection step in this activity.
        mILoadingPresenter = DaggerLoadingContract_LoadingComponent.builder()
                .loadingModule(new LoadingModule(this))
                .build()
                .getPresenter();
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initData() {

        mContext = this;

        //注冊权限监听
        mPermissionHelper.setCallback(this);


        // Created before any presenter call, because the download, progress and error methods
        // below all go through this helper.
        mDownDialogUtil = new CustomDownDialogUtil(mContext);

        mILoadingPresenter.initData();
        // Only storage permission gates login. If it is granted, the other four permissions are
        // not requested here at all.
        if (mPermissionHelper.checkPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                Log.e(TAG, "onResume: 权限被允许 ， 自动登录");
                mILoadingPresenter.automaticLogin();
        }else {
            Log.e(TAG, "onResume: 权限没有被允许，申请权限");
            //申请权限
            mPermissionHelper.activityPerssion(this,REQUEST_PERMISSIONS_CODE,
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.RECORD_AUDIO
                    }
            );
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void networkDisconnected() {
        ToastUtils.show(getResources().getString(R.string.the_network_is_disconnected));
        // The Handler binds to the Looper of the calling thread, so this must run on a thread with
        // a Looper. The 1500 ms delay lets the toast be seen before the screen closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },1500);
    }

    @Override
    public void httpConnectFailure(Object... fail) {
        // Only the second argument is logged, and only when at least two are passed. A single
        // argument or none is silently ignored.
        if (fail.length>1){
            Log.e(TAG, "httpConnectFailure: " + fail[1].toString());
        }
    }

    @Override
    public void loginSuccess() {
        //检测版本号
        mILoadingPresenter.checkVersion();
    }

    @Override
    public void showOverdueUpdate() {
        mDownDialogUtil.showOverdueUpdate(this).show();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void dismissDownDialog() {
        // downDialog is read without a null check here, unlike in onClick, so call this only after
        // the download dialog has been shown.
        mDownDialogUtil.downDialog.dismiss();
    }

    @Override
    public void startApp() {

        SkipActivityUtils.skipActivity(this, MainActivity.class);

        finish();
    }

    @Override
    public void updateApp(VersionEntity versionEntity, Handler handler) {
        // The presenter's handler and the two message codes go to the dialog, which uses them to
        // report the user's choice back to the presenter. A coerced version comes from isCoercion.
        mUpdateAppDialog = new UpdateAppDialog(this,versionEntity.getVersionNum(),versionEntity.getMemo(),versionEntity.isCoercion(),
                handler, 1005, 1000);
        mUpdateAppDialog.showDialog();
    }

    @Override
    public void showDownloadDialog() {
        mDownDialogUtil.showDownloadDialog(this).show();
    }

    @Override
    public void showDownloadError() {
        // The progress dialog is closed first so that it and the error dialog are not on screen
        // together.
        if (mDownDialogUtil.downDialog.isShowing()){
            mDownDialogUtil.downDialog.dismiss();
        }
        mDownDialogUtil.showDownloadError(this).show();
    }

    @Override
    public void setDownloadProgress(int current) {
        // Same precondition as dismissDownDialog: downDialog must already exist, or this throws a
        // NullPointerException.
        mDownDialogUtil.downDialog.setProgressBar(current);

    }


    @Override
    public void onClick(View v) {

        // Clicks are ignored until the download dialog exists. A click on tv_cancel closes it and
        // stops the download. Any other view goes to the presenter with the helper's current index
        // so the presenter can choose the action.
        if (mDownDialogUtil.downDialog!=null){
            if (v.getId()== R.id.tv_cancel){
                mDownDialogUtil.downDialog.dismiss();
                mILoadingPresenter.cancelDownload();
            }else{
                mILoadingPresenter.processingDownLogic(v,mDownDialogUtil.index);
            }
        }
    }

    @Override
    public void finish() {
        // The presenter is notified before the activity really finishes, so it can release its
        // work. This covers startApp, networkDisconnected, finishActivity and the exit message
        // below.
        mILoadingPresenter.finishActivity();
        super.finish();
    }

    /**
     * Created when the activity is constructed, on the main thread, and given to the permission
     * hint dialog, which posts the user's choice back here.
     */
    private Handler mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 1014:
                        Log.e(TAG, "handleMessage: 点击了设置");
                        //如果权限仍被拒绝，直接前往设置页面
                        if (mPermissionHelper.checkPermissionIsDenied(LoadingActivity.this,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                            Log.e(TAG, "handleMessage: 权限被拒绝，前往设置页面");
                            //跳转到应用详情界面
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);

                        }else {
                            Log.e(TAG, "handleMessage: 权限没有被拒绝，再次申请");
                            //权限没有被拒绝，重新申请
                            mPermissionHelper.activityPerssion(LoadingActivity.this,REQUEST_PERMISSIONS_CODE,
                                    new String[]{
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA,
                                            Manifest.permission.READ_PHONE_STATE,
                                            Manifest.permission.RECORD_AUDIO
                                    }
                            );
                        }

                        break;
                    // This branch closes the screen through the overridden finish, so the
                    // presenter is still told.
                    case 1015:
                        Log.e(TAG, "handleMessage: 点击了退出应用");
                        finish();

                        break;
                }
            }
        };

    @Override
    public void permissionFailed(int code) {
        //权限申请失败，如果WRITE_EXTERNAL_STORAGE 权限没有被允许，弹出去设置后重新回来的提示框
        Log.e(TAG, "permissionFailed: 权限申请失败，弹出框");
        // Login can still go ahead after a partial failure, as long as storage was granted. Only a
        // storage denial shows the hint dialog.
        if (!mPermissionHelper.checkPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)){

            // The dialog is built once, lazily, and reused on later failures.
            if (mPermissionHintDialog==null){
                mPermissionHintDialog = CustomShowDialogUtils.createPermissionHintDialog(getContext(),mHandler,getResources().
                        getString(R.string.no_permission_to_settings),
                        getResources().getString(R.string.setting),getResources().getString(R.string.finish_app));
            }
            mPermissionHintDialog.show();
        }else{
            mILoadingPresenter.automaticLogin();
        }
    }

    @Override
    public void permissionSuccess(int code) {
        // The same automaticLogin entry point is used as when permission was already granted in
        // initData.
        Log.e(TAG, "permissionFailed: 权限申请成功，自动登录");
        mILoadingPresenter.automaticLogin();
    }


}
