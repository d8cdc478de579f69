/*
 * Hands the view held by FeedbackDetailModule to Dagger through Factory. Each get() returns the
 * module's one stored view.
 */
package com.telravan.ksdr.module.userCenter.setting.feedback;

import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackDetailModule_InjectFactory
    implements Factory<FeedbackDetailContract.IFeedbackDetailView> {
  private final FeedbackDetailModule module;

  public FeedbackDetailModule_InjectFactory(FeedbackDetailModule module) {
    // Evaluated only when assertions are enabled at runtime, so it does not guard against null in
    // runs without -ea.
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedbackDetailContract.IFeedbackDetailView get() {
    // Throws NullPointerException with the given message if the module holds a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackDetailContract.IFeedbackDetailView> create(
      FeedbackDetailModule module) {
    return new FeedbackDetailModule_InjectFactory(module);
  }
}
