/*
 * Maps a dictionary entry that sits in a tree of entries and carries a code, a display name, a
 * type string and an order number. The tree is held only as ids: parentId and parentIdList are
 * plain strings and no association is mapped, so moving to a parent or to the children takes
 * separate lookups by id. The flags are nullable Integers, and childCount is stored as given
 * rather than counted.
 */
package com.talvirio.po.udf;

import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Entity Dictionary.
 */
@Entity
public class Dictionary {

	/**
	 * No generator is declared, so the caller supplies this id before the entity is persisted.
	 */
	@Id
	private String dataDictionaryId;

	private String parentId;

	/**
	 * code and dataDictionaryType are free strings, and this mapping declares no uniqueness or
	 * format for either.
	 */
	private String code;

	private String parentIdList;

	private Integer isDeleted;

	private Integer isEnabled;

	private String dataDictionaryName;

	private Integer isSystem;

	/**
	 * Not recomputed when entries are added or removed; code that changes parentId must adjust
	 * this count on both the old and the new parent.
	 */
	private Integer childCount;

	private String createUserId;

	private Date createTime;

	private String updateUserId;

	private Date updateTime;

	/**
	 * A nullable Integer, so sorting siblings by it must decide where entries with null fall.
	 */
	private Integer orderNo;

	private String dataDictionaryType;

	private String description;

	public String getDataDictionaryId() {
		return dataDictionaryId;
	}

	public void setDataDictionaryId(String dataDictionaryId) {
		this.dataDictionaryId = dataDictionaryId;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getParentIdList() {
		return parentIdList;
	}

	public void setParentIdList(String parentIdList) {
		this.parentIdList = parentIdList;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}

	public String getDataDictionaryName() {
		return dataDictionaryName;
	}

	public void setDataDictionaryName(String dataDictionaryName) {
		this.dataDictionaryName = dataDictionaryName;
	}

	public Integer getIsSystem() {
		return isSystem;
	}

	public void setIsSystem(Integer isSystem) {
		this.isSystem = isSystem;
	}

	public Integer getChildCount() {
		return childCount;
	}

	public void setChildCount(Integer childCount) {
		this.childCount = childCount;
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

	public Integer getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(Integer orderNo) {
		this.orderNo = orderNo;
	}

	public String getDataDictionaryType() {
		return dataDictionaryType;
	}

	public void setDataDictionaryType(String dataDictionaryType) {
		this.dataDictionaryType = dataDictionaryType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
