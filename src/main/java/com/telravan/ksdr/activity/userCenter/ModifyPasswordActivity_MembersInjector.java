/*
 * Fills ModifyPasswordActivity's presenter field from a Provider: create wraps the provider,
 * injectMembers assigns a fresh get() to a given instance, and the static method performs that
 * same assignment without an injector object.
 */
package com.telravan.ksdr.activity.userCenter;

import com.telravan.ksdr.interfaces.userCenter.ModifyPwdContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordActivity_MembersInjector
    implements MembersInjector<ModifyPasswordActivity> {
  private final Provider<ModifyPwdContract.IModifyPwdPresenter> mModifyPwdPresenterProvider;

  public ModifyPasswordActivity_MembersInjector(
      Provider<ModifyPwdContract.IModifyPwdPresenter> mModifyPwdPresenterProvider) {  
    // This check only runs when Java assertions are enabled.
    assert mModifyPwdPresenterProvider != null;
    this.mModifyPwdPresenterProvider = mModifyPwdPresenterProvider;
  }

  public static MembersInjector<ModifyPasswordActivity> create(
      Provider<ModifyPwdContract.IModifyPwdPresenter> mModifyPwdPresenterProvider) {  
      return new ModifyPasswordActivity_MembersInjector(mModifyPwdPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordActivity instance) {  
    // A null target throws a NullPointerException with an explicit message instead of failing at
    // the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mModifyPwdPresenter = mModifyPwdPresenterProvider.get();
  }

  /**
   * This fetches its own presenter from the provider passed in, not from a stored one.
   */
  public static void injectMModifyPwdPresenter(
      ModifyPasswordActivity instance,
      Provider<ModifyPwdContract.IModifyPwdPresenter> mModifyPwdPresenterProvider) {  
    instance.mModifyPwdPresenter = mModifyPwdPresenterProvider.get();
  }
}
