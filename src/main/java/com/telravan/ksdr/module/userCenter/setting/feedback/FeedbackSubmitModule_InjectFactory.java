/*
 * Dagger Factory returning the view kept by FeedbackSubmitModule. Repeated get() calls yield the
 * same instance.
 */
package com.telravan.ksdr.module.userCenter.setting.feedback;

import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackSubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackSubmitModule_InjectFactory
    implements Factory<FeedbackSubmitContract.IFeedbackSubmitView> {
  private final FeedbackSubmitModule module;

  public FeedbackSubmitModule_InjectFactory(FeedbackSubmitModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedbackSubmitContract.IFeedbackSubmitView get() {
    // A null stored view makes this throw NullPointerException with the given message instead of
    // injecting null.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator with the same effect as the constructor.
   */
  public static Factory<FeedbackSubmitContract.IFeedbackSubmitView> create(
      FeedbackSubmitModule module) {
    return new FeedbackSubmitModule_InjectFactory(module);
  }
}
