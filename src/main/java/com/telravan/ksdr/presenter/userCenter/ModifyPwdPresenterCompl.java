/*
 * Sends a password change and, on success, forgets the stored login. The request runs on an IO
 * thread and its result comes back on the main thread to one reusable observer. That observer
 * clears the login flag and saved credentials before telling the view, and reports failures with
 * the response's URL tag and message.
 */
package com.telravan.ksdr.presenter.userCenter;

import android.content.Context;
import android.util.Log;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.userCenter.ModifyPwdContract;
import com.telravan.ksdr.model.userCenter.ModifyPwdModelCompl;
import com.telravan.ksdr.utils.SharedPreferencesUtils;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Package: com.telravan.ksdr.presenter.userCenter
 * FileName: ModifyPwdPresenterCompl
 */
public class ModifyPwdPresenterCompl implements ModifyPwdContract.IModifyPwdPresenter{
    private final String TAG = getClass().getSimpleName();
    private ModifyPwdContract.IModifyPwdView mModifyPwdView;
    private ModifyPwdContract.IModifyPwdModel mModifyPwdModel;
    private ModifyPwdObserver mModifyPwdObserver;

    @Inject
    public ModifyPwdPresenterCompl(ModifyPwdContract.IModifyPwdView modifyPwdView) {
        mModifyPwdView = modifyPwdView;
        mModifyPwdModel = new ModifyPwdModelCompl(mModifyPwdView);
        // The observer is created with the same endpoint tag that modifyPassword sets on each
        // request.
        mModifyPwdObserver = new ModifyPwdObserver(mModifyPwdView.getContext(), "reg/getMobileUserPassword");
    }

    @Override
    public void initData() {

    }

    @Override
    public void modifyPassword(String oldPwd, String newPwd) {
        // Both passwords go to the model unchanged; no checks are made on them here.
        mModifyPwdModel.modifyPassword(oldPwd, newPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mModifyPwdObserver.setUrl("reg/getMobileUserPassword"));
    }

    @Override
    public void finishActivity() {
        mModifyPwdObserver.disposeObserver();
    }

    private class ModifyPwdObserver extends MyObserver {

        public ModifyPwdObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);
            if (((BaseConnectEntity) o).isSuccess()) {
                if ("reg/getMobileUserPassword".equals(((BaseConnectEntity) o).getUrl())) {
                    // After a change the old login is no longer valid, so auto-login is turned off
                    // and the saved password is blanked, which makes the user sign in again.
                    ProjectApplication.mIsLogin = false;
                    SharedPreferencesUtils.setBooleanPreferences("user_info", "auto_login", false);
                    SharedPreferencesUtils.setStringPreferences("user_info", "password", "");
                    mModifyPwdView.modifyPasswordSuccess();
                }
            } else {
                // The log falls back to an empty string when no tips are present; the view gets
                // the server message instead.
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).getTips()) ? "" : ((BaseConnectEntity) o).getTips()));
                mModifyPwdView.httpConnectFailure(((BaseConnectEntity) o).getUrl(), ((BaseConnectEntity) o).getMessage());
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            // Transport errors are only logged here; the view is not called from this method.
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }
}
