/*
 * Holds a user's profile and prepares parts of it for display. Most accessors pass fields through,
 * but getBirthDay, getGradeName, getSexStr and getLoctionStr return the literal "请选择" when the
 * underlying value is empty. Their results are therefore never empty, yet cannot be told apart
 * from a stored "请选择". getPersonAreaInfo and getLoctionStr rebuild their results from the six area
 * code and name fields on each call.
 */
package com.telravan.ksdr.entity;

import com.telravan.ksdr.utils.StringUtils;

import java.io.Serializable;

public class UserInfo implements Serializable {

	private String age;
	private String areaCodeCity;
	private String areaCodeCounty;
	private String areaCodeProvince;
	private String areaDescCity;
	private String areaDescCounty;
	private String areaDescProvince;
	private String birthDay;
	private String classId;
	/**
	 * className, flag, oauthFrom and unionid are typed Object, so their runtime type depends on
	 * whatever set them.
	 */
	private Object className;
	private Object flag;
	private String gId;
	private String gradeId;
	private String gradeName;
	private String nickName;
	private Object oauthFrom;
	private String picUrl;
	private String schoolId;
	private String schoolName;
	private String sex;
	/**
	 * An int that reads 0 until set.
	 */
	private int studentId;
	private String telNum;
	private Object unionid;
	private String userId;
	private String sexStr;
	private PersonAreaInfo personAreaInfo;
	private String loctionStr;

	/**
	 * Builds a fresh PersonAreaInfo on each call, copying the three code fields and three name
	 * fields and replacing the personAreaInfo field. Edits to the returned object do not reach
	 * this UserInfo's area fields, which change only through their own setters.
	 */
	public PersonAreaInfo getPersonAreaInfo() {
		personAreaInfo = new PersonAreaInfo();
		personAreaInfo.setCityCode(areaCodeCity);
		personAreaInfo.setCityName(areaDescCity);
		personAreaInfo.setCountyCode(areaCodeCounty);
		personAreaInfo.setCountyName(areaDescCounty);
		personAreaInfo.setProviceCode(areaCodeProvince);
		personAreaInfo.setProviceName(areaDescProvince);
		return personAreaInfo;
	}
	/**
	 * Joins the non-empty province, city and county names, putting a space before city and before
	 * county, and returns "请选择" if all three are empty. Province "A", no city and county "C" gives
	 * "A C". No province and city "B" gives " B", with a leading space.
	 */
	public String getLoctionStr() {
		return !StringUtils.isEmpty((StringUtils.isEmpty(areaDescProvince) ? "" : areaDescProvince) + (StringUtils.isEmpty(areaDescCity) ? "" : " " + areaDescCity ) + (StringUtils.isEmpty(areaDescCounty) ? "" : " " + areaDescCounty)) ? ( (StringUtils.isEmpty(areaDescProvince) ? "" : areaDescProvince) + (StringUtils.isEmpty(areaDescCity) ? "" : " " + areaDescCity ) + (StringUtils.isEmpty(areaDescCounty) ? "" : " " + areaDescCounty))  : "请选择" ;
	}

	public void setLoctionStr(String loctionStr) {
		this.loctionStr = loctionStr;
	}

	/**
	 * sex "0" maps to "男", and any other non-empty value, not only "1", maps to "女". An empty
	 * value gives "请选择".
	 */
	public String getSexStr() {
		return !StringUtils.isEmpty(sex) ? (sex.equals("0") ? "男" : "女" ) : "请选择" ;
	}

	public void setSexStr(String sexStr) {
		this.sexStr = sexStr;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getAreaCodeCity() {
		return areaCodeCity;
	}

	public void setAreaCodeCity(String areaCodeCity) {
		this.areaCodeCity = areaCodeCity;
	}

	public String getAreaCodeCounty() {
		return areaCodeCounty;
	}

	public void setAreaCodeCounty(String areaCodeCounty) {
		this.areaCodeCounty = areaCodeCounty;
	}

	public String getAreaCodeProvince() {
		return areaCodeProvince;
	}

	public void setAreaCodeProvince(String areaCodeProvince) {
		this.areaCodeProvince = areaCodeProvince;
	}

	public String getAreaDescCity() {
		return areaDescCity;
	}

	public void setAreaDescCity(String areaDescCity) {
		this.areaDescCity = areaDescCity;
	}

	public String getAreaDescCounty() {
		return areaDescCounty;
	}

	public void setAreaDescCounty(String areaDescCounty) {
		this.areaDescCounty = areaDescCounty;
	}

	public String getAreaDescProvince() {
		return areaDescProvince;
	}

	public void setAreaDescProvince(String areaDescProvince) {
		this.areaDescProvince = areaDescProvince;
	}

	/**
	 * Returns "请选择" in place of an empty birthDay, so code that sends this value back must check
	 * for that literal.
	 */
	public String getBirthDay() {
		return !StringUtils.isEmpty(birthDay) ? birthDay : "请选择" ;
	}

	public void setBirthDay(String birthDay) {
		this.birthDay = birthDay;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public Object getClassName() {
		return className;
	}

	public void setClassName(Object className) {
		this.className = className;
	}

	public Object getFlag() {
		return flag;
	}

	public void setFlag(Object flag) {
		this.flag = flag;
	}

	public String getGId() {
		return gId;
	}

	public void setGId(String gId) {
		this.gId = gId;
	}

	public String getGradeId() {
		return gradeId;
	}

	public void setGradeId(String gradeId) {
		this.gradeId = gradeId;
	}

	/**
	 * Same fallback as getBirthDay: an empty gradeName reads as "请选择", while gradeId is returned
	 * as stored.
	 */
	public String getGradeName() {
		return !StringUtils.isEmpty(gradeName) ? gradeName : "请选择" ;
	}

	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public Object getOauthFrom() {
		return oauthFrom;
	}

	public void setOauthFrom(Object oauthFrom) {
		this.oauthFrom = oauthFrom;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getSchoolId() {
		return schoolId;
	}

	public void setSchoolId(String schoolId) {
		this.schoolId = schoolId;
	}

	public String getSchoolName() {
		return schoolName;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public int getStudentId() {
		return studentId;
	}

	public void setStudentId(int studentId) {
		this.studentId = studentId;
	}

	public String getTelNum() {
		return telNum;
	}

	public void setTelNum(String telNum) {
		this.telNum = telNum;
	}

	public Object getUnionid() {
		return unionid;
	}

	public void setUnionid(Object unionid) {
		this.unionid = unionid;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
