/*
 * Serializable row of a feedback list: the advice text, plus a state and a read flag that are both
 * kept as strings, and an integer feedback id. Plain get/set pairs expose them with no conversion.
 */
package com.telravan.ksdr.entity;

import java.io.Serializable;

public class FeedbackListEntity  implements Serializable{
	private String adviceContent;
	private String state;
	private int feedbackId;
	private String readed;
	public String getReaded() {
		return readed;
	}
	public void setReaded(String readed) {
		this.readed = readed;
	}
	public String getAdviceContent() {
		return adviceContent;
	}
	public void setAdviceContent(String adviceContent) {
		this.adviceContent = adviceContent;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public int getFeedbackId() {
		return feedbackId;
	}
	public void setFeedbackId(int feedbackId) {
		this.feedbackId = feedbackId;
	}
}
