/*
 * Builds the Dagger component for the submitted-practice list screen. A Builder gathers the
 * SubmittedPracticeListModule, and build() refuses to continue without it. The private constructor
 * stores a provider created by SubmittedPracticeListModule_GetPresenterFactory from that module.
 * getPresenter reads from the provider, and Inject leaves the list view as passed in.
 */
package com.telravan.ksdr.interfaces.practice;

import com.telravan.ksdr.interfaces.practice.SubmittedPracticeListContract.ISubmittedPracticeListPresenter;
import com.telravan.ksdr.interfaces.practice.SubmittedPracticeListContract.ISubmittedPracticeListView;
import com.telravan.ksdr.interfaces.practice.SubmittedPracticeListContract.SubmittedPracticeListComponent;
import com.telravan.ksdr.module.practice.SubmittedPracticeListModule;
import com.telravan.ksdr.module.practice.SubmittedPracticeListModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubmittedPracticeListContract_SubmittedPracticeListComponent
		implements
			SubmittedPracticeListComponent {
	private Provider<ISubmittedPracticeListPresenter> getPresenterProvider;

	private DaggerSubmittedPracticeListContract_SubmittedPracticeListComponent(
			Builder builder) {
		// This is an assertion-only check, so it does nothing in builds that run without
		// assertions.
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final Builder builder) {

		// This is the only place the module is read. It happens inside the constructor, once per
		// component.
		this.getPresenterProvider = SubmittedPracticeListModule_GetPresenterFactory
				.create(builder.submittedPracticeListModule);
	}

	@Override
	public void Inject(ISubmittedPracticeListView submittedPracticeListActivity) {
		// MembersInjectors.noOp sets no fields on the list view.
		MembersInjectors.<ISubmittedPracticeListView>noOp()
				.injectMembers(submittedPracticeListActivity);
	}

	@Override
	public ISubmittedPracticeListPresenter getPresenter() {
		// This delegates to the provider's get() on every call, with no instance kept by this
		// component.
		return getPresenterProvider.get();
	}

	public static final class Builder {
		private SubmittedPracticeListModule submittedPracticeListModule;

		private Builder() {}

		public SubmittedPracticeListComponent build() {
			// A null module means the setter was never called, because the setter itself rejects
			// null.
			if (submittedPracticeListModule == null) {
				throw new IllegalStateException(
						SubmittedPracticeListModule.class.getCanonicalName()
								+ " must be set");
			}
			return new DaggerSubmittedPracticeListContract_SubmittedPracticeListComponent(
					this);
		}

		public Builder submittedPracticeListModule(
				SubmittedPracticeListModule submittedPracticeListModule) {
			// NullPointerException is thrown for null. A second call overwrites the first module.
			this.submittedPracticeListModule = Preconditions
					.checkNotNull(submittedPracticeListModule);
			return this;
		}
	}
}
