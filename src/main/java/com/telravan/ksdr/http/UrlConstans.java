/*
 * Collects the server paths that the ApiService annotations and MyObserver refer to, plus absolute
 * base URLs. The paths are relative and have no leading slash, so each resolves against
 * INTERFACE_PREFIX in MyRetrofit. For example, LOGIN_URL becomes the prefix followed by
 * reg/mobileLogin, keeping the jl-ksdr segment; a leading slash would drop that segment and
 * resolve from the host root. These are compile-time constants used in annotations and
 * comparisons, so Java inlines them, and every class using one must be recompiled after a change.
 */
package com.telravan.ksdr.http;

/**
 * Some names share a path: QUERY_CTS_URL and QUERY_CTS are both question/queryCts. OPEN_APP must
 * stay equal to the string callers give MyObserver, because its onNext compares the two to decide
 * whether to parse an openId.
 */
public class UrlConstans {

    /** 统一接口前缀 */
    public static final String INTERFACE_PREFIX = "http://service.example:81/jl-ksdr/";
    public static final String INTERFACE_PREFIX_JL = "http://portal.example/ssk-platform-mobile/mobile/";
    public static final String CHECK_VERSION_URL = "exec?m=getAppVersionUp";

    /** GET 1.登录 */
    public static final String LOGIN_URL = "reg/mobileLogin";

    /** GET 2.注销 */
    public static final String LOGOUT_URL = "reg/mobileLogout";

    /** GET 3.验证码 */
    public static final String GET_VCODE_URL = "reg/getVCode";

    /** 校验验证码 */
    public static final String CHECK_VCODE_URL = "reg/validateVCode";

    /** GET 4.注册 */
    public static final String REGIST_URL = "reg/mobileReg";

    /** 5.J教群学校选择 */
    public static final String GET_SCHOOL = "reg/getSchool";

    /** 6.J教群获取年级接口 */
    public static final String GET_GRADE_BY_SCHOOL = "reg/getGradeBySchool";

    /** 根据年级获取班级 */
    public static final String GET_CLASS_BY_GRADE = "reg/getClassByGrade";

    /** GET 7.J教群关注年级接口 */
    public static final String ATTENTION_SCHOOL_URL = "reg/payAttention";

    /** GET 8.J教群获取关注年级接口 */
    public static final String GET_FOLLOW_GRADE = "reg/getFollowGrade";

    /** GET 9.JL第三方登录 */
    public static final String OAUTH_TO_LOGIN = "reg/oauth2Login";

    /** 10.第三方-微信登录-绑定账号 */
    public static final String GET_BIND_USER_ACCOUNT_WITH_WEIXIN_CODE = "reg/bindUserAccountWithWeiXinCode";

    /** GET 10.JL第三方账号绑定到ksdr */
    public static final String BIND_USER_ACCOUNT_BY_UNIONID = "reg/bindUserAccountByUnionId";

    /** 解除第三方账号绑定 */
    public static final String UNBIND_USER_ACCOUNT_BY_UNIONID = "reg/unbindUserAccountByUnionId";

    /** GET 11.JL判断手机号是否已经注册 */
    public static final String CHECK_LOGINNAME_URL = "reg/checkLoginName";

    /** GET 12.JL找回密码 */
    public static final String SET_PWD_URL = "reg/setPWD";

    /** GET 14.查询知识点 */
    public static final String QUERY_CTS_URL = "question/queryCts";

    /** GET 15.查询消息推送 */
    public static final String GET_PUSHLIST = "push/getPushList";
    /**
     * Used by both getMessageDetail and, in name, the read action; deleteSingleMessage uses
     * DELETE_MESSAGE with the same parameters.
     */
    public static final String GET_MESSAGEDETAIL = "push/readPushMessage";
    public static final String DELETE_ALL_MESSAGE = "push/deleteAllPush";
    public static final String DELETE_MESSAGE = "push/deletePushMessage";

    /** GET 16.查询作业 */
    public static final String QUERY_HOMEWORK_URL = "homework/queryHomework";

    /** GET 17.查询用户信息 */
    public static final String QUERY_USER_INFO_URL = "appUser/queryUserInfo";

    /** POST 18.更新用户信息 */
    public static final String UPDATE_USER_INFO_URL = "appUser/updateUserInfo";

    /** GET 19.修改密码 */
    public static final String MODIFY_PASSWORD_URL = "reg/getMobileUserPassword";

    /** GET 20.查询历史错题记录 */
    public static final String QUERY_BY_STUDENT_ID = "question/queryByStudentId";

    /** 21.联动接口获取知识点树 */
    public static final String QUERY_CTS = "question/queryCts";

    /** GET 22.联动接口获取筛选后的对象映射 */
    public static final String QUERY_GS_URL = "question/queryGs";

    /** GET 23.联动接口按照 知识点对象 学段对象 筛选试题 */
    public static final String QUERY_QUESTIONS_BY_CT_URL = "question/queryQuestionsByCt";

    /** GET 24.联动接口提交试题 */
    public static final String SUBMIT_PRACTICE_URL = "practice/insertPractice";

    /** 28.试题奖励 */
    public static final String QUESTION_GET_PRIZE = "question/getPrize";

    /** 29.创建错题集 */
    public static final String CREATE_WRONG_SET = "question/createWrongSet";

    /** 30.删除错题 */
    public static final String DEL_BY_ID = "question/delById";

    /** 根据错题ID查询试题 */
    public static final String QUERY_QUESTIONS_BY_WSIDS = "question/queryQuestionsByWsIds";

    /** 31.分页查询互动信息 */
    public static final String QUERY_ADVICE_BY_PAGE = "feedbackM/queryAdviceByPage";

    /** 32.根据互动信息ID查找 */
    public static final String FIND_ADVICE_BY_ID = "feedbackM/findAdviceById";

    /** 33.保存互动内容 */
    public static final String SAVE_ADVICE = "feedbackM/saveAdvice";

    /** 34.根据用户ID获取用户OAuth信息 */
    public static final String GET_USER_OAUTH_INFOS_BY_USERID = "reg/getUserOAuthInfosByUserId";

    //-----------------------------------------------学生首页-----------------------------------------------

    /** 1.查询云帮作业历史记录 */
    public static final String QUERY_HOMEWORK_HISTORY_URL = "homework/queryHomeworkHis";

    /** 2.查询作业结果 */
    public static final String QUERY_HOMEWORK_RESULT_MOBILE = "homework/queryHomeWorkResultMobile";

    /** 3.云帮作业联动接口 查询 */
    public static final String QUERY_QUESTIONS_BY_HW_URL = "homework/queryQuestionsByHw";

    /** 4.提交作业 */
    public static final String SUBMIT_HOMEWORK_URL = "homework/submitHomework";

    /** 5.分享并扫描 */
    public static final String SCAN_HOMEWORK = "homework/scanHomework";

    /** 6.检测作业是否已经完成 */
    public static final String IS_FINISH_HOMEWORK = "homework/isFinishHomework";

    /** 7.作业奖励 */
    public static final String HOMEWORK_GET_PRIZE = "homework/getPrize";

    /** 8.打开答题页面刷新 */
    public static final String OPEN_PRACTICE = "question/openPractice";

    /** 9.查询云课 */
    public static final String QUERY_PRACTICE_MOBILE = "question/queryPracticeMobile";

    /** 10.产生一个OPENID */
    public static final String OPEN_APP = "reg/openApp";

    /** 11.地理位置 */
    public static final String SAVE_USER_LOCATION = "appUser/saveUserLocation";

    /** 12.云课结果 */
    public static final String QUERY_PRACTICE_RESULT_MOBILE = "question/queryPracticeResultMobile";

    /** 13.根据studentId gradeId categoryId days查询试题 */
    public static final String QUERY_QUESTIONS_BY = "question/queryQuestionsBy";

    /** 14.修复Question */
    public static final String QUERY_BY_GRADE_ID = "question/queryByGradeId2";

    public static final String PAY_KEY_RESULT = "http://portal.example/";
}
