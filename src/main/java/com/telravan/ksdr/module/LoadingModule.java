/*
 * Holds the loading screen's view and supplies it, and a presenter built on it, to dependency
 * injection.
 */
package com.telravan.ksdr.module;

import com.telravan.ksdr.interfaces.login.LoadingContract;
import com.telravan.ksdr.presenter.LoadingPresenterCompl;

import dagger.Module;
import dagger.Provides;

/**
 * Describe: 一些提供类
 */

@Module
public class LoadingModule {

    private LoadingContract.ILoadingView mLoadingView;

    public LoadingModule(LoadingContract.ILoadingView loadingView){
        this.mLoadingView = loadingView;
    }

    /**
     * 提供View接口
     */
    @Provides
    public LoadingContract.ILoadingView inject(){
        // A null view stored here makes LoadingModule_InjectFactory.get throw.
        return this.mLoadingView;
    }

    /**
     * 提供Presenter接口
     */
    @Provides
    public LoadingContract.ILoadingPresenter getPresenter(){
        // Builds a new presenter on every call, each one wrapping the same stored view.
        return new LoadingPresenterCompl(mLoadingView);
    }

}
