/*
 * Provides the grade-list mistakes presenter through a builder-made component. The Builder must
 * receive a non-null MistakesGradeListModule before build(); build() rejects a missing module and
 * then binds a provider to that module's presenter factory. getPresenter() reads through that
 * provider, and Inject() leaves the view untouched.
 */
package com.telravan.ksdr.interfaces.userCenter.myMistakes;

import com.telravan.ksdr.module.userCenter.myMistakes.MistakesGradeListModule;
import com.telravan.ksdr.module.userCenter.myMistakes.MistakesGradeListModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMistakesGradeListContract_MistakesGradeListComponent implements MistakesGradeListContract.MistakesGradeListComponent {
  /**
   * Filled once during construction. getPresenter() calls get() every time, leaving instance reuse
   * to the module's factory.
   */
  private Provider<MistakesGradeListContract.IMistakesGradeListPresenter> getPresenterProvider;

  private DaggerMistakesGradeListContract_MistakesGradeListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getPresenterProvider = MistakesGradeListModule_GetPresenterFactory.create(builder.mistakesGradeListModule);
  }

  @Override
  public void Inject(MistakesGradeListContract.IMistakesGradeListView mistakesGradeListActivity) {
    // No members are injected; the view, named here as an activity, must call getPresenter() to
    // reach its presenter.
    MembersInjectors.<MistakesGradeListContract.IMistakesGradeListView>noOp().injectMembers(mistakesGradeListActivity);
  }

  @Override
  public MistakesGradeListContract.IMistakesGradeListPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private MistakesGradeListModule mistakesGradeListModule;

    private Builder() {
    }

    public MistakesGradeListContract.MistakesGradeListComponent build() {
      // Without a module the component cannot make its provider, so build() throws an
      // IllegalStateException that names the module class.
      if (mistakesGradeListModule == null) {
        throw new IllegalStateException(MistakesGradeListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMistakesGradeListContract_MistakesGradeListComponent(this);
    }

    public Builder mistakesGradeListModule(MistakesGradeListModule mistakesGradeListModule) {
      // checkNotNull rejects a null module at the moment it is set. A second call replaces the
      // first module.
      this.mistakesGradeListModule = Preconditions.checkNotNull(mistakesGradeListModule);
      return this;
    }
  }
}
