/*
 * Supplies the presenter for the TaskWrite screen. The Builder holds one TaskWriteModule, and
 * build() will not continue while it is null. initialize turns that module into a provider through
 * TaskWriteModule_GetPresenterFactory. getPresenter() reads from that provider, while Inject does
 * nothing to the view beyond passing it to a no-op injector.
 */
package com.telravan.ksdr.interfaces.homework;

import com.telravan.ksdr.module.homework.TaskWriteModule;
import com.telravan.ksdr.module.homework.TaskWriteModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTaskWriteContract_TaskWriteComponent implements TaskWriteContract.TaskWriteComponent {
  private Provider<TaskWriteContract.ITaskWritePresenter> getPresenterProvider;

  private DaggerTaskWriteContract_TaskWriteComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs inside the constructor, so the provider exists before any caller can reach getPresenter.
   */
  private void initialize(final Builder builder) {

    this.getPresenterProvider =
        TaskWriteModule_GetPresenterFactory.create(builder.taskWriteModule);
  }

  @Override
  public void Inject(TaskWriteContract.ITaskWriteView taskWriteModule) {
    MembersInjectors.<TaskWriteContract.ITaskWriteView>noOp().injectMembers(taskWriteModule);
  }

  @Override
  public TaskWriteContract.ITaskWritePresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private TaskWriteModule taskWriteModule;

    private Builder() {
    }

    public TaskWriteContract.TaskWriteComponent build() {
      if (taskWriteModule == null) {
        throw new IllegalStateException(TaskWriteModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaskWriteContract_TaskWriteComponent(this);
    }

    /**
     * Returns the same Builder, so builder().taskWriteModule(m).build() can be chained; calling it
     * twice keeps the last module.
     */
    public Builder taskWriteModule(TaskWriteModule taskWriteModule) {
      this.taskWriteModule = Preconditions.checkNotNull(taskWriteModule);
      return this;
    }
  }
}
