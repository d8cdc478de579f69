/*
 * Assembles the Dagger component for the grade screen. The Builder must receive a GradeModule;
 * build checks it and the constructor stores a Provider taken from GradeModule's presenter
 * factory. Callers use builder(), gradeModule(module), build() and then getPresenter().
 */
package com.telravan.ksdr.interfaces.userCenter;

import com.telravan.ksdr.module.userCenter.GradeModule;
import com.telravan.ksdr.module.userCenter.GradeModule_GetPresenterFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGradeContract_GradeComponent implements GradeContract.GradeComponent {
  /**
   * Each getPresenter call goes to this provider, which holds the module given to the Builder.
   */
  private Provider<GradeContract.IGradePresenter> getPresenterProvider;

  private DaggerGradeContract_GradeComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.getPresenterProvider =
        GradeModule_GetPresenterFactory.create(builder.gradeModule);
  }

  @Override
  public void Inject(GradeContract.IGradeView view) {
    MembersInjectors.noOp().injectMembers(view);
  }

  @Override
  public GradeContract.IGradePresenter getPresenter() {
    return getPresenterProvider.get();
  }

  public static final class Builder {
    private GradeModule gradeModule;
  
    private Builder() {  
    }
  
    public GradeContract.GradeComponent build() {  
      // Fails fast with an IllegalStateException naming GradeModule when the setter was never
      // called.
      if (gradeModule == null) {
        throw new IllegalStateException(GradeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerGradeContract_GradeComponent(this);
    }
  
    public Builder gradeModule(GradeModule gradeModule) {
      this.gradeModule = Preconditions.checkNotNull(gradeModule);
      return this;
    }
  }
}
