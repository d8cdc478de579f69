/*
 * Dagger factory that exposes TaskMainModule.getPresenter as a provider and refuses a null result.
 */
package com.telravan.ksdr.module.homework;

import com.telravan.ksdr.interfaces.homework.TaskMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskMainModule_GetPresenterFactory implements Factory<TaskMainContract.ITaskMainPresenter> {
  private final TaskMainModule module;

  public TaskMainModule_GetPresenterFactory(TaskMainModule module) {  
    // This check runs only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public TaskMainContract.ITaskMainPresenter get() {  
    // Each get() calls the module again, so it yields a fresh presenter each time. A null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskMainContract.ITaskMainPresenter> create(TaskMainModule module) {  
    return new TaskMainModule_GetPresenterFactory(module);
  }
}
