/*
 * Drives the grade picker screen. initData sets up the preselected grade ids, getFollowGrade loads
 * the grade list and marks each grade found in that selection, and updateUserInfo and
 * attentionGrade send changes to the server. All three requests share one observer, which runs on
 * the main thread and sends each successful response to the matching view callback by its URL tag.
 * initData has to run before a getFollowGrade response arrives, because onNext reads the selection
 * list that initData creates.
 */
package com.telravan.ksdr.presenter.userCenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.internal.LinkedTreeMap;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.GradeInfo;
import com.telravan.ksdr.entity.UserInfo;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.userCenter.GradeContract;
import com.telravan.ksdr.model.userCenter.GradeModelCompl;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Package: com.telravan.ksdr.presenter.userCenter
 * FileName: GradePresenterCompl
 */
public class GradePresenterCompl implements GradeContract.IGradePresenter {
    private final String TAG = getClass().getSimpleName();
    private GradeContract.IGradeView mGradeView;
    private GradeContract.IGradeModel mGradeModel;
    private GradeObserver mGradeObserver;
    /**
     * A value of 1 takes the preselection from the login user's followed grades; any other value
     * takes the single current grade id.
     */
    private int mForWhatFlag;
    /**
     * Grade ids are kept as strings so they can be compared with the ids built in onNext.
     */
    private List<String> mSelectGradeList;
    private List<GradeInfo> mFollowGradeList;

    @Inject
    public GradePresenterCompl(GradeContract.IGradeView mainView) {
        mGradeView = mainView;
        mGradeModel = new GradeModelCompl(mGradeView);
        // The starting URL is replaced on each request through setUrl.
        mGradeObserver = new GradeObserver(mGradeView.getContext(), "appUser/updateUserInfo");
    }

    @Override
    public void initData(int flag) {
        mForWhatFlag = flag;
        // Rebuilt on each call, so any earlier selection is dropped.
        mSelectGradeList = new ArrayList<>();
        if (mForWhatFlag == 1) {
            if (!StringUtils.isEmpty(ProjectApplication.mLoginUserInfo.getAttentionGradeID())) {
                // A value such as "3,5" gives the entries "3" and "5".
                String[] gIds = ProjectApplication.mLoginUserInfo.getAttentionGradeID().split(",");
                for (int i = 0; i < gIds.length; i++) {
                    Log.e(TAG, "initData: 已关注 " + gIds[i] + " 年级");
                    mSelectGradeList.add(gIds[i]);
                }
                // A value made only of commas, such as ",", splits into an empty array; the raw
                // string is then kept as the single entry.
                if(mSelectGradeList.size() == 0) {
                    mSelectGradeList.add(ProjectApplication.mLoginUserInfo.getAttentionGradeID());
                }
            }
        } else {
            // With no current grade id, the selection stays empty and no grade is marked.
            if (!StringUtils.isEmpty(ProjectApplication.mGradeId)) {
                mSelectGradeList.add(ProjectApplication.mGradeId);
            }
        }
    }

    @Override
    public void getFollowGrade() {
        mGradeModel.getFollowGrade()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mGradeObserver.setUrl("reg/getFollowGrade"));
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        mGradeModel.updateUserInfo(userInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mGradeObserver.setUrl("appUser/updateUserInfo"));
    }

    @Override
    public void attentionGrade(String ids) {
        mGradeModel.attentionGrade(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mGradeObserver.setUrl("reg/payAttention"));
    }

    @Override
    public void finishActivity() {
        mGradeObserver.disposeObserver();
    }

    private class GradeObserver extends MyObserver {
        public GradeObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);
            if (((BaseConnectEntity) o).isSuccess()) {
                if ("reg/getFollowGrade".equals(((BaseConnectEntity) o).getUrl())) {
                    // A new list is built for each response, so grades from an earlier load do not
                    // carry over.
                    mFollowGradeList = new ArrayList<>();
                    GradeInfo gradeInfo;
                    for (int i = 0; i < ((ArrayList) ((BaseConnectEntity) o).getData()).size(); i++) {
                        gradeInfo = new GradeInfo();

                        // Concatenating with "" turns the map value into text, and a missing id
                        // becomes "null".
                        String id = "" + (((LinkedTreeMap) ((ArrayList) ((BaseConnectEntity) o).getData()).get(i)).get("id"));

                        //加此方法屏蔽小数点
                        if (id.contains(".")) {
                            // Gson reads JSON numbers as doubles, so an id of 3 shows up as "3.0"
                            // and is cut back to "3" to match the stored ids.
                            id = id.substring(0, id.indexOf("."));
                            gradeInfo.setGradeId(id);
                        } else {
                            gradeInfo.setGradeId(id);
                        }

                        gradeInfo.setGradeName("" + (((LinkedTreeMap) ((ArrayList) ((BaseConnectEntity) o).getData()).get(i)).get("name")));
                        // A grade is marked selected only when its id exactly matches a string in
                        // the selection list.
                        if(mSelectGradeList.size() > 0 && mSelectGradeList.contains(gradeInfo.getGradeId())) {
                            gradeInfo.setSelect(true);
                        } else {
                            gradeInfo.setSelect(false);
                        }
                        mFollowGradeList.add(gradeInfo);
                    }
                    mGradeView.getFollowGradeSuccess(mFollowGradeList);
                }else if ("appUser/updateUserInfo".equals(((BaseConnectEntity) o).getUrl())){
                    mGradeView.updateUserInfoSuccess();
                }else if ("reg/payAttention".equals(((BaseConnectEntity) o).getUrl())){
                    mGradeView.attentionGradeSuccess();
                }
            } else {
                // Failures of any of the three requests go to the same view callback along with
                // the URL tag, so the view can tell which call failed.
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).getTips()) ? "" : ((BaseConnectEntity) o).getTips()));
                mGradeView.httpConnectFailure(((BaseConnectEntity) o).getUrl(), ((BaseConnectEntity) o).getMessage());
            }

        }

        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }
}
