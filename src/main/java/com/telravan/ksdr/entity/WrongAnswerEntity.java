/*
 * A write-only pair with setters only; the question id is kept as text, not as the int used in
 * HistoryDetailEntity.
 */
package com.telravan.ksdr.entity;

/**
 * 加入错题本的一道题：题目ID和学生的错误答案，由 Gson 转成 JSON 提交。
 */
public class WrongAnswerEntity {

	private String questionId;
	private String wrongAnswer;

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public void setWrongAnswer(String wrongAnswer) {
		this.wrongAnswer = wrongAnswer;
	}
}
