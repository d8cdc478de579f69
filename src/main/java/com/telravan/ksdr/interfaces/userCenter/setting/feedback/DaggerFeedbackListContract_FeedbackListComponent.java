/*
 * Builds the feedback-list presenter from a FeedbackListModule. The required sequence is
 * builder(), feedbackListModule(module), build(); skipping the setter makes build() throw.
 * Construction calls initialize, which wraps the module in a factory provider, and getPresenter
 * delegates to it on each call. Inject runs a no-op members injector, so the view is left as it
 * was.
 */
package com.telravan.ksdr.interfaces.userCenter.setting.feedback;

import com.telravan.ksdr.module.userCenter.setting.feedback.FeedbackListModule;
import com.telravan.ksdr.module.userCenter.setting.feedback.FeedbackListModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackListContract_FeedbackListComponent implements FeedbackListContract.FeedbackListComponent {
  /**
   * Assigned only by initialize; with no caching in the component, each get() reflects what the
   * module returns.
   */
  private Provider<FeedbackListContract.IFeedbackListPresenter> getPresenterProvider;

  private DaggerFeedbackListContract_FeedbackListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Safe to dereference because build() refuses to construct the component while the module is
    // null.
    this.getPresenterProvider = FeedbackListModule_GetPresenterFactory.create(builder.feedbackListModule);
  }

  @Override
  public void Inject(FeedbackListContract.IFeedbackListView activity) {
    // Sets no fields on the view; the presenter is reached through getPresenter.
    MembersInjectors.<FeedbackListContract.IFeedbackListView>noOp().injectMembers(activity);
  }

  @Override
  public FeedbackListContract.IFeedbackListPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private FeedbackListModule feedbackListModule;

    private Builder() {}

    public FeedbackListContract.FeedbackListComponent build() {
      if (feedbackListModule == null) {
        // Reached only if feedbackListModule(...) was never called, since the setter itself
        // refuses null.
        throw new IllegalStateException(FeedbackListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackListContract_FeedbackListComponent(this);
    }

    public Builder feedbackListModule(FeedbackListModule feedbackListModule) {
      // A null argument fails here with a NullPointerException from checkNotNull.
      this.feedbackListModule = Preconditions.checkNotNull(feedbackListModule);
      return this;
    }
  }
}
