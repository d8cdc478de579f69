/*
 * Runs the personal information screen's network work: it fetches the user's profile and the list
 * of followed grades from the model, and sends profile and head picture updates. Every request
 * runs on the IO scheduler and is observed on the Android main thread. All requests share one
 * PersonInfoObserver, which tells responses apart by comparing each entity's url with the label
 * the request method passed to setUrl. Parsed results go back to the view through its success
 * callbacks, and failed responses go to httpConnectFailure; finishActivity hands the shared
 * observer to disposeObserver.
 */
package com.telravan.ksdr.presenter.userCenter.personInfo;

import android.content.Context;
import android.util.Log;

import com.google.gson.internal.LinkedTreeMap;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.GradeInfo;
import com.telravan.ksdr.entity.UserInfo;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.userCenter.personInfo.PersonInfoContract;
import com.telravan.ksdr.model.userCenter.setting.feedback.personInfo.PersonInfoModelCompl;
import com.telravan.ksdr.utils.HttpResponceUtils;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 个人信息
 */

public class PersonInfoPresenterCompl implements PersonInfoContract.IPersonInfoPresenter {
    private final String TAG = getClass().getSimpleName();
    private PersonInfoContract.IPersonInfoView mPersonInfoView;
    private PersonInfoContract.IPersonInfoModel mPersonInfoModel;
    /**
     * Rebuilt as a new list on every successful reg/getFollowGrade response, so the view receives
     * only the latest grades and never a list appended to an earlier one.
     */
    private List<GradeInfo> mFollowGradeList;
    /**
     * One observer serves every request this presenter starts, so the branch onNext takes depends
     * on the url carried by each response, not on which method subscribed.
     */
    private PersonInfoObserver mPersonInfoObserver;

    @Inject
    public PersonInfoPresenterCompl(PersonInfoContract.IPersonInfoView personInfoView) {
        this.mPersonInfoView = personInfoView;
        this.mPersonInfoModel = new PersonInfoModelCompl(personInfoView);
        // The label given here is only a starting value; each request method below passes its own
        // label to setUrl before subscribing.
        this.mPersonInfoObserver = new PersonInfoObserver(mPersonInfoView.getContext(), "reg/mobileLogin");
    }

    @Override
    public void initData() {

    }

    @Override
    public void queryUserInfo() {
        // The request runs on the IO scheduler while onNext and onError run on the Android main
        // thread, which is why the observer can call the view directly.
        mPersonInfoModel.queryUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPersonInfoObserver.setUrl("appUser/queryUserInfo"));
    }

    @Override
    public void getFollowGrade() {
        mPersonInfoModel.getFollowGrade()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPersonInfoObserver.setUrl("reg/getFollowGrade"));
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        mPersonInfoModel.updateUserInfo(userInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPersonInfoObserver.setUrl("appUser/updateUserInfo"));
    }

    @Override
    public void saveHeadPic(UserInfo userInfo) {
        // Uses the same appUser/updateUserInfo label as updateUserInfo, so a successful head
        // picture save also ends in updateUserInfoSuccess.
        mPersonInfoModel.saveHeadPic(userInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPersonInfoObserver.setUrl("appUser/updateUserInfo"));
    }

    @Override
    public void finishActivity() {
        // Since every request uses this one observer, this is the presenter's only teardown step
        // for its requests.
        mPersonInfoObserver.disposeObserver();
    }

    private class PersonInfoObserver extends MyObserver {
        public PersonInfoObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);
            // Successful responses are routed by url; a successful response whose url matches none
            // of the three labels passes through super.onNext and nothing more happens here.
            if (((BaseConnectEntity) o).isSuccess()) {
                if ("appUser/queryUserInfo".equals(((BaseConnectEntity) o).getUrl())) {
                    // The first element of data is an untyped Gson map, so it is written back to
                    // JSON and read again as a UserInfo; an empty data list makes get(0) throw
                    // IndexOutOfBoundsException.
                    UserInfo userInfo = ProjectApplication.mGson.fromJson(
                            ProjectApplication.mGson.toJson(((ArrayList<Object>) ((BaseConnectEntity) o)
                                    .getData()).get(0)), UserInfo.class);
                    HttpResponceUtils.queryUserInfo(userInfo);
                    mPersonInfoView.queryUserInfoSuccess(userInfo);
                } else if ("reg/getFollowGrade".equals(((BaseConnectEntity) o).getUrl())) {
                    mFollowGradeList = new ArrayList<>();
                    for (int i = 0; i < ((ArrayList<Object>) ((BaseConnectEntity) o).getData()).size(); i++) {
                        GradeInfo gradeInfo = new GradeInfo();
                        // Each element of data is read as a LinkedTreeMap, and its "id" and "name"
                        // entries become strings by concatenation with "", so a missing entry
                        // becomes the text "null", and a numeric id that Gson stored as a Double
                        // turns 3 into "3.0".
                        gradeInfo.setGradeId("" + ((LinkedTreeMap) ((ArrayList<Object>) ((BaseConnectEntity) o).getData()).get(i)).get("id"));
                        gradeInfo.setGradeName("" + ((LinkedTreeMap) ((ArrayList<Object>) ((BaseConnectEntity) o).getData()).get(i)).get("name"));
                        mFollowGradeList.add(gradeInfo);
                    }
                    mPersonInfoView.getFollowGradeSuccess(mFollowGradeList);
                } else if ("appUser/updateUserInfo".equals(((BaseConnectEntity) o).getUrl())) {
                    mPersonInfoView.updateUserInfoSuccess();
                }
            } else {
                // Tips are logged when present and an empty string otherwise, and the view gets
                // the response's url and message so it can tell which request failed.
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).getTips()) ? "" : ((BaseConnectEntity) o).getTips()));
                mPersonInfoView.httpConnectFailure(((BaseConnectEntity) o).getUrl(), ((BaseConnectEntity) o).getMessage());
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }
}
