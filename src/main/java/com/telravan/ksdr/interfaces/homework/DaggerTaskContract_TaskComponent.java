/*
 * Supplies the homework task presenter. The Builder must receive a TaskModule, and build() passes
 * the Builder itself to the private constructor. initialize then binds a provider from
 * TaskModule_GetPresenterFactory. Each getPresenter() call goes to that provider, and Inject
 * leaves the view untouched because its members injector is the no-op one.
 */
package com.telravan.ksdr.interfaces.homework;

import com.telravan.ksdr.module.homework.TaskModule;
import com.telravan.ksdr.module.homework.TaskModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTaskContract_TaskComponent implements TaskContract.TaskComponent {
  private Provider<TaskContract.ITaskPresenter> getPresenterProvider;

  private DaggerTaskContract_TaskComponent(Builder builder) {
    // The assert runs only when assertions are enabled; build() is the only caller and always
    // passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getPresenterProvider = TaskModule_GetPresenterFactory.create(builder.taskModule);
  }

  @Override
  public void Inject(TaskContract.ITaskView mainActivity) {
    MembersInjectors.<TaskContract.ITaskView>noOp().injectMembers(mainActivity);
  }

  @Override
  public TaskContract.ITaskPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private TaskModule taskModule;

    private Builder() {}

    public TaskContract.TaskComponent build() {
      if (taskModule == null) {
        throw new IllegalStateException(TaskModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaskContract_TaskComponent(this);
    }

    public Builder taskModule(TaskModule taskModule) {
      // checkNotNull makes a null argument fail here, so build()'s null check only catches a
      // module that was never set.
      this.taskModule = Preconditions.checkNotNull(taskModule);
      return this;
    }
  }
}
