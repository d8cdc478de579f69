/*
 * Gives Dagger a Factory for the feedback-submit presenter. get() calls
 * FeedbackSubmitModule.getPresenter and verifies the result is non-null.
 */
package com.telravan.ksdr.module.userCenter.setting.feedback;

import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackSubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackSubmitModule_GetPresenterFactory
    implements Factory<FeedbackSubmitContract.IFeedbackSubmitPresenter> {
  private final FeedbackSubmitModule module;

  public FeedbackSubmitModule_GetPresenterFactory(FeedbackSubmitModule module) {
    // Checked only with assertions enabled. Otherwise a null module fails with
    // NullPointerException at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedbackSubmitContract.IFeedbackSubmitPresenter get() {
    // Returns a fresh presenter per call. A null result throws NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackSubmitContract.IFeedbackSubmitPresenter> create(
      FeedbackSubmitModule module) {
    return new FeedbackSubmitModule_GetPresenterFactory(module);
  }
}
