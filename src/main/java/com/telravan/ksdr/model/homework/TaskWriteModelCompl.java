/*
 * Supplies the requests for the homework writing screen: fetching a homework's questions by id and
 * asking whether the logged-in user has finished it. Both calls forward to the ApiService taken
 * from MyApi when the object is built.
 */
package com.telravan.ksdr.model.homework;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.homework.TaskWriteContract;

import dagger.Module;
import io.reactivex.Observable;

/**
 * @Description: 作业，练习
 */
@Module
public class TaskWriteModelCompl implements TaskWriteContract.ITaskWriteModel {

    private TaskWriteContract.ITaskWriteView mTaskView;
    private ApiService mApi;

    public TaskWriteModelCompl(TaskWriteContract.ITaskWriteView view) {
        mTaskView = view;
        mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> queryQuestionsByHw(String homeworkId) {
        // homeworkId is passed through exactly as given, with no user id attached.
        return mApi.queryQuestionsByHw(homeworkId);
    }

    @Override
    public Observable<BaseConnectEntity> isFinishHomework(String hwId) {
        // The completion check is for the current user only, taken from getLoginUserId.
        return mApi.isFinishHomework(hwId, ProjectApplication.getLoginUserId());
    }
}
