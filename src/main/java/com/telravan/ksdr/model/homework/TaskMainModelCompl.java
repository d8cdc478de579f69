/*
 * Requests the homework list for the logged-in user's class, reading the class id from
 * ProjectApplication when queryHomework is called.
 */
package com.telravan.ksdr.model.homework;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.homework.TaskMainContract;

import dagger.Module;
import io.reactivex.Observable;

@Module
public class TaskMainModelCompl implements TaskMainContract.ITaskMainModel {
    private TaskMainContract.ITaskMainView mTaskMainView;
    private ApiService mApi;

    public TaskMainModelCompl(TaskMainContract.ITaskMainView view) {
        mTaskMainView = view;
        mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> queryHomework() {
        // mLoginUserInfo must be set before this runs, or getClassID throws NullPointerException;
        // the second argument is the fixed string "0".
        return mApi.queryHomework(ProjectApplication.mLoginUserInfo.getClassID(),"0");
    }
}
