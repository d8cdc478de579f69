/*
 * Declares the message-detail contract: the presenter fetches one message by its int id through
 * the model's Observable of BaseConnectEntity. It reports to the view either a MessageDetailEntity
 * or an error code with a message. The component supplies the presenter from MessageDetailModule.
 */
package com.telravan.ksdr.interfaces.message;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.MessageDetailEntity;
import com.telravan.ksdr.module.practice.message.MessageDetailModule;

import dagger.Component;

import io.reactivex.Observable;

/**
 * Holds the view, presenter and model interfaces together with their component.
 */
public interface MessageDetailContract {

    /**
     * View层接口，声明所有View层的操作方法
     */
    interface IMessageDetailView {

        /**
         * 获取上下文
         * @return
         */
        Context getContext();

        /**
         * 显示错误提示框
         *
         * @param errorMsg
         */
        void showSnackbar(String errorMsg);

        /**
         * 获取推送详情成功
         * @param messageDetail
         */
        void getMessageDetailSuccess(MessageDetailEntity messageDetail);

        /**
         * http 连接失败
         *
         * @param error_code
         * @param message
         */
        void httpConnectFailure(String error_code, String message);

    }


    /**
     * Presenter层接口，声明所有Presenter层的操作方法
     */
    @dagger.Module
    interface IMessageDetailPresenter {

        /**
         * 初始化数据
         */
        void initData();

        /**
         * 关闭界面
         */
        void finishActivity();

        /**
         * 获取推送详情
         */
        void getMessageDetail(int messageId);
    }


    /**
     * Model层接口，声明所有Model层的操作方法
     */
    interface IMessageDetailModel {

        /**
         * 获取推送详情
         */
        Observable<BaseConnectEntity> getMessageDetail(int id);
    }

    /**
     * Needs a MessageDetailModule instance at build time, because the module's presenter factory
     * takes it.
     */
    @Component(modules = MessageDetailModule.class)
    interface MessageDetailComponent {
        /**
         * Sets no fields on the view; getPresenter is how the view obtains its presenter.
         */
        void Inject(IMessageDetailView messageDetailActivity);

        IMessageDetailPresenter getPresenter();
    }
}
