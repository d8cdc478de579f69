/*
 * Dagger module that supplies the task-write view given at construction, and presenters created
 * around that same view, to the component using it.
 */
package com.telravan.ksdr.module.homework;

import com.telravan.ksdr.interfaces.homework.TaskWriteContract;
import com.telravan.ksdr.presenter.homework.TaskWritePresenterCompl;

import dagger.Provides;

@dagger.Module
public class TaskWriteModule {


    private TaskWriteContract.ITaskWriteView mTaskWriteView;

    public TaskWriteModule(TaskWriteContract.ITaskWriteView view){
        this.mTaskWriteView = view;
    }

    @Provides
    public TaskWriteContract.ITaskWriteView inject(){
        return mTaskWriteView;
    }

    @Provides
    public TaskWriteContract.ITaskWritePresenter getPresenter(){
        // Creates a new presenter on every call, each wrapping the one stored view.
        return new TaskWritePresenterCompl(mTaskWriteView);
    }

}
