/*
 * Plain serializable bean describing one task question, with no logic of its own. Each getter
 * returns the stored reference and each setter replaces it. The answer fields, formStatus,
 * question_nameZ, result and stuAnswer are typed Object, so callers must check or cast their
 * runtime type before using them.
 */
package com.telravan.ksdr.entity;

import java.io.Serializable;
import java.util.List;

public class TaskEntity implements Serializable {

    /**
     * Five separate answer slots, typed Object. Nothing here ties them to answerArr, so filling
     * one does not update the other.
     */
    private Object answer;
    private Object answer2;
    private Object answer3;
    private Object answer4;
    private Object answer5;
    /**
     * category_id and question_id are primitives that read 0 when never set, which cannot be told
     * apart from a real 0.
     */
    private int category_id;
    private Object formStatus;
    private int question_id;
    private String question_name;
    private Object question_nameZ;
    private String question_name_translate;
    private Object result;
    /**
     * seconds is stored as a String, so any arithmetic on it needs parsing by the caller and fails
     * on non-numeric text.
     */
    private String seconds;
    private String stem;
    private Object stuAnswer;
    private List<String> answerArr;


    public Object getAnswer() {
        return answer;
    }

    public void setAnswer(Object answer) {
        this.answer = answer;
    }

    public Object getAnswer2() {
        return answer2;
    }

    public void setAnswer2(Object answer2) {
        this.answer2 = answer2;
    }

    public Object getAnswer3() {
        return answer3;
    }

    public void setAnswer3(Object answer3) {
        this.answer3 = answer3;
    }

    public Object getAnswer4() {
        return answer4;
    }

    public void setAnswer4(Object answer4) {
        this.answer4 = answer4;
    }

    public Object getAnswer5() {
        return answer5;
    }

    public void setAnswer5(Object answer5) {
        this.answer5 = answer5;
    }

    /**
     * Accessor names keep the fields' underscores, as in getCategory_id, so renaming a field means
     * renaming its getter and setter too.
     */
    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public Object getFormStatus() {
        return formStatus;
    }

    public void setFormStatus(Object formStatus) {
        this.formStatus = formStatus;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public String getQuestion_name() {
        return question_name;
    }

    public void setQuestion_name(String question_name) {
        this.question_name = question_name;
    }

    public Object getQuestion_nameZ() {
        return question_nameZ;
    }

    public void setQuestion_nameZ(Object question_nameZ) {
        this.question_nameZ = question_nameZ;
    }

    public String getQuestion_name_translate() {
        return question_name_translate;
    }

    public void setQuestion_name_translate(String question_name_translate) {
        this.question_name_translate = question_name_translate;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public Object getStuAnswer() {
        return stuAnswer;
    }

    public void setStuAnswer(Object stuAnswer) {
        this.stuAnswer = stuAnswer;
    }

    /**
     * Returns the list itself, not a copy, so changes made through the returned list change this
     * entity.
     */
    public List<String> getAnswerArr() {
        return answerArr;
    }

    public void setAnswerArr(List<String> answerArr) {
        this.answerArr = answerArr;
    }
}
