/*
 * Builds shared state once at process start: the application context, one Gson, the open-app flag,
 * the current month and a grade map read from two string arrays. All fields are static, so any
 * class can read them without an Application reference. Anything that reads mContext, mGson or
 * mGradeMap needs onCreate to have run, and the fields not set here keep their defaults of null,
 * false or 0 until assigned.
 */
package com.telravan.ksdr.common;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.telravan.ksdr.R;
import com.telravan.ksdr.entity.HelpCenterInfo;
import com.telravan.ksdr.entity.LoginUserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * The application: holds the state that the screens share (login, session, user and grade).
 */
public class ProjectApplication extends Application {
    public static Context mContext;
    public static Gson mGson;

    /** 是否登录 */
    public static boolean mIsLogin;
    /** 刚打开应用，MainActivity 据此记录一次用户行为 */
    public static boolean mIsOpenApp;
    public static LoginUserInfo mLoginUserInfo;
    public static String mPlatUserId;
    public static String mSession;
    public static String mSchoolId;
    public static String mGradeId;
    public static String mTelNum;
    public static int mOpenId;
    /** 登录方式：0 手机号，1 微信，2 QQ，3 微博 */
    public static int mLoginFlag;
    public static int mWXEntryFlag;
    public static String mWxLoginCode;
    /** 是否有未读的意见反馈回复 */
    public static boolean mHaveNewAdavice;
    /** 本次请求已带 userId 参数，拦截器不再添加 */
    public static boolean setHttpPlatUserId;
    public static String mPicImg;
    /** 当前年月，与错题日历的月份同格式 */
    public static String mNowYearAndMouth;
    /** 全部年级：年级ID -> 年级名称 */
    public static TreeMap<String, String> mGradeMap;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        mGson = new Gson();
        mIsOpenApp = true;
        // Captured once at start in "yyyy-MM" form with Locale.CHINA, so the value stays the same
        // if the process lives past a month end.
        mNowYearAndMouth = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        // A TreeMap keeps grades sorted by id as strings, compared character by character, so "10"
        // comes before "9".
        mGradeMap = new TreeMap<>();
        String[] gradeIds = getResources().getStringArray(R.array.grade_ids);
        String[] gradeNames = getResources().getStringArray(R.array.grade_names);
        // The arrays are paired by index: gradeNames must be at least as long as gradeIds or this
        // loop throws ArrayIndexOutOfBoundsException. Surplus names are ignored, and a repeated id
        // keeps the last name.
        for (int i = 0; i < gradeIds.length; i++) {
            mGradeMap.put(gradeIds[i], gradeNames[i]);
        }
    }

    /**
     * 登录用户的ID，未登录时为空串
     */
    public static String getLoginUserId() {
        return mLoginUserInfo == null ? "" : String.valueOf(mLoginUserInfo.getUserId());
    }

    /**
     * 帮助中心的问题与解答
     */
    public static List<HelpCenterInfo> getHelpCenterInfoList() {
        // Needs mContext from onCreate. It reads both arrays and builds a new list on every call,
        // pairing them by index, so answers must be at least as long as questions.
        String[] questions = mContext.getResources().getStringArray(R.array.help_center_questions);
        String[] answers = mContext.getResources().getStringArray(R.array.help_center_answers);
        List<HelpCenterInfo> list = new ArrayList<>();
        for (int i = 0; i < questions.length; i++) {
            HelpCenterInfo info = new HelpCenterInfo();
            info.setQuestion(questions[i]);
            info.setAnswer(answers[i]);
            list.add(info);
        }
        return list;
    }
}
