/*
 * Dagger injector for TaskWriteActivity that assigns the activity's mTaskWritePresenter from a
 * Provider of the write-task presenter; create and the constructor only store the provider, and a
 * value is pulled with get only when injectMembers or the static injectMTaskWritePresenter runs.
 */
package com.telravan.ksdr.activity.homework;

import com.telravan.ksdr.interfaces.homework.TaskWriteContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskWriteActivity_MembersInjector
    implements MembersInjector<TaskWriteActivity> {
  private final Provider<TaskWriteContract.ITaskWritePresenter> mTaskWritePresenterProvider;

  public TaskWriteActivity_MembersInjector(
      Provider<TaskWriteContract.ITaskWritePresenter> mTaskWritePresenterProvider) {
    assert mTaskWritePresenterProvider != null;
    this.mTaskWritePresenterProvider = mTaskWritePresenterProvider;
  }

  public static MembersInjector<TaskWriteActivity> create(
      Provider<TaskWriteContract.ITaskWritePresenter> mTaskWritePresenterProvider) {
    return new TaskWriteActivity_MembersInjector(mTaskWritePresenterProvider);
  }

  @Override
  public void injectMembers(TaskWriteActivity instance) {
    // The guard keeps a null activity from reaching the provider; the static helper below has no
    // such guard.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTaskWritePresenter = mTaskWritePresenterProvider.get();
  }

  public static void injectMTaskWritePresenter(
      TaskWriteActivity instance,
      Provider<TaskWriteContract.ITaskWritePresenter> mTaskWritePresenterProvider) {
    instance.mTaskWritePresenter = mTaskWritePresenterProvider.get();
  }
}
