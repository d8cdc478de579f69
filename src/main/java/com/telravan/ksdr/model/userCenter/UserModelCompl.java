/*
 * Backs the user screen with three calls that each return ApiService's Observable directly:
 * logout, a profile lookup by the phone number in ProjectApplication.mTelNum, and an advice query.
 */
package com.telravan.ksdr.model.userCenter;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.userCenter.UserContract;

import dagger.Module;
import io.reactivex.Observable;

@Module
public class UserModelCompl implements UserContract.IUserModel {

    private UserContract.IUserView mUserView;
    private ApiService mApi;

    public UserModelCompl(UserContract.IUserView userView) {
        this.mUserView = userView;
        mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> logOff() {
        // No arguments are passed, so this class adds no user id or phone number to the logout
        // request.
        return mApi.logOff();
    }

    @Override
    public Observable<BaseConnectEntity> queryUserInfo() {
        return mApi.queryUserInfo(ProjectApplication.mTelNum);
    }

    @Override
    public Observable<BaseConnectEntity> queryNewAdvice() {
        // Uses the same literals as SettingModelCompl.queryNewAdvice, except 1 in place of 20 for
        // the third argument.
        return mApi.queryNewAdvice("s", 1, 1, "0");
    }

}
