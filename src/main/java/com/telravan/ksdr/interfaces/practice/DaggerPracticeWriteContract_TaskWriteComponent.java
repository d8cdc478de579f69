/*
 * Builds the Dagger component for the homework writing screen, which implements
 * TaskWriteComponent. The Builder must be given a PracticeWriteModule before build(). The private
 * constructor then creates a presenter provider from PracticeWriteModule_GetPresenterFactory.
 * getPresenter reads from that provider, and Inject performs no injection on the view.
 */
package com.telravan.ksdr.interfaces.practice;

import com.telravan.ksdr.interfaces.practice.PracticeWriteContract.IPracticeWritePresenter;
import com.telravan.ksdr.interfaces.practice.PracticeWriteContract.IPracticeWriteView;
import com.telravan.ksdr.interfaces.practice.PracticeWriteContract.TaskWriteComponent;
import com.telravan.ksdr.module.practice.PracticeWriteModule;
import com.telravan.ksdr.module.practice.PracticeWriteModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPracticeWriteContract_TaskWriteComponent
		implements
			TaskWriteComponent {
	private Provider<IPracticeWritePresenter> getPresenterProvider;

	private DaggerPracticeWriteContract_TaskWriteComponent(Builder builder) {
		// This is an assertion-only guard, skipped unless the JVM runs with assertions on.
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final Builder builder) {

		// The builder's module is read here once. The component never looks at the builder again
		// after construction.
		this.getPresenterProvider = PracticeWriteModule_GetPresenterFactory
				.create(builder.practiceWriteModule);
	}

	@Override
	public void Inject(IPracticeWriteView practiceWriteModule) {
		// Although the parameter is named practiceWriteModule, it is the view, and the no-op
		// injector sets nothing on it.
		MembersInjectors.<IPracticeWriteView>noOp().injectMembers(practiceWriteModule);
	}

	@Override
	public IPracticeWritePresenter getPresenter() {
		// Each call delegates to the provider's get(). No presenter instance is stored in this
		// class.
		return getPresenterProvider.get();
	}

	public static final class Builder {
		private PracticeWriteModule practiceWriteModule;

		private Builder() {}

		public TaskWriteComponent build() {
			// practiceWriteModule(...) refuses null, so reaching here with null means the setter
			// was never called.
			if (practiceWriteModule == null) {
				throw new IllegalStateException(
						PracticeWriteModule.class.getCanonicalName()
								+ " must be set");
			}
			return new DaggerPracticeWriteContract_TaskWriteComponent(this);
		}

		public Builder practiceWriteModule(
				PracticeWriteModule practiceWriteModule) {
			// A null argument fails at once with NullPointerException rather than later at
			// build().
			this.practiceWriteModule = Preconditions
					.checkNotNull(practiceWriteModule);
			return this;
		}
	}
}
