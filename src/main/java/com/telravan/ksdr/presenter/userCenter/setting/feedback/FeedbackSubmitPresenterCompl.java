/*
 * Sends a feedback entry with its text, type and picture paths, then removes the local pictures
 * once the server accepts it. saveAdvice stores the path list, asks the model for the request,
 * runs it on an IO thread and delivers the reply on the main thread to one observer made in the
 * constructor. On a successful saveAdvice reply the observer deletes each listed file that still
 * exists and notifies the view. A failed reply is logged and forwarded through httpConnectFailure.
 */
package com.telravan.ksdr.presenter.userCenter.setting.feedback;

import android.content.Context;
import android.util.Log;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackSubmitContract;
import com.telravan.ksdr.model.userCenter.setting.feedback.FeedbackSubmitModelCompl;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class FeedbackSubmitPresenterCompl implements FeedbackSubmitContract.IFeedbackSubmitPresenter {

    private final String TAG = getClass().getSimpleName();

//    当前需要使用到的参数
    private List<String> mPicPathList;

//    当前需要使用到的网络请求对象
    private FeedbackSubmitObserver mFeedbackSubmitObserver;

//添加的View视图对象
    private FeedbackSubmitContract.IFeedbackSubmitView mFeedbackSubmitView;

//添加Model对象
    private FeedbackSubmitContract.IFeedbackSubmitModel mFeedbackSubmitModel;


    @Inject //通知Dagger如何去创建这些对象
    public FeedbackSubmitPresenterCompl(FeedbackSubmitContract.IFeedbackSubmitView feedbackSubmitView) {
        mFeedbackSubmitView = feedbackSubmitView;
        mFeedbackSubmitModel = new FeedbackSubmitModelCompl(mFeedbackSubmitView);
        mFeedbackSubmitObserver = new FeedbackSubmitObserver(mFeedbackSubmitView.getContext(), "reg/mobileLogin");
    }

    @Override
    public void initData() {
    }

    /**
     * 添加意见反馈
     * @param content     ： 反馈描述
     * @param type        ： 反馈类型
     * @param picPathList ： 图片路径集合
     */
    @Override
    public void saveAdvice(String content, int type, List<String> picPathList) {
        // Kept so the success callback knows which files to delete; a later call replaces it.
        mPicPathList = picPathList;
        mFeedbackSubmitModel.saveAdvice(content, type, picPathList).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(mFeedbackSubmitObserver.setUrl("feedbackM/saveAdvice"));

    }

    @Override
    public void finishActivity() {
        mFeedbackSubmitObserver.disposeObserver();
    }

    private class FeedbackSubmitObserver extends MyObserver {

        public FeedbackSubmitObserver(Context context, String msg) {

            //super 调用父类的构造方法
            super(context, msg);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);

            // Files are removed only on success, so after a failed reply the pictures stay on
            // disk.
            if (((BaseConnectEntity) o).isSuccess()) {

                if ("feedbackM/saveAdvice".equals(((BaseConnectEntity) o).getUrl())) {
//                    添加意见反馈信息
                    if (mPicPathList != null && mPicPathList.size() > 0) {
                        for (int i = 0; i < mPicPathList.size(); i++) {
                            File file = new File(mPicPathList.get(i));
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    }
                    // The view is notified after the deletion loop, which runs on the main thread.
                    mFeedbackSubmitView.saveAdviceSuccess();
                }

            } else {
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).getTips()) ? "" : ((BaseConnectEntity) o).getTips()));

                mFeedbackSubmitView.httpConnectFailure(((BaseConnectEntity) o).getUrl(), ((BaseConnectEntity) o).getMessage());

            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            // Only the cause is logged; anything else is up to super.onError.
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }

}
