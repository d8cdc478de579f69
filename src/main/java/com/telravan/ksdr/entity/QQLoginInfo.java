/*
 * A read-only bean whose two field names match the JSON keys exactly, snake case included.
 */
package com.telravan.ksdr.entity;

/**
 * QQ 登录授权成功后 SDK 返回的 JSON 中用到的字段。
 */
public class QQLoginInfo {

	private String openid;
	private String access_token;

	public String getOpenid() {
		return openid;
	}

	public String getAccess_token() {
		return access_token;
	}
}
