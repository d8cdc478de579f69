/*
 * Supplies the main screen's view, and a presenter built on it, for dependency injection.
 */
package com.telravan.ksdr.module;

import com.telravan.ksdr.interfaces.MainContract;
import com.telravan.ksdr.presenter.MainPresenterCompl;

import dagger.Module;
import dagger.Provides;

/**
 * Describe: 一些提供类
 */

@Module
public class MainModule {

    private MainContract.IMainView mMainView;

    public MainModule(MainContract.IMainView mainView){
        this.mMainView = mainView;
    }

    /**
     * 提供View接口
     */
    @Provides
    public MainContract.IMainView inject(){
        return this.mMainView;
    }

    /**
     * 提供Presenter接口
     */
    @Provides
    public MainContract.IMainPresenter getPresenter(){
        // Each call constructs a fresh MainPresenterCompl around the single stored view.
        return new MainPresenterCompl(mMainView);
    }
}
