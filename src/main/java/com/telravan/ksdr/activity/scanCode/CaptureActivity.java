/*
 * Runs a live barcode-scanning screen and routes each scanned text onward. In onResume the camera
 * is opened at once if the preview surface exists, or later from surfaceCreated, and a
 * CaptureActivityHandler is created for decoding. Each decoded text reaches handleDecode, which
 * beeps, vibrates and passes it to the injected presenter's judgeCodeKind. The presenter was built
 * with this activity as its view, so it can call back the contract methods here to show dialogs,
 * open links, or start homework and login screens. Scanning restarts through a RESTART_CARERA
 * message on mViewHandler, which quits the decoder and runs onResume again. onPause closes the
 * camera and cancels pending restarts.
 */
package com.telravan.ksdr.activity.scanCode;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.telravan.ksdr.R;
import com.telravan.ksdr.activity.LoginActivity;
import com.telravan.ksdr.activity.homework.TaskListenActivity;
import com.telravan.ksdr.activity.homework.TaskLookActivity;
import com.telravan.ksdr.activity.homework.TaskWriteActivity;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.common.PermissionCallback;
import com.telravan.ksdr.databinding.ActivityCaptureBinding;
import com.telravan.ksdr.interfaces.scanCode.CaptureContract;
import com.telravan.ksdr.interfaces.scanCode.DaggerCaptureContract_CaptureComponent;
import com.telravan.ksdr.module.scanCode.CaptureModule;
import com.telravan.ksdr.utils.CheckAudioPermissionUtils;
import com.telravan.ksdr.utils.CustomShowDialogUtils;
import com.telravan.ksdr.utils.ImageUtils;
import com.telravan.ksdr.utils.SkipActivityUtils;
import com.telravan.ksdr.utils.SnackbarUtils;
import com.telravan.ksdr.utils.StringUtils;
import com.telravan.ksdr.utils.ToastUtils;
import com.telravan.ksdr.utils.WindowUtils;
import com.telravan.zxing.camera.CameraManager;
import com.telravan.zxing.decoding.CaptureActivityHandler;
import com.telravan.zxing.decoding.InactivityTimer;
import com.telravan.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

import javax.inject.Inject;

public class CaptureActivity extends BaseActivity implements View.OnClickListener, CaptureContract.ICaptureView, SurfaceHolder.Callback, PermissionCallback {

    /**
     * getClass() is read at run time, so a subclass would log under its own simple name.
     */
    private final String TAG = this.getClass().getSimpleName();
    public static final int CODE_EXTERNAL = 0X01;   //外链
    public static final int CODE_TASK = 0X02;       //任务
    /**
     * Static, so every instance shares it and the last initUI to run sets it. It is the screen
     * height minus the visible frame's top: a 1920 px screen with a 72 px top gives 1848.
     */
    public static int mCameraHeight;

    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed; onResume reads it to choose between
     * opening the camera now and waiting for the surface callback.
     */
    private boolean mHasSurface;
    private InactivityTimer mInactivityTimer;
    private MediaPlayer mMediaPlayer;
    /**
     * Both are set again on every onResume; beeping also depends on the ringer mode at that
     * moment.
     */
    private boolean mCanPlayBeep, mCanVibrate;
    /**
     * Reset to null on each onResume and passed as they stand to every new CaptureActivityHandler.
     */
    private Vector<BarcodeFormat> mDecodeFormats;
    private String mCharacterSet;
    private boolean mIsLight = false;
    /**
     * Makes onResume ask the system for the camera only once per instance, because onResume runs
     * again after the permission prompt closes and on every scan restart.
     */
    private boolean mCameraPermissionRequested = false;

    private static final long VIBRATE_DURATION = 200L;
    /**
     * The message code that mViewHandler treats as "quit decoding and rerun onResume".
     */
    public static final int RESTART_CARERA = 5;
    /**
     * Delay in milliseconds for most scheduled restarts, so a snackbar or dialog is visible for
     * about a second before scanning resumes.
     */
    public final int RESTART_CARERA_DELAY_TIME = 1000;
    /**
     * Chosen by the presenter through checkMicPhonePermission. Message 1016 maps 0, 1 and 2 to the
     * look, listen and write screens, and the value is also passed to the permission helper.
     */
    private int mTaskKindFlag = 0;

    /**
     * Null whenever no decoding is running. onPause and the restart message quit it and null it,
     * so initCamera builds a fresh one.
     */
    private CaptureActivityHandler mCaptureHandler;
    /**
     * The last scanned or identified text. The content dialog, the link dialog and the web view
     * jump all read it.
     */
    private String mScanCodeResult;
    private AlertDialog mNotLoginHintDialog;
    /**
     * Kept with mTaskKindFlag so permissionSuccess and message 1016 can reach the homework screen
     * after an asynchronous permission result.
     */
    private Bundle mBundle;
    private AlertDialog mPermissionHintDialog;
    /**
     * A cached copy of CameraManager.camera, refreshed in the flash branch of onClick.
     */
    private Camera mCamera;
    private RelativeLayout.LayoutParams mLayoutParams;
    @Inject
    CaptureContract.ICapturePresenter mCapturePresenter;
    ActivityCaptureBinding mCaptureBinding;

    @Override
    protected void initActivity() {
        // The layout must be bound before any other init method touches mCaptureBinding.
        mCaptureBinding = DataBindingUtil.setContentView(this, R.layout.activity_capture);
        // The field is filled directly from the component here, with this activity passed in as
        // the view through CaptureModule.
        mCapturePresenter = DaggerCaptureContract_CaptureComponent.builder().captureModule(new CaptureModule(this)).build().getPresenter();
    }

    @Override
    protected void initUI() {

        mCaptureBinding.rlCaptureTitleLayout.tvTopTitle.setText(getResources().getString(R.string.ksdr_name));

        Rect frame = new Rect();
        // The top of the visible display frame is taken as the status bar height.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;

        mCameraHeight = WindowUtils.getScreenHeight() - statusBarHeight;
        // Must run before CameraManager.get() is used in initCamera or onPause.
        CameraManager.init(getApplication());
        mHasSurface = false;
        // Notified on each decode in handleDecode and shut down in onDestroy.
        mInactivityTimer = new InactivityTimer(this);
    }

    @Override
    protected void initData() {
        mCapturePresenter.recordUserAction();
        // Registers this activity so the helper's results come back through permissionSuccess and
        // permissionFailed.
        mPermissionHelper.setCallback(this);
    }

    @Override
    protected void initListener() {
        mCaptureBinding.rlCaptureTitleLayout.ivTopLeft.setOnClickListener(this);
        mCaptureBinding.ivCaptureAlbum.setOnClickListener(this);
        mCaptureBinding.ivCaptureSwitchLight.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        // The toast shows on every resume while the camera is denied, but the request is made only
        // once.
        if (permission != PermissionChecker.PERMISSION_GRANTED) {
            ToastUtils.show("您禁止了相机权限，请设置为允许");
            if (!mCameraPermissionRequested) {
                mCameraPermissionRequested = true;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            }
        }
        // Clears the static flag that handleDecode sets to true once a code is read.
        ViewfinderView.isFinish = false;
        mIsLight = false;
        SurfaceHolder surfaceHolder = mCaptureBinding.svCapturePreviewView.getHolder();
        // On a restart the surface usually still exists, so the camera is opened directly; on
        // first start surfaceCreated opens it.
        if (mHasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        mDecodeFormats = null;
        mCharacterSet = null;
        mCanPlayBeep = true;

        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Silent and vibrate ringer modes turn off the beep but not the vibration.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            mCanPlayBeep = false;
        }
        // The player is made only once, on the first resume that allows beeping.
        initBeepSound();
        mCanVibrate = true;

        mLayoutParams = (RelativeLayout.LayoutParams) mCaptureBinding.ivCaptureAlbum.getLayoutParams();
        // Integer division: a 1920 px screen gives buttons 213 px high.
        mLayoutParams.height = WindowUtils.getScreenHeight() / 9;
        mCaptureBinding.ivCaptureAlbum.setLayoutParams(mLayoutParams);

        mLayoutParams = (RelativeLayout.LayoutParams) mCaptureBinding.ivCaptureSwitchLight.getLayoutParams();
        mLayoutParams.height = WindowUtils.getScreenHeight() / 9;
        mCaptureBinding.ivCaptureSwitchLight.setLayoutParams(mLayoutParams);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                //返回
                finish();
                break;
            case R.id.iv_capture_album:
                //打开相册
                ImageUtils.openLocalImage(this);
                break;
            case R.id.iv_capture_switch_light:
                //闪光灯
                PackageManager pm = getPackageManager();
                FeatureInfo[] features = pm.getSystemAvailableFeatures();
                boolean falsag = false;
                // The flag is true if any reported system feature is the camera flash.
                for (FeatureInfo info : features) {
                    if (PackageManager.FEATURE_CAMERA_FLASH.equals(info.name)) // 判断设备是否支持闪光灯
                    {
                        falsag = true;
                    }
                }
                if (falsag) {
                    // The camera object is read from CameraManager, so the flash can only be
                    // switched after initCamera has opened it.
                    if (mCamera != CameraManager.camera) {
                        // The camera is taken from CameraManager whenever it has been reopened, so
                        // this must run after initCamera has opened it.
                        mCamera = CameraManager.camera;
                    }
                    if (!mIsLight) {
                        // Any failure while turning the torch on closes the whole screen.
                        try {
                            Parameters parameters = mCamera.getParameters();
                            parameters.setFlashMode(Parameters.FLASH_MODE_TORCH);
                            mCamera.setParameters(parameters);
                            mIsLight = true;
                            mCaptureBinding.ivCaptureSwitchLight.setImageDrawable(getResources().getDrawable(R.mipmap.icon_scan_light_s));
                        } catch (Exception e) {
                            finish();
                        }
                    } else {
                        // Turning the torch off has no try block, unlike turning it on.
                        Parameters mParameters = mCamera.getParameters();
                        mParameters.setFlashMode(Parameters.FLASH_MODE_OFF);
                        mCamera.setParameters(mParameters);
                        mIsLight = false;
                        mCaptureBinding.ivCaptureSwitchLight.setImageDrawable(getResources().getDrawable(R.mipmap.icon_scan_light));
                    }
                } else {
                    showSnackBar(getResources().getString(R.string.device_not_support_light));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 5002 with returned data is handled; other results and results without
        // data do nothing.
        if (requestCode != 5002 || data == null) {
            return;
        }
        Uri uri = data.getData();
        if (uri != null) {
            // The content URI is resolved to a file path, passed through ImageUtils.getImage, and
            // the result goes to the presenter's identifyPic.
            String picImg = ImageUtils.getImage(ImageUtils.getPath(this, uri));
            Log.e(TAG, "picImg=" + picImg);
            mCapturePresenter.identifyPic(picImg);
        }
    }

    @Override
    public void initCamera(SurfaceHolder surfaceHolder) {
        // On either failure the method returns before a decode handler exists, so no scanning runs
        // until the next restart or resume.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            Log.e(TAG, "initCamera Error IOException = " + ioe);
            return;
        } catch (RuntimeException e) {
            Log.e(TAG, "initCamera Error RuntimeException = " + e);
            return;
        }
        // Guarded so a second call during one session keeps the running handler.
        if (mCaptureHandler == null) {
            mCaptureHandler = new CaptureActivityHandler(this, mDecodeFormats, mCharacterSet);
        }
    }

    @Override
    public void checkMicPhonePermission(int kind, Bundle bundle) {
        // Stored before any branch, so later permission callbacks and message 1016 can reuse them.
        mTaskKindFlag = kind;
        mBundle = bundle;
        if (!CheckAudioPermissionUtils.isHasPermission()) {
            mPermissionHelper.activityPerssion(this, mTaskKindFlag, new String[]{Manifest.permission.RECORD_AUDIO});
        } else {
            mCapturePresenter.skipActivity(kind, bundle);
        }
    }

    @Override
    public void isTaskCode() {
        // Passes the scanned text and the marker "ks.htm?m=" to StringUtils.getNumber, and sends
        // what it returns to scanHomework.
        mCapturePresenter.scanHomework(StringUtils.getNumber(mScanCodeResult, "ks.htm?m="));
    }

    @Override
    public void showSnackBar(String message) {
        SnackbarUtils.Long(mCaptureBinding.rlCuptureBtnLayout, message).show();
        // Every snackbar from this method also schedules a restart one second later.
        mViewHandler.sendEmptyMessageDelayed(RESTART_CARERA, RESTART_CARERA_DELAY_TIME);
    }

    @Override
    public void showCodeContentDialog() {
        // Shows the raw text. Scanning resumes only when the user presses the dialog button.
        AlertDialog alertDialog = CustomShowDialogUtils.alertInfo(getContext(), getString(R.string.code_content), mScanCodeResult,
                getString(R.string.dialog_common_btn_positive_know), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mViewHandler.sendEmptyMessageDelayed(RESTART_CARERA, RESTART_CARERA_DELAY_TIME);
                    }
                });
        alertDialog.show();
    }

    @Override
    public void showExternalLinksDialog() {
        try {
            AlertDialog linkAlert = CustomShowDialogUtils.alertConfirm(this, getResources().getString(R.string.prompt), getResources().getString(R.string.find_external_links),
                    getResources().getString(R.string.open), getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Tries a generic VIEW intent first, then the named browser activity,
                            // and finally falls back to the content dialog. finish() runs after
                            // every one of these paths.
                            Uri u = Uri.parse(mScanCodeResult);
                            try {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(u);
                                getContext().startActivity(intent);
                            } catch (Exception e1) {
                                try {
                                    Intent it = new Intent(Intent.ACTION_VIEW, u);
                                    it.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                                    getContext().startActivity(it);
                                } catch (Exception e2) {
                                    showCodeContentDialog();
                                }
                            }
                            finish();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel restarts scanning at once, with no delay.
                            mViewHandler.sendEmptyMessage(RESTART_CARERA);
                        }
                    });
            linkAlert.show();
        } catch (Exception e) {
            // If building the link dialog throws, the raw text is shown instead.
            showCodeContentDialog();
        }
    }

    @Override
    public void showNotLoginDialog(int kind, Bundle bundle) {
        if (mNotLoginHintDialog == null) {
            // Created once and given mViewHandler. Later calls only show it again, and never twice
            // at the same time.
            mNotLoginHintDialog = CustomShowDialogUtils.createNotLoginToTaskHintDialog(getContext(), mViewHandler);
        }
        if (!mNotLoginHintDialog.isShowing()) {
            mNotLoginHintDialog.show();
        }
    }

    @Override
    public void skipToWebViewActivity() {
        Bundle bundle = new Bundle();
        // The scanned text is passed to WebViewActivity under the key "url".
        bundle.putString("url", mScanCodeResult);
        SkipActivityUtils.skipActivity(getContext(), WebViewActivity.class, bundle);
        finish();
    }

    @Override
    public void returnCodeResult(String codeResult) {
        // Sends text from outside live scanning to the same judgeCodeKind path as handleDecode,
        // but without beep or vibration.
        mScanCodeResult = codeResult;
        mCapturePresenter.judgeCodeKind(mScanCodeResult);
    }

    @Override
    public void skipToTaskLookActivity(Bundle bundle) {
        SkipActivityUtils.skipActivity(getContext(), TaskLookActivity.class, bundle);
        finish();
    }

    @Override
    public void skipToTaskListenActivity(Bundle bundle) {
        SkipActivityUtils.skipActivity(getContext(), TaskListenActivity.class, bundle);
        finish();
    }

    @Override
    public void skipToTaskWriteActivity(Bundle bundle) {
        SkipActivityUtils.skipActivity(getContext(), TaskWriteActivity.class, bundle);
        finish();
    }

    @Override
    public void skipToLoginActivity() {
        SkipActivityUtils.skipActivity(getContext(), LoginActivity.class);
        finish();
    }

    @Override
    public void httpConnectFailure(String url, String message) {
        Log.e(TAG, "httpConnectFailure: message = " + message);
        showSnackBar(message);
        mViewHandler.sendEmptyMessageDelayed(RESTART_CARERA, RESTART_CARERA_DELAY_TIME);
    }

    /**
     * Runs on the main thread. The restart case stops decoding, then calls onResume directly,
     * which reopens the camera if the surface still exists. Case 1014 opens the app's system
     * settings when the helper reports microphone access denied, and otherwise asks again. Case
     * 1016 opens the homework screen chosen by mTaskKindFlag. Case 1017 starts LoginActivity
     * without finishing this screen. Case 777 schedules a delayed restart.
     */
    private Handler mViewHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case RESTART_CARERA:
                    if (mCaptureHandler != null) {
                        // The old handler is stopped and nulled first, so initCamera inside
                        // onResume creates a new one.
                        mCaptureHandler.quitSynchronously();
                        mCaptureHandler = null;
                    }
                    onResume();
                    break;
                case 1014:
                    //显示手机系统的设置界面
                    if (mPermissionHelper.checkPermissionIsDenied(CaptureActivity.this, Manifest.permission.RECORD_AUDIO)) {
                        Intent in = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:" + getPackageName());
                        in.setData(uri);
                        startActivity(in);
                    } else {
                        mPermissionHelper.activityPerssion(CaptureActivity.this, mTaskKindFlag, new String[]{Manifest.permission.RECORD_AUDIO});
                    }
                    break;
                case 1016:
                    //去作业页面
                    if (mTaskKindFlag == 0) {
                        skipToTaskLookActivity(mBundle);
                    } else if (mTaskKindFlag == 1) {
                        skipToTaskListenActivity(mBundle);
                    } else if (mTaskKindFlag == 2) {
                        skipToTaskWriteActivity(mBundle);
                    }
                    break;
                case 1017:
                    //去登录页面
                    SkipActivityUtils.skipActivity(getContext(), LoginActivity.class);
                    break;
                case 777:
                    mViewHandler.sendEmptyMessageDelayed(RESTART_CARERA, RESTART_CARERA_DELAY_TIME);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();

        if (mCaptureHandler != null) {
            mCaptureHandler.quitSynchronously();
            mCaptureHandler = null;
        }
        // Closing the camera here frees it for other apps while paused.
        CameraManager.get().closeDriver();
        // Pending restarts are removed so a queued message cannot call onResume and reopen the
        // camera while paused.
        mViewHandler.removeMessages(RESTART_CARERA);
        mViewHandler.removeMessages(777);
    }

    @Override
    protected void onDestroy() {
        // The timer is shut down before super.onDestroy.
        mInactivityTimer.shutdown();
        super.onDestroy();
    }

    private void initBeepSound() {
        // The player is created at most once per instance; its completion listener rewinds it for
        // the next beep.
        if (mCanPlayBeep && mMediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(mBeepListener);
        }
    }

    public ViewfinderView getViewfinderView() {
        return mCaptureBinding.viewfinderView;
    }

    /**
     * Returns null between a pause or restart and the next successful initCamera.
     */
    public Handler getHandler() {
        return mCaptureHandler;
    }

    /**
     * Called with each decoded result. An empty text shows the error snackbar, which schedules a
     * restart after one second, and also sends an immediate restart. So with empty text the
     * decoder restarts now and again about a second later.
     */
    public void handleDecode(Result result, Bitmap barcode) {
        mInactivityTimer.onActivity();
        mScanCodeResult = result.getText();
        ViewfinderView.isFinish = true;
        // The null check comes first, so equals is never called on null.
        if (null != mScanCodeResult && !mScanCodeResult.equals("")) {

            playBeepSoundAndVibrate();
            mCapturePresenter.judgeCodeKind(mScanCodeResult);

        } else {
            showSnackBar(getResources().getString(R.string.error_code));
            if (mCaptureHandler == null) {
                mCaptureHandler = new CaptureActivityHandler(this, mDecodeFormats, mCharacterSet);
            }
            mViewHandler.sendEmptyMessage(RESTART_CARERA);
        }
    }

    public void drawViewfinder() {
        mCaptureBinding.viewfinderView.drawViewfinder();

    }

    private void playBeepSoundAndVibrate() {
        if (mCanPlayBeep && mMediaPlayer != null) {
            mMediaPlayer.start();
        }
        if (mCanVibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // Vibrates for VIBRATE_DURATION, 200 ms.
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    private final MediaPlayer.OnCompletionListener mBeepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds the player so the next start plays the beep from the beginning.
            mediaPlayer.seekTo(0);
        }
    };

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        // Opens the camera only once per surface lifetime, even if the callback fires again.
        if (!mHasSurface) {
            mHasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }


    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Makes the next onResume wait for a new surface instead of opening the camera on a dead
        // one.
        mHasSurface = false;
    }

    @Override
    public void finish() {
        // Every navigation method here goes through this override, so the presenter is told before
        // the activity finishes.
        mCapturePresenter.finishActivity();
        super.finish();
    }

    @Override
    public void permissionFailed(int code) {
        if (mPermissionHintDialog == null) {
            // Built once with mViewHandler and the settings and cancel labels, then shown on each
            // failed permission request.
            mPermissionHintDialog = CustomShowDialogUtils.createPermissionHintDialog(this, mViewHandler,
                    getResources().getString(R.string.no_micphone_permission_to_settings), getResources().getString(R.string.setting), getResources().getString(R.string.cancel));
        }
        mPermissionHintDialog.show();
    }

    @Override
    public void permissionSuccess(int code) {
        // Uses the kind and bundle saved by checkMicPhonePermission, because the result arrives
        // after that call has returned.
        mCapturePresenter.skipActivity(mTaskKindFlag, mBundle);
    }
}
