/*
 * Builds the Dagger component for the practice list screen. Builder.practiceListModule must be
 * called before build(), which otherwise throws IllegalStateException. The constructor turns the
 * stored module into a presenter provider through PracticeListModule_GetPresenterFactory.
 * Afterwards, getPresenter draws from that provider and Inject does nothing to the view.
 */
package com.telravan.ksdr.interfaces.practice;

import com.telravan.ksdr.interfaces.practice.PracticeListContract.IPracticeListPresenter;
import com.telravan.ksdr.interfaces.practice.PracticeListContract.IPracticeListView;
import com.telravan.ksdr.interfaces.practice.PracticeListContract.PracticeListComponent;
import com.telravan.ksdr.module.practice.PracticeListModule;
import com.telravan.ksdr.module.practice.PracticeListModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPracticeListContract_PracticeListComponent
		implements
			PracticeListComponent {
	private Provider<IPracticeListPresenter> getPresenterProvider;

	private DaggerPracticeListContract_PracticeListComponent(Builder builder) {
		// This check is active only with JVM assertions enabled. A null builder cannot reach here
		// anyway, because build() passes this.
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final Builder builder) {

		// This runs once per component, so the factory is created with whatever module the builder
		// held when build() was called.
		this.getPresenterProvider = PracticeListModule_GetPresenterFactory.create(builder.practiceListModule);
	}

	@Override
	public void Inject(IPracticeListView practiceListActivity) {
		MembersInjectors.<IPracticeListView>noOp().injectMembers(practiceListActivity);
	}

	@Override
	public IPracticeListPresenter getPresenter() {
		// The provider has no caching wrapper in this class, so every call goes straight to the
		// factory's get().
		return getPresenterProvider.get();
	}

	public static final class Builder {
		private PracticeListModule practiceListModule;

		private Builder() {
		}

		public PracticeListComponent build() {
			if (practiceListModule == null) {
				throw new IllegalStateException(PracticeListModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerPracticeListContract_PracticeListComponent(this);
		}

		public Builder practiceListModule(PracticeListModule practiceListModule) {
			// checkNotNull throws NullPointerException for a null module. Calling this again
			// replaces the module set earlier.
			this.practiceListModule = Preconditions.checkNotNull(practiceListModule);
			return this;
		}
	}
}
