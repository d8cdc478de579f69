/*
 * Holds app-wide constants: request codes for the camera and album, Handler message codes in the
 * 1000 series sent by dialogs and lists, storage directory and database names, network parameter
 * strings, and a few mutable static fields for the current location.
 */
package com.telravan.ksdr.constants;

/**
 * @Effect 常量参数类
 */
public class AppConfig {
    //调用系统相机、相册
    public static final int TO_SYSTEM_PHOTOGRAPH = 1;
    /**
     * Codes 1 and 2 tell a camera result from an album result; they stay apart from the
     * 1000-series values below, one of which ChooseSexDialog sends as Message.what.
     */
    public static final int TO_SYSTEM_ALBUM = 2;

    //返回 1000
    public static final int CANCEL = 1000;
    //判断是否正在下载，并保证下载唯一性 1001
    public static final int IS_DOWNLOADING = 1001;
    //取消下载 1002
    public static final int DOWNLOAD_CANCEL = 1002;
    //下载完成 1003
    public static final int DOWNLOAD_FINISH = 1003;
    //下载出错 1004
    public static final int DOWNLOAD_ERROR = 1004;
    //更新版本 1005
    public static final int UPDATE_APP = 1005;
    //是否注册弹框(true) 1006
    public static final int REGISTERED_DIALOG_TRUE = 1006;
    //是否注册弹框(false) 1007
    public static final int REGISTERED_DIALOG_FALSE = 1007;
    //历史list点击 1008
    public static final int HISTORY_LIST_CLICK_ITEM = 1008;
    //提交练习list点击 1009
    public static final int SUBMITTED_PRACTICE_LIST_CLICK_ITEM = 1009;
    //年级 recycle_choose_grade 点击 1010
    public static final int GRADE_RECYCLE_CLICK_ITEM = 1010;
    //意见反馈recycleview 条目 点击 1011
    public static final int FEEDBACK_RECYCLE_CLICK_ITEM = 1011;
    //密码输入框的确定按钮 1012
    public static final int INPUT_PASSWORD_DIALOG_SURE_BTN = 1012;
    //消息列表条目滑动 1013
    public static final int MESSAGE_RECYCLER_ITEM_ONSWIPED = 1013;
    //没有权限的弹窗 确定按钮 1014
    public static final int NO_PERMISSION_DIALOG_SURE_BTN = 1014;
    //没有权限的弹窗 取消按钮 1015
    public static final int NO_PERMISSION_DIALOG_CANCEL_BTN = 1015;
    //未登录答题的回答按钮 1016
    public static final int NOT_LOGIN_TO_TASK_DIALOG_ANSWER_BTN = 1016;
    //未登录答题去登录 1017
    public static final int NOT_LOGIN_TO_TASK_DIALOG_LOGIN_BTN = 1017;
    //更新性别弹窗点击接口 1018
    public static final int CHOOSE_SEX_DIALOG_FINISH_BTN = 1018;
    //未注册弹窗 去注册按钮 1019
    public static final int NOT_REGIST_DIALOG_REGIST_BTN = 1019;
    //未注册弹窗 取消按钮 1020
    public static final int NOT_REGIST_DIALOG_CANCEL_BTN = 1020;


    public static final int FLAG_LOGIN_TO_MAIN = 0;
    public final static String SOFT_UPDATE_APK_NAME = "KouSuanDaRen";
    /**
     * The data, crash and cache directories all sit under the ROOT_DERECTORY name, so renaming the
     * root means changing these three paths too.
     */
    public static final String FILE_SAVE_DIRECTORY = "KouSuanDaRen/data";
    public static final String CRASH_PATH = "KouSuanDaRen/crash";
    public static final String IMAGE_ACHE_DIRECTORY = "KouSuanDaRen/cache";
    public static final String ROOT_DERECTORY = "KouSuanDaRen";
    public static final String LOCAL_DB_NAME = "telravan.db";
    /**
     * As a static final boolean it is inlined at compile time, so a change takes effect only after
     * every class that reads it is recompiled.
     */
    public static final boolean SQLITE_LIBRARY_IS_LOCAL = false;//true为用本地sqlite库文件  flase为用远端sqlite库文件
    /**
     * 3 × 30 × 24 × 60 × 60 × 1000 = 7,776,000,000 ms, a 90-day span; the 3L makes the product a
     * long, since it exceeds the int maximum of 2,147,483,647.
     */
    public final static long SOFTWARE_VALIDITY_TIME = 3L * 30 * 24 * 60 * 60 * 1000;//设置软件有效期为3个月

    //网络部分配置
    public final static String CODE_PREFIX = "ks.htm?m=";//加密后的前缀值
    /**
     * The task prefix is the general prefix plus "ZY", so any code matching it also matches
     * CODE_PREFIX; a check that tests CODE_PREFIX first also accepts task codes.
     */
    public final static String CODE_PREFIX_TASK = "ks.htm?m=ZY";//加密后的前缀值

    public final static String NETWORK_GET_PARAMS_MOBILETYPE = "02";

    public static final String INTENT_EXTRA_NAME_PHONE_NUM = "phoneNum";//手机号的intent key

    //数据库常量相关
    public static final String DB_TABLE_NOTICE = "tb_notice";

    //定位位置
    public static double LATITUDE = 0.0;//纬度
    /**
     * LONGITUDE, like LATITUDE above and the address strings below, is a non-final static shared
     * by the whole process, reading 0.0 or an empty string until code assigns it.
     */
    public static double LONGITUDE = 0.0;//经度
    public static String PROVINCE = "";//省
    public static String CITY = "";//城市
    public static String DISTRICT = "";//区县
}
