/*
 * Keeps the locally stored push-message list in step with the server. Fetching adds new messages
 * to the SQLite store, and delete-all or delete-one clear the matching local rows only after the
 * server reports success. Each operation is an RxJava request from the model, run on the io
 * scheduler and observed on the main thread, and all of them share one observer that branches on
 * the response URL. Every successful branch ends with pushListIsChanged so the view can reload.
 * Failures go to httpConnectFailure, and transport errors are only logged.
 */
package com.telravan.ksdr.presenter.message;

import android.content.Context;
import android.util.Log;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.db.SQLiteUtils;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.MessageInfo;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.message.MessageListContract;
import com.telravan.ksdr.model.message.MessageListModelCompl;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class MessageListPresenterCompl implements MessageListContract.IMessageListPresenter {

    private final String TAG = getClass().getSimpleName();

    private MessageListContract.IMessageListView mMessageListView;
    private MessageListContract.IMessageListModel mMessageListModel;
    private MessageListObserver mMessageListObserver;

    /**
     * Id from the latest deleteSingleMessage call. The success branch deletes whatever id is held
     * when the response arrives, so it is assigned before subscribing.
     */
    private int mMessageId;

    @Inject
    public MessageListPresenterCompl(MessageListContract.IMessageListView messageListView) {
        this.mMessageListView = messageListView;
        this.mMessageListModel = new MessageListModelCompl(messageListView);
        // This starting URL matches no onNext branch; every method supplies its own endpoint
        // through setUrl before subscribing.
        this.mMessageListObserver = new MessageListObserver(mMessageListView.getContext(), "reg/mobileLogin");
    }

    @Override
    public void initData() {

    }

    @Override
    public void getPushList() {
        mMessageListModel.getPushList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMessageListObserver.setUrl("push/getPushList"));
    }

    @Override
    public void deleteAllMessage() {
        mMessageListModel.deleteAllMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMessageListObserver.setUrl("push/deleteAllPush"));
    }

    @Override
    public void deleteSingleMessage(int messageId) {
        this.mMessageId = messageId;
        mMessageListModel.deleteSingleMessage(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMessageListObserver.setUrl("push/deletePushMessage"));
    }

    @Override
    public void finishActivity() {
        mMessageListObserver.disposeObserver();
    }

    private class MessageListObserver extends MyObserver {

        public MessageListObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);
            if (((BaseConnectEntity) o).isSuccess()) {

                if ("push/getPushList".equals(((BaseConnectEntity) o).getUrl())) {
                    // Each element is converted to MessageInfo and inserted only if its messageId
                    // is not stored yet, so refetching skips duplicates. An empty list inserts
                    // nothing, but the view is still notified.
                    for (int i = 0; i < ((ArrayList) ((BaseConnectEntity) o).getData()).size(); i++) {
                        MessageInfo messageInfo = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) o).getData()).get(i)), MessageInfo.class);
                        if (!SQLiteUtils.getInstance().isExistMessage(String.valueOf(messageInfo.getMessageId()))) {
                            SQLiteUtils.getInstance().addNotice(messageInfo);
                        }
                    }

                    mMessageListView.pushListIsChanged();

                } else if ("push/deleteAllPush".equals(((BaseConnectEntity) o).getUrl())) {
                    // Local rows are cleared only after the server confirms the delete, so a
                    // failed request leaves the stored list unchanged.
                    SQLiteUtils.getInstance().deleteAllNotice();
                    mMessageListView.pushListIsChanged();

                } else if ("push/deletePushMessage".equals(((BaseConnectEntity) o).getUrl())) {
                    SQLiteUtils.getInstance().deleteNotice(mMessageId);
                    mMessageListView.pushListIsChanged();
                }

            } else {
                Log.e(TAG,"onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).getTips()) ? "" : ((BaseConnectEntity) o).getTips()));
                mMessageListView.httpConnectFailure(((BaseConnectEntity) o).getUrl(), ((BaseConnectEntity) o).getMessage());
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }
}
