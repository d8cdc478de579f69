/*
 * A bean for one answered question in a history list. Only the id, name, first answer, student
 * answer, result and checked flag have setters. The category, alternate names, translation, stem,
 * seconds and answers two to five can be read but not set through this class.
 */
package com.telravan.ksdr.entity;

/**
 * 一道题的作答结果：题目、学生答案、正确答案（answer 至 answer5 为可接受的答案）和
 * 对错 result（"1" 对，"0" 错）。checked 表示在结果列表中是否勾选加入错题本。
 */
public class HistoryDetailEntity {

	/**
	 * This is an int, while InsertPracticeEntity and WrongAnswerEntity hold question ids as
	 * strings, so the value must be turned into text before it is copied there.
	 */
	private int question_id;
	private int category_id;
	private String question_name;
	private String question_nameZ;
	private String question_name_translate;
	private String stem;
	/**
	 * The time is kept as text, as in PracticeInfo, so it must be parsed before any arithmetic.
	 */
	private String seconds;
	private String answer;
	private String answer2;
	private String answer3;
	private String answer4;
	private String answer5;
	private String stuAnswer;
	/**
	 * This is compared as a string, so check it with "1".equals(result) rather than ==; a result
	 * that was never set is null and matches neither "1" nor "0".
	 */
	private String result;
	/**
	 * This defaults to false, so no question is marked for the mistakes book until
	 * setChecked(true) is called.
	 */
	private boolean checked;

	public int getQuestion_id() {
		return question_id;
	}

	public void setQuestion_id(int question_id) {
		this.question_id = question_id;
	}

	public int getCategory_id() {
		return category_id;
	}

	public String getQuestion_name() {
		return question_name;
	}

	public void setQuestion_name(String question_name) {
		this.question_name = question_name;
	}

	public String getQuestion_nameZ() {
		return question_nameZ;
	}

	public String getQuestion_name_translate() {
		return question_name_translate;
	}

	public String getStem() {
		return stem;
	}

	public String getSeconds() {
		return seconds;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public String getAnswer2() {
		return answer2;
	}

	public String getAnswer3() {
		return answer3;
	}

	public String getAnswer4() {
		return answer4;
	}

	public String getAnswer5() {
		return answer5;
	}

	public String getStuAnswer() {
		return stuAnswer;
	}

	public void setStuAnswer(String stuAnswer) {
		this.stuAnswer = stuAnswer;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
