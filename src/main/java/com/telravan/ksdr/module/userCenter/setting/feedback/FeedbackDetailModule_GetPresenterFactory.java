/*
 * Lets Dagger obtain the feedback-detail presenter. get() invokes
 * FeedbackDetailModule.getPresenter and guards the result against null before returning it.
 */
package com.telravan.ksdr.module.userCenter.setting.feedback;

import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackDetailModule_GetPresenterFactory
    implements Factory<FeedbackDetailContract.IFeedbackDetailPresenter> {
  private final FeedbackDetailModule module;

  public FeedbackDetailModule_GetPresenterFactory(FeedbackDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedbackDetailContract.IFeedbackDetailPresenter get() {
    // The module method uses new, so each call yields a new presenter. A null return throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator, equivalent to calling the constructor.
   */
  public static Factory<FeedbackDetailContract.IFeedbackDetailPresenter> create(
      FeedbackDetailModule module) {
    return new FeedbackDetailModule_GetPresenterFactory(module);
  }
}
