/*
 * A password prompt dialog that reports the entered password to the caller through a Handler. Each
 * showDialog call inflates a fresh view and Dialog, and stores the password field in mPwdEditText.
 * onClick then reads it. The confirm button refuses an empty password with a toast. Otherwise it
 * closes the dialog and posts a Message with what 1012 and the password string as obj. Cancel just
 * closes the dialog.
 */
package com.telravan.ksdr.customView;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telravan.ksdr.R;
import com.telravan.ksdr.utils.StringUtils;
import com.telravan.ksdr.utils.ToastUtils;

/***
 * @类  解释
 *   输入密码提示框
 */


public class InputPasswordDialog implements View.OnClickListener {

    private Context mContext;

    private Dialog mDialog;

    private Message mMessage;

    private Handler mHandler;

    private ClearPasswordEdittext mPwdEditText;

    private Display mDisplay;

    public InputPasswordDialog(Context context, Handler handler) {
        mContext = context;
        mHandler = handler;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
    }

    public void showDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_input_pwd, null);
        // The field is replaced on every showDialog, so onClick always reads the most recently
        // shown dialog.
        mPwdEditText = (ClearPasswordEdittext) view.findViewById(R.id.et_input_pwd_edittext);
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        view.findViewById(R.id.tv_input_pwd_cancel_btn).setOnClickListener(this);
        view.findViewById(R.id.tv_input_pwd_sure_btn).setOnClickListener(this);

        Window window = mDialog.getWindow();

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        /***
         * 窗体动画样式
         */
        window.setWindowAnimations(R.style.myAnimation);

        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;

        window.setAttributes(params);
        /***
         * 点击Dialog之外得地方,Dialog不消失
         */
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_input_pwd_sure_btn:
                // Nothing is sent for an empty password, and the dialog stays open so the user can
                // retry.
                if (StringUtils.isEmpty(mPwdEditText.getText().toString())) {
                    ToastUtils.show(R.string.activity_login_password_is_null);
                } else {
                    // The dialog is dismissed before the message is posted. The handler therefore
                    // runs after the prompt has started closing.
                    mDialog.dismiss();
                    mMessage = new Message();
                    mMessage.what = 1012;
                    mMessage.obj = mPwdEditText.getText().toString();
                    mHandler.sendMessage(mMessage);
                }
                break;

            case R.id.tv_input_pwd_cancel_btn:
                mDialog.dismiss();
                break;

            default:
                break;
        }
    }

}
