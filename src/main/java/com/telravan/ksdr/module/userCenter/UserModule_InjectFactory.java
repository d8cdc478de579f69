/*
 * A factory that returns the view stored in UserModule on each get.
 */
package com.telravan.ksdr.module.userCenter;

import com.telravan.ksdr.interfaces.userCenter.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_InjectFactory implements Factory<UserContract.IUserView> {
  private final UserModule module;

  public UserModule_InjectFactory(UserModule module) {
    // Checked only with assertions enabled; otherwise a null module first fails in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public UserContract.IUserView get() {
    // A null view given to UserModule surfaces only here, as NullPointerException on the first
    // get.
    return Preconditions.checkNotNull(
        module.inject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserContract.IUserView> create(UserModule module) {
    return new UserModule_InjectFactory(module);
  }
}
