/*
 * Dagger Factory for the feedback-list presenter. get() delegates to
 * FeedbackListModule.getPresenter and null-checks what it returns.
 */
package com.telravan.ksdr.module.userCenter.setting.feedback;

import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackListModule_GetPresenterFactory
    implements Factory<FeedbackListContract.IFeedbackListPresenter> {
  private final FeedbackListModule module;

  public FeedbackListModule_GetPresenterFactory(FeedbackListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedbackListContract.IFeedbackListPresenter get() {
    // The module allocates a presenter per call, so two get() calls give two distinct objects. A
    // null would raise NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackListContract.IFeedbackListPresenter> create(
      FeedbackListModule module) {
    return new FeedbackListModule_GetPresenterFactory(module);
  }
}
