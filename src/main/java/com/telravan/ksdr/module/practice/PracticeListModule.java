/*
 * Holds one practice-list view given at construction and offers it, plus a presenter built around
 * it, as Dagger bindings.
 */
package com.telravan.ksdr.module.practice;

import com.telravan.ksdr.interfaces.practice.PracticeListContract;
import com.telravan.ksdr.presenter.practice.PracticeListPresenterCompl;

import dagger.Module;
import dagger.Provides;

@Module
public class PracticeListModule {
    private PracticeListContract.IPracticeListView mPracticeListView;
    public PracticeListModule(PracticeListContract.IPracticeListView PracticeListView){
        this.mPracticeListView = PracticeListView;
    }

    @Provides
    public PracticeListContract.IPracticeListView inject(){
        return mPracticeListView;
    }

    @Provides
    public PracticeListContract.IPracticeListPresenter getPresenter(){
        // Each call builds a new presenter, all sharing the one stored view.
        return new PracticeListPresenterCompl(mPracticeListView);
    }
}
