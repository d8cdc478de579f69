/*
 * Declares the message-list contract: the model returns Observables for loading the push list,
 * deleting one message by push_id and deleting all messages, and the presenter drives those calls.
 * The view hears back only that the list changed, or that a request failed with an error code and
 * message.
 */
package com.telravan.ksdr.interfaces.message;

import android.content.Context;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.module.practice.message.MessageListModule;

import dagger.Component;

import io.reactivex.Observable;

public interface MessageListContract {

    /**
     * View层接口，声明所有View层的操作方法
     */
    interface IMessageListView {

        /**
         * 获取上下文
         * @return
         */
        Context getContext();

        /**
         * 消息列表已改变
         */
        void pushListIsChanged();

        /**
         * 请求网络错误
         * @param error_code
         * @param message
         */
        void httpConnectFailure(String error_code, String message);
    }


    /**
     * Presenter层接口，声明所有Presenter层的操作方法
     */
    @dagger.Module
    interface IMessageListPresenter{

        /**
         * 初始化数据
         */
        void initData();

        /**
         * 关闭界面
         */
        void finishActivity();
        /**
         * Loads the push list; the view interface has no method that receives list data, only
         * pushListIsChanged.
         */
        void getPushList();

        /**
         * 删除单条消息
         */
        void deleteSingleMessage(int push_id);

        /**
         * 删除所有消息
         */
        void deleteAllMessage();
    }


    /**
     * Model层接口，声明所有Model层的操作方法
     */
    interface IMessageListModel {

        /**
         * 获取消息推送列表
         */
        Observable<BaseConnectEntity> getPushList();

        /**
         * 删除单条消息
         */
        Observable<BaseConnectEntity> deleteSingleMessage(int push_id);

        /**
         * 删除所有消息
         */
        Observable<BaseConnectEntity> deleteAllMessage();
    }

    @Component(modules = MessageListModule.class)
    interface MessageListComponent {
        /**
         * Injects nothing; the view takes its presenter from getPresenter.
         */
        void Inject(IMessageListView messageListActivity);

        IMessageListPresenter getPresenter();
    }
}
