/*
 * Supplies the presenter for the choose-date mistakes screen through a component built in two
 * steps. builder() returns an empty Builder and mistakesChooseDateModule() stores a non-null
 * module. build() refuses to continue without that module, and the private constructor then wires
 * a provider from the module's presenter factory. getPresenter() delegates to that provider, and
 * Inject() leaves the fragment as it was.
 */
package com.telravan.ksdr.interfaces.userCenter.myMistakes;

import com.telravan.ksdr.module.userCenter.myMistakes.MistakesChooseDateModule;
import com.telravan.ksdr.module.userCenter.myMistakes.MistakesChooseDateModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMistakesChooseDateContract_MistakesChooseDateComponent implements MistakesChooseDateContract.MistakesChooseDateComponent {
  /**
   * Set once by initialize() and only read afterwards. Each get() goes through the module's
   * factory, so whether callers share one presenter instance is decided there, not here.
   */
  private Provider<MistakesChooseDateContract.IMistakesChooseDatePresenter> getPresenterProvider;

  private DaggerMistakesChooseDateContract_MistakesChooseDateComponent(Builder builder) {
    // Only checked when JVM assertions are enabled. The constructor is private, so build() is the
    // only path here, and build() always passes its own Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getPresenterProvider = MistakesChooseDateModule_GetPresenterFactory.create(builder.mistakesChooseDateModule);
  }

  @Override
  public void Inject(MistakesChooseDateContract.IMistakesChooseDateFragment mistakesChooseDateFragment) {
    // The no-op injector writes nothing into the fragment, so the fragment has to obtain its
    // presenter by calling getPresenter() itself.
    MembersInjectors.<MistakesChooseDateContract.IMistakesChooseDateFragment>noOp().injectMembers(mistakesChooseDateFragment);
  }

  @Override
  public MistakesChooseDateContract.IMistakesChooseDatePresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private MistakesChooseDateModule mistakesChooseDateModule;

    private Builder() {
    }

    public MistakesChooseDateContract.MistakesChooseDateComponent build() {
      // Building without a module fails fast with an IllegalStateException whose message names the
      // module class.
      if (mistakesChooseDateModule == null) {
        throw new IllegalStateException(MistakesChooseDateModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMistakesChooseDateContract_MistakesChooseDateComponent(this);
    }

    public Builder mistakesChooseDateModule(MistakesChooseDateModule mistakesChooseDateModule) {
      // A null module is rejected here rather than at build(). Calling this setter twice keeps the
      // last module, and it returns the Builder so calls can chain.
      this.mistakesChooseDateModule = Preconditions.checkNotNull(mistakesChooseDateModule);
      return this;
    }
  }
}
