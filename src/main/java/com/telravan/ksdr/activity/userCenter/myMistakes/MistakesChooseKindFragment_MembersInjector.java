/*
 * Fills the presenter field of a MistakesChooseKindFragment from a Provider kept since
 * construction. create builds the same injector, injectMembers assigns the field on a given
 * instance, and the static injectMMistakesChooseKindPresenter makes one such assignment straight
 * from a provider, without needing an injector.
 */
package com.telravan.ksdr.activity.userCenter.myMistakes;

import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesChooseKindContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MistakesChooseKindFragment_MembersInjector
    implements MembersInjector<MistakesChooseKindFragment> {
  private final Provider<MistakesChooseKindContract.IMistakesChooseKindPresenter>
      mMistakesChooseKindPresenterProvider;

  public MistakesChooseKindFragment_MembersInjector(
      Provider<MistakesChooseKindContract.IMistakesChooseKindPresenter>
          mMistakesChooseKindPresenterProvider) {
    // The assert only runs when Java assertions are enabled; without them a null provider is
    // stored and fails later at get().
    assert mMistakesChooseKindPresenterProvider != null;
    this.mMistakesChooseKindPresenterProvider = mMistakesChooseKindPresenterProvider;
  }

  public static MembersInjector<MistakesChooseKindFragment> create(
      Provider<MistakesChooseKindContract.IMistakesChooseKindPresenter>
          mMistakesChooseKindPresenterProvider) {
    return new MistakesChooseKindFragment_MembersInjector(mMistakesChooseKindPresenterProvider);
  }

  @Override
  public void injectMembers(MistakesChooseKindFragment instance) {
    // A null instance is rejected at once with a message, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether two fragments share a presenter
    // depends on the provider's scope.
    instance.mMistakesChooseKindPresenter = mMistakesChooseKindPresenterProvider.get();
  }

  public static void injectMMistakesChooseKindPresenter(
      MistakesChooseKindFragment instance,
      Provider<MistakesChooseKindContract.IMistakesChooseKindPresenter>
          mMistakesChooseKindPresenterProvider) {
    // Unlike injectMembers there is no null check, so a null instance throws a plain
    // NullPointerException on the field write.
    instance.mMistakesChooseKindPresenter = mMistakesChooseKindPresenterProvider.get();
  }
}
