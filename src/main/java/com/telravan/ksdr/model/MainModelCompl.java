/*
 * Provides the main screen's server calls: recording a user action and fetching the push message
 * list for the platform user id held in ProjectApplication. Both forward to the ApiService taken
 * from MyApi in the constructor.
 */
package com.telravan.ksdr.model;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.MainContract;

import dagger.Module;
import io.reactivex.Observable;

@Module
public class MainModelCompl implements MainContract.IMainModel {

    private MainContract.IMainView mMainView;
    private ApiService mApi;

    public MainModelCompl(MainContract.IMainView view) {
        mMainView = view;
        mApi = MyApi.INSTANCE.getApiService();
    }

    /**
     * 接收并记录用户行为
     */
    @Override
    public Observable<BaseConnectEntity> recordUserAction(String behavior) {
        return mApi.recordUserAction(behavior);
    }

    @Override
    public Observable<BaseConnectEntity> getPushList() {
        // The shared flag is raised before mPlatUserId is read, and nothing here clears it.
        ProjectApplication.setHttpPlatUserId = true;
        return mApi.getPushList(ProjectApplication.mPlatUserId);
    }

}
