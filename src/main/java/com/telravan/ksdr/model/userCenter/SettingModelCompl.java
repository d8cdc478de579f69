/*
 * Provides the settings screen's three calls: two advice queries with fixed arguments and an
 * app-version check. Each returns the ApiService Observable as it is.
 */
package com.telravan.ksdr.model.userCenter;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.userCenter.SettingContract;
import com.telravan.ksdr.utils.PackageUtils;

import dagger.Module;
import io.reactivex.Observable;

@Module
public class SettingModelCompl implements SettingContract.ISettingModel {

    private SettingContract.ISettingView mSettingView;
    private ApiService mApi;

    public SettingModelCompl(SettingContract.ISettingView mainView) {
        this.mSettingView = mainView;
        mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> queryNewAdvice() {
        // Uses the same literals as UserModelCompl.queryNewAdvice, except 20 in place of 1 for the
        // third argument.
        return mApi.queryNewAdvice("s", 1, 20, "0");
    }

    @Override
    public Observable<BaseConnectEntity> checkVersion() {
        // The flag is raised before the request is built, as in ModifyPwdModelCompl. The endpoint
        // address is then passed explicitly, and the current version code becomes a String by
        // concatenation with an empty string.
        ProjectApplication.setHttpPlatUserId = true;
        return mApi.checkVersion("http://www.platform.example/platform-mobile/mobile/exec?m=getAppVersionUp", ProjectApplication.mPlatUserId, PackageUtils.getVersionCode() + "", "01");
    }

    @Override
    public Observable<BaseConnectEntity> queryAdviceByPage() {
        return mApi.queryAdviceByPage("s", 1, 1);
    }
}
