/*
 * Carries one submitted-practice-detail view from construction and provides it, along with a
 * presenter wrapping it, to Dagger; the view and presenter factories both read this module's
 * single field.
 */
package com.telravan.ksdr.module.practice;

import com.telravan.ksdr.interfaces.practice.SubmittedPracticeDetailContract;
import com.telravan.ksdr.presenter.practice.SubmittedPracticeDetailPresenterCompl;

import dagger.Module;
import dagger.Provides;

@Module
public class SubmittedPracticeDetailModule {
    private SubmittedPracticeDetailContract.ISubmittedPracticeDetailView mSubmittedPracticeDetailView;
    public SubmittedPracticeDetailModule(SubmittedPracticeDetailContract.ISubmittedPracticeDetailView SubmittedPracticeDetailView){
        this.mSubmittedPracticeDetailView = SubmittedPracticeDetailView;
    }

    @Provides
    public SubmittedPracticeDetailContract.ISubmittedPracticeDetailView inject(){
        return mSubmittedPracticeDetailView;
    }

    @Provides
    public SubmittedPracticeDetailContract.ISubmittedPracticeDetailPresenter getPresenter(){
        // A fresh presenter per call; each one is handed the same stored view instance.
        return new SubmittedPracticeDetailPresenterCompl(mSubmittedPracticeDetailView);
    }
}
