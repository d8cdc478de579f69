/*
 * A mutable bean for one message. Every field has both a getter and a setter, so the same object
 * can be filled from the server list or from a local row.
 */
package com.telravan.ksdr.entity;

/**
 * 推送消息列表中的一条，也按用户存入本地表 tb_notice。
 * state 只在本地使用：0 未读，1 已读。
 */
public class MessageInfo {

	private int messageId;
	private String messageTitle;
	private String pushTime;
	private int type;
	/**
	 * This defaults to 0, so a newly built message counts as unread until setState(1) is called.
	 */
	private int state;

	public int getMessageId() {
		return messageId;
	}

	public void setMessageId(int messageId) {
		this.messageId = messageId;
	}

	public String getMessageTitle() {
		return messageTitle;
	}

	public void setMessageTitle(String messageTitle) {
		this.messageTitle = messageTitle;
	}

	public String getPushTime() {
		return pushTime;
	}

	public void setPushTime(String pushTime) {
		this.pushTime = pushTime;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
}
