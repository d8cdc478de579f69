/*
 * Supplies the message list screen's view and presenter to Dagger. The view stored at construction
 * is the same object returned by inject and handed to every new MessageListPresenterCompl that
 * getPresenter builds.
 */
package com.telravan.ksdr.module.practice.message;

import com.telravan.ksdr.interfaces.message.MessageListContract;
import com.telravan.ksdr.presenter.message.MessageListPresenterCompl;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageListModule {
    private MessageListContract.IMessageListView mMessageListView;

    public MessageListModule(MessageListContract.IMessageListView messageListView){
        mMessageListView = messageListView;
    }

    @Provides
    public MessageListContract.IMessageListView inject(){
        return mMessageListView;
    }

    @Provides
    public MessageListContract.IMessageListPresenter getPresenter(){
        return new MessageListPresenterCompl(mMessageListView);
    }
}
