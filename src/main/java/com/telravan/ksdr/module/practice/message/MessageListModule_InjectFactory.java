/*
 * Wraps MessageListModule.inject as a Dagger Factory so the view given to the module can be
 * obtained through get.
 */
package com.telravan.ksdr.module.practice.message;

import com.telravan.ksdr.interfaces.message.MessageListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageListModule_InjectFactory
  implements Factory<MessageListContract.IMessageListView> {
  private final MessageListModule module;

  public MessageListModule_InjectFactory(MessageListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageListContract.IMessageListView get() {
    // If the module was built with a null view, this check fails with NullPointerException on the
    // first get.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageListContract.IMessageListView> create(MessageListModule module) {
    return new MessageListModule_InjectFactory(module);
  }
}
