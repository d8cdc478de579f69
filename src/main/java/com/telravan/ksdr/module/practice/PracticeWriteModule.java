/*
 * Stores the practice-write view passed to its constructor and provides both that view and a
 * presenter built on it as Dagger bindings.
 */
package com.telravan.ksdr.module.practice;

import com.telravan.ksdr.interfaces.practice.PracticeWriteContract;
import com.telravan.ksdr.presenter.practice.PracticeWritePresenterCompl;

import dagger.Module;
import dagger.Provides;

@Module
public class PracticeWriteModule {
    private PracticeWriteContract.IPracticeWriteView mPracticeWriteView;
    public PracticeWriteModule(PracticeWriteContract.IPracticeWriteView PracticeWriteView){
        this.mPracticeWriteView = PracticeWriteView;
    }

    @Provides
    public PracticeWriteContract.IPracticeWriteView inject(){
        return mPracticeWriteView;
    }

    @Provides
    public PracticeWriteContract.IPracticeWritePresenter getPresenter(){
        // Constructs a new presenter per call; all of them receive the one stored view.
        return new PracticeWritePresenterCompl(mPracticeWriteView);
    }
}
