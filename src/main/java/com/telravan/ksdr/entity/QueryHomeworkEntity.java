/*
 * Serializable homework query row in which every value, including ids, status, time, seconds,
 * result and grade, is held as a String, so callers parse numbers themselves. Accessor names
 * mirror field names exactly, including the upper-case HTYPE and TEACHER_ID.
 */
package com.telravan.ksdr.entity;

import java.io.Serializable;

public class QueryHomeworkEntity implements Serializable {

    /**
     * Ids are kept as text, so "007" and "7" stay distinct values and no parsing happens here.
     */
    private String homework_id;
    private String homework_name;
    private String status;
    private String homework_time;
    /**
     * By java.beans naming, getHTYPE and getTEACHER_ID map to properties named HTYPE and
     * TEACHER_ID, since names starting with two capitals keep their case.
     */
    private String HTYPE;
    private String TEACHER_ID;
    private String formstatus;
    /**
     * Seconds and result are numeric text; parsing them with Integer.parseInt throws
     * NumberFormatException on null or non-digit values.
     */
    private String homeworkSeconds;
    private String result;
    private String gradeId;

    public String getHomework_id() {
        return homework_id;
    }

    public void setHomework_id(String homework_id) {
        this.homework_id = homework_id;
    }

    public String getHomework_name() {
        return homework_name;
    }

    public void setHomework_name(String homework_name) {
        this.homework_name = homework_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHomework_time() {
        return homework_time;
    }

    public void setHomework_time(String homework_time) {
        this.homework_time = homework_time;
    }

    public String getHTYPE() {
        return HTYPE;
    }

    public void setHTYPE(String HTYPE) {
        this.HTYPE = HTYPE;
    }

    public String getTEACHER_ID() {
        return TEACHER_ID;
    }

    public void setTEACHER_ID(String TEACHER_ID) {
        this.TEACHER_ID = TEACHER_ID;
    }

    public String getFormstatus() {
        return formstatus;
    }

    public void setFormstatus(String formstatus) {
        this.formstatus = formstatus;
    }

    public String getHomeworkSeconds() {
        return homeworkSeconds;
    }

    public void setHomeworkSeconds(String homeworkSeconds) {
        this.homeworkSeconds = homeworkSeconds;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }
}
