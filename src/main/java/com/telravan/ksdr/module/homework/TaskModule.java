/*
 * Dagger module that supplies the task view passed to its constructor, and presenters built around
 * that same view.
 */
package com.telravan.ksdr.module.homework;

import com.telravan.ksdr.interfaces.homework.TaskContract;
import com.telravan.ksdr.presenter.homework.TaskPresenterCompl;

import dagger.Provides;

@dagger.Module
public class TaskModule {


    private TaskContract.ITaskView mTaskView;

    public TaskModule(TaskContract.ITaskView view){
        this.mTaskView = view;
    }

    @Provides
    public TaskContract.ITaskView inject(){
        return mTaskView;
    }

    @Provides
    public TaskContract.ITaskPresenter getPresenter(){
        // Makes a new presenter on each call; there is no caching.
        return new TaskPresenterCompl(mTaskView);
    }

}
