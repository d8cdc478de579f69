/*
 * A mutable bean for the signed-in user: numeric id, session value s, school, grade and class ids,
 * names, and followed grades. platUserId, s and schoolID can only be read. The grade, class, login
 * name, user name and followed grades can be changed after parsing, and nickName can only be
 * written.
 */
package com.telravan.ksdr.entity;

/**
 * 手机号登录返回的用户信息，第三方登录时由 HttpResponceUtils 从 OauthEntity 拼出。
 * userId 以数字保存，取出时转为字符串（数据库查询和请求参数都用字符串）。
 */
public class LoginUserInfo {

	/**
	 * An int field defaults to 0, so an instance whose id was never set reports "0" from
	 * getUserId, never null.
	 */
	private int userId;
	/**
	 * This is held as a String here but as an int in OauthEntity, so copying from there needs a
	 * conversion.
	 */
	private String platUserId;
	private String s;
	private String schoolID;
	private String gradeID;
	private String classID;
	private String loginName;
	private String userName;
	/**
	 * nickName has a setter but no getter, so nothing can read it back through this class.
	 */
	private String nickName;
	/** 已关注的年级ID，以逗号分隔，如 "3,5" */
	private String attentionGradeID;

	/**
	 * The int is converted on every call, so for example userId 123 gives "123"; the setter takes
	 * an int, so getter and setter types differ on purpose.
	 */
	public String getUserId() {
		return String.valueOf(userId);
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getPlatUserId() {
		return platUserId;
	}

	/**
	 * 会话标识
	 */
	public String getS() {
		return s;
	}

	public String getSchoolID() {
		return schoolID;
	}

	public String getGradeID() {
		return gradeID;
	}

	public void setGradeID(String gradeID) {
		this.gradeID = gradeID;
	}

	public String getClassID() {
		return classID;
	}

	public void setClassID(String classID) {
		this.classID = classID;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getAttentionGradeID() {
		return attentionGradeID;
	}

	public void setAttentionGradeID(String attentionGradeID) {
		this.attentionGradeID = attentionGradeID;
	}
}
