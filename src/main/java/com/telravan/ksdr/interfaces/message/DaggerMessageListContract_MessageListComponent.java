/*
 * Supplies the message-list presenter: a MessageListModule set on the Builder is checked in
 * build(), passed to the private constructor, and turned by initialize into a provider from the
 * module's factory. getPresenter returns the provider's get() on each call; Inject is a no-op.
 */
package com.telravan.ksdr.interfaces.message;

import com.telravan.ksdr.module.practice.message.MessageListModule;
import com.telravan.ksdr.module.practice.message.MessageListModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageListContract_MessageListComponent
    implements MessageListContract.MessageListComponent {
  private Provider<MessageListContract.IMessageListPresenter> getPresenterProvider;

  private DaggerMessageListContract_MessageListComponent(Builder builder) {
    // The constructor is private, so build() is the only way in and it always passes a non-null
    // Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getPresenterProvider =
        MessageListModule_GetPresenterFactory.create(builder.messageListModule);
  }

  @Override
  public void Inject(MessageListContract.IMessageListView messageListActivity) {
    MembersInjectors.noOp()
        .injectMembers(messageListActivity);
  }

  @Override
  public MessageListContract.IMessageListPresenter getPresenter() {
    // The provider is set before construction returns, so this never reads a null field.
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private MessageListModule messageListModule;

    private Builder() {}

    public MessageListContract.MessageListComponent build() {
      if (messageListModule == null) {
        throw new IllegalStateException(
            MessageListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageListContract_MessageListComponent(this);
    }

    public Builder messageListModule(MessageListModule messageListModule) {
      // Returns the Builder so the setter can be chained straight into build().
      this.messageListModule = Preconditions.checkNotNull(messageListModule);
      return this;
    }
  }
}
