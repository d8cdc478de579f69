/*
 * Supplies the personal-info screen's requests: reading the profile and the followed grades using
 * the phone number and school id held in ProjectApplication statics, and saving the profile with
 * or without a new head picture. updateUserInfo and saveHeadPic build the same fifteen arguments
 * from a UserInfo plus the global school id, the last one null; saveHeadPic adds the picture
 * upload result. Each method returns the ApiService observable without subscribing.
 */
package com.telravan.ksdr.model.userCenter.setting.feedback.personInfo;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.UserInfo;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.userCenter.personInfo.PersonInfoContract;
import com.telravan.ksdr.utils.ImageUtils;
import com.telravan.ksdr.utils.StringUtils;

import dagger.Module;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 个人中心Model层
 */

@Module
public class PersonInfoModelCompl implements PersonInfoContract.IPersonInfoModel{

    private PersonInfoContract.IPersonInfoView mPersonInfoView;

    private ApiService mApi;

    public PersonInfoModelCompl(PersonInfoContract.IPersonInfoView personInfoView){
        this.mPersonInfoView = personInfoView;

        this.mApi = MyApi.INSTANCE.getApiService();
    }

    /**
     * 个人信息
     */
    @Override
    public Observable<BaseConnectEntity> queryUserInfo() {
        // Reads ProjectApplication.mTelNum at call time, so the query uses whatever number is
        // stored there at that moment.
        return mApi.queryUserInfo(ProjectApplication.mTelNum);
    }

    /**
     * 获取关注年级
     */
    @Override
    public Observable<BaseConnectEntity> getFollowGrade() {
        return mApi.getFollowGrade(ProjectApplication.mSchoolId, ProjectApplication.mTelNum);
    }

    /**
     * 更改个人信息
     */
    @Override
    public Observable<BaseConnectEntity> updateUserInfo(UserInfo userInfo) {
        // Birthday is sent as given unless StringUtils.isEmpty accepts it or it equals 请选择, in
        // which case an empty string is sent; for example, 2010-05-01 passes through and 请选择
        // becomes an empty string. The && short-circuit keeps equals from running when isEmpty has
        // already matched. The school id appears twice: once from userInfo and once from
        // ProjectApplication.mSchoolId.
        return mApi.updateUserInfo(
                userInfo.getNickName(),
                userInfo.getSex(),
                !StringUtils.isEmpty(userInfo.getBirthDay()) && !userInfo.getBirthDay().equals("请选择")?userInfo.getBirthDay():"",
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
                null);
    }

    /**
     * 保存头像
     */
    @Override
    public Observable<BaseConnectEntity> saveHeadPic(UserInfo userInfo) {
        // The single path is wrapped in a one-element list because ImageUtils.upLoadPic takes a
        // List; a null getPicUrl result still gives a list of size one.
        List<String> picPath = new ArrayList<>();
        picPath.add(userInfo.getPicUrl());
        return mApi.updateUserInfoWithPic(
                userInfo.getNickName(),
                userInfo.getSex(),
                !StringUtils.isEmpty(userInfo.getBirthDay()) && !userInfo.getBirthDay().equals("请选择")?userInfo.getBirthDay():"",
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
                null,
                ImageUtils.upLoadPic(picPath));
    }
}
