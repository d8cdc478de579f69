/*
 * Keeps one practice view from its constructor and binds it, together with a presenter wrapping
 * it, for Dagger.
 */
package com.telravan.ksdr.module.practice;

import com.telravan.ksdr.interfaces.practice.PracticeContract;
import com.telravan.ksdr.presenter.practice.PracticePresenterCompl;

import dagger.Module;
import dagger.Provides;

@Module
public class PracticeModule {
    private PracticeContract.IPracticeView mPracticeView;
    public PracticeModule(PracticeContract.IPracticeView PracticeView){
        this.mPracticeView = PracticeView;
    }

    @Provides
    public PracticeContract.IPracticeView inject(){
        return mPracticeView;
    }

    @Provides
    public PracticeContract.IPracticePresenter getPresenter(){
        // No caching: every call constructs another presenter over the same view.
        return new PracticePresenterCompl(mPracticeView);
    }
}
