/*
 * A write-only bean with setters and no getters. All answer values are strings, and alongside them
 * it carries a checked flag.
 */
package com.telravan.ksdr.entity;

/**
 * 提交作业时每道题的作答信息，由 Gson 转成 JSON 放进请求参数 jsonData 的 jsonAry 中。
 */
public class SubmitHomeworkInfo {

	/**
	 * The question id is text, so an int id such as 42 must be set as "42".
	 */
	private String id;
	private String question;
	private String myAnswer;
	private String rightAnswer;
	/** "1" 对，"0" 错 */
	private String isRight;
	/**
	 * Unlike url in BaseConnectEntity, this field is not transient, so Gson writes it into the
	 * JSON together with the answer fields.
	 */
	private boolean checked;

	public void setId(String id) {
		this.id = id;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public void setMyAnswer(String myAnswer) {
		this.myAnswer = myAnswer;
	}

	public void setRightAnswer(String rightAnswer) {
		this.rightAnswer = rightAnswer;
	}

	public void setIsRight(String isRight) {
		this.isRight = isRight;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
