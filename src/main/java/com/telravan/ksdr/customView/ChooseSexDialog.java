/*
 * Shows a centred dialog with two check boxes that act as a single choice for sex, stored as "0"
 * or "1" and sent to the caller's Handler when the finish button is pressed. showDialog() inflates
 * a new binding and Dialog on each call, preselects a box from the value passed to the
 * constructor, and sizes the window to five sixths of the screen width. onCheckedChanged keeps the
 * two boxes exclusive and updates the stored code, which onClick then sends.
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
import android.widget.CompoundButton;

import com.telravan.ksdr.R;
import com.telravan.ksdr.constants.AppConfig;
import com.telravan.ksdr.databinding.DialogChooseSexBinding;

public class ChooseSexDialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private Message mMessage;
    private Context mContext;
    private Dialog mDialog;
    private Display mDisplay;
    private Handler mHandler;
    /**
     * After showDialog it holds "0" or "1": any other starting value, including null, is treated
     * as "1".
     */
    private String mUserSex;

    private LayoutInflater mInflate;
    private DialogChooseSexBinding mChooseSexBinding;

    public ChooseSexDialog(Context context, Handler handler, String sex) {
        this.mContext = context;
        this.mHandler = handler;
        this.mUserSex = sex;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display is captured once here and read by showDialog to size the window.
        mDisplay = windowManager.getDefaultDisplay();
        mInflate = LayoutInflater.from(mContext);
    }

    public boolean isShowing() {
        // Returns false before the first showDialog call, while no Dialog exists yet.
        return mDialog != null ? mDialog.isShowing() : false;
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void showDialog() {
        // Each call replaces mDialog and the binding, so dismiss() and isShowing() act only on the
        // most recent dialog.
        mChooseSexBinding = DataBindingUtil.inflate(mInflate, R.layout.dialog_choose_sex, null, false);
        mDialog = new Dialog(mContext, R.style.TranslucentDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mChooseSexBinding.getRoot());
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);

        // The preselection happens before the listeners are attached below, so these setChecked
        // calls do not run onCheckedChanged.
        if (mUserSex != null && mUserSex.equals("0")) {
            mChooseSexBinding.rbChooseSexManCheckbox.setChecked(true);
            mUserSex = "0";
        } else {
            mChooseSexBinding.rbChooseSexWomenCheckbox.setChecked(true);
            mUserSex = "1";
        }
        mChooseSexBinding.rbChooseSexManCheckbox.setOnCheckedChangeListener(this);
        mChooseSexBinding.rbChooseSexWomenCheckbox.setOnCheckedChangeListener(this);
        mChooseSexBinding.tvChooseSexCancelBtn.setOnClickListener(this);
        mChooseSexBinding.tvChooseSexFinishBtn.setOnClickListener(this);

        Window window = mDialog.getWindow();
        // Clearing the decor view's padding lets the content fill the width set below.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.myAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Integer maths multiplies first: a 1080 px wide display gives 1080 × 5 / 6 = 900, and
        // 1081 gives 5405 / 6 = 900.
        lp.width = mDisplay.getWidth() * 5 / 6;
        window.setAttributes(lp);
        mDialog.show();
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            //点击取消按钮
            case R.id.tv_choose_sex_cancel_btn:
                mDialog.dismiss();
                break;
            //点击确定按钮
            case R.id.tv_choose_sex_finish_btn:
                // The message carries what = CHOOSE_SEX_DIALOG_FINISH_BTN (1018) and obj = "0" or
                // "1"; it is sent before dismissal, while cancel, back and an outside touch close
                // the dialog without sending anything.
                mMessage = new Message();
                mMessage.what = AppConfig.CHOOSE_SEX_DIALOG_FINISH_BTN;
                mMessage.obj = mUserSex;
                mHandler.sendMessage(mMessage);
                mDialog.dismiss();
                break;

            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.rb_choose_sex_man_checkbox:
                if (isChecked) {
                    // Unchecking the other box is what keeps the pair exclusive; that
                    // setChecked(false) re-enters this method with isChecked false, which the
                    // guard ignores, so mUserSex is not changed again.
                    mChooseSexBinding.rbChooseSexWomenCheckbox.setChecked(false);
                    mUserSex = "0";
                }
                break;
            case R.id.rb_choose_sex_women_checkbox:
                if (isChecked) {
                    mChooseSexBinding.rbChooseSexManCheckbox.setChecked(false);
                    mUserSex = "1";
                }
                break;
            default:
                break;
        }
    }

}
