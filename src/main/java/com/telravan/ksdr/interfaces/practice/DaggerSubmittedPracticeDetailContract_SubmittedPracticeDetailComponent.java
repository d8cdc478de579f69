/*
 * Builds the Dagger component for the submitted-practice detail screen. The Builder holds one
 * SubmittedPracticeDetailModule, which the practice-detail setter makes non-null. build() throws
 * IllegalStateException if that setter was skipped. On success, the private constructor calls
 * initialize, which hands the module to SubmittedPracticeDetailModule_GetPresenterFactory.
 * getPresenter then returns whatever that provider yields, and Inject does nothing to the view.
 */
package com.telravan.ksdr.interfaces.practice;

import com.telravan.ksdr.interfaces.practice.SubmittedPracticeDetailContract.ISubmittedPracticeDetailPresenter;
import com.telravan.ksdr.interfaces.practice.SubmittedPracticeDetailContract.ISubmittedPracticeDetailView;
import com.telravan.ksdr.interfaces.practice.SubmittedPracticeDetailContract.SubmittedPracticeDetailComponent;
import com.telravan.ksdr.module.practice.SubmittedPracticeDetailModule;
import com.telravan.ksdr.module.practice.SubmittedPracticeDetailModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubmittedPracticeDetailContract_SubmittedPracticeDetailComponent
		implements
			SubmittedPracticeDetailComponent {
	private Provider<ISubmittedPracticeDetailPresenter> getPresenterProvider;

	private DaggerSubmittedPracticeDetailContract_SubmittedPracticeDetailComponent(
			Builder builder) {
		// This is evaluated only when assertions are enabled. build() is the sole caller and never
		// passes null.
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final Builder builder) {

		// The provider is created exactly once per component instance, from the module the builder
		// held at build time.
		this.getPresenterProvider = SubmittedPracticeDetailModule_GetPresenterFactory
				.create(builder.submittedPracticeDetailModule);
	}

	@Override
	public void Inject(ISubmittedPracticeDetailView submittedPracticeDetailActivity) {
		// The no-op injector leaves the detail view unchanged. Presenters are reached only through
		// getPresenter.
		MembersInjectors.<ISubmittedPracticeDetailView>noOp()
				.injectMembers(submittedPracticeDetailActivity);
	}

	@Override
	public ISubmittedPracticeDetailPresenter getPresenter() {
		// No caching happens in this class, so repeated calls go to the factory's get() each time.
		return getPresenterProvider.get();
	}

	public static final class Builder {
		private SubmittedPracticeDetailModule submittedPracticeDetailModule;

		private Builder() {}

		public SubmittedPracticeDetailComponent build() {
			// The error message names the module class by its canonical name, so the missing
			// setter can be traced.
			if (submittedPracticeDetailModule == null) {
				throw new IllegalStateException(
						SubmittedPracticeDetailModule.class.getCanonicalName()
								+ " must be set");
			}
			return new DaggerSubmittedPracticeDetailContract_SubmittedPracticeDetailComponent(
					this);
		}

		public Builder submittedPracticeDetailModule(
				SubmittedPracticeDetailModule submittedPracticeDetailModule) {
			// A null module throws NullPointerException here. Repeated calls keep the last module
			// given.
			this.submittedPracticeDetailModule = Preconditions
					.checkNotNull(submittedPracticeDetailModule);
			return this;
		}
	}
}
