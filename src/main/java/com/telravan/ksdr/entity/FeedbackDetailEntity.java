/*
 * Serializable detail of one feedback entry: advice text, a type code, two picture fields, a reply
 * result and two timestamps. Three getters derive their output and write it back into the field.
 * The first read therefore changes what later reads and serialization see.
 */
package com.telravan.ksdr.entity;

import com.telravan.ksdr.utils.StringUtils;

import java.io.Serializable;

public class FeedbackDetailEntity implements Serializable{
	private String adviceResult;
	private String adviceContent;
	private String advicePic2;
	private String adviceType;
	private String advicePic1;
	private String adviceTypeStr;
	private String feedTime;
	private String subTime;
	/**
	 * Fills adviceTypeStr from adviceType only when no label is stored. Codes "1" to "4" map to
	 * fixed labels, e.g. "3" gives the practice-error label. Any other code, or a missing type,
	 * falls back to the "other" label, so the method never returns an empty label.
	 */
	public String getAdviceTypeStr() {
		if (StringUtils.isEmpty(adviceTypeStr) && !StringUtils.isEmpty(adviceType)) {
			switch (adviceType) {
			case "1":
				adviceTypeStr = "产品建议";
				break;
			case "2":
				adviceTypeStr = "扫码错误";
				break;
			case "3":
				adviceTypeStr = "练习错误";
				break;
			case "4":
				adviceTypeStr = "其    他";
				break;
			default:
				break;
			}
		}
		if (StringUtils.isEmpty(adviceTypeStr))
			adviceTypeStr = "其    他";
		return adviceTypeStr;
	}
	public void setAdviceTypeStr(String adviceTypeStr) {
		this.adviceTypeStr = adviceTypeStr;
	}
	public String getAdviceResult() {
		return adviceResult;
	}
	public void setAdviceResult(String adviceResult) {
		this.adviceResult = adviceResult;
	}
	public String getAdviceContent() {
		return adviceContent;
	}
	public void setAdviceContent(String adviceContent) {
		this.adviceContent = adviceContent;
	}
	public String getAdvicePic2() {
		return advicePic2;
	}
	public void setAdvicePic2(String advicePic2) {
		this.advicePic2 = advicePic2;
	}
	public String getAdviceType() {
		return adviceType;
	}
	public void setAdviceType(String adviceType) {
		this.adviceType = adviceType;
	}
	public String getAdvicePic1() {
		return advicePic1;
	}
	public void setAdvicePic1(String advicePic1) {
		this.advicePic1 = advicePic1;
	}
	/**
	 * Replaces every "T" with a space and stores the result, turning a date-T-time value into
	 * date-space-time; null is returned unchanged.
	 */
	public String getFeedTime() {
		if (null != feedTime && feedTime.toString().contains("T")) {
			feedTime = feedTime.toString().replace("T", " ");
		}
		return feedTime;
	}
	public void setFeedTime(String feedTime) {
		this.feedTime = feedTime;
	}
	/**
	 * Same in-place T-to-space rewrite as getFeedTime.
	 */
	public String getSubTime() {
		if (null != subTime && subTime.contains("T")) {
			subTime = subTime.replace("T", " ");
		}
		return subTime;
	}
	public void setSubTime(String subTime) {
		this.subTime = subTime;
	}
}
