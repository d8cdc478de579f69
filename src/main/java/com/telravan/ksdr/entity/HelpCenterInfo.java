/*
 * A mutable bean for one help-centre entry; open defaults to false, so every answer starts
 * collapsed until setOpen(true) is called.
 */
package com.telravan.ksdr.entity;

/**
 * 帮助中心的一条问答，open 表示解答是否展开。
 */
public class HelpCenterInfo {

	private String question;
	private String answer;
	private boolean open;

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public boolean isOpen() {
		return open;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}
}
