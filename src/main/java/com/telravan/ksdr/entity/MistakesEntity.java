/*
 * Serializable record of one entry: answer and wrong answer, question, category, grade, student
 * and entry ids, a creation time, a day label and a wrong count. Most fields are typed Object, so
 * their accessors pass through whatever was set. Only dayTime, wscount and the count's text form
 * have concrete types.
 */
package com.telravan.ksdr.entity;

import java.io.Serializable;

/**
 * 
 * 错题本的实体类
 * 
 */
public class MistakesEntity implements Serializable{

    /**
     * Object-typed fields accept any value, numbers, strings or null alike, so readers must check
     * the runtime type before casting or comparing.
     */
    private Object answer;
    private Object categoryId;
    private Object categoryName;
    private Object createTime;
    /**
     * A String here, unlike the Object-typed dayTime of MistakesGradeEntity.
     */
    private String dayTime;
    private Object gradeName;
    /**
     * gradeId is Object here but int in MistakesGradeEntity, so the two classes cannot share
     * grade-handling code without conversion.
     */
    private Object gradeId;
    private Object id;
    private Object questionId;
    private Object questionName;
    private Object studentId;
    private Object wrongAnswer;
    /**
     * int count, 0 until set; getWscountStr reads this field.
     */
    private int wscount;
    private String wscountStr;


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

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public Object getGradeId() {
        return gradeId;
    }

    public void setGradeId(Object gradeId) {
        this.gradeId = gradeId;
    }

    public Object getGradeName() {
        return gradeName;
    }

    public void setGradeName(Object gradeName) {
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
    /**
     * Derived from wscount on each call, e.g. 3 gives "3", and never returns null.
     */
    public String getWscountStr() {
        return String.valueOf(wscount);
    }

    public void setWscountStr(String wscountStr) {
        this.wscountStr = wscountStr;
    }

}
