/*
 * Supplies the presenter for the homework main screen. A TaskMainModule must be given to the
 * Builder before build(). The constructor then runs initialize, which wraps that module in a
 * presenter provider kept in one field. getPresenter() delegates to the provider every time, and
 * Inject only runs a no-op members injector over the view.
 */
package com.telravan.ksdr.interfaces.homework;

import com.telravan.ksdr.module.homework.TaskMainModule;
import com.telravan.ksdr.module.homework.TaskMainModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTaskMainContract_TaskMainComponent implements TaskMainContract.TaskMainComponent {
  /**
   * Never reassigned after initialize, so the component keeps the module it was built with.
   */
  private Provider<TaskMainContract.ITaskMainPresenter> getPresenterProvider;

  private DaggerTaskMainContract_TaskMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getPresenterProvider =
        TaskMainModule_GetPresenterFactory.create(builder.taskMainModule);
  }

  @Override
  public void Inject(TaskMainContract.ITaskMainView taskMainActivity) {
    MembersInjectors.<TaskMainContract.ITaskMainView>noOp().injectMembers(taskMainActivity);
  }

  @Override
  public TaskMainContract.ITaskMainPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private TaskMainModule taskMainModule;

    private Builder() {
    }

    public TaskMainContract.TaskMainComponent build() {
      if (taskMainModule == null) {
        // The canonical name makes the message show the module's full class name.
        throw new IllegalStateException(TaskMainModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaskMainContract_TaskMainComponent(this);
    }

    public Builder taskMainModule(TaskMainModule taskMainModule) {
      this.taskMainModule = Preconditions.checkNotNull(taskMainModule);
      return this;
    }
  }
}
