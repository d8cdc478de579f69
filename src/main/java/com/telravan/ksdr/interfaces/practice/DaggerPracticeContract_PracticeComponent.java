/*
 * Builds the Dagger component for the practice screen. A Builder collects the required
 * PracticeModule, and build() rejects a builder that has none. The constructor then wires a
 * presenter provider from PracticeModule_GetPresenterFactory. Callers get presenters through
 * getPresenter, while Inject leaves the view as it is.
 */
package com.telravan.ksdr.interfaces.practice;

import com.telravan.ksdr.interfaces.practice.PracticeContract.IPracticePresenter;
import com.telravan.ksdr.interfaces.practice.PracticeContract.IPracticeView;
import com.telravan.ksdr.interfaces.practice.PracticeContract.PracticeComponent;
import com.telravan.ksdr.module.practice.PracticeModule;
import com.telravan.ksdr.module.practice.PracticeModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPracticeContract_PracticeComponent
		implements
			PracticeComponent {
	private Provider<IPracticePresenter> getPresenterProvider;

	private DaggerPracticeContract_PracticeComponent(Builder builder) {
		// This check runs only when JVM assertions are enabled. The constructor is private, so
		// build() is its only caller and always passes itself.
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final Builder builder) {

		this.getPresenterProvider = PracticeModule_GetPresenterFactory
				.create(builder.practiceModule);
	}

	@Override
	public void Inject(IPracticeView practiceActivity) {
		// This is a no-op members injector, so nothing is set on the view. getPresenter is the
		// only way this component hands out a presenter.
		MembersInjectors.<IPracticeView>noOp().injectMembers(practiceActivity);
	}

	@Override
	public IPracticePresenter getPresenter() {
		return getPresenterProvider.get();
	}

	public static final class Builder {
		private PracticeModule practiceModule;

		private Builder() {}

		public PracticeComponent build() {
			// The setter rejects null, so a null here means practiceModule(...) was never called
			// before build().
			if (practiceModule == null) {
				throw new IllegalStateException(
						PracticeModule.class.getCanonicalName()
								+ " must be set");
			}
			return new DaggerPracticeContract_PracticeComponent(this);
		}

		public Builder practiceModule(PracticeModule practiceModule) {
			this.practiceModule = Preconditions.checkNotNull(practiceModule);
			return this;
		}
	}
}
