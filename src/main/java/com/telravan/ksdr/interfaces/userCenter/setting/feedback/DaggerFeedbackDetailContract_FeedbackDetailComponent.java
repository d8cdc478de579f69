/*
 * Builds the feedback-detail presenter from a FeedbackDetailModule. A caller obtains a Builder
 * from builder(), supplies the module through feedbackDetailModule, and calls build(). The private
 * constructor hands the builder to initialize, which wraps the module in a factory provider. Each
 * getPresenter call goes through that provider, while Inject runs a no-op injector that leaves the
 * view unchanged.
 */
package com.telravan.ksdr.interfaces.userCenter.setting.feedback;

import com.telravan.ksdr.module.userCenter.setting.feedback.FeedbackDetailModule;
import com.telravan.ksdr.module.userCenter.setting.feedback.FeedbackDetailModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackDetailContract_FeedbackDetailComponent implements FeedbackDetailContract.FeedbackDetailComponent {
  /**
   * Written once during construction; the component keeps no presenter of its own, so instance
   * sharing is decided by the module.
   */
  private Provider<FeedbackDetailContract.IFeedbackDetailPresenter> getPresenterProvider;

  private DaggerFeedbackDetailContract_FeedbackDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Reads the builder's module, which build() has already checked is non-null.
    this.getPresenterProvider = FeedbackDetailModule_GetPresenterFactory.create(builder.feedbackDetailModule);
  }

  @Override
  public void Inject(FeedbackDetailContract.IFeedbackDetailView activity) {
    // The no-op injector fills no fields, so the view must ask for its presenter through
    // getPresenter.
    MembersInjectors.<FeedbackDetailContract.IFeedbackDetailView>noOp().injectMembers(activity);
  }

  @Override
  public FeedbackDetailContract.IFeedbackDetailPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private FeedbackDetailModule feedbackDetailModule;

    private Builder() {}

    public FeedbackDetailContract.FeedbackDetailComponent build() {
      if (feedbackDetailModule == null) {
        // Guards against building without a module, for example builder().build() with no setter
        // call in between.
        throw new IllegalStateException(FeedbackDetailModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackDetailContract_FeedbackDetailComponent(this);
    }

    public Builder feedbackDetailModule(FeedbackDetailModule feedbackDetailModule) {
      // Rejects null with a NullPointerException, so a module that was set is always non-null when
      // build() checks it.
      this.feedbackDetailModule = Preconditions.checkNotNull(feedbackDetailModule);
      return this;
    }
  }
}
