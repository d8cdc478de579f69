/*
 * Fetches feedback in pages of 20 and keeps the rows in one growing list, and the same list object
 * is handed to the view after each reply. queryAdviceByPage requests the current page on an IO
 * thread, and one reused observer handles the reply on the main thread. On success that observer
 * clears the list on page 1, appends the converted rows, passes the list to the view, advances the
 * page after a full page and toggles load-more. Refresh resets to page 1 first; load-more reuses
 * the current page number.
 */
package com.telravan.ksdr.presenter.userCenter.setting.feedback;

import android.content.Context;
import android.util.Log;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.FeedbackListEntity;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackListContract;
import com.telravan.ksdr.model.userCenter.setting.feedback.FeedbackListModelCompl;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedbackListPresenterCompl implements FeedbackListContract.IFeedbackListPresenter {

    private final String TAG = getClass().getSimpleName();

//    当前需要使用到的参数
    private List<FeedbackListEntity> mDataList;
    /**
     * Page numbers start at 1; the value only grows after a full page and is reset by
     * recyclerViewOnRefresh.
     */
    private int mPage = 1;
    private int mSize = 20;

//    当前需要使用到的网络请求对象
    private FeedbackListObserver mFeedbackListObserver;

//添加的View视图对象
    private FeedbackListContract.IFeedbackListView mFeedbackListView;

//添加Model对象
    private FeedbackListContract.IFeedbackListModel mFeedbackListModel;


    @Inject
//通知Dagger如何去创建这些对象
    public FeedbackListPresenterCompl(FeedbackListContract.IFeedbackListView feedbackListView) {
        mFeedbackListView = feedbackListView;
        mFeedbackListModel = new FeedbackListModelCompl(mFeedbackListView);
        mFeedbackListObserver = new FeedbackListObserver(mFeedbackListView.getContext(), "feedbackM/queryAdviceByPage");
    }

    @Override
    public void initData(List<FeedbackListEntity> dataList) {
        // The list is kept by reference, so rows added later show up in the caller's list object.
        mDataList = dataList;
    }

    /**
     * 分页查询意见
     */
    @Override
    public void queryAdviceByPage() {
        mFeedbackListModel.queryAdviceByPage(mPage, mSize).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(mFeedbackListObserver.setUrl("feedbackM/queryAdviceByPage"));

    }

    @Override
    public void recyclerViewOnLoadMore() {
        queryAdviceByPage();
    }

    @Override
    public void recyclerViewOnRefresh() {
        // Resetting before the request makes onNext clear the old rows when the reply arrives.
        mPage = 1;
        queryAdviceByPage();
    }

    @Override
    public void finishActivity() {
        mFeedbackListObserver.disposeObserver();
    }

    private class FeedbackListObserver extends MyObserver {

        public FeedbackListObserver(Context context, String msg) {

            //super 调用父类的构造方法
            super(context, msg);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);

            if (((BaseConnectEntity) o).isSuccess()) {

                if ("feedbackM/queryAdviceByPage".equals(((BaseConnectEntity) o).getUrl())) {
//                    分页查询意见信息
                    if (mDataList == null) {
                        // Covers the case where initData was never called or was given null.
                        mDataList = new ArrayList<>();
                    }

                    if (mPage == 1) {
                        mDataList.clear();
                    }

                    for (int i = 0; i < ((ArrayList) ((BaseConnectEntity) o).getData()).size(); i++) {
                        FeedbackListEntity feedbackListEntity = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) o).getData()).get(i)), FeedbackListEntity.class);
                        mDataList.add(feedbackListEntity);
                    }

                    mFeedbackListView.queryAdviceByPageSuccess(mDataList);

                    // The page number moves on only when exactly mSize rows came back; a shorter
                    // page leaves it unchanged.
                    if (((ArrayList) ((BaseConnectEntity) o).getData()).size() == mSize) {
                        mPage++;
                    }

                    if (((ArrayList) ((BaseConnectEntity) o).getData()).size() > 0) {
                        // Load-more stays on while the total is a multiple of mSize: 20 rows give
                        // 20 % 20 = 0, so it is enabled; adding 7 more gives 27 % 20 = 7, so it is
                        // disabled. An empty page always disables it.
                        mFeedbackListView.changeLoadMoreabled(mDataList.size() % mSize == 0);
                    } else {
                        mFeedbackListView.changeLoadMoreabled(false);
                    }
                }

            } else {
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).getTips()) ? "" : ((BaseConnectEntity) o).getTips()));

                mFeedbackListView.httpConnectFailure(((BaseConnectEntity) o).getUrl(), ((BaseConnectEntity) o).getMessage());

            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }

}
