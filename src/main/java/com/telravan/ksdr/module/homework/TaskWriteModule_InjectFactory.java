/*
 * Dagger factory that exposes the view held by TaskWriteModule as a provider and rejects a null
 * view.
 */
package com.telravan.ksdr.module.homework;

import com.telravan.ksdr.interfaces.homework.TaskWriteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskWriteModule_InjectFactory implements Factory<TaskWriteContract.ITaskWriteView> {
  private final TaskWriteModule module;

  public TaskWriteModule_InjectFactory(TaskWriteModule module) {  
    // This is checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public TaskWriteContract.ITaskWriteView get() {  
    // Returns the one stored view on every call. A null view given to the module fails here with
    // NullPointerException, not at module construction.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskWriteContract.ITaskWriteView> create(TaskWriteModule module) {  
    return new TaskWriteModule_InjectFactory(module);
  }
}
