/*
 * Dagger factory that exposes the view held by TaskMainModule as a provider and refuses a null
 * view.
 */
package com.telravan.ksdr.module.homework;

import com.telravan.ksdr.interfaces.homework.TaskMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskMainModule_InjectFactory implements Factory<TaskMainContract.ITaskMainView> {
  private final TaskMainModule module;

  public TaskMainModule_InjectFactory(TaskMainModule module) {  
    // This is checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public TaskMainContract.ITaskMainView get() {  
    // Returns the same stored view on every call. A module built with a null view fails here, not
    // when it was constructed.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskMainContract.ITaskMainView> create(TaskMainModule module) {  
    return new TaskMainModule_InjectFactory(module);
  }
}
