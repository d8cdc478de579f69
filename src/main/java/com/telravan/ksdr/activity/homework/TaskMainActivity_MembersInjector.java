/*
 * Fills TaskMainActivity's mTaskMainPresenter from the Provider it was built with, through
 * injectMembers on an instance from create or through the static injectMTaskMainPresenter; each
 * call asks the provider for a value with get.
 */
package com.telravan.ksdr.activity.homework;

import com.telravan.ksdr.interfaces.homework.TaskMainContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskMainActivity_MembersInjector implements MembersInjector<TaskMainActivity> {
  private final Provider<TaskMainContract.ITaskMainPresenter> mTaskMainPresenterProvider;

  public TaskMainActivity_MembersInjector(
      Provider<TaskMainContract.ITaskMainPresenter> mTaskMainPresenterProvider) {
    assert mTaskMainPresenterProvider != null;
    this.mTaskMainPresenterProvider = mTaskMainPresenterProvider;
  }

  public static MembersInjector<TaskMainActivity> create(
      Provider<TaskMainContract.ITaskMainPresenter> mTaskMainPresenterProvider) {
    return new TaskMainActivity_MembersInjector(mTaskMainPresenterProvider);
  }

  @Override
  public void injectMembers(TaskMainActivity instance) {
    // A null activity is refused with a NullPointerException before the provider is touched, so
    // get is never called in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTaskMainPresenter = mTaskMainPresenterProvider.get();
  }

  public static void injectMTaskMainPresenter(
      TaskMainActivity instance,
      Provider<TaskMainContract.ITaskMainPresenter> mTaskMainPresenterProvider) {
    // No null check here: for a null instance, get still runs and the field write then throws
    // NullPointerException.
    instance.mTaskMainPresenter = mTaskMainPresenterProvider.get();
  }
}
