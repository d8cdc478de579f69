/*
 * Serializable holder for one practice category: integer category, grade and parent ids, a name, a
 * short title, and an is_money flag kept as a String. Its snake_case accessors mirror the field
 * names exactly and copy values with no checks.
 */
package com.telravan.ksdr.entity;

import java.io.Serializable;

public class PracticeEntity implements Serializable{
	
    private int category_id;
    private String category_name;
    private int grade_id;
    private String is_money;
    /**
     * As an int, parent_id reads 0 when never set, so an unset parent cannot be told apart from an
     * explicit 0.
     */
    private int parent_id;
    private String short_title;
    
	public int getCategory_id() {
		return category_id;
	}
	public void setCategory_id(int category_id) {
		this.category_id = category_id;
	}
	public String getCategory_name() {
		return category_name;
	}
	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}
	public int getGrade_id() {
		return grade_id;
	}
	public void setGrade_id(int grade_id) {
		this.grade_id = grade_id;
	}
	public String getIs_money() {
		return is_money;
	}
	public void setIs_money(String is_money) {
		this.is_money = is_money;
	}
	public int getParent_id() {
		return parent_id;
	}
	public void setParent_id(int parent_id) {
		this.parent_id = parent_id;
	}
	public String getShort_title() {
		return short_title;
	}
	public void setShort_title(String short_title) {
		this.short_title = short_title;
	}
}
