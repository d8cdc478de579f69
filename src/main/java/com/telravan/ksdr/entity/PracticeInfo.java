/*
 * One practice question, made Serializable so a list of them can travel in an Intent extra.
 * Several fields (category_id, question_nameZ, question_time, answer) can only be written, while
 * answerArr carries the accepted answers that callers compare against.
 */
package com.telravan.ksdr.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 练习中的一道题，以列表形式放进 Intent 在界面间传递。seconds 为本题限时（秒），
 * 以字符串保存，使用时自行转换；answerArr 为所有可接受的答案。
 */
public class PracticeInfo implements Serializable {

	/**
	 * The id is an int while category_id is a String, so the two ids need different handling.
	 */
	private int question_id;
	private String category_id;
	private String question_name;
	private String question_nameZ;
	private String question_name_translate;
	private String question_time;
	private String stem;
	/**
	 * Time is kept as text: Integer.parseInt("30") gives 30, but null or "abc" throws, so guard
	 * the value before parsing it.
	 */
	private String seconds;
	/**
	 * This single answer has no getter; reads of accepted answers go through answerArr.
	 */
	private String answer;
	/**
	 * The declared type List is not Serializable, so the list stored here must be one that is,
	 * such as ArrayList; otherwise putting the question into an Intent fails when this field is
	 * written.
	 */
	private List<String> answerArr;

	public int getQuestion_id() {
		return question_id;
	}

	public void setQuestion_id(int question_id) {
		this.question_id = question_id;
	}

	public void setCategory_id(String category_id) {
		this.category_id = category_id;
	}

	public String getQuestion_name() {
		return question_name;
	}

	public void setQuestion_name(String question_name) {
		this.question_name = question_name;
	}

	public void setQuestion_nameZ(String question_nameZ) {
		this.question_nameZ = question_nameZ;
	}

	public String getQuestion_name_translate() {
		return question_name_translate;
	}

	public void setQuestion_name_translate(String question_name_translate) {
		this.question_name_translate = question_name_translate;
	}

	public void setQuestion_time(String question_time) {
		this.question_time = question_time;
	}

	public String getStem() {
		return stem;
	}

	public void setStem(String stem) {
		this.stem = stem;
	}

	public String getSeconds() {
		return seconds;
	}

	public void setSeconds(String seconds) {
		this.seconds = seconds;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public List<String> getAnswerArr() {
		return answerArr;
	}

	public void setAnswerArr(List<String> answerArr) {
		this.answerArr = answerArr;
	}
}
