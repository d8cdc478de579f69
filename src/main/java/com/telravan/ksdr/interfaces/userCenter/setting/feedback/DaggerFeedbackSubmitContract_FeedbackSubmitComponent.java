/*
 * Builds the feedback-submit presenter from a FeedbackSubmitModule. Callers get a Builder from
 * builder(), set the module with feedbackSubmitModule, and call build(), which throws if the
 * module is missing. The constructor's initialize step wraps the module in a factory provider that
 * getPresenter queries every time. Inject only runs a no-op injector, so the view gains nothing
 * from it.
 */
package com.telravan.ksdr.interfaces.userCenter.setting.feedback;

import com.telravan.ksdr.module.userCenter.setting.feedback.FeedbackSubmitModule;
import com.telravan.ksdr.module.userCenter.setting.feedback.FeedbackSubmitModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackSubmitContract_FeedbackSubmitComponent implements FeedbackSubmitContract.FeedbackSubmitComponent {
  /**
   * Set once at construction; because the component stores no presenter itself, whether calls
   * share an instance depends on the module.
   */
  private Provider<FeedbackSubmitContract.IFeedbackSubmitPresenter> getPresenterProvider;

  private DaggerFeedbackSubmitContract_FeedbackSubmitComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The module is non-null here because build() checks it before calling the constructor.
    this.getPresenterProvider = FeedbackSubmitModule_GetPresenterFactory.create(builder.feedbackSubmitModule);
  }

  @Override
  public void Inject(FeedbackSubmitContract.IFeedbackSubmitView activity) {
    // The no-op injector fills no fields, so callers take the presenter from getPresenter.
    MembersInjectors.<FeedbackSubmitContract.IFeedbackSubmitView>noOp().injectMembers(activity);
  }

  @Override
  public FeedbackSubmitContract.IFeedbackSubmitPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private FeedbackSubmitModule feedbackSubmitModule;

    private Builder() {}

    public FeedbackSubmitContract.FeedbackSubmitComponent build() {
      if (feedbackSubmitModule == null) {
        // Thrown for builder().build() with no module set; the message names the module class.
        throw new IllegalStateException(FeedbackSubmitModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackSubmitContract_FeedbackSubmitComponent(this);
    }

    public Builder feedbackSubmitModule(FeedbackSubmitModule feedbackSubmitModule) {
      // A null module fails at once with a NullPointerException instead of reaching build().
      this.feedbackSubmitModule = Preconditions.checkNotNull(feedbackSubmitModule);
      return this;
    }
  }
}
