/*
 * Saves the real-name verification data by sending a UserInfo through ApiService.updateUserInfo
 * with the same field mapping the personal-info model uses, so both screens write the same profile
 * fields.
 */
package com.telravan.ksdr.model.userCenter.setting.feedback.personInfo;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.UserInfo;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.userCenter.personInfo.RealNameContract;
import com.telravan.ksdr.utils.StringUtils;

import dagger.Module;
import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;

/**
 * Describe: 实名认证类 Model层数据
 */

@Module
public class RealNameModelCompl implements RealNameContract.IRealNameModel{

    private RealNameContract.IRealNameView mRealNameView;
    private ApiService mApi;
    public RealNameModelCompl(RealNameContract.IRealNameView realNameView){
        this.mRealNameView = realNameView;

        // The service is fetched once in the constructor and reused for every call.
        this.mApi = MyApi.INSTANCE.getApiService();
    }

    /**
     * Declares UnsupportedEncodingException, so callers must catch or rethrow it. Birthday becomes
     * an empty string when StringUtils.isEmpty accepts it or it equals 请选择; the eighth argument is
     * the global school id rather than userInfo's, and the last argument is null.
     */
    @Override
    public Observable<BaseConnectEntity> saveRealName(UserInfo userInfo) throws UnsupportedEncodingException {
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
}
