/*
 * Holds only the uuid from the verification-code response; there is no setter.
 */
package com.telravan.ksdr.entity;

/**
 * 获取验证码的返回，uuid 在注册或找回密码时与验证码一起提交。
 */
public class GetVCodeEntity {

	private String uuid;

	public String getUuid() {
		return uuid;
	}
}
