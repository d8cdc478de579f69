/*
 * Dagger factory that creates a fresh TaskMainPresenterCompl each time get() is called, using the
 * task view that the supplied provider returns at that moment.
 */
package com.telravan.ksdr.presenter.homework;

import com.telravan.ksdr.interfaces.homework.TaskMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskMainPresenterCompl_Factory implements Factory<TaskMainPresenterCompl> {
    private final Provider<TaskMainContract.ITaskMainView> taskMainViewProvider;

    public TaskMainPresenterCompl_Factory(
            Provider<TaskMainContract.ITaskMainView> taskMainViewProvider) {
        // The check only happens when assertions are enabled; otherwise a null provider surfaces
        // as a failure in get().
        assert taskMainViewProvider != null;
        this.taskMainViewProvider = taskMainViewProvider;
    }

    @Override
    public TaskMainPresenterCompl get() {
        return new TaskMainPresenterCompl(taskMainViewProvider.get());
    }

    /**
     * Static helper that wraps the provider in a new factory instance.
     */
    public static Factory<TaskMainPresenterCompl> create(
            Provider<TaskMainContract.ITaskMainView> taskMainViewProvider) {
        return new TaskMainPresenterCompl_Factory(taskMainViewProvider);
    }
}
