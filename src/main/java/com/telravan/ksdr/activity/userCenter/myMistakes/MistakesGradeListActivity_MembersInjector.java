/*
 * Sets the presenter field of a MistakesGradeListActivity from a Provider kept since construction.
 * create builds the injector, injectMembers assigns the field on one instance, and the static
 * injectMMistakesGradeListPresenter assigns it straight from a given provider.
 * MistakesGradeListActivity also assigns this same field itself from its component in
 * initActivity.
 */
package com.telravan.ksdr.activity.userCenter.myMistakes;

import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesGradeListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MistakesGradeListActivity_MembersInjector
    implements MembersInjector<MistakesGradeListActivity> {
  private final Provider<MistakesGradeListContract.IMistakesGradeListPresenter>
      mMistakesGradeListPresenterProvider;

  public MistakesGradeListActivity_MembersInjector(
      Provider<MistakesGradeListContract.IMistakesGradeListPresenter>
          mMistakesGradeListPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later at
    // get().
    assert mMistakesGradeListPresenterProvider != null;
    this.mMistakesGradeListPresenterProvider = mMistakesGradeListPresenterProvider;
  }

  public static MembersInjector<MistakesGradeListActivity> create(
      Provider<MistakesGradeListContract.IMistakesGradeListPresenter>
          mMistakesGradeListPresenterProvider) {
    return new MistakesGradeListActivity_MembersInjector(mMistakesGradeListPresenterProvider);
  }

  @Override
  public void injectMembers(MistakesGradeListActivity instance) {
    // A null activity is rejected with a message before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether presenters are shared is up to the provider.
    instance.mMistakesGradeListPresenter = mMistakesGradeListPresenterProvider.get();
  }

  public static void injectMMistakesGradeListPresenter(
      MistakesGradeListActivity instance,
      Provider<MistakesGradeListContract.IMistakesGradeListPresenter>
          mMistakesGradeListPresenterProvider) {
    // There is no null check here, so a null instance throws on the field write.
    instance.mMistakesGradeListPresenter = mMistakesGradeListPresenterProvider.get();
  }
}
