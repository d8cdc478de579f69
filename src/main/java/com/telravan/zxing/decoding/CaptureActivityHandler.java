/*
 * Runs the scan loop across two threads. This handler is on the main looper and owns a separate
 * decode thread with its own handler. Each camera frame goes to the decode thread as DECODE and is
 * decoded there with one shared MultiFormatReader. The outcome returns here as DECODE_SUCCEEDED or
 * DECODE_FAILED. mRunning is read only on the main thread and makes late messages do nothing once
 * scanning has stopped.
 */
package com.telravan.zxing.decoding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.telravan.ksdr.activity.scanCode.CaptureActivity;
import com.telravan.zxing.camera.CameraManager;

import java.util.Hashtable;
import java.util.Vector;

/**
 * 扫码解码的调度（主线程）：开始预览后向相机要一帧预览数据，交给解码线程用 zxing 解码；
 * 解出结果时回到主线程交给 CaptureActivity.handleDecode，解不出则再要下一帧。
 */
public final class CaptureActivityHandler extends Handler {

    // 解码线程：解一帧
    private static final int DECODE = 1;
    // 主线程：解码成功 / 失败
    private static final int DECODE_SUCCEEDED = 2;
    private static final int DECODE_FAILED = 3;
    private static final String BARCODE_BITMAP = "barcode_bitmap";

    private final CaptureActivity mActivity;
    private final MultiFormatReader mMultiFormatReader;
    private final HandlerThread mDecodeThread;
    private final Handler mDecodeHandler;
    /**
     * 正在扫码；解出结果或 quitSynchronously 后为 false，不再要新的预览帧
     */
    private boolean mRunning;

    /**
     * @param decodeFormats 要识别的码制，为空时只识别二维码
     * @param characterSet  码内容的字符集，为空时由 zxing 自行判断
     */
    public CaptureActivityHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        // Bound to the main looper, so results reach the activity on the UI thread whatever thread
        // constructs this handler.
        super(Looper.getMainLooper());
        mActivity = activity;

        Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<BarcodeFormat>();
            decodeFormats.add(BarcodeFormat.QR_CODE);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        mMultiFormatReader = new MultiFormatReader();
        // setHints is called once here, and decodeWithState reuses these hints for every frame.
        mMultiFormatReader.setHints(hints);

        mDecodeThread = new HandlerThread("decode");
        mDecodeThread.start();
        mDecodeHandler = new Handler(mDecodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == DECODE) {
                    decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                }
            }
        };

        // 开始预览并请求第一帧
        mRunning = true;
        // CameraManager must be initialized and the camera already opened. Otherwise startPreview
        // and requestPreviewFrame do nothing and no frame ever arrives.
        CameraManager.get().startPreview();
        CameraManager.get().requestPreviewFrame(mDecodeHandler, DECODE);
        mActivity.drawViewfinder();
    }

    @Override
    public void handleMessage(Message msg) {
        // quitSynchronously 之后解码线程迟到的结果不再处理
        if (!mRunning) {
            return;
        }
        switch (msg.what) {
            case DECODE_SUCCEEDED:
                // Cleared before handleDecode, so a DECODE_FAILED still queued cannot request
                // another frame.
                mRunning = false;
                Bitmap barcode = msg.getData().getParcelable(BARCODE_BITMAP);
                mActivity.handleDecode((Result) msg.obj, barcode);
                break;
            case DECODE_FAILED:
                // 这一帧没有识别出来，再要下一帧
                CameraManager.get().requestPreviewFrame(mDecodeHandler, DECODE);
                break;
            default:
                break;
        }
    }

    /**
     * 停止预览和解码线程，并等解码线程结束
     */
    public void quitSynchronously() {
        mRunning = false;
        CameraManager.get().stopPreview();
        // quit drops any frame still queued for the decode thread, and join waits at most 500 ms
        // for a decode already running. A result posted by that decode is removed by the
        // removeMessages calls below, or ignored if it arrives later because mRunning is false.
        mDecodeThread.quit();
        try {
            mDecodeThread.join(500L);
        } catch (InterruptedException e) {
            // 不再等待
        }
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }

    /**
     * 在解码线程中解一帧 NV21 预览数据，结果发回主线程
     */
    private void decode(byte[] data, int width, int height) {
        // The crop covers the whole frame. Only the first width*height bytes, the NV21 luminance
        // plane, are read. The frame is decoded as the camera delivers it, without the 90-degree
        // display rotation.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        Result result = null;
        try {
            result = mMultiFormatReader.decodeWithState(bitmap);
        } catch (ReaderException e) {
            // 这一帧中没有找到可识别的码
        } finally {
            // reset clears the reader's per-frame state whether or not decoding succeeded, so each
            // frame starts fresh.
            mMultiFormatReader.reset();
        }
        if (result != null) {
            Message message = Message.obtain(this, DECODE_SUCCEEDED, result);
            Bundle bundle = new Bundle();
            // The thumbnail is a downscaled grayscale render of the frame, passed as a Bitmap in
            // the message bundle.
            bundle.putParcelable(BARCODE_BITMAP, Bitmap.createBitmap(source.renderThumbnail(),
                    source.getThumbnailWidth(), source.getThumbnailHeight(), Bitmap.Config.ARGB_8888));
            message.setData(bundle);
            message.sendToTarget();
        } else {
            sendEmptyMessage(DECODE_FAILED);
        }
    }
}
