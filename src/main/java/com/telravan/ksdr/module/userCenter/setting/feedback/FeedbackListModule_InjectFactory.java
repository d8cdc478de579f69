/*
 * Dagger Factory exposing the view stored in FeedbackListModule. get() returns that same instance
 * each time.
 */
package com.telravan.ksdr.module.userCenter.setting.feedback;

import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackListModule_InjectFactory
    implements Factory<FeedbackListContract.IFeedbackListView> {
  private final FeedbackListModule module;

  public FeedbackListModule_InjectFactory(FeedbackListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedbackListContract.IFeedbackListView get() {
    // If the module was constructed with a null view, this throws NullPointerException rather than
    // returning null.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator matching the constructor, typed as Factory.
   */
  public static Factory<FeedbackListContract.IFeedbackListView> create(
      FeedbackListModule module) {
    return new FeedbackListModule_InjectFactory(module);
  }
}
