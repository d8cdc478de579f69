/*
 * A read-only bean. Every code is a string, so compare values with equals, for example
 * "2".equals(getFormstatus()) or "1".equals(getIsCode()); only homeworkId is an int.
 */
package com.telravan.ksdr.entity;

/**
 * 扫码得到的作业信息。htype 为作业类型，formstatus 为作答方式（"2" 听说，"3" 手写，其余为看），
 * isCode 为 "1" 时未登录也可以做这份作业。
 */
public class ScanHomeworkEntity {

	private int homeworkId;
	private String homeworkName;
	private String htype;
	private String formstatus;
	private String isCode;
	private String teacherId;
	private String gradeId;

	public int getHomeworkId() {
		return homeworkId;
	}

	public String getHomeworkName() {
		return homeworkName;
	}

	public String getHtype() {
		return htype;
	}

	public String getFormstatus() {
		return formstatus;
	}

	public String getIsCode() {
		return isCode;
	}

	public String getTeacherId() {
		return teacherId;
	}

	public String getGradeId() {
		return gradeId;
	}
}
