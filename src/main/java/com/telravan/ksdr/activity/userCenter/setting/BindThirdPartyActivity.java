/*
 * Shows which of three third-party logins are linked to the account, with the WeChat, QQ and Weibo
 * rows as slots 0, 1 and 2, and lets the user unlink one. initData requests the linked list only
 * when the stored "third_party_bind" flag is true. getUserOAuthInfosByUserIdSuccess maps each
 * entry to a slot in mAccounts and mUnionids and restyles its row. Clicking a linked row sets
 * mClickCode and opens a confirm dialog whose buttons post to mHandler. Confirming calls
 * unbindUserAccount with that slot's unionid, and unbindUserAccountSuccess clears the slot.
 * mClickCode is the state shared across the click, dialog, handler and success callback.
 */
package com.telravan.ksdr.activity.userCenter.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.telravan.ksdr.R;
import com.telravan.ksdr.common.BaseActivity;
import com.telravan.ksdr.customView.InputPasswordDialog;
import com.telravan.ksdr.customView.LoadingDialog;
import com.telravan.ksdr.databinding.ActivityBindThirdpartyBinding;
import com.telravan.ksdr.entity.UserThirdPartyEntity;
import com.telravan.ksdr.interfaces.userCenter.setting.BindThirdPartyContract;
import com.telravan.ksdr.interfaces.userCenter.setting.DaggerBindThirdPartyContract_BindThirdPartyComponent;
import com.telravan.ksdr.module.userCenter.setting.BindThirdPartyModule;
import com.telravan.ksdr.utils.CustomShowDialogUtils;
import com.telravan.ksdr.utils.NetworkMonitor;
import com.telravan.ksdr.utils.SharedPreferencesUtils;
import com.telravan.ksdr.utils.SnackbarUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 描述:  绑定第三方账号界面
 */

public class BindThirdPartyActivity extends BaseActivity implements View.OnClickListener, BindThirdPartyContract.IBindThirdPartyView {

    ActivityBindThirdpartyBinding mBindThirdpartyBinding;

    @Inject
    BindThirdPartyContract.IBindThirdPartyPresenter mBindThirdPartyPresenter;

    private boolean mIsBind;
    private boolean mClickWXFlag = false;
    /**
     * Indexed by mClickCode: 0 WeChat, 1 QQ, 2 Weibo, matching the row ids in onClick. All slots
     * are false until the linked list arrives.
     */
    private boolean[] mAccounts = new boolean[3];
    /**
     * Same indexing as mAccounts; an entry stays null until the linked list supplies a unionid for
     * that slot.
     */
    private String[] mUnionids = new String[3];
    private List<UserThirdPartyEntity> mBindList; // 用户绑定的第三方账号列表

    /**
     * -1 means no row has been clicked yet, and -1 is not a valid index into mAccounts or
     * mUnionids. onClick sets 0, 1 or 2 before calling thirdPartyBindOrUnbind.
     */
    private int mClickCode = -1; // 当前操作所对应的第三方的号码

    private String mUserName;
    private String mPassword;

    private InputPasswordDialog mInputPasswordDialog;
    private LoadingDialog mWaitingDialog; // 连接服务器中Dialog
    private AlertDialog mUnBindDialog; // 解绑Dialog
    private AlertDialog mIsBoundedDialog; // 提示账号已经绑定了其他第三方账号的Dialog

    @Override
    protected void initActivity() {
        mBindThirdpartyBinding = DataBindingUtil.setContentView(this, R.layout.activity_bind_thirdparty);
        mBindThirdPartyPresenter = DaggerBindThirdPartyContract_BindThirdPartyComponent.builder()
                .bindThirdPartyModule(new BindThirdPartyModule(this))
                .build()
                .getPresenter();
    }

    @Override
    protected void initUI() {
        mBindThirdpartyBinding.rlBindThirdpartyTitleLayout.tvTopTitle.setText(getResources().getString(R.string.bind_third_party));
    }

    @Override
    protected void initData() {
        // When the flag is false, no request is made, every slot stays false, and clicking any row
        // does nothing.
        mIsBind = SharedPreferencesUtils.getBooleanPreferences("third_party", "third_party_bind", false);
        if(mIsBind) {
            mBindThirdPartyPresenter.getUserOAuthInfosByUserId();
            // Credentials are loaded from the same "third_party" preferences, with "" when absent.
            mUserName = SharedPreferencesUtils.getStringPreferences("third_party", "third_party_mobile", "");
            mPassword = SharedPreferencesUtils.getStringPreferences("third_party", "third_party_pwd", "");
        }
    }

    @Override
    protected void initListener() {
        mBindThirdpartyBinding.rlBindThirdpartyTitleLayout.ivTopLeft.setOnClickListener(this);
        mBindThirdpartyBinding.rlBindThirdPartyWxLayout.setOnClickListener(this);
        mBindThirdpartyBinding.rlBindThirdPartyQqLayout.setOnClickListener(this);
        mBindThirdpartyBinding.rlBindThirdPartyWbLayout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes a waiting dialog that is still showing whenever the screen returns to the
        // foreground.
        if(null != mWaitingDialog && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.rl_bind_third_party_wx_layout:
                mClickCode = 0;
                // Only the WeChat row sets this flag.
                mClickWXFlag = true;
                thirdPartyBindOrUnbind();
                break;
            case R.id.rl_bind_third_party_wb_layout:
                mClickCode = 2;
                thirdPartyBindOrUnbind();
                break;
            case R.id.rl_bind_third_party_qq_layout:
                mClickCode = 1;
                thirdPartyBindOrUnbind();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showSnackbar(String message) {
        SnackbarUtils.Long(mBindThirdpartyBinding.llBindThirdpartyAllLayout, message).show();
    }

    /**
     * 获得该用户所有绑定的第三方账号信息成功
     * @param dataList
     */
    @Override
    public void getUserOAuthInfosByUserIdSuccess(List<UserThirdPartyEntity> dataList) {
        mBindList = dataList;
        // Slots are only ever set to true here, so a slot missing from a refreshed list keeps its
        // earlier value. A null or empty list changes nothing.
        if(mBindList != null && mBindList.size() > 0) {
            for(int i=0; i<mBindList.size(); i++) {
                // WeChat matches either "10" or "12", QQ "11" and Weibo "20"; other codes are
                // ignored. For example, an entry with oauthFrom "12" and unionid u1 marks slot 0
                // and stores u1. If two entries map to one slot, the later unionid wins.
                if(mBindList.get(i).getOauthFrom().equals("10") || mBindList.get(i).getOauthFrom().equals("12")) {
                    mBindThirdpartyBinding.tvBindThirdPartyWxBindText.setText(getString(R.string.binded));
                    mBindThirdpartyBinding.tvBindThirdPartyWxBindText.setTextColor(getResources().getColor(R.color.black));
                    mBindThirdpartyBinding.tvBindThirdPartyWxName.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_wx_binded), null, null, null);
                    mBindThirdpartyBinding.ivBindThirdPartyWxArrow.setVisibility(View.VISIBLE);
                    mAccounts[0] = true;
                    mUnionids[0] = mBindList.get(i).getUnionid();
                } else if(mBindList.get(i).getOauthFrom().equals("11")) {
                    mBindThirdpartyBinding.tvBindThirdPartyQqBindText.setText(getString(R.string.binded));
                    mBindThirdpartyBinding.tvBindThirdPartyQqBindText.setTextColor(getResources().getColor(R.color.black));
                    mBindThirdpartyBinding.tvBindThirdPartyQqName.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_qq_binded), null, null, null);
                    mBindThirdpartyBinding.ivBindThirdPartyQqArrow.setVisibility(View.VISIBLE);
                    mAccounts[1] = true;
                    mUnionids[1] = mBindList.get(i).getUnionid();
                } else if(mBindList.get(i).getOauthFrom().equals("20")) {
                    mBindThirdpartyBinding.tvBindThirdPartyWbBindText.setText(getString(R.string.binded));
                    mBindThirdpartyBinding.tvBindThirdPartyWbBindText.setTextColor(getResources().getColor(R.color.black));
                    mBindThirdpartyBinding.tvBindThirdPartyWbName.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_sina_binded), null, null, null);
                    mBindThirdpartyBinding.ivBindThirdPartyWbArrow.setVisibility(View.VISIBLE);
                    mAccounts[2] = true;
                    mUnionids[2] = mBindList.get(i).getUnionid();
                }
            }
        }
    }

    /**
     * 解除账号绑定成功
     */
    @Override
    public void unbindUserAccountSuccess() {
        // Clears the slot chosen by the last click. It also blanks the single stored
        // "third_party_unionid" preference, whichever slot was unlinked.
        mAccounts[mClickCode] = false;
        SharedPreferencesUtils.setStringPreferences("third_party", "third_party_unionid", "");
        switch (mClickCode) {
            case 0:
                mBindThirdpartyBinding.tvBindThirdPartyWxBindText.setText(getString(R.string.unbind));
                mBindThirdpartyBinding.tvBindThirdPartyWxBindText.setTextColor(getResources().getColor(R.color.text_gray));
                mBindThirdpartyBinding.tvBindThirdPartyWxName.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_wx_unbind), null, null, null);
                mBindThirdpartyBinding.ivBindThirdPartyWxArrow.setVisibility(View.INVISIBLE);
                break;
            case 1:
                mBindThirdpartyBinding.tvBindThirdPartyQqBindText.setText(getString(R.string.unbind));
                mBindThirdpartyBinding.tvBindThirdPartyQqBindText.setTextColor(getResources().getColor(R.color.text_gray));
                mBindThirdpartyBinding.tvBindThirdPartyQqName.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_qq_unbind), null, null, null);
                mBindThirdpartyBinding.ivBindThirdPartyQqArrow.setVisibility(View.INVISIBLE);
                break;
            case 2:
                mBindThirdpartyBinding.tvBindThirdPartyWbBindText.setText(getString(R.string.unbind));
                mBindThirdpartyBinding.tvBindThirdPartyWbBindText.setTextColor(getResources().getColor(R.color.text_gray));
                mBindThirdpartyBinding.tvBindThirdPartyWbName.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_sina_unbind), null, null, null);
                mBindThirdpartyBinding.ivBindThirdPartyWbArrow.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void httpConnectFailure(String url, String message) {
        // Failures from the two bind endpoints reload mPassword and show a modal alert; any other
        // failure shows a snackbar.
        if(url.equals("reg/bindUserAccountByUnionId") || url.equals("reg/bindUserAccountWithWeiXinCode")) {
            mPassword = SharedPreferencesUtils.getStringPreferences("third_party", "third_party_pwd", "");
            mIsBoundedDialog = CustomShowDialogUtils.alertInfo(getContext(), getResources().getString(R.string.prompt),
                                message, getResources().getString(R.string.sure), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The listener reads mIsBoundedDialog when clicked, which is after the
                            // assignment above has completed.
                            mIsBoundedDialog.dismiss();
                        }
                    });
            mIsBoundedDialog.show();
        } else {
            showSnackbar(message);
        }
        // An unbind failure also re-requests the linked list so the rows resync with the server.
        if(url.toString().equals("reg/unbindUserAccountByUnionId")) {
            mBindThirdPartyPresenter.getUserOAuthInfosByUserId();
        }
    }

    // 点击第三方账号，已绑定时解除绑定
    private void thirdPartyBindOrUnbind() {
        // Only a linked slot reacts. The network is checked before the confirmation dialog is
        // built, so an offline tap shows a snackbar instead.
        if(mAccounts[mClickCode]) { // 已绑定状态
            if(!NetworkMonitor.checkNetworkConnect()) {
                showSnackbar(getResources().getString(R.string.toast_connect_internel_fail));
            } else {
                unBind();
            }
        }
    }

    private final int UNBIND_DIALOG_YES_BTN = 0;
    private final int UNBIND_DIALOG_NO_BTN = 1;
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the activity. The dialog buttons post here, and the work runs on a later pass of that
     * loop.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UNBIND_DIALOG_YES_BTN: // 确定按钮
                    // Rechecks that the slot is still linked before asking the presenter. The
                    // dialog is dismissed either way.
                    if(mAccounts[mClickCode]) {
                        mBindThirdPartyPresenter.unbindUserAccount(mUnionids[mClickCode]);
                    }
                    mUnBindDialog.dismiss();
                    break;
                case UNBIND_DIALOG_NO_BTN: // 取消按钮
                    if(mUnBindDialog != null && mUnBindDialog.isShowing()) {
                        mUnBindDialog.dismiss();
                    }
                    break;
                // Takes the password string from msg.obj and reruns the click handling for the
                // current mClickCode.
                case 1012: // 输入密码完成
                    mPassword = (String) msg.obj;
                    thirdPartyBindOrUnbind();
                    break;
            }
        }
    };

    // 解除绑定
    private void unBind() {
        String message = "";
        // The confirmation text names the service for the clicked slot; any other value leaves it
        // empty.
        switch (mClickCode) {
            case 0:
                message = "确定要解除账号与微信的关联吗？\n解除后将无法使用微信登录此账号";
                break;
            case 1:
                message = "确定要解除账号与QQ的关联吗？\n解除后将无法使用QQ登录此账号";
                break;
            case 2:
                message = "确定要解除账号与微博的关联吗？\n解除后将无法使用微博登录此账号";
                break;
        }
        // A new dialog is built on every qualifying click and replaces mUnBindDialog. Its title
        // and confirm button use R.string.unbound, and its cancel button uses R.string.cancel.
        mUnBindDialog = CustomShowDialogUtils.alertConfirm(getContext(), getResources().getString(R.string.unbound),
                        message, R.string.unbound, R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mHandler.sendEmptyMessage(UNBIND_DIALOG_YES_BTN);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mHandler.sendEmptyMessage(UNBIND_DIALOG_NO_BTN);
                            }
                        });
        mUnBindDialog.show();
    }

    @Override
    public void finish() {
        // Notifies the presenter before the activity actually finishes; the back icon reaches this
        // path through onClick.
        mBindThirdPartyPresenter.finishActivity();
        super.finish();
    }
}
