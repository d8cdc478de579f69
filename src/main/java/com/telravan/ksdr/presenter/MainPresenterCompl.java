/*
 * Presenter for the main screen that runs two requests through the model: fetching push messages
 * and recording an app launch. Each request is subscribed on the IO scheduler and observed on the
 * Android main thread by one shared observer. That observer tells the two responses apart by the
 * URL carried in each BaseConnectEntity. New push messages are stored in SQLite and then reported
 * to the view. initData must run before a push list response arrives, because it creates the list
 * the observer appends to, and finishActivity disposes the shared observer.
 */
package com.telravan.ksdr.presenter;

import android.content.Context;
import android.util.Log;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.db.SQLiteUtils;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.MessageInfo;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.MainContract;
import com.telravan.ksdr.model.MainModelCompl;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainPresenterCompl implements MainContract.IMainPresenter {

    private final String TAG = getClass().getSimpleName();

    private MainContract.IMainView mMainView;
    private MainContract.IMainModel mMainModel;
    private MainObserver mMainObserver;

    /**
     * Gathers every newly stored message across calls and is never cleared here; it stays null
     * until initData runs.
     */
    private List<MessageInfo> mMessageList;

    @Inject
    public MainPresenterCompl(MainContract.IMainView mainView) {
        this.mMainView = mainView;
        this.mMainModel = new MainModelCompl(this.mMainView);
        // Both requests use this one observer instance, and each passes its own URL through setUrl
        // when it subscribes.
        this.mMainObserver = new MainObserver(this.mMainView.getContext(), "reg/mobileLogin");
    }

    @Override
    public void initData() {
        this.mMessageList = new ArrayList();
    }

    @Override
    public void getPushList() {
        mMainModel
                .getPushList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MainPresenterCompl.this.mMainObserver.setUrl("push/getPushList"));
    }

    @Override
    public void recordUserAction() {
        mMainModel
                .recordUserAction("0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MainPresenterCompl.this.mMainObserver.setUrl("reg/openApp"));
    }

    @Override
    public void finishActivity() {
        // 将与 Presenter 关联对象进行停止订阅
        mMainObserver.disposeObserver();
    }

    private class MainObserver extends MyObserver {

        public MainObserver(Context context, String URL) {
            super(context, URL);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);
            // A successful response is routed by its URL: the push list is stored, and the
            // app-open record only notifies the view.
            if (((BaseConnectEntity) o).isSuccess()) {
                if ("push/getPushList".equals(((BaseConnectEntity) o).getUrl())) {
                    for (int i = 0; i < ((ArrayList) ((BaseConnectEntity) o).getData()).size(); i++) {
                        // Each untyped item is written back to JSON and parsed as MessageInfo to
                        // turn it into a typed entity.
                        MessageInfo messageInfo = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) o).getData()).get(i)), MessageInfo.class);
                        // Skips messages already in the database by their id as a string; for ids
                        // 5 and 6 where 5 exists, only 6 is added to the list and the table.
                        if (!SQLiteUtils.getInstance().isExistMessage(String.valueOf(messageInfo.getMessageId()))) {
                            mMessageList.add(messageInfo);
                            SQLiteUtils.getInstance().addNotice(messageInfo);
                        }
                    }
                    // Called after the loop even when nothing new was stored or the list was
                    // empty.
                    mMainView.getPushListSuccess();
                } else if ("reg/openApp".equals(((BaseConnectEntity) o).getUrl())) {
                    mMainView.recordUserActionSuccess();
                }
            } else {
                // Recording the app launch counts as done even when the server rejects it
                if ("reg/openApp".equals(((BaseConnectEntity) o).getUrl())) {
                    mMainView.recordUserActionSuccess();
                }
                // An empty tip is logged as an empty string rather than whatever isEmpty treated
                // as empty.
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).getTips()) ? "" : ((BaseConnectEntity) o).getTips()));
                // Every failed response reaches the view here, so a rejected app-open record
                // triggers both recordUserActionSuccess and httpConnectFailure.
                mMainView.httpConnectFailure(((BaseConnectEntity) o).getUrl(), ((BaseConnectEntity) o).getMessage());
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            // After the base handling only the cause is logged, which prints null when the
            // throwable has none; the view gets no callback here.
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }
}
