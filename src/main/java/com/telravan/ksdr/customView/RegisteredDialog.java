/*
 * A confirmation dialog whose texts depend on the flag passed at construction, and which reports
 * the user's answer through a Handler. showDialog builds a new Dialog each time through
 * createDialog. Flag 1 selects one hint and button label, and any other value selects the other
 * pair. The confirm button posts what 1006 and the cancel button posts what 1007. Neither button
 * closes the dialog, so the handler's owner has to call dismiss().
 */
package com.telravan.ksdr.customView;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telravan.ksdr.R;

/***
 * @类  解释
 *    在输入手机号时,判断是否已经存在提示用户(该手机号已注册,可直接绑定或登录)
 */

public class RegisteredDialog implements View.OnClickListener {
    private int mFlag = 0;

    private Context mContext;

    private Dialog mDialog;

    private Handler mHandler;

    private Display display;

    private TextView mTvHint;

    private TextView mTvSureBtn;

    private TextView mTvCancelBtn;

    private String mKind;

    private Message mMassage;

    public RegisteredDialog(Context context, Handler handler, int flag) {
        mContext = context;
        mHandler = handler;
        mFlag = flag;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void createDialog() {
        View viewContent = LayoutInflater.from(mContext).inflate(R.layout.dialog_registered, null);
        mDialog = new Dialog(mContext, R.style.loadindDialog);
        mDialog.setContentView(viewContent);
        // Back cannot close this dialog, so one of the two buttons, followed by an outside
        // dismiss(), is the only way out.
        mDialog.setCancelable(false);

        mTvHint = ((TextView) viewContent.findViewById(R.id.tv_registed_dialog_hint));
        mTvSureBtn = ((TextView) viewContent.findViewById(R.id.tv_registered_dialog_true_btn));
        mTvCancelBtn = ((TextView) viewContent.findViewById(R.id.tv_registered_dialog_false_btn));
        mTvSureBtn.setOnClickListener(this);
        mTvCancelBtn.setOnClickListener(this);

        // Only the value 1 selects the first text pair. Zero and every other flag fall through to
        // the second pair.
        if (mFlag == 1) {
            mTvHint.setText("\u624b\u673a\u53f7\u5df2\u6ce8\u518c\uff0c\u8bf7\u76f4\u63a5\u7ed1\u5b9a\uff01");
            mTvSureBtn.setText("\u7acb\u5373\u7ed1\u5b9a");
        } else {
            mTvHint.setText("\u624b\u673a\u53f7\u5df2\u6ce8\u518c\uff0c\u8bf7\u76f4\u63a5\u767b\u5f55\uff01");
            mTvSureBtn.setText("\u7acb\u5373\u767b\u5f55");
        }
    }

    public void showDialog() {
        createDialog();
        if (mDialog != null)
            mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if ((mDialog != null) && (mDialog.isShowing()))
            mDialog.dismiss();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_registered_dialog_true_btn:
                // 我确定了, 可以进行登录或者绑定
                mMassage = new Message();
                mMassage.what = 1006; // 用户确认

                mHandler.sendMessage(mMassage); // 向父级发送消息

                break;
            case R.id.tv_registered_dialog_false_btn:
                // Cancel also leaves the dialog open, and reports the choice only through the 1007
                // message.
                mMassage = new Message();
                mMassage.what = 1007; // 用户取消

                mHandler.sendMessage(mMassage);
                break;

            default:
                break;
        }

    }
}
