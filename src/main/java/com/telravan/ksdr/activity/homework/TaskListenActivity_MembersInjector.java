/*
 * Dagger members injector for TaskListenActivity: it holds one presenter Provider and writes
 * provider.get() into the activity's mTaskPresenter field, either through injectMembers on an
 * instance made by create or through the static injectMTaskPresenter.
 */
package com.telravan.ksdr.activity.homework;

import com.telravan.ksdr.interfaces.homework.TaskContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskListenActivity_MembersInjector implements MembersInjector<TaskListenActivity> {
  private final Provider<TaskContract.ITaskPresenter> mTaskPresenterProvider;

  public TaskListenActivity_MembersInjector(
      Provider<TaskContract.ITaskPresenter> mTaskPresenterProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null provider is kept
    // and fails at the first injection.
    assert mTaskPresenterProvider != null;
    this.mTaskPresenterProvider = mTaskPresenterProvider;
  }

  public static MembersInjector<TaskListenActivity> create(
      Provider<TaskContract.ITaskPresenter> mTaskPresenterProvider) {
    return new TaskListenActivity_MembersInjector(mTaskPresenterProvider);
  }

  @Override
  public void injectMembers(TaskListenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTaskPresenter = mTaskPresenterProvider.get();
  }

  public static void injectMTaskPresenter(
      TaskListenActivity instance, Provider<TaskContract.ITaskPresenter> mTaskPresenterProvider) {
    instance.mTaskPresenter = mTaskPresenterProvider.get();
  }
}
