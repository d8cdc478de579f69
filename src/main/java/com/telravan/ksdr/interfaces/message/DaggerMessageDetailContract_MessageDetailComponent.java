/*
 * Builds the message-detail component: the Builder stores a MessageDetailModule, build() throws if
 * none was given, and initialize wraps the module's presenter factory in a provider. Every
 * getPresenter call goes to that provider, so whether callers share one presenter depends on the
 * factory. Inject leaves the view unchanged.
 */
package com.telravan.ksdr.interfaces.message;

import com.telravan.ksdr.module.practice.message.MessageDetailModule;
import com.telravan.ksdr.module.practice.message.MessageDetailModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageDetailContract_MessageDetailComponent
    implements MessageDetailContract.MessageDetailComponent {
  /**
   * Assigned in initialize during construction and never reassigned.
   */
  private Provider<MessageDetailContract.IMessageDetailPresenter> getPresenterProvider;

  private DaggerMessageDetailContract_MessageDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getPresenterProvider =
        MessageDetailModule_GetPresenterFactory.create(builder.messageDetailModule);
  }

  @Override
  public void Inject(MessageDetailContract.IMessageDetailView messageDetailActivity) {
    // Uses the no-op members injector, so nothing on the view is set.
    MembersInjectors.noOp()
        .injectMembers(messageDetailActivity);
  }

  @Override
  public MessageDetailContract.IMessageDetailPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private MessageDetailModule messageDetailModule;

    private Builder() {}

    public MessageDetailContract.MessageDetailComponent build() {
      if (messageDetailModule == null) {
        // The message uses the module's canonical class name, so it reads as the fully qualified
        // name of MessageDetailModule followed by " must be set".
        throw new IllegalStateException(
            MessageDetailModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageDetailContract_MessageDetailComponent(this);
    }

    public Builder messageDetailModule(MessageDetailModule messageDetailModule) {
      this.messageDetailModule = Preconditions.checkNotNull(messageDetailModule);
      return this;
    }
  }
}
