/*
 * Fetches one message's detail for the message-detail screen. The constructor keeps the view and
 * takes an ApiService from MyApi.INSTANCE. getMessageDetail returns that service's Observable
 * without subscribing to it.
 */
package com.telravan.ksdr.model.message;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.message.MessageDetailContract;

import io.reactivex.Observable;

@dagger.Module
public class MessageDetailModelCompl implements MessageDetailContract.IMessageDetailModel {

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private MessageDetailContract.IMessageDetailView mMessageDetailView;
    private ApiService mApi;

    public MessageDetailModelCompl(MessageDetailContract.IMessageDetailView messageDetailView) {
        this.mMessageDetailView = messageDetailView;
        this.mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> getMessageDetail(int msgId) {
        // Sets the static ProjectApplication.setHttpPlatUserId flag just before the request is
        // built, then passes the static mPlatUserId together with msgId.
        ProjectApplication.setHttpPlatUserId = true;
        return mApi.getMessageDetail(ProjectApplication.mPlatUserId, msgId);
    }
}
