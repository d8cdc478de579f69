/*
 * Dagger module that supplies the task-main view given to its constructor, and presenters built
 * around that same view, to any component that includes it.
 */
package com.telravan.ksdr.module.homework;

import com.telravan.ksdr.interfaces.homework.TaskMainContract;
import com.telravan.ksdr.presenter.homework.TaskMainPresenterCompl;

import dagger.Provides;

@dagger.Module
public class TaskMainModule {


    private TaskMainContract.ITaskMainView mTaskMainView;

    public TaskMainModule(TaskMainContract.ITaskMainView view){
        this.mTaskMainView = view;
    }

    @Provides
    public TaskMainContract.ITaskMainView inject(){
        return mTaskMainView;
    }

    @Provides
    public TaskMainContract.ITaskMainPresenter getPresenter(){
        // Builds a new presenter on every call; nothing here keeps or reuses it.
        return new TaskMainPresenterCompl(mTaskMainView);
    }

}
