/*
 * A bottom sheet for choosing a practice mode, which reports the choice to a Handler as a Message
 * code. The constructor stores the display and an inflater. setHiddenWrite, called before
 * showDialog, hides the write button and whitens the background. showDialog builds a fresh
 * data-bound layout and Dialog, sized to full width and one third of the screen height. The write,
 * look and listen buttons close the dialog and post what 2, 0 and 1 respectively, and the close
 * button only closes it. isShowing and dismiss act on the most recently created Dialog and are
 * safe to call before the first showDialog.
 */
package com.telravan.ksdr.customView;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telravan.ksdr.R;
import com.telravan.ksdr.databinding.DialogPracticeModeBinding;

/***
 * @类  解释
 *   选择练字模式(底部弹框)
 */

public class PracticeModeDialog implements View.OnClickListener {

    private Context mContext;

    private Message mMessage;

    private Handler mHandler;

    private Dialog mDialog;

    private Display mDisplay;

    // 是否隐藏描红
    private boolean isGone = false;

    private LayoutInflater mInflate;
    private DialogPracticeModeBinding mPracticeModeDialogBinding;

    public PracticeModeDialog(Context context, Handler handler) {
        mContext = context;
        mHandler = handler;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
        isGone = false;
        mInflate = LayoutInflater.from(mContext);
    }

    // 隐藏描红按钮
    public void setHiddenWrite() {
        // Nothing resets this flag, so once it is set every later showDialog hides the write
        // button.
        isGone = true;
    }

    public boolean isShowing() {
        if(mDialog != null) {
            return mDialog.isShowing();
        }

        return false;
    }

    public void dismiss() {
        if(mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void showDialog() {
        // A new binding and Dialog are made on every call, and the previous Dialog object is
        // simply replaced.
        mPracticeModeDialogBinding = DataBindingUtil.inflate(mInflate, R.layout.dialog_practice_mode, null, false);

        mDialog = new Dialog(mContext, R.style.PracticeModeDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mPracticeModeDialogBinding.getRoot());
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);

        if (isGone) {
            mPracticeModeDialogBinding.tvPracticeModeDialogWriteBtn.setVisibility(View.GONE);
            mPracticeModeDialogBinding.getRoot().setBackgroundColor(mContext.getResources()
                    .getColor(R.color.white));
        }
        mPracticeModeDialogBinding.tvPracticeModeDialogWriteBtn.setOnClickListener(this);
        mPracticeModeDialogBinding.tvPracticeModeDialogLookBtn.setOnClickListener(this);
        mPracticeModeDialogBinding.tvPracticeModeDialogListenBtn.setOnClickListener(this);
        mPracticeModeDialogBinding.tvPracticeModeDialogCloseBtn.setOnClickListener(this);

        Window window = mDialog.getWindow();

        window.getDecorView().setPadding(0, 0, 0, 0);

        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.myAnimation);

        WindowManager.LayoutParams params = window.getAttributes();

        params.x = 0;
        params.y = 0;
        // The height uses integer division of the default display height. Example: 1920 px gives
        // 640, and 1000 px gives 333.
        params.height = mDisplay.getHeight() * 1 / 3;
        params.width = mDisplay.getWidth();

        window.setAttributes(params);
        mDialog.show();

    }

    @Override
    public void onClick(View paramView) {
        switch (paramView.getId()) {
            case R.id.tv_practice_mode_dialog_write_btn:
                // Each choice closes the sheet first, then posts a bare Message whose what field
                // alone identifies the button. No obj is attached.
                this.mDialog.dismiss();
                this.mMessage = new Message();
                this.mMessage.what = 2;

                this.mHandler.sendMessage(this.mMessage);

                break;
            case R.id.tv_practice_mode_dialog_look_btn:
                this.mDialog.dismiss();
                this.mMessage = new Message();
                this.mMessage.what = 0;

                this.mHandler.sendMessage(this.mMessage);

                break;
            case R.id.tv_practice_mode_dialog_listen_btn:
                this.mDialog.dismiss();
                this.mMessage = new Message();
                this.mMessage.what = 1;
                this.mHandler.sendMessage(this.mMessage);

                break;
            case R.id.tv_practice_mode_dialog_close_btn:
                this.mDialog.dismiss();
                break;
        }
    }

}
