/*
 * Keeps the fragment that picks a kind for the mistakes list and provides it, along with a
 * presenter for it. Each getPresenter call creates a new MistakesChooseKindPresenterCompl bound to
 * the same fragment, so presenters are never reused between requests.
 */
package com.telravan.ksdr.module.userCenter.myMistakes;

import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesChooseKindContract;
import com.telravan.ksdr.presenter.userCenter.myMistakes.MistakesChooseKindPresenterCompl;

import dagger.Module;
import dagger.Provides;

@Module
public class MistakesChooseKindModule {
    /**
     * Stored unchecked and held for as long as the module lives; a null value first fails when the
     * inject factory reads it.
     */
    private MistakesChooseKindContract.IMistakesChooseKindFragment mMistakesChooseKindView;

    public MistakesChooseKindModule(MistakesChooseKindContract.IMistakesChooseKindFragment view) {
        this.mMistakesChooseKindView = view;
    }

    @Provides
    public MistakesChooseKindContract.IMistakesChooseKindFragment inject() {
        return mMistakesChooseKindView;
    }

    @Provides
    public MistakesChooseKindContract.IMistakesChooseKindPresenter getPresenter() {
        return new MistakesChooseKindPresenterCompl(mMistakesChooseKindView);
    }
}
