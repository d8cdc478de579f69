/*
 * Wraps MessageListModule.getPresenter as a Dagger Factory; get delegates to the module each time,
 * so callers receive a new presenter per call rather than a shared one.
 */
package com.telravan.ksdr.module.practice.message;

import com.telravan.ksdr.interfaces.message.MessageListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageListModule_GetPresenterFactory
  implements Factory<MessageListContract.IMessageListPresenter> {
  private final MessageListModule module;

  public MessageListModule_GetPresenterFactory(MessageListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageListContract.IMessageListPresenter get() {
    // Throws NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageListContract.IMessageListPresenter> create(
      MessageListModule module) {
    return new MessageListModule_GetPresenterFactory(module);
  }
}
