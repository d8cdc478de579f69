/*
 * Keeps the submitted-practice-list view given to its constructor and supplies it and a presenter
 * over it as Dagger bindings; both factories for this module read the one stored view.
 */
package com.telravan.ksdr.module.practice;

import com.telravan.ksdr.interfaces.practice.SubmittedPracticeListContract;
import com.telravan.ksdr.presenter.practice.SubmittedPracticeListPresenterCompl;

import dagger.Module;
import dagger.Provides;

@Module
public class SubmittedPracticeListModule {
    private SubmittedPracticeListContract.ISubmittedPracticeListView mSubmittedPracticeListView;
    public SubmittedPracticeListModule(SubmittedPracticeListContract.ISubmittedPracticeListView SubmittedPracticeListView){
        this.mSubmittedPracticeListView = SubmittedPracticeListView;
    }

    @Provides
    public SubmittedPracticeListContract.ISubmittedPracticeListView inject(){
        return mSubmittedPracticeListView;
    }

    @Provides
    public SubmittedPracticeListContract.ISubmittedPracticeListPresenter getPresenter(){
        // Not cached: each call builds another presenter around that view.
        return new SubmittedPracticeListPresenterCompl(mSubmittedPracticeListView);
    }
}
