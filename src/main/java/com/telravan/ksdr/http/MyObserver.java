/*
 * A base RxJava observer for ApiService calls: it shows a loading dialog while a request runs and
 * a failure dialog when the request fails. onSubscribe runs a connectivity check that decides
 * whether any dialog handling happens at all. onNext, onError and onComplete then dismiss the
 * loading dialog. For the openApp path, onNext also stores the returned openId in
 * ProjectApplication. The class implements the raw Observer type, so onNext receives an Object and
 * casts it to BaseConnectEntity.
 */
package com.telravan.ksdr.http;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.utils.CustomShowDialogUtils;
import com.telravan.ksdr.utils.NetworkMonitor;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

public class MyObserver<T> implements Observer {

    private final String TAG = this.getClass().getSimpleName();
    private ProgressDialog progressDialog;
    private boolean isCancel = false;
    /**
     * Once onSubscribe sets this to false it is never set back to true, so a reused observer goes
     * on without dialogs.
     */
    private boolean netWork = true;
    private Disposable mDisposable;
    private Context mContext;
    public Dialog failDialog;
    private String mUrl;

    public MyObserver(Context act, String url) {
        mContext = act;
        mUrl = url;
    }

    public MyObserver setUrl(String url) {
        mUrl = url;
        return this;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        Log.e(TAG, "onSubscribe: url = " + mUrl);
        //网络未连接不显示对话框，直接返回用户“网络未连接的消息”
        if (!NetworkMonitor.checkNetworkConnect()) {
            Toast.makeText(mContext, "网络已断开,请检查网络", Toast.LENGTH_SHORT).show();
            netWork = false;
        } else {
            if (netWork) {
                if (progressDialog == null) {
                    progressDialog = CustomShowDialogUtils.loading(mContext);
                    progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            isCancel = true;
                        }
                    });
                }
                progressDialog.show();
            }
            // The Disposable is kept only on the online branch, so disposeObserver cannot cancel a
            // call that was subscribed while offline. That call is not cancelled here either.
            mDisposable = disposable;
        }
    }

    @Override
    public void onNext(@NonNull Object o) {
        Log.e(TAG, "onNext: url = " + mUrl);
        // openId 以 "123.0" 形式返回，取小数点前的整数部分
        if (UrlConstans.OPEN_APP.equals(mUrl) && ((BaseConnectEntity)o).getData() != null && (((ArrayList)((BaseConnectEntity)o).getData())) != null && !(((ArrayList)(((BaseConnectEntity)o).getData())).size() <= 0)) {
            // Gson reads a JSON number inside an untyped Map as a Double, so an openId of 123
            // arrives as 123.0. String.valueOf gives "123.0", the substring up to the dot gives
            // "123", and Integer.valueOf gives 123.
            ProjectApplication.mOpenId = Integer.valueOf(String.valueOf((((Map)(((ArrayList)(((BaseConnectEntity)o).getData())).get(0))).get("openId"))).substring(0, String.valueOf((((Map)(((ArrayList)(((BaseConnectEntity)o).getData())).get(0))).get("openId"))).indexOf(".")));
        }
        ((BaseConnectEntity)o).setUrl(mUrl);
        if (netWork) {
            // progressDialog is non-null here only because onSubscribe ran first with netWork
            // true.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Log.e(TAG, "onError: url = " + mUrl);
        if (netWork) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // isCancel is set when the user cancels the loading dialog. That suppresses the fail
            // dialog but does not dispose the request.
            if (!isCancel) {
                if (failDialog == null) {
                    failDialog = CustomShowDialogUtils.loadingFail(mContext);
                }
                failDialog.show();
            }
        }
    }

    @Override
    public void onComplete() {
        Log.e(TAG, "onComplete: url = " + mUrl);
        if (netWork) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    public void disposeObserver() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
