/*
 * A mutable bean for one grade, with its id and name plus a select flag for the list.
 */
package com.telravan.ksdr.entity;

/**
 * 年级列表中的一项，select 表示界面上是否选中。
 */
public class GradeInfo {

	private String gradeId;
	private String gradeName;
	/**
	 * A boolean field starts as false, so every new GradeInfo is unselected until setSelect(true)
	 * is called.
	 */
	private boolean select;

	public String getGradeId() {
		return gradeId;
	}

	public void setGradeId(String gradeId) {
		this.gradeId = gradeId;
	}

	public String getGradeName() {
		return gradeName;
	}

	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}
}
