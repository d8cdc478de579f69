/*
 * Stores the version, notes, forced flag, a Handler and two message codes, and builds a fresh
 * non-cancelable dialog on each showDialog call. Each button dismisses the dialog and then posts
 * one empty message carrying the caller's code, so what starting or cancelling means is left to
 * the caller's Handler.
 */
package com.telravan.ksdr.customView;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telravan.ksdr.R;

/***
 * @类  解释
 *    发现新版本提示框：显示版本号和更新说明，
 *    "立即更新" 向Handler发送开始码，"以后再说" 发送取消码；强制升级时取消按钮为 "退出"
 */

public class UpdateAppDialog implements View.OnClickListener {

    private Context mContext;

    private Dialog mDialog;

    private Handler mHandler;

    private String mVersionNum;

    private String mMemo;

    private boolean mCoercion;

    /**
     * The two codes become the message what values; the Handler can tell the buttons apart only if
     * they differ.
     */
    private int mStartCode;

    private int mCancelCode;

    public UpdateAppDialog(Context context, String versionNum, String memo, boolean coercion,
                           Handler handler, int startCode, int cancelCode) {
        mContext = context;
        mVersionNum = versionNum;
        mMemo = memo;
        mCoercion = coercion;
        mHandler = handler;
        mStartCode = startCode;
        mCancelCode = cancelCode;
    }

    public void showDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_update_app, null);
        // Each call replaces mDialog, and onClick dismisses only the dialog held there.
        mDialog = new Dialog(mContext, R.style.MyDialog);
        mDialog.setContentView(view);
        // 只能通过按钮关闭，否则调用方收不到结果
        mDialog.setCancelable(false);

        ((TextView) view.findViewById(R.id.tv_update_app_version)).setText("发现新版本 V" + mVersionNum);
        ((TextView) view.findViewById(R.id.tv_update_app_memo)).setText(mMemo);
        TextView cancelBtn = (TextView) view.findViewById(R.id.tv_update_app_cancel_btn);
        // Forcing changes only the label; the cancel button still sends mCancelCode.
        if (mCoercion) {
            cancelBtn.setText("退出");
        }
        cancelBtn.setOnClickListener(this);
        view.findViewById(R.id.tv_update_app_sure_btn).setOnClickListener(this);
        mDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_update_app_sure_btn:   //立即更新
                mDialog.dismiss();
                // Dismissing first means the dialog is already closed when the Handler handles the
                // message.
                mHandler.sendEmptyMessage(mStartCode);
                break;
            case R.id.tv_update_app_cancel_btn: //以后再说 / 退出
                mDialog.dismiss();
                mHandler.sendEmptyMessage(mCancelCode);
                break;
            default:
                break;
        }
    }
}
