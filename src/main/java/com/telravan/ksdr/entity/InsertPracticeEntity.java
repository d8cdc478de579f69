/*
 * A write-only bean: it has setters and no getters, and all five values are strings, the question
 * id included.
 */
package com.telravan.ksdr.entity;

/**
 * 提交练习时每道题的作答信息，由 Gson 转成 JSON 放进请求参数 jsonData 的 jsonAry 中。
 */
public class InsertPracticeEntity {

	/**
	 * This is text, although HistoryDetailEntity and PracticeInfo hold question_id as an int, so
	 * for example 42 must be set as "42".
	 */
	private String questionId;
	private String question;
	private String stuAnswer;
	private String rightAnswer;
	/** "1" 对，"0" 错 */
	private String result;

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public void setStuAnswer(String stuAnswer) {
		this.stuAnswer = stuAnswer;
	}

	public void setRightAnswer(String rightAnswer) {
		this.rightAnswer = rightAnswer;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
