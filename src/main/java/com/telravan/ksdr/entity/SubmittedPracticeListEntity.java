/*
 * Holds one submitted practice record and turns its raw codes into display text through the app's
 * string resources. Most accessors pass fields straight through, but getFormStatusStr,
 * getQuestionTime, getItemQuestionTime and getGradeName format a value into a resource template
 * read through ProjectApplication.mContext, so that context must be set before they run. The two
 * time getters share the questionTime field. Whichever runs first derives it from questionSeconds
 * and stores it, and both then reuse that stored text.
 */
package com.telravan.ksdr.entity;

import com.telravan.ksdr.R;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.utils.StringUtils;

import java.io.Serializable;
import java.util.Date;

public class SubmittedPracticeListEntity implements Serializable{

	/**
	 * Both getSerialVersionUID and getSerialversionuid return this same fixed value.
	 */
	private static final long serialVersionUID = 3466553917297580857L;
	private String categoryId;
	private String categoryName;
	private String formStatus;
	private String formStatusStr;
	private int gradeId;
	private String gradeName;
	private String itemQuestionTime;
	private String qsSubTime;
	private String questionSeconds;
	private String questionTime;
	private int scoreId;
	private String stuScore;
	private String studentId;
	private String teacherId;

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	/**
	 * Maps formStatus to a label passed into the submitted_practice_item_user_form_status
	 * template. When StringUtils.isEmpty reports it empty, or it is "0", the label is "看+写". A
	 * value of "1" gives "看+说" and "2" gives "听+说". Any other value also gives "看+说", so
	 * formStatus "7" yields the same text as "1".
	 */
	public String getFormStatusStr() {
		return StringUtils.isEmpty(formStatus) ?
				String.format(ProjectApplication.mContext.getResources().getString(R.string.submitted_practice_item_user_form_status,"看+写"))
				:
			formStatus.equals("0") ?
					String.format(ProjectApplication.mContext.getResources().getString(R.string.submitted_practice_item_user_form_status,"看+写"))
				:
				formStatus.equals("1") ?
						String.format(ProjectApplication.mContext.getResources().getString(R.string.submitted_practice_item_user_form_status,"看+说"))
					:
						formStatus.equals("2") ?
								String.format(ProjectApplication.mContext.getResources().getString(R.string.submitted_practice_item_user_form_status,"听+说"))
							:
								String.format(ProjectApplication.mContext.getResources().getString(R.string.submitted_practice_item_user_form_status,"看+说"));
	}

	public void setFormStatusStr(String formStatusStr) {
		this.formStatusStr = formStatusStr;
	}

	/**
	 * Derives the text from questionSeconds only while questionTime is empty, and then stores the
	 * result back in that field. Later calls of this method and of getItemQuestionTime reuse it,
	 * so a later setQuestionSeconds has no visible effect until questionTime is cleared.
	 */
	public String getQuestionTime() {

		if(StringUtils.isEmpty(questionTime)){
			// Empty or non-positive seconds give "0秒". Non-numeric seconds make Integer.parseInt
			// throw NumberFormatException.
			if(StringUtils.isEmpty(questionSeconds) || Integer.parseInt(questionSeconds) <= 0){
				questionTime = "0秒";
			}else{
				questionTime = "";
				// Seconds become milliseconds for a Date, which StringUtils.getTimeShort formats
				// and the result is split on colons. The first piece gets 分 and the second gets 秒,
				// any later piece is added without a unit, and pieces equal to "00" are dropped
				// with their unit. If getTimeShort gives "02:05" the text is "02分05秒", and for
				// "00:30" it is "30秒".
				String[] temp = StringUtils.getTimeShort(new Date(Integer.parseInt(questionSeconds) * 1000)).split(":");
				for(int i=0;i<temp.length;i++){
					if(!temp[i].equals("00")){
						questionTime = questionTime + temp[i];
						if(i == 0){
							questionTime = questionTime + "分";
						}else if(i == 1){
							questionTime = questionTime + "秒";
						}
					}
				}
			}
		}
		// Text set from outside may carry a "共用时：" prefix. Everything up to and including that
		// four-character marker is cut away, and the shortened text is stored back.
		if(questionTime.contains("共用时")){
			questionTime = questionTime.substring(questionTime.indexOf("共用时：")+4);
		}
		return String.format(ProjectApplication.mContext.getResources().getString(R.string.submitted_practice_item_user_time,questionTime));
	}

	public void setQuestionTime(String questionTime) {
		this.questionTime = questionTime;
	}

	/**
	 * Uses the same derivation and caching as getQuestionTime on the shared questionTime field,
	 * but formats the result into submitted_practice_item_user_second.
	 */
	public String getItemQuestionTime() {
		if(StringUtils.isEmpty(questionTime)){
			if(StringUtils.isEmpty(questionSeconds) || Integer.parseInt(questionSeconds) <= 0){
				questionTime = "0秒";
			}else{
				questionTime = "";
				String[] temp = StringUtils.getTimeShort(new Date(Integer.parseInt(questionSeconds) * 1000)).split(":");
				for(int i=0;i<temp.length;i++){
					if(!temp[i].equals("00")){
						questionTime = questionTime + temp[i];
						if(i == 0){
							questionTime = questionTime + "分";
						}else if(i == 1){
							questionTime = questionTime + "秒";
						}
					}
				}
			}
		}
		if(questionTime.contains("共用时")){
			questionTime = questionTime.substring(questionTime.indexOf("共用时：")+4);
		}
		return String.format(ProjectApplication.mContext.getResources().getString(R.string.submitted_practice_item_user_second,questionTime));
	}

	public void setItemQuestionTime(String itemQuestionTime) {
		this.itemQuestionTime = itemQuestionTime;
	}

	public int getGradeId() {
		return gradeId;
	}

	public void setGradeId(int gradeId) {
		this.gradeId = gradeId;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getFormStatus() {
		return formStatus;
	}

	public void setFormStatus(String formStatus) {
		this.formStatus = formStatus;
	}

	public int getScoreId() {
		return scoreId;
	}

	public void setScoreId(int scoreId) {
		this.scoreId = scoreId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	/**
	 * Returns the gradeName wrapped in the submitted_practice_item_user_grade template, not the
	 * bare stored name.
	 */
	public String getGradeName() {
		return String.format(ProjectApplication.mContext.getResources().getString(R.string.submitted_practice_item_user_grade,gradeName));
	}

	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}

	public String getQsSubTime() {
		return qsSubTime;
	}

	public void setQsSubTime(String qsSubTime) {
		this.qsSubTime = qsSubTime;
	}

	public String getQuestionSeconds() {
		return questionSeconds;
	}

	public void setQuestionSeconds(String questionSeconds) {
		this.questionSeconds = questionSeconds;
	}

	public String getStuScore() {
		return stuScore;
	}

	public void setStuScore(String stuScore) {
		this.stuScore = stuScore;
	}

	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	public String getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
	}
}
