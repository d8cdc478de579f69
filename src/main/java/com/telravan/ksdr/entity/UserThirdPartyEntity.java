/*
 * A read-only pair of platform code and unionid. oauthFrom is text, so test it with equals, for
 * example "11".equals(getOauthFrom()).
 */
package com.telravan.ksdr.entity;

/**
 * 用户已绑定的一个第三方账号。oauthFrom：10、12 微信，11 QQ，20 新浪微博。
 */
public class UserThirdPartyEntity {

	private String oauthFrom;
	private String unionid;

	public String getOauthFrom() {
		return oauthFrom;
	}

	public String getUnionid() {
		return unionid;
	}
}
