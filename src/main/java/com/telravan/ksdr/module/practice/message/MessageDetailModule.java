/*
 * Supplies the message detail screen's view and presenter to Dagger: the view passed in at
 * construction is returned as is, and each presenter request builds a new presenter wired to that
 * same view.
 */
package com.telravan.ksdr.module.practice.message;

import com.telravan.ksdr.interfaces.message.MessageDetailContract;
import com.telravan.ksdr.presenter.message.MessageDetailPresenterCompl;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageDetailModule {
    private MessageDetailContract.IMessageDetailView mMessageDetailView;

    public MessageDetailModule(MessageDetailContract.IMessageDetailView messageDetailView){
        mMessageDetailView = messageDetailView;
    }

    @Provides
    public MessageDetailContract.IMessageDetailView inject(){
        return mMessageDetailView;
    }

    @Provides
    public MessageDetailContract.IMessageDetailPresenter getPresenter(){
        return new MessageDetailPresenterCompl(mMessageDetailView);
    }
}
