/*
 * Dagger factory that hands out the view stored in TaskModule and rejects a null view.
 */
package com.telravan.ksdr.module.homework;

import com.telravan.ksdr.interfaces.homework.TaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskModule_InjectFactory implements Factory<TaskContract.ITaskView> {
  private final TaskModule module;

  public TaskModule_InjectFactory(TaskModule module) {  
    // This is enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public TaskContract.ITaskView get() {  
    // The same view instance comes back on each call. A null view passed to the module surfaces
    // here as NullPointerException.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskContract.ITaskView> create(TaskModule module) {  
    return new TaskModule_InjectFactory(module);
  }
}
