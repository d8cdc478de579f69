/*
 * Wraps the single back camera for the scan screen. The first init creates the one instance and
 * later calls keep its context; get returns null until then. openDriver must run before
 * startPreview, and requestPreviewFrame works only while previewing. Frames arrive one at a time
 * through a one-shot callback, so the decoder must ask again for every new frame. stopPreview and
 * closeDriver undo those steps and reset the previewing flag, so the sequence can start over.
 */
package com.telravan.zxing.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.telravan.ksdr.activity.scanCode.CaptureActivity;

import java.io.IOException;
import java.util.List;

/**
 * 相机管理（android.hardware.Camera）：打开/关闭后置摄像头，开始/停止预览，
 * 按需取一帧预览数据（NV21）交给解码线程。全局只有一个实例，由 CaptureActivity 在 initUI 中 init。
 */
public final class CameraManager {

    private static CameraManager sCameraManager;

    /**
     * 当前打开的相机，未打开时为 null；CaptureActivity 开关闪光灯时直接读取
     */
    public static Camera camera;

    private final Context mContext;
    /**
     * 打开相机时选定的预览尺寸，预览帧按这个宽高交给解码
     */
    private Camera.Size mPreviewSize;
    /**
     * Makes startPreview and stopPreview ignore repeated calls and gates frame requests; only
     * those two methods and closeDriver change it.
     */
    private boolean mPreviewing;

    private CameraManager(Context context) {
        mContext = context;
    }

    public static void init(Context context) {
        if (sCameraManager == null) {
            sCameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return sCameraManager;
    }

    /**
     * 打开后置摄像头并把预览显示到 holder 上；已打开时（扫码后重新开始）继续使用当前相机
     *
     * @throws IOException 没有可用的后置摄像头或预览无法显示到 holder 上
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            return;
        }
        camera = Camera.open();
        if (camera == null) {
            throw new IOException("没有可用的后置摄像头");
        }
        camera.setPreviewDisplay(holder);
        Camera.Parameters parameters = camera.getParameters();
        mPreviewSize = findPreviewSize(parameters.getSupportedPreviewSizes());
        parameters.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
        // 支持连续对焦时使用连续对焦，不必反复调用 autoFocus
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(parameters);
        // 界面为竖屏，后置摄像头画面为横向，旋转90度显示
        camera.setDisplayOrientation(90);
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            mPreviewing = false;
        }
    }

    public void startPreview() {
        if (camera != null && !mPreviewing) {
            camera.startPreview();
            mPreviewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && mPreviewing) {
            // Clearing the one-shot callback first means a frame requested before the stop is not
            // delivered afterwards.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            mPreviewing = false;
        }
    }

    /**
     * 取下一帧预览数据，以 message 发给 handler：arg1 为宽，arg2 为高，obj 为 NV21 数据
     */
    public void requestPreviewFrame(final Handler handler, final int message) {
        if (camera != null && mPreviewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    // Width and height are the size chosen in openDriver and set on the camera
                    // there, which gives the layout of data.
                    handler.obtainMessage(message, mPreviewSize.width, mPreviewSize.height, data).sendToTarget();
                }
            });
        }
    }

    /**
     * 选最接近预览区域的预览尺寸；相机尺寸为横向，所以宽对应预览区域的高
     */
    private Camera.Size findPreviewSize(List<Camera.Size> sizes) {
        // CaptureActivity.mCameraHeight is read when the camera opens, so it must already hold its
        // value by then.
        int longSide = CaptureActivity.mCameraHeight;
        int shortSide = mContext.getResources().getDisplayMetrics().widthPixels;
        Camera.Size best = sizes.get(0);
        for (Camera.Size size : sizes) {
            // The score is the sum of both side differences, and only a strictly lower score
            // replaces the best, so ties keep the earlier entry. Example: a long side of 1600 and
            // a short side of 1080 give 1920x1080 a score of 320 and 1280x720 a score of 680, so
            // 1920x1080 is chosen.
            if (Math.abs(size.width - longSide) + Math.abs(size.height - shortSide)
                    < Math.abs(best.width - longSide) + Math.abs(best.height - shortSide)) {
                best = size;
            }
        }
        return best;
    }
}
