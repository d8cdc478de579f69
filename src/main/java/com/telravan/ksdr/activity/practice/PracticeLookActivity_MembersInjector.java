/*
 * Fills mPracticePresenter of PracticeLookActivity the same way: the provider kept since
 * construction is asked once per injectMembers call, and its result is written into the activity's
 * field.
 */
package com.telravan.ksdr.activity.practice;

import com.telravan.ksdr.interfaces.practice.PracticeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticeLookActivity_MembersInjector implements MembersInjector<PracticeLookActivity> {
  private final Provider<PracticeContract.IPracticePresenter> mPracticePresenterProvider;

  public PracticeLookActivity_MembersInjector(Provider<PracticeContract.IPracticePresenter> mPracticePresenterProvider) {  
    assert mPracticePresenterProvider != null;
    this.mPracticePresenterProvider = mPracticePresenterProvider;
  }

  public static MembersInjector<PracticeLookActivity> create(Provider<PracticeContract.IPracticePresenter> mPracticePresenterProvider) {  
      return new PracticeLookActivity_MembersInjector(mPracticePresenterProvider);
  }

  @Override
  public void injectMembers(PracticeLookActivity instance) {  
    // A null activity throws NullPointerException rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPracticePresenter = mPracticePresenterProvider.get();
  }

  /**
   * Static variant that takes the provider per call and skips the null check.
   */
  public static void injectMPracticePresenter(PracticeLookActivity instance, Provider<PracticeContract.IPracticePresenter> mPracticePresenterProvider) {  
    instance.mPracticePresenter = mPracticePresenterProvider.get();
  }
}
