/*
 * Loads one feedback record by its ID and hands it to the view. findAdviceById gets a request from
 * the model, runs it on an IO thread, and delivers the results on the Android main thread to one
 * observer built in the constructor. That observer checks the success flag and URL of each
 * response. On success it converts the first data element into a FeedbackDetailEntity for the
 * view; otherwise it reports the failure through httpConnectFailure.
 */
package com.telravan.ksdr.presenter.userCenter.setting.feedback;

import android.content.Context;
import android.util.Log;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.FeedbackDetailEntity;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackDetailContract;
import com.telravan.ksdr.model.userCenter.setting.feedback.FeedbackDetailModelCompl;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class FeedbackDetailPresenterCompl implements FeedbackDetailContract.IFeedbackDetailPresenter {

    private final String TAG = getClass().getSimpleName();

//    当前需要使用到的参数
    private FeedbackDetailEntity mFeedbackDetailEntity;

//    当前需要使用到的网络请求对象
    private FeedbackDetailObserver mFeedbackDetailObserver;

//添加的View视图对象
    private FeedbackDetailContract.IFeedbackDetailView mFeedbackDetailView;

//添加Model对象
    private FeedbackDetailContract.IFeedbackDetailModel mFeedbackDetailModel;


    @Inject //通知Dagger如何去创建这些对象
    public FeedbackDetailPresenterCompl(FeedbackDetailContract.IFeedbackDetailView feedbackDetailView) {
        mFeedbackDetailView = feedbackDetailView;
        mFeedbackDetailModel = new FeedbackDetailModelCompl(mFeedbackDetailView);
        // This single observer is reused for every request, and finishActivity disposes this same
        // instance.
        mFeedbackDetailObserver = new FeedbackDetailObserver(mFeedbackDetailView.getContext(), "reg/mobileLogin");
    }

    @Override
    public void initData() {
    }

    /**
     * 根据反馈ID查询反馈信息
     * @param adviceId ： 反馈ID
     */
    @Override
    public void findAdviceById(int adviceId) {
        // Callbacks arrive on the main thread, so onNext may call the view directly; the path
        // given to setUrl matches the one onNext checks.
        mFeedbackDetailModel.findAdviceById(adviceId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(mFeedbackDetailObserver.setUrl("feedbackM/findAdviceById"));
    }

    @Override
    public void finishActivity() {
        mFeedbackDetailObserver.disposeObserver();
    }

    private class FeedbackDetailObserver extends MyObserver {

        public FeedbackDetailObserver(Context context, String msg) {

            //super 调用父类的构造方法
            super(context, msg);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);

            if (((BaseConnectEntity) o).isSuccess()) {

                if ("feedbackM/findAdviceById".equals(((BaseConnectEntity) o).getUrl())) {
//                    根据反馈ID查询反馈信息
                    mFeedbackDetailEntity = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList) ((BaseConnectEntity) o).getData()).get(0)), FeedbackDetailEntity.class);
                    mFeedbackDetailView.findAdviceByIdSuccess(mFeedbackDetailEntity);
                }

            } else {
                // The tip is logged as an empty string when blank, and the view receives the URL
                // and message so it can tell which request failed.
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).getTips()) ? "" : ((BaseConnectEntity) o).getTips()));

                mFeedbackDetailView.httpConnectFailure(((BaseConnectEntity) o).getUrl(), ((BaseConnectEntity) o).getMessage());

            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            // Only the cause is logged; any other handling is left to super.onError.
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }

}
