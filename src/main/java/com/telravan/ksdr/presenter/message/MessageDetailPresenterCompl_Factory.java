/*
 * Supplies MessageDetailPresenterCompl instances for injection, each built around the view the
 * provider returns when get() is called. create is the static entry point that wraps a provider.
 */
package com.telravan.ksdr.presenter.message;

import com.telravan.ksdr.interfaces.message.MessageDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailPresenterCompl_Factory implements Factory<MessageDetailPresenterCompl> {
  private final Provider<MessageDetailContract.IMessageDetailView> messageDetailViewProvider;

  public MessageDetailPresenterCompl_Factory(
      Provider<MessageDetailContract.IMessageDetailView> messageDetailViewProvider) {
    // Checked only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException inside get().
    assert messageDetailViewProvider != null;
    this.messageDetailViewProvider = messageDetailViewProvider;
  }

  @Override
  public MessageDetailPresenterCompl get() {
    return new MessageDetailPresenterCompl(messageDetailViewProvider.get());
  }

  public static Factory<MessageDetailPresenterCompl> create(
      Provider<MessageDetailContract.IMessageDetailView> messageDetailViewProvider) {
    return new MessageDetailPresenterCompl_Factory(messageDetailViewProvider);
  }
}
