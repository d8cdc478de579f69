/*
 * Assigns MistakesChooseDateFragment's presenter field from a Provider. create builds the
 * injector; injectMembers throws on a null fragment and otherwise takes a value from the provider.
 * The static injectMMistakesChooseDatePresenter does the same assignment without the null check.
 * The fragment also sets this field itself in onCreateView from its own component, so the value
 * that stays is the one written last.
 */
package com.telravan.ksdr.activity.userCenter.myMistakes;

import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesChooseDateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MistakesChooseDateFragment_MembersInjector
    implements MembersInjector<MistakesChooseDateFragment> {
  private final Provider<MistakesChooseDateContract.IMistakesChooseDatePresenter>
      mMistakesChooseDatePresenterProvider;

  public MistakesChooseDateFragment_MembersInjector(
      Provider<MistakesChooseDateContract.IMistakesChooseDatePresenter>
          mMistakesChooseDatePresenterProvider) {
    // A Java assert runs only when assertions are enabled, so otherwise a null provider is stored
    // and fails at the first get().
    assert mMistakesChooseDatePresenterProvider != null;
    this.mMistakesChooseDatePresenterProvider = mMistakesChooseDatePresenterProvider;
  }

  public static MembersInjector<MistakesChooseDateFragment> create(
      Provider<MistakesChooseDateContract.IMistakesChooseDatePresenter>
          mMistakesChooseDatePresenterProvider) {
    return new MistakesChooseDateFragment_MembersInjector(mMistakesChooseDatePresenterProvider);
  }

  @Override
  public void injectMembers(MistakesChooseDateFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on every injection, so each fragment gets whatever the provider
    // returns at that moment.
    instance.mMistakesChooseDatePresenter = mMistakesChooseDatePresenterProvider.get();
  }

  public static void injectMMistakesChooseDatePresenter(
      MistakesChooseDateFragment instance,
      Provider<MistakesChooseDateContract.IMistakesChooseDatePresenter>
          mMistakesChooseDatePresenterProvider) {
    instance.mMistakesChooseDatePresenter = mMistakesChooseDatePresenterProvider.get();
  }
}
