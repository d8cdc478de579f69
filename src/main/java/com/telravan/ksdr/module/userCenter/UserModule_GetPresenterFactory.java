/*
 * A factory that asks UserModule for a presenter on every get, caching nothing, and rejects null.
 */
package com.telravan.ksdr.module.userCenter;

import com.telravan.ksdr.interfaces.userCenter.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_GetPresenterFactory implements Factory<UserContract.IUserPresenter> {
  private final UserModule module;

  public UserModule_GetPresenterFactory(UserModule module) {
    // This does nothing unless assertions are enabled, so a null module fails later, inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public UserContract.IUserPresenter get() {
    // A null from getPresenter would throw NullPointerException with the message below; the module
    // always builds a new one, so each get returns a distinct presenter.
    return Preconditions.checkNotNull(
        module.getPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserContract.IUserPresenter> create(UserModule module) {
    return new UserModule_GetPresenterFactory(module);
  }
}
