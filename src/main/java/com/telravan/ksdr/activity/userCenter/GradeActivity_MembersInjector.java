/*
 * Fills GradeActivity's presenter field from a Provider: create wraps the provider, injectMembers
 * assigns a fresh get() to a given instance, and the static method does the same assignment
 * without an injector object.
 */
package com.telravan.ksdr.activity.userCenter;

import com.telravan.ksdr.interfaces.userCenter.GradeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GradeActivity_MembersInjector implements MembersInjector<GradeActivity> {
  private final Provider<GradeContract.IGradePresenter> mGradePresenterProvider;

  public GradeActivity_MembersInjector(Provider<GradeContract.IGradePresenter> mGradePresenterProvider) {  
    // This check only runs when Java assertions are enabled.
    assert mGradePresenterProvider != null;
    this.mGradePresenterProvider = mGradePresenterProvider;
  }

  public static MembersInjector<GradeActivity> create(Provider<GradeContract.IGradePresenter> mGradePresenterProvider) {  
      return new GradeActivity_MembersInjector(mGradePresenterProvider);
  }

  @Override
  public void injectMembers(GradeActivity instance) {  
    // A null target fails right away instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGradePresenter = mGradePresenterProvider.get();
  }

  public static void injectMGradePresenter(
      GradeActivity instance, Provider<GradeContract.IGradePresenter> mGradePresenterProvider) {  
    instance.mGradePresenter = mGradePresenterProvider.get();
  }
}
