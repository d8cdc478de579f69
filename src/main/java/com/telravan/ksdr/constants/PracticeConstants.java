/*
 * Message codes for the practice screens' Handlers, Intent extra keys for passing practice data
 * between screens, and string form-status values for look and listen modes.
 */
package com.telravan.ksdr.constants;

public class PracticeConstants {

    /**
     * These what values 0–11 reuse numbers that TaskConstants gives other meanings, e.g. 2 is
     * TING_XIE here but GO_BACK_SURE there, so one Handler cannot tell the two sets apart.
     */
    public static final int HANDLER_WHAT_TO_KAN_SHUO = 0;
    public static final int HANDLER_WHAT_TO_TING_SHUO = 1;
    public static final int HANDLER_WHAT_TO_TING_XIE = 2;
    public static final int HANDLER_WHAT_HINT_WITHOUT_CONNECT = 3;
    public static final int HANDLER_WHAT_HINT_WITH_CONNECT = 4;
    public static final int HANDLER_WHAT_GO_BACK_SURE = 5;//上传
    public static final int HANDLER_WHAT_GO_BACK_CANCEL = 6;//不上传
    public static final int HANDLER_WHAT_SUBMIT_TASK_WITHOUT_GRADEID_SURE = 7;
    public static final int HANDLER_WHAT_SUBMIT_TASK_WITHOUT_LOGIN_SURE = 8;
    public static final int HANDLER_WHAT_SUBMIT_ANSWER_SURE = 9;
    public static final int HANDLER_WHAT_SUBMIT_ANSWER_CANCEL = 10;
    public static final int HANDLER_WHAT_ADAPTER_CHECKED_ALL_STATE = 11;

    public static final String INTENT_EXTRA_NAME_PRACTICEINFO = "PracticeInfo";
    public static final String INTENT_EXTRA_NAME_SUBMITTEDPRACTICEINFO = "SubmittedPracticeListEntity";
    public static final String INTENT_EXTRA_NAME_FROMMISTAKES = "FromMistakes";
    public static final String INTENT_EXTRA_NAME_GRADEID = "gradeId";
    public static final String INTENT_EXTRA_NAME_CATEGORYID = "CategoryId";
    public static final String INTENT_EXTRA_NAME_CATEGORYNAME = "CategoryName";

    /**
     * The status values are the strings "1" and "2", not ints.
     */
    public static final String HTTP_FORMSTATUS_LOOK = "1";//查看
    public static final String HTTP_FORMSTATUS_LISTEN = "2";//听
}
