/*
 * A read-only bean for a third-party login or bind result. It holds the app account fields plus a
 * nested OauthBean with the external account's ids and tokens; picUrl is the only field with a
 * setter.
 */
package com.telravan.ksdr.entity;

/**
 * 第三方登录（及第三方账号绑定）返回的用户信息，oauth 为第三方账号本身的信息。
 */
public class OauthEntity {

	/**
	 * userId and platUserId are ints here, while LoginUserInfo keeps platUserId as a String and
	 * hands out userId as a String, so copying across needs conversions.
	 */
	private int userId;
	private int platUserId;
	private String s;
	private String schoolID;
	private String gradeID;
	private String classID;
	private String loginName;
	private String userName;
	private String nickName;
	private String picUrl;
	/** 已关注的年级ID，以逗号分隔 */
	private String attentionGradeID;
	/**
	 * The field has no setter and no initializer, so it stays null until filled; check it before
	 * reading tokens or ids from it.
	 */
	private OauthBean oauth;

	public int getUserId() {
		return userId;
	}

	public int getPlatUserId() {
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

	public String getClassID() {
		return classID;
	}

	public String getLoginName() {
		return loginName;
	}

	public String getUserName() {
		return userName;
	}

	public String getNickName() {
		return nickName;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getAttentionGradeID() {
		return attentionGradeID;
	}

	public OauthBean getOauth() {
		return oauth;
	}

	/**
	 * 第三方账号信息。oauthFrom：10、12 微信，11 QQ，20 新浪微博。
	 * userId 与 originUserId 不同时，表示该第三方账号已绑定到手机号账号。
	 */
	public static class OauthBean {

		private String oauthFrom;
		private String unionid;
		private String accessToken;
		private String refreshToken;
		/**
		 * This is compared with originUserId. Equal values, such as 57 and 57, mean the external
		 * account is not bound; 57 against 12 means it is bound to another account.
		 */
		private int userId;
		private int originUserId;

		public String getOauthFrom() {
			return oauthFrom;
		}

		public String getUnionid() {
			return unionid;
		}

		/**
		 * These are the external account's credentials and are returned as plain strings.
		 */
		public String getAccessToken() {
			return accessToken;
		}

		public String getRefreshToken() {
			return refreshToken;
		}

		public int getUserId() {
			return userId;
		}

		public int getOriginUserId() {
			return originUserId;
		}
	}
}
