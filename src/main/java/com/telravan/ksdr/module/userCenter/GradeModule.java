/*
 * Keeps the grade view given to the constructor and provides it, along with a presenter built for
 * that view. Each getPresenter call creates a new GradePresenterCompl, so presenters are never
 * shared.
 */
package com.telravan.ksdr.module.userCenter;

import com.telravan.ksdr.interfaces.userCenter.GradeContract;
import com.telravan.ksdr.presenter.userCenter.GradePresenterCompl;

import dagger.Module;
import dagger.Provides;

@Module
public class GradeModule {
    /**
     * The view is stored without a null check; a null only shows up when a factory reads it.
     */
    private GradeContract.IGradeView mGradeView;

    public GradeModule(GradeContract.IGradeView view) {
        this.mGradeView = view;
    }

    @Provides
    public GradeContract.IGradeView inject() {
        return mGradeView;
    }

    @Provides
    public GradeContract.IGradePresenter getPresenter() {
        return new GradePresenterCompl(mGradeView);
    }
}
