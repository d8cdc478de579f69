/*
 * Dagger module for the grade-list screen of the mistakes area. It is built around one view
 * instance and returns that same view from inject(). getPresenter() wraps the view in a presenter.
 */
package com.telravan.ksdr.module.userCenter.myMistakes;

import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesGradeListContract;
import com.telravan.ksdr.presenter.userCenter.myMistakes.MistakesGradeListPresenterCompl;

import dagger.Module;
import dagger.Provides;

@Module
public class MistakesGradeListModule {
    private MistakesGradeListContract.IMistakesGradeListView mMistakesGradeListView;

    public MistakesGradeListModule(MistakesGradeListContract.IMistakesGradeListView view) {
        this.mMistakesGradeListView = view;
    }

    @Provides
    public MistakesGradeListContract.IMistakesGradeListView inject() {
        return mMistakesGradeListView;
    }

    @Provides
    public MistakesGradeListContract.IMistakesGradeListPresenter getPresenter() {
        // Nothing is cached here, so two calls give two presenters that share the one view.
        return new MistakesGradeListPresenterCompl(mMistakesGradeListView);
    }
}
