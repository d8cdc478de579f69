/*
 * Sets the presenter field of PracticeListActivity from a Provider: create or the constructor
 * keeps the provider, and injectMembers calls get() once per injected instance and stores the
 * result in mPracticeListPresenter.
 */
package com.telravan.ksdr.activity.practice;

import com.telravan.ksdr.interfaces.practice.PracticeListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticeListActivity_MembersInjector implements MembersInjector<PracticeListActivity> {
  private final Provider<PracticeListContract.IPracticeListPresenter> mPracticeListPresenterProvider;

  public PracticeListActivity_MembersInjector(Provider<PracticeListContract.IPracticeListPresenter> mPracticeListPresenterProvider) {  
    assert mPracticeListPresenterProvider != null;
    this.mPracticeListPresenterProvider = mPracticeListPresenterProvider;
  }

  public static MembersInjector<PracticeListActivity> create(Provider<PracticeListContract.IPracticeListPresenter> mPracticeListPresenterProvider) {  
      return new PracticeListActivity_MembersInjector(mPracticeListPresenterProvider);
  }

  @Override
  public void injectMembers(PracticeListActivity instance) {  
    // A null target fails at once with NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPracticeListPresenter = mPracticeListPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, taking the provider per call and without the null check on
   * the instance.
   */
  public static void injectMPracticeListPresenter(PracticeListActivity instance, Provider<PracticeListContract.IPracticeListPresenter> mPracticeListPresenterProvider) {  
    instance.mPracticeListPresenter = mPracticeListPresenterProvider.get();
  }
}
