/*
 * Dagger factory that builds a new TaskPresenterCompl on each get() call from the ITaskView the
 * held provider returns.
 */
package com.telravan.ksdr.presenter.homework;

import com.telravan.ksdr.interfaces.homework.TaskContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskPresenterCompl_Factory implements Factory<TaskPresenterCompl> {
    private final Provider<TaskContract.ITaskView> mainViewProvider;

    public TaskPresenterCompl_Factory(Provider<TaskContract.ITaskView> mainViewProvider) {
        // Enforced only when assertions are enabled; a null provider otherwise fails in get().
        assert mainViewProvider != null;
        this.mainViewProvider = mainViewProvider;
    }

    @Override
    public TaskPresenterCompl get() {
        return new TaskPresenterCompl(mainViewProvider.get());
    }

    /**
     * Static helper returning a new factory around the provider.
     */
    public static Factory<TaskPresenterCompl> create(
            Provider<TaskContract.ITaskView> mainViewProvider) {
        return new TaskPresenterCompl_Factory(mainViewProvider);
    }
}
