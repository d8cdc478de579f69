/*
 * Loads the detail of one push message for a detail screen. getMessageDetail runs the model's
 * request on the io scheduler and observes it on the main thread, and the inner observer converts
 * the first data item into a MessageDetailEntity for the view. Failed responses are logged and
 * forwarded to httpConnectFailure with their URL and message, while transport errors are only
 * logged. finishActivity disposes the single observer used for every request.
 */
package com.telravan.ksdr.presenter.message;

import android.content.Context;
import android.util.Log;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.MessageDetailEntity;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.message.MessageDetailContract;
import com.telravan.ksdr.model.message.MessageDetailModelCompl;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class MessageDetailPresenterCompl implements MessageDetailContract.IMessageDetailPresenter {

    private final String TAG = getClass().getSimpleName();

    private MessageDetailContract.IMessageDetailView mMessageDetailView;
    private MessageDetailContract.IMessageDetailModel mMessageDetailModel;
    private MessageDetailObserver mMessageDetailObserver;

    @Inject
    public MessageDetailPresenterCompl(MessageDetailContract.IMessageDetailView messageDetailView) {
        this.mMessageDetailView = messageDetailView;
        this.mMessageDetailModel = new MessageDetailModelCompl(mMessageDetailView);
        // The observer is reused for each call, and setUrl applies the same endpoint on every
        // subscription.
        this.mMessageDetailObserver = new MessageDetailObserver(mMessageDetailView.getContext(), "push/readPushMessage");
    }

    @Override
    public void initData() {

    }

    @Override
    public void getMessageDetail(int messageId) {
        mMessageDetailModel.getMessageDetail(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMessageDetailObserver.setUrl("push/readPushMessage"));
    }

    @Override
    public void finishActivity() {
        mMessageDetailObserver.disposeObserver();
    }

    /**
     * On success the data list must hold at least one element, because get(0) is read
     * unconditionally for the readPushMessage URL. The Gson toJson/fromJson round trip turns the
     * generic parsed element into the typed entity.
     */
    private class MessageDetailObserver extends MyObserver {

        public MessageDetailObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);
            if (((BaseConnectEntity) o).isSuccess()) {
                if ("push/readPushMessage".equals(((BaseConnectEntity) o).getUrl())) {
                    MessageDetailEntity messageDetail = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) o).getData()).get(0)), MessageDetailEntity.class);
                    mMessageDetailView.getMessageDetailSuccess(messageDetail);
                }
            } else {
                Log.e(TAG,"onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).getTips()) ? "" : ((BaseConnectEntity) o).getTips()));
                mMessageDetailView.httpConnectFailure(((BaseConnectEntity) o).getUrl(), ((BaseConnectEntity) o).getMessage());
            }
        }

        /**
         * There is no view callback here, so a transport error reaches the view only through
         * whatever MyObserver.onError does.
         */
        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }
}
