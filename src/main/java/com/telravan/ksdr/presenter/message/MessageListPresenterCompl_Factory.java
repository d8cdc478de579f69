/*
 * Creates MessageListPresenterCompl instances for injection, building a new presenter on every
 * get() from whatever view the provider currently returns.
 */
package com.telravan.ksdr.presenter.message;

import com.telravan.ksdr.interfaces.message.MessageListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListPresenterCompl_Factory implements Factory<MessageListPresenterCompl> {
  private final Provider<MessageListContract.IMessageListView> messageListViewProvider;

  public MessageListPresenterCompl_Factory(Provider<MessageListContract.IMessageListView> messageListViewProvider) {
    // This guard only runs with assertions enabled; without them a null provider fails later
    // inside get().
    assert messageListViewProvider != null;
    this.messageListViewProvider = messageListViewProvider;
  }

  @Override
  public MessageListPresenterCompl get() {
    return new MessageListPresenterCompl(messageListViewProvider.get());
  }

  public static Factory<MessageListPresenterCompl> create(
      Provider<MessageListContract.IMessageListView> messageListViewProvider) {
    return new MessageListPresenterCompl_Factory(messageListViewProvider);
  }
}
