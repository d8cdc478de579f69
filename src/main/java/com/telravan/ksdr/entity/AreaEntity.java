/*
 * A plain bean with an area's code and name, filled through setters; toString gives only the name,
 * so a list shows names and never codes.
 */
package com.telravan.ksdr.entity;

/**
 * 地区表 t_area 中的一行：地区编码和名称。
 */
public class AreaEntity {

	private String code;
	private String name;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 滚轮选择器按 toString 显示每一项，所以返回名称。
	 */
	@Override
	public String toString() {
		return name;
	}
}
