/*
 * Dagger factory that wraps TaskModule.getPresenter as a provider and rejects a null presenter.
 */
package com.telravan.ksdr.module.homework;

import com.telravan.ksdr.interfaces.homework.TaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskModule_GetPresenterFactory implements Factory<TaskContract.ITaskPresenter> {
  private final TaskModule module;

  public TaskModule_GetPresenterFactory(TaskModule module) {  
    // This guard has effect only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
  }

  @Override
  public TaskContract.ITaskPresenter get() {  
    // Every get() calls the module, so each caller receives a separate presenter. A null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskContract.ITaskPresenter> create(TaskModule module) {  
    return new TaskModule_GetPresenterFactory(module);
  }
}
