/*
 * Dagger members injector for MessageListActivity. It holds a provider of the list presenter and
 * writes provider.get() into the activity's package-visible field when injectMembers is called,
 * throwing NullPointerException for a null activity. create wraps the constructor, and the static
 * injectMMessageListPresenter assigns the field directly without that null check.
 */
package com.telravan.ksdr.activity.Message;

import com.telravan.ksdr.interfaces.message.MessageListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListActivity_MembersInjector implements MembersInjector<MessageListActivity> {
  private final Provider<MessageListContract.IMessageListPresenter>
      mMessageListPresenterProvider;

  public MessageListActivity_MembersInjector(
      Provider<MessageListContract.IMessageListPresenter>
          mMessageListPresenterProvider) {
    assert mMessageListPresenterProvider != null;
    this.mMessageListPresenterProvider = mMessageListPresenterProvider;
  }

  public static MembersInjector<MessageListActivity> create(
      Provider<MessageListContract.IMessageListPresenter>
          mMessageListPresenterProvider) {
    return new MessageListActivity_MembersInjector(mMessageListPresenterProvider);
  }

  @Override
  public void injectMembers(MessageListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the provider, so the presenter instance depends on how the
    // provider is scoped.
    instance.mMessageListPresenter = mMessageListPresenterProvider.get();
  }

  public static void injectMMessageListPresenter(
      MessageListActivity instance,
      Provider<MessageListContract.IMessageListPresenter>
          mMessageListPresenterProvider) {
    instance.mMessageListPresenter = mMessageListPresenterProvider.get();
  }
}
