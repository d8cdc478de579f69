/*
 * Binds a phone-number account to a third-party identity. checkToBind only validates the phone
 * number and password and reports the result to the view; no request is sent until bindAccount is
 * called with a unionid. bindAccount sends the request through the model on the IO scheduler and
 * delivers the response on the Android main thread to the shared BindAccountObserver. On success
 * the first data element is parsed as an OauthEntity and passed to
 * HttpResponceUtils.loginByThirdParty before the view hears bindSuccess; failures go to
 * httpConnectFailure.
 */
package com.telravan.ksdr.presenter.userCenter.setting;

import android.content.Context;
import android.util.Log;

import com.telravan.ksdr.R;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.OauthEntity;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.userCenter.setting.BindAccountContract;
import com.telravan.ksdr.model.userCenter.setting.BindAccountModelCompl;
import com.telravan.ksdr.utils.HttpResponceUtils;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 绑定用户账号
 */

public class BindAccountPresenterCompl implements BindAccountContract.IBindAccountPresenter {
    private final String TAG = getClass().getSimpleName();
    private BindAccountContract.IBindAccountView mBindAccountView;
    private BindAccountContract.IBindAccountModel mBindAccountModel;
    private BindAccountObserver mBindAccountObserver;

    @Inject
    public BindAccountPresenterCompl(BindAccountContract.IBindAccountView bindAccountView) {
        this.mBindAccountView = bindAccountView;
        this.mBindAccountModel = new BindAccountModelCompl(bindAccountView);
        this.mBindAccountObserver = new BindAccountObserver(mBindAccountView.getContext(), "reg/mobileLogin");
    }

    @Override
    public void initData() {

    }

    @Override
    public void checkToBind(String phoneNum, String password) {
        // Checks run in a fixed order and stop at the first failure, showing a single snackbar:
        // empty phone, bad phone format, empty password, bad password format. For example, an
        // empty phone number together with an empty password reports only the missing phone
        // number.
        if (StringUtils.isEmpty(phoneNum)) {
            mBindAccountView.showSnackBar(mBindAccountView.getContext().getResources().getString(R.string.activity_login_username_is_null));
            return;
        }
        if (!StringUtils.isPhoneNumber(phoneNum)) {
            mBindAccountView.showSnackBar(mBindAccountView.getContext().getResources().getString(R.string.phone_number_format_error));
            return;
        }
        if (StringUtils.isEmpty(password)) {
            mBindAccountView.showSnackBar(mBindAccountView.getContext().getResources().getString(R.string.activity_login_password_is_null));
            return;
        }
        if (!StringUtils.checkPassword(password)) {
            mBindAccountView.showSnackBar(mBindAccountView.getContext().getResources().getString(R.string.password_format_error));
            return;
        }
        // Reached only when all four checks pass; this method sends nothing itself, so the view
        // decides when to call bindAccount.
        mBindAccountView.canBindAccount(phoneNum, password);
    }

    @Override
    public void bindAccount(String phoneNum, String password, String unionid) {
        // The observer starts with the reg/mobileLogin label, so it is set to
        // reg/bindUserAccountByUnionId here to match the only success branch in onNext.
        mBindAccountModel.bindAccount(phoneNum, password, unionid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBindAccountObserver.setUrl("reg/bindUserAccountByUnionId"));
    }

    @Override
    public void finishActivity() {
        mBindAccountObserver.disposeObserver();
    }

    private class BindAccountObserver extends MyObserver {
        public BindAccountObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);
            if (((BaseConnectEntity) o).isSuccess()) {
                if ("reg/bindUserAccountByUnionId".equals(((BaseConnectEntity) o).getUrl())) {
                    // The first element of data is an untyped map, so it goes back through JSON to
                    // become an OauthEntity; an empty data list makes get(0) throw
                    // IndexOutOfBoundsException.
                    OauthEntity oauthEntity = ProjectApplication.mGson.fromJson(
                            ProjectApplication.mGson.toJson(((ArrayList<Object>) ((BaseConnectEntity) o)
                                    .getData()).get(0)), OauthEntity.class);
                    // loginByThirdParty runs before bindSuccess, so its work with the OauthEntity
                    // is finished by the time the view reacts.
                    HttpResponceUtils.loginByThirdParty(oauthEntity);
                    mBindAccountView.bindSuccess();
                }
            } else {
                // Tips are logged when present, and the view gets the url and message of the
                // failed response.
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).getTips()) ? "" : ((BaseConnectEntity) o).getTips()));
                mBindAccountView.httpConnectFailure(((BaseConnectEntity) o).getUrl(), ((BaseConnectEntity) o).getMessage());
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }
}
