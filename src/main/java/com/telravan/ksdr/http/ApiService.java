/*
 * Declares the app's HTTP endpoints as a Retrofit interface, which MyApi turns into a working
 * implementation through MyRetrofit. Every method returns an Observable of BaseConnectEntity, so
 * Gson parses each endpoint's reply into the same envelope type. Paths come from UrlConstans and
 * resolve against INTERFACE_PREFIX, except checkVersion, whose URL is supplied at call time.
 * Almost all arguments travel as URL query parameters, even for POST methods; only the two
 * multipart methods put anything in the body, as file parts. Nothing is sent until the Observable
 * is subscribed, for example with a MyObserver.
 */
package com.telravan.ksdr.http;

import com.telravan.ksdr.entity.BaseConnectEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /** 0.版本信息 */
    @GET
    Observable<BaseConnectEntity> checkVersion(@Url String url, @Query("userId") String userId, @Query("versionNum") String versionNum, @Query("sysType") String sysType);

    /** 1.登录 */
    @GET(UrlConstans.LOGIN_URL)
    Observable<BaseConnectEntity> generalLogin(@Query("mobileNum") String mobileNum, @Query("mobilePassword") String mobilePassword);

    /** 2.退出 */
    @GET(UrlConstans.LOGOUT_URL)
    Observable<BaseConnectEntity> logOff();

    /** 3.验证码 */
    @GET(UrlConstans.GET_VCODE_URL)
    Observable<BaseConnectEntity> getVCode(@Query("mobileNum") String mobileNum);

    /** 参数: @mobileNum 手机号 */

    /** 4.注册 */
    @GET(UrlConstans.REGIST_URL)
    Observable<BaseConnectEntity> submitRegist(@Query("mobileUseRName") String mobileUseRName, @Query("mobileNum") String mobileNum, @Query("mobilePassword") String mobilePassword, @Query("vCode") String vCode, @Query("uuid") String uuid);

    /** 参数:@mobileUseRName 昵称 @mobileNum 手机号 @mobilePassword 登录密码 @vCode 验证码 @uuid */

    /** 7.J教群关注年级接口 */
    @GET(UrlConstans.ATTENTION_SCHOOL_URL)
    Observable<BaseConnectEntity> attentionGrade(@Query("schoolId") String schoolId, @Query("mobileNum") String mobileNum, @Query("gradeId") String gradeId);

    /** 参数：@schoolId 学校ID @mobileNum 手机号 @gradeId 年级ID */

    /** 8.J教群获取关注年级接口 */
    @GET(UrlConstans.GET_FOLLOW_GRADE)
    Observable<BaseConnectEntity> getFollowGrade(@Query("schoolId") String schoolId, @Query("mobileNum") String mobileNum);

    /** 参数：@schoolId 学校ID @mobileNum 手机号 */

    /** 9.JL第三方登录 */
    @GET(UrlConstans.OAUTH_TO_LOGIN)
    Observable<BaseConnectEntity> loginByThirdParty(@Query("oauth") String oauth, @Query("unionid") String unionid, @Query("code") String code,
                                                    @Query("access_token") String access_token, @Query("refresh_token") String refresh_token);

    /** 参数：@oauth 类型 @unionid 第三方平台的userId @code 授权后返回的code @access_token @refresh_token */

    /** 10.JL第三方账号绑定到ksdr */
    @GET(UrlConstans.BIND_USER_ACCOUNT_BY_UNIONID)
    Observable<BaseConnectEntity> bindUserAccount(@Query("userId") String userId, @Query("mobileNum") String mobileNum, @Query("mobilePassword") String mobilePassword,
                                                  @Query("unionid") String unionid, @Query("type") String type);

    /** 参数: @userId @mobileNum @mobilePassword @unionid @type 类型 */

    /** 解除第三方账号绑定 */
    @GET(UrlConstans.UNBIND_USER_ACCOUNT_BY_UNIONID)
    Observable<BaseConnectEntity> unbindUserAccount(@Query("unionid") String unionid);

    /** 11.JL判断手机号是否已经注册 */
    @GET(UrlConstans.CHECK_LOGINNAME_URL)
    Observable<BaseConnectEntity> checkPhoneNumIsRegisted(@Query("loginName") String loginName);

    /** 参数: @loginName 手机号 */

    /** 12.JL找回密码 */
    @GET(UrlConstans.SET_PWD_URL)
    Observable<BaseConnectEntity> setNewPwd(@Query("mobileNum") String mobileNum, @Query("password") String password, @Query("uuid") String uuid, @Query("vcode") String code);

    /** 参数: @mobileNum 手机号 @password 新密码 @uuid @vcode */

    /** 15.手机端消息推送接口 */
    @GET(UrlConstans.GET_PUSHLIST)
    Observable<BaseConnectEntity> getPushList(@Query("userId") String userId);

    /**
     * The path is push/readPushMessage, so fetching a message's detail goes to the endpoint of
     * that name. messageId is an int and always appears in the query. userId is dropped from the
     * URL if it is null.
     */
    @GET(UrlConstans.GET_MESSAGEDETAIL)
    Observable<BaseConnectEntity> getMessageDetail(@Query("userId") String userId, @Query("messageId") int messageId);

    /**
     * Takes userId explicitly. If CommonInterceptor handles this request while the user is logged
     * in and ProjectApplication.setHttpPlatUserId is false, it appends its own userId as well.
     * addQueryParameter adds rather than replaces, so the URL then carries two userId values.
     * Setting that flag to true before the call leaves only this one.
     */
    @GET(UrlConstans.DELETE_ALL_MESSAGE)
    Observable<BaseConnectEntity> deleteAllMessage(@Query("userId") String userId);

    /**
     * Same query names and types as getMessageDetail; only the path differs, so passing the wrong
     * constant turns a read into a deletion. A messageId of 0 is still sent, because an int is
     * never omitted.
     */
    @GET(UrlConstans.DELETE_MESSAGE)
    Observable<BaseConnectEntity> deleteSingleMessage(@Query("userId") String userId, @Query("messageId") int messageId);

    /** 参数：@userId 用户的ID  @messageId 推送消息的代码 */

    /** 查询云帮作业 */
    @GET(UrlConstans.QUERY_HOMEWORK_URL)
    Observable<BaseConnectEntity> queryHomework(@Query("classId") String classId, @Query("type") String type);

    /** 参数：@classId 班级 @type 类型 */

    /** 16.查询用户信息 */
    @GET(UrlConstans.QUERY_USER_INFO_URL)
    Observable<BaseConnectEntity> queryUserInfo(@Query("telNum") String telNum);

    /** 参数: @telNum 手机号码 */

    /** 17.更新用户信息 */
    @Multipart
    @POST(UrlConstans.UPDATE_USER_INFO_URL)
    Observable<BaseConnectEntity> updateUserInfoWithPic(@Query("nickName") String nickName, @Query("sex") String sex, @Query("birthDay") String birthDay, @Query("classId") String classId, @Query("schoolId") String schoolId
            , @Query("gradeId") String gradeId, @Query("telNum") String telNum, @Query("loginSchoolId") String loginSchoolId, @Query("areaCodeProvince") String provinceId, @Query("areaDescProvince") String provinceName
            , @Query("areaCodeCity") String cityId, @Query("areaDescCity") String cityName, @Query("areaCodeCounty") String countyId, @Query("areaDescCounty") String countyName, @Query("age") String age
            , @Part List<MultipartBody.Part> partList);

    @POST(UrlConstans.UPDATE_USER_INFO_URL)
    Observable<BaseConnectEntity> updateUserInfo(@Query("nickName") String nickName, @Query("sex") String sex, @Query("birthDay") String birthDay, @Query("classId") String classId, @Query("schoolId") String schoolId
            , @Query("gradeId") String gradeId, @Query("telNum") String telNum, @Query("loginSchoolId") String loginSchoolId, @Query("areaCodeProvince") String provinceId, @Query("areaDescProvince") String provinceName
            , @Query("areaCodeCity") String cityId, @Query("areaDescCity") String cityName, @Query("areaCodeCounty") String countyId, @Query("areaDescCounty") String countyName, @Query("age") String age);

    /**
     * 更新用户信息
     * 参数: @nickName 昵称 @sex 性别 @birthDay 出生年月日 @classId 班级 @schoolId 学校 @provinceId 省份代码 @provinceName 省份名称 @cityId 地级市或直辖市 @cityName @countyId 县、区、市 @countyName
     */

    /** 18.修改密码 */
    @GET(UrlConstans.MODIFY_PASSWORD_URL)
    Observable<BaseConnectEntity> modifyPassword(@Query("mobileNum") String mobileNum, @Query("userId") String userId, @Query("oldPassword") String oldPassword, @Query("newPassword") String newPassword);

    /** 参数： @mobileNum 手机号 @userId 用户的id @oldPassword 老密码 @newPassword 新密码 */

    /**
     * 19.根据学生ID查询错题
     * 参数： @studentId 学生id
     */
    @GET(UrlConstans.QUERY_BY_STUDENT_ID)
    Observable<BaseConnectEntity> queryByStudentId(@Query("studentId") String studentId);

    /** 21.获取筛选后的对象映射 */
    @GET(UrlConstans.QUERY_GS_URL)
    Observable<BaseConnectEntity> queryGs(@Query("mobileNum") String mobileNum);

    /** 参数： @mobileNum 手机号 */

    /** 23.联动接口提交试题（错题和真题）*/
    @GET(UrlConstans.SUBMIT_PRACTICE_URL)
    @Headers("Content-Type: application/json;charset=UTF-8")
    Observable<BaseConnectEntity> submitPractice(@Query("jsonData") String jsonData);

    /** 参数： @jsonData 试题的信息 json */

    /**
     * 28.班级互动
     * 参数： @flag 状态 @page 页码 @rows 每页大小
     * */
    @GET(UrlConstans.QUERY_ADVICE_BY_PAGE)
    Observable<BaseConnectEntity> queryAdviceByPage(@Query("flag") String closezz, @Query("page") int pageNum, @Query("rows") int pageSize);

    /**
     * 28.班级互动
     * 参数： @flag 状态 @page 页码 @rows 每页大小 @readed 是否已读
     * */
    @GET(UrlConstans.QUERY_ADVICE_BY_PAGE)
    Observable<BaseConnectEntity> queryNewAdvice(@Query("flag") String closezz, @Query("page") int pageNum, @Query("rows") int pageSize, @Query("readed") String type);

    /**
     * 29.根据互动信息ID查找
     * 参数： @id 互动Id
     */
    @GET(UrlConstans.FIND_ADVICE_BY_ID)
    Observable<BaseConnectEntity> findAdviceById(@Query("id") int id);

    /**
     * 30.上传互动内容
     * 参数： @adviceContent 互动内容
     * @flag 状态, @adviceType 互动类型, @contactInfo 联系信息
     */
    @Multipart
    @POST(UrlConstans.SAVE_ADVICE)
    Observable<BaseConnectEntity> saveAdviceWithPics(@Query("adviceContent") String adviceContent, @Query("flag") String flag, @Query("adviceType") String adviceType, @Query("contactInfo") String teacherInfo, @Part List<MultipartBody.Part> partList);

    /**
     * The no-attachment counterpart of saveAdviceWithPics, for the same empty-multipart reason.
     * The Java parameter teacherInfo is sent under the query name contactInfo. All four values go
     * in the URL, and the POST body is empty.
     */
    @POST(UrlConstans.SAVE_ADVICE)
    Observable<BaseConnectEntity> saveAdvice(@Query("adviceContent") String adviceContent, @Query("flag") String flag, @Query("adviceType") String adviceType, @Query("contactInfo") String teacherInfo);

    /**
     * 32.获取用户绑定的第三方账号
     * 参数： 无
     */
    @GET(UrlConstans.GET_USER_OAUTH_INFOS_BY_USERID)
    Observable<BaseConnectEntity> getUserOAuthInfosByUserId();

    //--------------------------------------作业________________

    /**
     * 1.分享并扫描
     * 参数： @codeNumber @openId @studentId 学生id
     */
    @GET(UrlConstans.SCAN_HOMEWORK)
    Observable<BaseConnectEntity> scanHomework(@Query("codeNumber") String codeNumber, @Query("openId") int openId, @Query("studentId") String studentId);

    /**
     * 2.查询云帮作业历史记录
     * 参数： @pageNum 页码 @pageSize 每页大小
     */
    @GET(UrlConstans.QUERY_HOMEWORK_HISTORY_URL)
    Observable<BaseConnectEntity> queryHomeworkHistory(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * 3.查询作业结果
     * 参数： @homeworkId 作业的Id
     */
    @GET(UrlConstans.QUERY_HOMEWORK_RESULT_MOBILE)
    Observable<BaseConnectEntity> queryHomeWorkResultMobile(@Query("homeworkId") String homeworkId);

    /**
     * 4.云帮作业联动接口 查询
     * 参数： @homeworkId 作业的ID
     */
    @GET(UrlConstans.QUERY_QUESTIONS_BY_HW_URL)
    Observable<BaseConnectEntity> queryQuestionsByHw(@Query("homeworkId") String homeworkId);

    /**
     * 5.提交作业
     * 参数：@studentId 学生id @homeworkId 作业ID @gradeId 年级id @homeworkSeconds 作业完成时间 @result 作业的结果 @ jsonData 作业试题
     */
    @POST(UrlConstans.SUBMIT_HOMEWORK_URL)
    Observable<BaseConnectEntity> submitHomework(@Query("studentId") String studentId, @Query("homeworkId") String homeworkId, @Query("gradeId") String gradeId, @Query("homeworkSeconds") String homeworkSeconds, @Query("result") String result, @Query("jsonData") String jsonData);

    /**
     * 6.检测作业是否已经完成
     * 参数：@studentId 学生id @homeworkId 作业ID
     */
    @GET(UrlConstans.IS_FINISH_HOMEWORK)
    Observable<BaseConnectEntity> isFinishHomework(@Query("homeworkId") String homeworkId, @Query("studentId") String studentId);

    /**
     * 作业奖励
     * 参数：@studentId 学生id @homeworkId 作业ID @result 作业结果
     */
    @GET(UrlConstans.HOMEWORK_GET_PRIZE)
    Observable<BaseConnectEntity> homeworkGetPrize(@Query("studentId") String studentId, @Query("homeworkId") String homeworkId, @Query("result") String result);

    /**
     * 开始答题
     * 参数：@scoreId @formStatus 试题类型 @categoryId 练习对象Id @openId
     */
    @GET(UrlConstans.OPEN_PRACTICE)
    Observable<BaseConnectEntity> openPractice(@Query("scoreId") String scoreId, @Query("formStatus") String formStatus, @Query("categoryId") String categoryId, @Query("openId") int openId);

    /** 查询云课 */
    @GET(UrlConstans.QUERY_PRACTICE_MOBILE)
    Observable<BaseConnectEntity> queryPracticeMobile(@Query("studentId") String studentId, @Query("page") String pageNum, @Query("rows") String pageSize);

    /**
     * 产生一个openId
     * 参数：@ 无
     */
    @GET(UrlConstans.OPEN_APP)
    Observable<BaseConnectEntity> recordUserAction(@Query("action") String action);

    /**
     * 上传经纬度
     * 参数：@ 经度 纬度 省份 地级市 市县
     */
    @GET(UrlConstans.SAVE_USER_LOCATION)
    Observable<BaseConnectEntity> saveUserLocation(@Query("longitude") String longitude, @Query("latitude") String latitude, @Query("province") String province, @Query("city") String city, @Query("district") String district);

    /**
     * 云课结果
     * 参数：@scoreId @openId */
    @GET(UrlConstans.QUERY_PRACTICE_RESULT_MOBILE)
    Observable<BaseConnectEntity> queryPracticeResultMobile(@Query("scoreId") String scoreId, @Query("openId") int openId);

    /**
     * 根据studentId gradeId categoryId days查询试题
     * 参数：@studentId @gradeId @categoryId @days @openId @formStatus */
    @GET(UrlConstans.QUERY_QUESTIONS_BY)
    Observable<BaseConnectEntity> queryQuestionsBy(@Query("studentId") String studentId, @Query("gradeId") String gradeId, @Query("categoryId") String categoryId,
                                                   @Query("days") String days, @Query("openId") int openId, @Query("formStatus") String formStatus);

    /** 修复Question */
    @GET(UrlConstans.QUERY_BY_GRADE_ID)
    Observable<BaseConnectEntity> queryByGradeId(@Query("studentId") String studentId, @Query("gradeId") String gradeId,
                                                 @Query("page") String pageNum, @Query("rows") String pageSize, @Query("type") String type, @Query("time") String time);

    /**
     * 查询知识点
     * 参数：@gid 年级ID */
    @GET(UrlConstans.QUERY_CTS_URL)
    Observable<BaseConnectEntity> queryCts(@Query("gid") String gid);

    /**
     * 根据cid formStatus查询筛选试题
     * 参数：@cid 知识点ID @formStatus 表单状态 @openId 打开的id */
    @GET(UrlConstans.QUERY_QUESTIONS_BY_CT_URL)
    Observable<BaseConnectEntity> queryQuestionsByCt(@Query("cid") String cid, @Query("formStatus") String formStatus, @Query("openId") int openId);

    /**
     * The query name here is cId, with a capital I. queryQuestionsByCt sends cid. Names are sent
     * exactly as written, so the two are not interchangeable. This mirrors homeworkGetPrize, which
     * uses homeworkId in place of cId.
     */
    @GET(UrlConstans.QUESTION_GET_PRIZE)
    Observable<BaseConnectEntity> questionGetPrize(@Query("studentId") String studentId, @Query("cId") String cId, @Query("result") String result);

    /**
     * A POST whose only data is a JSON string in the query. Retrofit percent-encodes it into the
     * URL, so characters such as a brace become %7B, and the body stays empty. A large jsonData
     * therefore makes a long request URL rather than a large body.
     */
    @POST(UrlConstans.CREATE_WRONG_SET)
    Observable<BaseConnectEntity> createWrongSet(@Query("jsonData") String jsonData);
}
