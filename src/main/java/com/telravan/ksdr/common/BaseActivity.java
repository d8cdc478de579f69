/*
 * Base for the app's activities. onCreate sets a translucent status bar on KitKat and later,
 * creates a PermissionHelper and registers the activity with KSActivityManager. It then stores the
 * activity as the shared static context and calls initActivity, initUI, initData and initListener
 * in that order. Permission results are passed to the helper. Two nested listeners handle Weibo
 * and QQ sign-in responses and hand them to one static AccountCallBack set through
 * setAccountCallBack.
 */
package com.telravan.ksdr.common;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.telravan.ksdr.callback.AccountCallBack;
import com.telravan.ksdr.entity.QQLoginInfo;
import com.telravan.ksdr.utils.ToastUtils;
import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Static, so it refers to the most recently created activity; the Weibo listener saves tokens
     * through it.
     */
    private static Context mContext;
    protected PermissionHelper mPermissionHelper;

    /**
     * 微博第三方登录监听
     */
    public static class AuthListener implements WbAuthListener {
        @Override
        public void onSuccess(Oauth2AccessToken mAccessToken) {
            // Only a valid session is saved and passed on as uid, access token and refresh token;
            // otherwise a toast is shown.
            if (mAccessToken.isSessionValid()) {
                // 保存 Token
                AccessTokenKeeper.writeAccessToken(mContext, mAccessToken);
                String uid = mAccessToken.getUid();
                String access_token = mAccessToken.getToken();
                String refresh_token = mAccessToken.getRefreshToken();
                if (mAccountCallBack != null) {
                    mAccountCallBack.onCompleteWB(uid, access_token, refresh_token);
                }
            } else {
                ToastUtils.show("签名不正确！");
            }

        }

        @Override
        public void cancel() {

        }

        @Override
        public void onFailure(WbConnectErrorMessage wbConnectErrorMessage) {

        }
    }

    /**
     * qq第三方登录监听
     */
    public static class QQUiListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            // The QQ response is turned to text with toString and parsed by Gson into QQLoginInfo;
            // the callback runs only if one has been set.
            QQLoginInfo mQqLoginInfo = new Gson().fromJson(o.toString(), QQLoginInfo.class);
            Log.d("qq登录返回数据解析完成", mQqLoginInfo.getOpenid());
            if (mAccountCallBack != null) {
                mAccountCallBack.onCompleteQQ(mQqLoginInfo);
            }
        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Static and shared by every activity and both listeners, so the latest setAccountCallBack
     * call decides who receives sign-in results.
     */
    protected static AccountCallBack mAccountCallBack;

    public void setAccountCallBack(AccountCallBack accountCallBack) {
        mAccountCallBack = accountCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Created before the init hooks run, so they can already use mPermissionHelper.
        mPermissionHelper = new PermissionHelper(this);
        KSActivityManager.getInstance().addActivity(this);
        mContext = this;
        // Subclass hooks run in this fixed order, after the base setup above.
        initActivity();
        initUI();
        initData();
        initListener();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the helper turn the result into its callback's success or failure.
        mPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected abstract void initActivity();

    protected abstract void initUI();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * Returns true when any running process named after this package has foreground importance; a
     * null process list yields false.
     */
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device
        boolean isAppForeground = false;
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context
                .ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return isAppForeground;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) && appProcess.importance ==
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                isAppForeground = true;
            }
        }
        return isAppForeground;
    }
}
