/*
 * Presenter for the homework screen: queryHomework asks the model for homework, runs the request
 * on the IO scheduler and delivers the result on the main thread to a single observer. On a
 * successful homework/queryHomework response the observer rebuilds mDataList from the response
 * items, using a Gson round trip. It then passes the first entry to the view, or shows the
 * no-homework dialog when the list is empty. Failed responses and errors are only logged, and
 * finishActivity disposes the observer.
 */
package com.telravan.ksdr.presenter.homework;

import android.content.Context;
import android.util.Log;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.QueryHomeworkEntity;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.homework.TaskMainContract;
import com.telravan.ksdr.model.homework.TaskMainModelCompl;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TaskMainPresenterCompl implements TaskMainContract.ITaskMainPresenter {

    private final String TAG = getClass().getSimpleName();

    private TaskMainContract.ITaskMainView mTaskMainView;
    private TaskMainContract.ITaskMainModel mTaskMainModel;
    private TaskMainObserver mTaskMainObserver;

    /**
     * Holds only the latest successful response's entries, because each success clears the list
     * first.
     */
    private List<QueryHomeworkEntity> mDataList;

    @Inject
    public TaskMainPresenterCompl(TaskMainContract.ITaskMainView taskMainView) {
        this.mTaskMainView = taskMainView;
        this.mTaskMainModel = new TaskMainModelCompl(this.mTaskMainView);
        this.mTaskMainObserver = new TaskMainObserver(this.mTaskMainView.getContext(), "homework/queryHomework");
        // The list is created here rather than in initData, so queries work without calling
        // initData first.
        this.mDataList = new ArrayList();
    }

    @Override
    public void initData() {

    }

    @Override
    public void queryHomework() {
        mTaskMainModel
                .queryHomework()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TaskMainPresenterCompl.this.mTaskMainObserver.setUrl("homework/queryHomework"));
    }

    @Override
    public void finishActivity() {
        mTaskMainObserver.disposeObserver();
    }

    private class TaskMainObserver extends MyObserver {

        public TaskMainObserver(Context context, String URL) {
            super(context, URL);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);
            if (((BaseConnectEntity) o).isSuccess()) {
                if ("homework/queryHomework".equals(((BaseConnectEntity) o).getUrl())) {
                    Log.e(TAG, "onNext: ((ArrayList) ((BaseConnectEntity) o).getData()).size() = " + ((ArrayList) ((BaseConnectEntity) o).getData()).size());
                    // Clears the list before refilling it, so a response of 3 items followed by
                    // one of 2 leaves 2 entries.
                    mDataList.clear();
                    if (((ArrayList) ((BaseConnectEntity) o).getData()).size() > 0) {
                        for (int i = 0; i < ((ArrayList) ((BaseConnectEntity) o).getData()).size(); i++) {
                            // Each untyped item is written back to JSON and parsed as a
                            // QueryHomeworkEntity.
                            QueryHomeworkEntity queryHomeworkEntity = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) o).getData()).get(i)), QueryHomeworkEntity.class);
                            mDataList.add(queryHomeworkEntity);
                        }
                        // Only the first entry is handed to the view; any others stay in
                        // mDataList.
                        mTaskMainView.queryHomeworkSuccess(mDataList.get(0));
                    } else {
                        mTaskMainView.showNoHomeworkDialog();
                    }
                }
            } else {
                // A failed response gives the view no callback at all; it is only logged.
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).getTips()) ? "" : ((BaseConnectEntity) o).getTips()));
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            // Logs only the cause after the base handling, which prints null when the throwable
            // has none.
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }
}
