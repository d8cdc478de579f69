/*
 * Submits a feedback entry and chooses between two ApiService calls by whether picture paths were
 * supplied. Both calls carry the content, a fixed second argument, the type converted to a string,
 * and the username read from the user_info preferences.
 */
package com.telravan.ksdr.model.userCenter.setting.feedback;

import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.userCenter.setting.feedback.FeedbackSubmitContract;
import com.telravan.ksdr.utils.ImageUtils;
import com.telravan.ksdr.utils.SharedPreferencesUtils;

import dagger.Module;
import io.reactivex.Observable;

import java.util.List;

/**
 * Describe: 意见提交 Model层
 */

@Module
public class FeedbackSubmitModelCompl implements FeedbackSubmitContract.IFeedbackSubmitModel{

    private FeedbackSubmitContract.IFeedbackSubmitView mFeedbackSubmitView;

    private ApiService mApi;

    public FeedbackSubmitModelCompl(FeedbackSubmitContract.IFeedbackSubmitView feedbackSubmitView){
        this.mFeedbackSubmitView = feedbackSubmitView;

        this.mApi = MyApi.INSTANCE.getApiService();
    }

    /**
     * 意见提交
     */
    @Override
    public Observable<BaseConnectEntity> saveAdvice(String adviceContent, int adviceType, List<String> picPathList) {
        // A null or empty list takes the text-only call; for example, a list with one path sends
        // ImageUtils.upLoadPic's result through saveAdviceWithPics.
        if(picPathList != null && picPathList.size() > 0){
            // Java evaluates the preference read and upLoadPic when saveAdvice is called, before
            // any subscription, so that work runs on the caller's thread.
            return mApi.saveAdviceWithPics(adviceContent, "s", String.valueOf(adviceType),
                    SharedPreferencesUtils.getStringPreferences("user_info", "username") ,
                    ImageUtils.upLoadPic(picPathList));
        }else{
            return mApi.saveAdvice(adviceContent, "s", String.valueOf(adviceType),
                    SharedPreferencesUtils.getStringPreferences("user_info", "username"));
        }

    }
}
