/*
 * Adapts MessageDetailModule.inject to Dagger's Factory interface, returning on every get the
 * single view the module was built with.
 */
package com.telravan.ksdr.module.practice.message;

import com.telravan.ksdr.interfaces.message.MessageDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDetailModule_InjectFactory
  implements Factory<MessageDetailContract.IMessageDetailView> {
  private final MessageDetailModule module;

  public MessageDetailModule_InjectFactory(MessageDetailModule module) {
    // The assert only runs when the JVM has assertions enabled; otherwise a null module is stored
    // and fails later in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageDetailContract.IMessageDetailView get() {
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageDetailContract.IMessageDetailView> create(
      MessageDetailModule module) {
    return new MessageDetailModule_InjectFactory(module);
  }
}
