/*
 * Handles saving the user's real name: initData stores the current UserInfo, isChanged compares a
 * typed name with it, and saveRealName sends the update through the model. The request runs on the
 * IO scheduler and reports on the Android main thread to one RealNameObserver. That observer calls
 * saveRealNameSuccess on a successful appUser/updateUserInfo response and only logs a failed one.
 * If isChanged runs before initData, it reports every name as changed.
 */
package com.telravan.ksdr.presenter.userCenter.personInfo;

import android.content.Context;
import android.util.Log;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.UserInfo;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.userCenter.personInfo.RealNameContract;
import com.telravan.ksdr.model.userCenter.setting.feedback.personInfo.RealNameModelCompl;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

/**
 * 真实姓名
 */

public class RealNamePresenterCompl implements RealNameContract.IRealNamePresenter {
    private final String TAG = getClass().getSimpleName();
    private RealNameContract.IRealNameView mRealNameView;
    private RealNameContract.IRealNameModel mRealNameModel;
    private RealNameObserver mRealNameObserver;
    /**
     * Set only by initData; while it is null, isChanged returns true for any input.
     */
    private UserInfo mOldUserInfo;

    @Inject
    public RealNamePresenterCompl(RealNameContract.IRealNameView realNameObserver) {
        this.mRealNameView = realNameObserver;
        this.mRealNameModel = new RealNameModelCompl(realNameObserver);
        this.mRealNameObserver = new RealNameObserver(mRealNameView.getContext(), "appUser/updateUserInfo");

    }

    @Override
    public void initData(UserInfo userInfo) {
        this.mOldUserInfo = userInfo;
    }

    @Override
    public boolean isChanged(String realName) {
        // Compares the typed name with the stored nickname. With a stored "Ann", "Ann" gives false
        // while "Bo" or null give true, and a missing or empty stored nickname gives true whatever
        // is typed.
        if (mOldUserInfo == null || StringUtils.isEmpty(mOldUserInfo.getNickName())) {
            return true;
        }
        if (!mOldUserInfo.getNickName().equals(realName)) {
            return true;
        }
        return false;
    }

    @Override
    public void saveRealName(UserInfo userInfo) throws UnsupportedEncodingException {
        // The label is reset to appUser/updateUserInfo before each save, matching the only url
        // onNext reacts to.
        mRealNameModel.saveRealName(userInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mRealNameObserver.setUrl("appUser/updateUserInfo"));
    }

    @Override
    public void finishActivity() {
        mRealNameObserver.disposeObserver();
    }

    private class RealNameObserver extends MyObserver {
        public RealNameObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);
            if (((BaseConnectEntity) o).isSuccess()) {
                if ("appUser/updateUserInfo".equals(((BaseConnectEntity) o).getUrl())) {
                    mRealNameView.saveRealNameSuccess();
                }
            } else {
                // A failed response is only logged; the view gets no failure callback, so it is
                // not told when the save fails.
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).getTips()) ? "" : ((BaseConnectEntity) o).getTips()));
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }
}
