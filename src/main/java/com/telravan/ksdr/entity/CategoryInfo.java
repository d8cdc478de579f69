/*
 * Public-field record of a user ID, category ID, second count and index.
 */
package com.telravan.ksdr.entity;

/**
 * 
 * CategoryInfo Bean
 * 
 */
public class CategoryInfo {
	
	public static final String TABLE = "practice_table";
	
	public String user_id;//记录存入的用户ID;
	
	public String category_id;
	
	public int second;
	
	public int pr_index;
	
}
