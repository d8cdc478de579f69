/*
 * Builds TaskWritePresenterCompl instances for dependency injection, creating a fresh presenter
 * from the view the provider supplies on each get call.
 */
package com.telravan.ksdr.presenter.homework;

import com.telravan.ksdr.interfaces.homework.TaskWriteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskWritePresenterCompl_Factory implements Factory<TaskWritePresenterCompl> {
  private final Provider<TaskWriteContract.ITaskWriteView> mainViewProvider;

  public TaskWritePresenterCompl_Factory(Provider<TaskWriteContract.ITaskWriteView> mainViewProvider) {
    assert mainViewProvider != null;
    this.mainViewProvider = mainViewProvider;
  }

  @Override
  public TaskWritePresenterCompl get() {
    // Nothing is cached, so every call yields a new presenter, along with its own model and
    // observer.
    return new TaskWritePresenterCompl(mainViewProvider.get());
  }

  public static Factory<TaskWritePresenterCompl> create(
      Provider<TaskWriteContract.ITaskWriteView> mainViewProvider) {
    return new TaskWritePresenterCompl_Factory(mainViewProvider);
  }
}
