/*
 * Adapts MessageDetailModule.getPresenter to Dagger's Factory interface so the presenter can be
 * requested through get; every get call goes back to the module, so each call yields a new
 * presenter.
 */
package com.telravan.ksdr.module.practice.message;

import com.telravan.ksdr.interfaces.message.MessageDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDetailModule_GetPresenterFactory
  implements Factory<MessageDetailContract.IMessageDetailPresenter> {
  private final MessageDetailModule module;

  public MessageDetailModule_GetPresenterFactory(MessageDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageDetailContract.IMessageDetailPresenter get() {
    // A null result throws NullPointerException with this message instead of being handed on.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageDetailContract.IMessageDetailPresenter> create(
      MessageDetailModule module) {
    return new MessageDetailModule_GetPresenterFactory(module);
  }
}
