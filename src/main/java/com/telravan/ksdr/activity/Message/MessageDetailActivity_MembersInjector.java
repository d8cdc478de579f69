/*
 * Dagger members injector for MessageDetailActivity. It keeps one provider of the detail presenter
 * and, on injectMembers, stores provider.get() into the activity's package-visible field,
 * rejecting a null activity. create is a static factory for it. The static
 * injectMMessageDetailPresenter sets the same field from any provider without the null check.
 */
package com.telravan.ksdr.activity.Message;

import com.telravan.ksdr.interfaces.message.MessageDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailActivity_MembersInjector implements MembersInjector<MessageDetailActivity> {
  private final Provider<MessageDetailContract.IMessageDetailPresenter>
      mMessageDetailPresenterProvider;

  public MessageDetailActivity_MembersInjector(
      Provider<MessageDetailContract.IMessageDetailPresenter> mMessageDetailPresenterProvider) {
    assert mMessageDetailPresenterProvider != null;
    this.mMessageDetailPresenterProvider = mMessageDetailPresenterProvider;
  }

  public static MembersInjector<MessageDetailActivity> create(
      Provider<MessageDetailContract.IMessageDetailPresenter>
          mMessageDetailPresenterProvider) {
    return new MessageDetailActivity_MembersInjector(mMessageDetailPresenterProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMessageDetailPresenter = mMessageDetailPresenterProvider.get();
  }

  public static void injectMMessageDetailPresenter(
      MessageDetailActivity instance,
      Provider<MessageDetailContract.IMessageDetailPresenter>
          mMessageDetailPresenterProvider) {
    // No null check here, so a null instance fails with a NullPointerException when the field is
    // written.
    instance.mMessageDetailPresenter = mMessageDetailPresenterProvider.get();
  }
}
