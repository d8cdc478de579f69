/*
 * Dagger factory that exposes TaskWriteModule.getPresenter as a provider and refuses a null
 * presenter.
 */
package com.telravan.ksdr.module.homework;

import com.telravan.ksdr.interfaces.homework.TaskWriteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskWriteModule_GetPresenterFactory implements Factory<TaskWriteContract.ITaskWritePresenter> {
  private final TaskWriteModule module;

  public TaskWriteModule_GetPresenterFactory(TaskWriteModule module) {  
    // This check runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public TaskWriteContract.ITaskWritePresenter get() {  
    // Each get() calls back into the module, so it returns a new presenter every time. A null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskWriteContract.ITaskWritePresenter> create(TaskWriteModule module) {  
    return new TaskWriteModule_GetPresenterFactory(module);
  }
}
