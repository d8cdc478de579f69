/*
 * Wraps three grade and profile endpoints of ApiService, and each method returns the API's
 * Observable unchanged without subscribing to it. The school id and phone number come from static
 * fields in ProjectApplication. Those fields are read when each method runs, so they must be set
 * before any call. The view passed to the constructor is only stored.
 */
package com.telravan.ksdr.model.userCenter;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.UserInfo;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.userCenter.GradeContract;
import com.telravan.ksdr.utils.StringUtils;

import dagger.Module;
import io.reactivex.Observable;

@Module
public class GradeModelCompl implements GradeContract.IGradeModel {

    private GradeContract.IGradeView mGradeView;
    private ApiService mApi;

    public GradeModelCompl(GradeContract.IGradeView gradeView) {
        this.mGradeView = gradeView;
        // The service is fetched once here, so every call on this instance goes through the same
        // ApiService reference.
        mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> getFollowGrade() {
        return mApi.getFollowGrade(ProjectApplication.mSchoolId, ProjectApplication.mTelNum);
    }

    @Override
    public Observable<BaseConnectEntity> updateUserInfo(UserInfo userInfo) {
        // The birthday is sent as an empty string when StringUtils.isEmpty reports it empty or
        // when it equals the fixed literal compared below; otherwise it passes through. The school
        // id after the phone number comes from ProjectApplication, not from userInfo, and the last
        // argument is always null.
        return mApi.updateUserInfo(userInfo.getNickName(),
                userInfo.getSex(),
                (!StringUtils.isEmpty(userInfo.getBirthDay())) && !userInfo.getBirthDay().equals("请选择")? userInfo.getBirthDay() : "",
                userInfo.getClassId(),
                userInfo.getSchoolId(),
                userInfo.getGradeId(),
                userInfo.getTelNum(),
                ProjectApplication.mSchoolId,
                userInfo.getAreaCodeProvince(),
                userInfo.getAreaDescProvince(),
                userInfo.getAreaCodeCity(),
                userInfo.getAreaDescCity(),
                userInfo.getAreaCodeCounty(),
                userInfo.getAreaDescCounty(),
                null
                );
    }

    @Override
    public Observable<BaseConnectEntity> attentionGrade(String chooseGradeIds) {
        // chooseGradeIds is forwarded as given; nothing here splits or validates it.
        return mApi.attentionGrade(ProjectApplication.mSchoolId, ProjectApplication.mTelNum, chooseGradeIds);
    }
}
