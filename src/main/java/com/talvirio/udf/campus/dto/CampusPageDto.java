/*
 * Carries one campus entry for a paged view. It holds the campus columns, a primitive row id and a
 * Boolean existence flag. The flag is boxed, so it has three states: true, false and null when
 * never set. The row id reads as 0 until assigned. All accessors are plain field reads and writes
 * with no checks.
 */
package com.talvirio.udf.campus.dto;

import java.util.Date;

public class CampusPageDto {

	private String campusName;

	private String campusId;

	/**
	 * Boxed Boolean, so null means the flag was never filled in, which differs from an explicit
	 * false.
	 */
	private Boolean isExist;

	/**
	 * Primitive int, so an unset id reads as 0.
	 */
	private int id;

	private Integer isDeleted;

	private String createUserId;

	private Date createTime;

	private String updateUserId;

	private Date updateTime;

	private String campusNo;

	private String address;

	private String postalCode;

	private String telephone;

	private String fax;

	private String superintendent;

	public String getCampusName() {
		return campusName;
	}

	public void setCampusName(String campusName) {
		this.campusName = campusName;
	}

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	/**
	 * May return null. Using the result directly in an if condition would throw
	 * NullPointerException on unboxing.
	 */
	public Boolean getIsExist() {
		return isExist;
	}

	public void setIsExist(Boolean isExist) {
		this.isExist = isExist;
	}

	/**
	 * Returns 0 when setId was never called.
	 */
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Boxed Integer, so this can be null, unlike the primitive row id.
	 */
	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getCampusNo() {
		return campusNo;
	}

	public void setCampusNo(String campusNo) {
		this.campusNo = campusNo;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	/**
	 * The contact and superintendent fields are unvalidated strings passed through unchanged.
	 */
	public String getSuperintendent() {
		return superintendent;
	}

	public void setSuperintendent(String superintendent) {
		this.superintendent = superintendent;
	}
}
