/*
 * Reads the default display and an inflater in the constructor. showDialog then inflates the bound
 * layout, builds a new translucent dialog, wires the three buttons to this class and pins the
 * window to the bottom at full screen width before showing it. Unlike the other dialogs, it can be
 * cancelled with back or a tap outside, and isShowing reports on the latest dialog only.
 */
package com.telravan.ksdr.customView;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telravan.ksdr.R;
import com.telravan.ksdr.constants.AppConfig;
import com.telravan.ksdr.databinding.DialogUploadPicturesBinding;

/**
 * 上传图片(底部弹框)：拍照、从相册选择、取消。
 * 拍照向调用方的 Handler 发送 AppConfig.TO_SYSTEM_PHOTOGRAPH，从相册选择发送
 * AppConfig.TO_SYSTEM_ALBUM，取消只关闭弹框。
 */
public class UploadPicturesDialog implements View.OnClickListener {

    private Context mContext;
    private Handler mHandler;
    private Dialog mDialog;
    private Display mDisplay;
    private LayoutInflater mInflate;
    private DialogUploadPicturesBinding mUploadPicturesBinding;

    public UploadPicturesDialog(Context context, Handler handler) {
        mContext = context;
        mHandler = handler;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
        mInflate = LayoutInflater.from(mContext);
    }

    public boolean isShowing() {
        // False before the first showDialog, while mDialog is still null.
        return mDialog != null && mDialog.isShowing();
    }

    public void showDialog() {
        // With a null parent, the root's layout_ parameters are not applied; the window attributes
        // set below decide the size.
        mUploadPicturesBinding = DataBindingUtil.inflate(mInflate, R.layout.dialog_upload_pictures, null, false);
        mDialog = new Dialog(mContext, R.style.TranslucentDialog);
        // requestWindowFeature must come before setContentView, or the platform throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mUploadPicturesBinding.getRoot());
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);

        mUploadPicturesBinding.tvUploadPicturesPhotographBtn.setOnClickListener(this);
        mUploadPicturesBinding.tvUploadPicturesAlbumBtn.setOnClickListener(this);
        mUploadPicturesBinding.tvUploadPicturesCancelBtn.setOnClickListener(this);

        // 底部弹出，宽度铺满屏幕
        Window window = mDialog.getWindow();
        // Removing the decor view's padding lets the content reach the screen edges instead of
        // stopping at the theme's inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.myAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Zero offsets keep the window flush with the bottom edge that the gravity chose.
        lp.x = 0;
        lp.y = 0;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // getWidth gives the display width in pixels and is read at each show, so a rotation
        // between calls is picked up.
        lp.width = mDisplay.getWidth();
        window.setAttributes(lp);
        mDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //拍照
            case R.id.tv_upload_pictures_photograph_btn:
                // The sheet is dismissed before the message is posted, so the caller's camera or
                // album step starts with it closed.
                mDialog.dismiss();
                mHandler.sendEmptyMessage(AppConfig.TO_SYSTEM_PHOTOGRAPH);
                break;
            //从相册选择
            case R.id.tv_upload_pictures_album_btn:
                mDialog.dismiss();
                mHandler.sendEmptyMessage(AppConfig.TO_SYSTEM_ALBUM);
                break;
            //取消
            case R.id.tv_upload_pictures_cancel_btn:
                // Cancel posts nothing, the same outcome as back or a tap outside.
                mDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
