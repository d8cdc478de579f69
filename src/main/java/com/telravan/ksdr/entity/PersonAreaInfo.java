/*
 * Serializable holder for province, city and county codes and names, each kept as a String. Every
 * getter swaps a value that StringUtils.isEmpty flags for the empty string, while setters store
 * what they are given. The stored field may therefore differ from what is read back.
 */
package com.telravan.ksdr.entity;

import com.telravan.ksdr.utils.StringUtils;

import java.io.Serializable;

/**
 * 省市区信息的实体类
 * 
 */
public class PersonAreaInfo implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized copies readable after compatible class edits;
	 * changing it makes older copies fail to deserialize.
	 */
	private static final long serialVersionUID = 7987700417013030326L;

	/**
	 * 省份编号
	 */
	private String proviceCode;
	/**
	 * 省份名称
	 */
	private String proviceName;
	/**
	 * 城市编号
	 */
	private String cityCode;
	/**
	 * 城市名称
	 */
	private String cityName;
	/**
	 * 区县编号
	 */
	private String countyCode;
	/**
	 * 区县名称
	 */
	private String countyName;
	
	/**
	 * Returns "" when StringUtils.isEmpty flags the code and the stored code otherwise; the other
	 * five getters follow the same rule.
	 */
	public String getProviceCode() {
		if (StringUtils.isEmpty(proviceCode)) {
			return "";
		} else {
			return proviceCode;
		}
	}

	public void setProviceCode(String proviceCode) {
		this.proviceCode = proviceCode;
	}

	public String getProviceName() {
		if (StringUtils.isEmpty(proviceName)) {
			return "";
		} else {
			return proviceName;
		}
	}

	public void setProviceName(String proviceName) {
		this.proviceName = proviceName;
	}

	public String getCityCode() {
		if (StringUtils.isEmpty(cityCode)) {
			return "";
		} else {
			return cityCode;
		}
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getCityName() {
		if (StringUtils.isEmpty(cityName)) {
			return "";
		} else {
			return cityName;
		}
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getCountyCode() {
		if (StringUtils.isEmpty(countyCode)) {
			return "";
		} else {
			return countyCode;
		}
	}

	public void setCountyCode(String countyCode) {
		this.countyCode = countyCode;
	}

	public String getCountyName() {
		if (StringUtils.isEmpty(countyName)) {
			return "";
		} else {
			return countyName;
		}
	}

	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}
	
	

}
