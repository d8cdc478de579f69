/*
 * A read-only envelope that every response is parsed into: a success flag, message and tips texts,
 * and an untyped payload. Only url can be changed after parsing.
 */
package com.telravan.ksdr.entity;

/**
 * 接口返回的统一外层结构。data 保持 Gson 解析出的原样（多为 ArrayList，元素为 LinkedTreeMap），
 * 由各 presenter 自行取用；url 不来自返回数据，由 MyObserver 在收到结果时写入，用来区分是哪个请求。
 */
public class BaseConnectEntity {

	private boolean success;
	private String message;
	private String tips;
	private Object data;
	/**
	 * Gson skips transient fields by default, so url is never read from the response JSON or
	 * written into outgoing JSON.
	 */
	private transient String url;

	public boolean isSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}

	public String getTips() {
		return tips;
	}

	public Object getData() {
		return data;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
