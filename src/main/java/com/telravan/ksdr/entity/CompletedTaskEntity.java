/*
 * Mutable serializable record of one completed homework: an integer id, a name, a total result,
 * and the time used, which is held as a String rather than a number. The get/set pairs pass values
 * straight through with no checks.
 */
package com.telravan.ksdr.entity;

import java.io.Serializable;

/**
 * 已完成的作业的实体类
 * 
 */
public class CompletedTaskEntity implements Serializable {

	/**
	 * No serialVersionUID is declared, so Java derives one from the class shape, and edits here
	 * can stop older serialized copies from being read.
	 */
	private int homework_id;
	/**
	 * 作业名称
	 */
	private String homework_name;
	/**
	 * 作业用时
	 */
	private String homework_seconds;
	/**
	 * 总成绩
	 */
	private int result;
	
	public String getHomework_seconds() {
		return homework_seconds;
	}
	public void setHomework_seconds(String homework_seconds) {
		this.homework_seconds = homework_seconds;
	}
	public String getHomework_name() {
		return homework_name;
	}
	public void setHomework_name(String homework_name) {
		this.homework_name = homework_name;
	}
	public int getResult() {
		return result;
	}
	public void setResult(int result) {
		this.result = result;
	}
	public int getHomework_id() {
		return homework_id;
	}
	public void setHomework_id(int homework_id) {
		this.homework_id = homework_id;
	}
}
