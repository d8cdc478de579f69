/*
 * Wires the choose-kind mistakes screen: a caller gets a Builder, hands it a non-null
 * MistakesChooseKindModule and calls build(). build() checks the module is present and then
 * creates a provider from the module's presenter factory. getPresenter() forwards each call to
 * that provider, while Inject() performs no field injection on the fragment.
 */
package com.telravan.ksdr.interfaces.userCenter.myMistakes;

import com.telravan.ksdr.module.userCenter.myMistakes.MistakesChooseKindModule;
import com.telravan.ksdr.module.userCenter.myMistakes.MistakesChooseKindModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMistakesChooseKindContract_MistakesChooseKindComponent implements MistakesChooseKindContract.MistakesChooseKindComponent {
  /**
   * Assigned once in initialize() from the module stored in the Builder. Each getPresenter() call
   * reaches the factory again, so whether presenters are reused depends on the module.
   */
  private Provider<MistakesChooseKindContract.IMistakesChooseKindPresenter> getPresenterProvider;

  private DaggerMistakesChooseKindContract_MistakesChooseKindComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getPresenterProvider = MistakesChooseKindModule_GetPresenterFactory.create(builder.mistakesChooseKindModule);
  }

  @Override
  public void Inject(MistakesChooseKindContract.IMistakesChooseKindFragment MistakesChooseKindFragment) {
    // The injector is a no-op, so nothing on the fragment is filled in; presenter access goes
    // through getPresenter() instead.
    MembersInjectors.<MistakesChooseKindContract.IMistakesChooseKindFragment>noOp().injectMembers(MistakesChooseKindFragment);
  }

  @Override
  public MistakesChooseKindContract.IMistakesChooseKindPresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private MistakesChooseKindModule mistakesChooseKindModule;

    private Builder() {
    }

    public MistakesChooseKindContract.MistakesChooseKindComponent build() {
      // The module has no default, so an unset module stops construction with an
      // IllegalStateException carrying the module's canonical name.
      if (mistakesChooseKindModule == null) {
        throw new IllegalStateException(MistakesChooseKindModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMistakesChooseKindContract_MistakesChooseKindComponent(this);
    }

    public Builder mistakesChooseKindModule(MistakesChooseKindModule mistakesChooseKindModule) {
      // Nulls fail immediately via checkNotNull, so build() only ever sees a real module or
      // nothing. The method returns this for chaining.
      this.mistakesChooseKindModule = Preconditions.checkNotNull(mistakesChooseKindModule);
      return this;
    }
  }
}
