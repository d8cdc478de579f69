/*
 * Injects TaskLookActivity's mTaskPresenter from a presenter Provider; create wraps the provider,
 * injectMembers rejects a null activity and then calls get once, and injectMTaskPresenter does the
 * same write statically with no null check on the instance.
 */
package com.telravan.ksdr.activity.homework;

import com.telravan.ksdr.interfaces.homework.TaskContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskLookActivity_MembersInjector implements MembersInjector<TaskLookActivity> {
  private final Provider<TaskContract.ITaskPresenter> mTaskPresenterProvider;

  public TaskLookActivity_MembersInjector(
      Provider<TaskContract.ITaskPresenter> mTaskPresenterProvider) {
    // An assert, so a null provider slips through when assertions are disabled and surfaces later
    // as an exception inside injectMembers.
    assert mTaskPresenterProvider != null;
    this.mTaskPresenterProvider = mTaskPresenterProvider;
  }

  public static MembersInjector<TaskLookActivity> create(
      Provider<TaskContract.ITaskPresenter> mTaskPresenterProvider) {
    return new TaskLookActivity_MembersInjector(mTaskPresenterProvider);
  }

  @Override
  public void injectMembers(TaskLookActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTaskPresenter = mTaskPresenterProvider.get();
  }

  public static void injectMTaskPresenter(
      TaskLookActivity instance, Provider<TaskContract.ITaskPresenter> mTaskPresenterProvider) {
    instance.mTaskPresenter = mTaskPresenterProvider.get();
  }
}
