/*
 * Serializable row of a submitted-homework history list whose display getters build text from app
 * string resources through ProjectApplication.mContext, so that context must be set before any of
 * them runs. Raw ids, status and seconds come in through setters. The two time getters turn
 * homeworkSeconds into a minutes-and-seconds label, cache it in homeworkTime and share that cache.
 * Because results are written back into fields, the first call decides what later calls and
 * serialization see.
 */
package com.telravan.ksdr.entity;

import com.telravan.ksdr.R;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.utils.StringUtils;

import java.io.Serializable;
import java.util.Date;

public class HistoryListEntity implements Serializable {

    private int gradeId;
    private int formStatus;
    private int result;
    private String categoryId;
    private String homeWorkSubTime;
    private int homeworkId;
    private String homeworkName;
    private String homeworkSeconds;
    private String homeworkTime;
    private String itemHomeworkTime;
    private String gradeName;
    private int userId;
    private String formStatusStr;

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public int getFormStatus() {
        return formStatus;
    }

    public void setFormStatus(int formStatus) {
        this.formStatus = formStatus;
    }

    /**
     * The int result is handed out as decimal text, e.g. 85 becomes "85", while the setter still
     * takes an int.
     */
    public String getResult() {
        return String.valueOf(result);
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Alias for homeworkId: setScoreId overwrites the same field that setHomeworkId writes.
     */
    public int getScoreId() {
        return homeworkId;
    }

    public void setScoreId(int scoreId) {
        this.homeworkId = scoreId;
    }

    /**
     * Maps formStatus 0, 1 and 2 to three mode labels placed into one resource template; any other
     * value, negatives included, gets the label used for 1. The text is recomputed from formStatus
     * on each call.
     */
    public String getFormStatusStr() {
        return 0 == formStatus ? String.format(ProjectApplication.mContext
                .getResources().getString(
                        R.string.submitted_practice_item_user_form_status,
                        "看+写")) : 1 == formStatus ? String.format(ProjectApplication.mContext
                .getResources().getString(
                        R.string.submitted_practice_item_user_form_status,
                        "看+说")) : 2 == formStatus ? String.format(
                ProjectApplication.mContext.getResources().getString(
                        R.string.submitted_practice_item_user_form_status,
                        "听+说")) : String.format(ProjectApplication.mContext
                .getResources().getString(
                        R.string.submitted_practice_item_user_form_status,
                        "看+说"));
    }

    public void setFormStatusStr(String formStatusStr) {
        this.formStatusStr = formStatusStr;
    }

    public String getHomeWorkSubTime() {
        return homeWorkSubTime;
    }

    public void setHomeWorkSubTime(String homeWorkSubTime) {
        this.homeWorkSubTime = homeWorkSubTime;
    }

    /**
     * Places gradeName into the grade template on each call; a null name is formatted by the
     * standard formatter as the text "null".
     */
    public String getGradeName() {
        return String.format(ProjectApplication.mContext.getResources()
                .getString(R.string.submitted_practice_item_user_grade,
                        gradeName));
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }


    public int getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getHomeworkSeconds() {
        return homeworkSeconds;
    }

    /**
     * Builds the label only while homeworkTime is empty: missing or non-positive seconds give
     * "0秒", and other values are converted and split on ":" below. The outcome is stored in
     * homeworkTime, so later calls and getItemHomeworkTime reuse it. A non-numeric homeworkSeconds
     * makes Integer.parseInt throw NumberFormatException.
     */
    public String getHomeworkTime() {
        if (StringUtils.isEmpty(homeworkTime)) {
            if (StringUtils.isEmpty(homeworkSeconds)
                    || Integer.parseInt(homeworkSeconds) <= 0) {
                homeworkTime = "0秒";
            } else {
                homeworkTime = "";
                // Seconds are multiplied by 1000 in int arithmetic to give Date milliseconds, so
                // values above 2147483 seconds wrap before reaching Date.
                String timeStr = StringUtils.getTimeShort(new Date(Integer.parseInt(homeworkSeconds) * 1000));
                String[] strings = timeStr.split(":");
                // Piece 0 gets the minute unit and piece 1 the second unit; pieces equal to "00"
                // are dropped, and any later pieces are appended with no unit. For example, pieces
                // 05 and 07 give "05分07秒", and pieces 00 and 30 give "30秒".
                for (int i = 0; i < strings.length; i++) {
                    if (strings[i].equals("00"))
                        continue;
                    else {
                        homeworkTime = homeworkTime + strings[i];
                        if (0 == i) {
                            homeworkTime = homeworkTime + "分";
                        } else if (1 == i) {
                            homeworkTime = homeworkTime + "秒";
                        }
                    }
                }
            }
        }
        // Keeps only the text after "共用时：" and stores it back; if the full-width colon is absent,
        // indexOf returns -1 and the substring starts at index 3.
        if (homeworkTime.contains("共用时")) {
            homeworkTime = homeworkTime.substring(homeworkTime.indexOf("共用时：") + 4);
        }
        return String.format(ProjectApplication.mContext.getResources()
                .getString(R.string.submitted_practice_item_user_time,
                        homeworkTime));
    }

    public void setHomeworkTime(String homeworkTime) {
        this.homeworkTime = homeworkTime;
    }

    /**
     * Same derivation and shared homeworkTime cache as getHomeworkTime, differing only in the
     * resource template, submitted_practice_item_user_second, that wraps the result.
     */
    public String getItemHomeworkTime() {
        if (StringUtils.isEmpty(homeworkTime)) {
            if (StringUtils.isEmpty(homeworkSeconds)
                    || Integer.parseInt(homeworkSeconds) <= 0) {
                homeworkTime = "0秒";
            } else {
                homeworkTime = "";
                String timeStr = StringUtils.getTimeShort(new Date(Integer.parseInt(homeworkSeconds) * 1000));
                String[] strings = timeStr.split(":");
                for (int i = 0; i < strings.length; i++) {
                    if (strings[i].equals("00"))
                        continue;
                    else {
                        homeworkTime = homeworkTime + strings[i];
                        if (0 == i) {
                            homeworkTime = homeworkTime + "分";
                        } else if (1 == i) {
                            homeworkTime = homeworkTime + "秒";
                        }
                    }
                }
            }
        }
        if (homeworkTime.contains("共用时")) {
            homeworkTime = homeworkTime.substring(homeworkTime.indexOf("共用时：") + 4);
        }
        return String.format(ProjectApplication.mContext.getResources()
                .getString(R.string.submitted_practice_item_user_second,
                        homeworkTime));
    }

    public void setItemHomeworkTime(String itemHomeworkTime) {
        this.itemHomeworkTime = itemHomeworkTime;
    }


    public void setHomeworkSeconds(String homeworkSeconds) {
        this.homeworkSeconds = homeworkSeconds;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getHomeworkName() {
        return homeworkName;
    }

    public void setHomeworkName(String homeworkName) {
        this.homeworkName = homeworkName;
    }
}
