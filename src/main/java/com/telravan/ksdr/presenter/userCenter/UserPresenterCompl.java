/*
 * Drives the user-centre screen. Logout, user-info and new-feedback requests run on an io thread
 * and all report on the main thread to one UserObserver, which picks a branch by the reply's URL.
 * A successful user-info reply chains a new-feedback query, stores the user info and shows it. A
 * successful logout clears local login state and the push tags before telling the view.
 * finishActivity disposes the shared observer, ending these callbacks.
 */
package com.telravan.ksdr.presenter.userCenter;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.UserInfo;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.userCenter.UserContract;
import com.telravan.ksdr.model.userCenter.UserModelCompl;
import com.telravan.ksdr.utils.HttpResponceUtils;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

public class UserPresenterCompl implements UserContract.IUserPresenter {
    private final String TAG = this.getClass().getSimpleName();
    private UserContract.IUserView mUserView;
    private UserContract.IUserModel mUserModel;
    private UserObserver mUserObserver;

    @Inject
    public UserPresenterCompl(UserContract.IUserView userview) {
        mUserView = userview;
        mUserModel = new UserModelCompl(mUserView);
        // reg/mobileLogin is only the starting base URL; each request sets its own URL on this
        // same observer through setUrl.
        mUserObserver = new UserObserver(mUserView.getContext(), "reg/mobileLogin");
    }

    @Override
    public void initData() {

    }

    @Override
    public void logOff() {
            mUserModel.logOff().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mUserObserver.setUrl("reg/mobileLogout"));
    }

    @Override
    public void queryUserInfo() {
        mUserModel.queryUserInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(mUserObserver.setUrl("appUser/queryUserInfo"));

    }

    @Override
    public void queryNewAdvice() {
        // The settings presenter uses this same URL for a full advice page; here the reply only
        // sets the new-advice flag.
        mUserModel.queryNewAdvice().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUserObserver.setUrl("feedbackM/queryAdviceByPage"));
    }

    @Override
    public void finishActivity() {
        mUserObserver.disposeObserver();
    }

    private class UserObserver extends MyObserver {
        public UserObserver(Context context, String baseUrl) {
            super(context, baseUrl);
        }

        @Override
        public void onNext(@io.reactivex.annotations.NonNull Object value) {
            super.onNext(value);
            UserInfo info;
            if (((BaseConnectEntity) value).isSuccess()) {
                if ("reg/mobileLogout".equals(((BaseConnectEntity) value).getUrl())) {
                    // Local login state is cleared first. Then the push alias is set empty and the
                    // tag set is reduced to the single tag "2", and only then is the view told.
                    HttpResponceUtils.logOff();
                    Set<String> tag = new LinkedHashSet<>();
                    tag.add("2");
                    JPushInterface.setAliasAndTags(mUserView.getContext(),
                            "",
                            tag, null);
                    mUserView.logOffSuccess();
                }
                    else if ("appUser/queryUserInfo".equals(((BaseConnectEntity) value).getUrl())) {
                        // The new-advice query is sent before the user info is parsed. Its reply
                        // arrives through this same observer on the main thread, after this call
                        // has returned.
                        queryNewAdvice();
                        // The first element of the data list goes through a Gson round trip to
                        // become a UserInfo, which is stored through HttpResponceUtils before the
                        // view gets it.
                        info = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) value).getData()).get(0)),
                                UserInfo.class);
                        HttpResponceUtils.queryUserInfo(info);
                        mUserView.queryUserInfoSuccess(info);
                    } else if ("feedbackM/queryAdviceByPage".equals(((BaseConnectEntity) value).getUrl())) {
                        // A non-empty list sets the app-wide flag, and an empty one clears it.
                        if (((ArrayList) ((BaseConnectEntity) value).getData()).size() > 0) {
                            ProjectApplication.mHaveNewAdavice = true;
                        } else {
                            ProjectApplication.mHaveNewAdavice = false;
                        }
                        mUserView.queryNewAdviceSuccess();
                    }
                } else {
                    Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) value).getTips()) ? "" : ((BaseConnectEntity) value).getTips()));
                    mUserView.httpConnectFailure(((BaseConnectEntity) value).getUrl(), ((BaseConnectEntity) value).getMessage());
                }

        }

        @Override
        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
            super.onError(e);
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }
}
