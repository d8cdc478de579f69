/*
 * Keeps the fragment that picks a date for the mistakes list and provides it, along with a
 * presenter bound to it. Each getPresenter call creates a new MistakesChooseDatePresenterCompl for
 * the same fragment, so every requester gets its own presenter.
 */
package com.telravan.ksdr.module.userCenter.myMistakes;

import com.telravan.ksdr.interfaces.userCenter.myMistakes.MistakesChooseDateContract;
import com.telravan.ksdr.presenter.userCenter.myMistakes.MistakesChooseDatePresenterCompl;

import dagger.Module;
import dagger.Provides;

@Module
public class MistakesChooseDateModule {
    /**
     * The fragment reference is stored without a null check and kept for the module's lifetime, so
     * the module must not outlive the fragment it was built with.
     */
    private MistakesChooseDateContract.IMistakesChooseDateFragment mMistakesChooseDateView;

    public MistakesChooseDateModule(MistakesChooseDateContract.IMistakesChooseDateFragment view) {
        this.mMistakesChooseDateView = view;
    }

    @Provides
    public MistakesChooseDateContract.IMistakesChooseDateFragment inject() {
        return mMistakesChooseDateView;
    }

    @Provides
    public MistakesChooseDateContract.IMistakesChooseDatePresenter getPresenter() {
        return new MistakesChooseDatePresenterCompl(mMistakesChooseDateView);
    }
}
