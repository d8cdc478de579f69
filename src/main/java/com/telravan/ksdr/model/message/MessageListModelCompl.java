/*
 * Runs message-list operations: fetching pushed messages, deleting all of them, or deleting one by
 * id. Each method first raises ProjectApplication.setHttpPlatUserId. It then calls the ApiService
 * taken from MyApi.INSTANCE in the constructor with the static mPlatUserId and returns the
 * Observable for the caller to subscribe.
 */
package com.telravan.ksdr.model.message;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.message.MessageListContract;

import io.reactivex.Observable;

@dagger.Module
public class MessageListModelCompl implements MessageListContract.IMessageListModel {

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private MessageListContract.IMessageListView mMessageListView;
    private ApiService mApi;

    public MessageListModelCompl(MessageListContract.IMessageListView messageListView) {
        this.mMessageListView = messageListView;
        this.mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> getPushList() {
        // The flag is raised again on every call rather than once, and no method here clears it.
        ProjectApplication.setHttpPlatUserId = true;
        return mApi.getPushList(ProjectApplication.mPlatUserId);
    }

    @Override
    public Observable<BaseConnectEntity> deleteAllMessage() {
        ProjectApplication.setHttpPlatUserId = true;
        return mApi.deleteAllMessage(ProjectApplication.mPlatUserId);
    }

    @Override
    public Observable<BaseConnectEntity> deleteSingleMessage(int msgId) {
        // msgId picks the message to remove, while the user id still comes from static state
        // rather than from the caller.
        ProjectApplication.setHttpPlatUserId = true;
        return mApi.deleteSingleMessage(ProjectApplication.mPlatUserId, msgId);
    }
}
