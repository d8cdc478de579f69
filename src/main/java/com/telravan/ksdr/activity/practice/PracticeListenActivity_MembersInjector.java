/*
 * Fills mPracticePresenter of PracticeListenActivity from a Provider of
 * PracticeContract.IPracticePresenter: the constructor or create keeps the provider, and each
 * injectMembers call stores provider.get() in the field.
 */
package com.telravan.ksdr.activity.practice;

import com.telravan.ksdr.interfaces.practice.PracticeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticeListenActivity_MembersInjector implements MembersInjector<PracticeListenActivity> {
  private final Provider<PracticeContract.IPracticePresenter> mPracticePresenterProvider;

  public PracticeListenActivity_MembersInjector(Provider<PracticeContract.IPracticePresenter> mPracticePresenterProvider) {  
    assert mPracticePresenterProvider != null;
    this.mPracticePresenterProvider = mPracticePresenterProvider;
  }

  public static MembersInjector<PracticeListenActivity> create(Provider<PracticeContract.IPracticePresenter> mPracticePresenterProvider) {  
      return new PracticeListenActivity_MembersInjector(mPracticePresenterProvider);
  }

  @Override
  public void injectMembers(PracticeListenActivity instance) {  
    // A null target throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPracticePresenter = mPracticePresenterProvider.get();
  }

  /**
   * Same assignment as a static call with its own provider and no null check.
   */
  public static void injectMPracticePresenter(PracticeListenActivity instance, Provider<PracticeContract.IPracticePresenter> mPracticePresenterProvider) {  
    instance.mPracticePresenter = mPracticePresenterProvider.get();
  }
}
