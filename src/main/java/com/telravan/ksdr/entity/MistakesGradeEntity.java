/*
 * Serializable record with the same field names as MistakesEntity, but here gradeId is an int,
 * gradeName a String and dayTime an Object. Accessors pass values straight through, except
 * getWscountStr, which derives its text from wscount.
 */
package com.telravan.ksdr.entity;

import java.io.Serializable;

public class MistakesGradeEntity implements Serializable {
    /**
     * Object-typed fields pass through any value, including null, with no conversion.
     */
    private Object answer;
    private Object categoryId;
    private Object categoryName;
    private Object createTime;
    /**
     * Object-typed, unlike the String dayTime of MistakesEntity, so callers must check its runtime
     * type before treating it as text.
     */
    private Object dayTime;
    /**
     * int gradeId defaults to 0 when never set, so an unset grade reads the same as grade 0.
     */
    private int gradeId;
    private String gradeName;
    private Object id;
    private Object questionId;
    private Object questionName;
    private Object studentId;
    private Object wrongAnswer;
    /**
     * Count held as an int, 0 until set.
     */
    private int wscount;
    private String wscountStr;

    /**
     * Text is taken from wscount on each call, e.g. 12 gives "12", and is never null.
     */
    public String getWscountStr() {
        return String.valueOf(wscount);
    }

    public void setWscountStr(String wscountStr) {
        this.wscountStr = wscountStr;
    }


    public Object getAnswer() {
        return answer;
    }

    public void setAnswer(Object answer) {
        this.answer = answer;
    }

    public Object getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Object categoryId) {
        this.categoryId = categoryId;
    }

    public Object getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(Object categoryName) {
        this.categoryName = categoryName;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getDayTime() {
        return dayTime;
    }

    public void setDayTime(Object dayTime) {
        this.dayTime = dayTime;
    }

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Object questionId) {
        this.questionId = questionId;
    }

    public Object getQuestionName() {
        return questionName;
    }

    public void setQuestionName(Object questionName) {
        this.questionName = questionName;
    }

    public Object getStudentId() {
        return studentId;
    }

    public void setStudentId(Object studentId) {
        this.studentId = studentId;
    }

    public Object getWrongAnswer() {
        return wrongAnswer;
    }

    public void setWrongAnswer(Object wrongAnswer) {
        this.wrongAnswer = wrongAnswer;
    }

    public int getWscount() {
        return wscount;
    }

    public void setWscount(int wscount) {
        this.wscount = wscount;
    }
}
