/*
 * JPA entity for a building, keyed by a string id, with audit fields, soft-delete and enabled
 * flags, and its campus. The campus is mapped twice over the single campusId column. The plain
 * campusId field is what inserts and updates write, while the read-only campus association loads
 * the Campus row and is left null when no such row exists. To move a building, set campusId,
 * because setting campus alone stores nothing.
 */
package com.talvirio.po.udf;

import java.util.Date;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.ForeignKey;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * Entity Building.
 */
@Entity
public class Building {

	/**
	 * No generator is declared, so the id must be set before the entity is persisted.
	 */
	@Id
	private String buildingId;

	/**
	 * NO_CONSTRAINT keeps schema generation from adding a foreign key, so a building can point at
	 * a missing campus. NotFound IGNORE then maps that link to null instead of throwing.
	 */
	@ManyToOne
	@JoinColumn(name = "campusId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	@NotFound(action = NotFoundAction.IGNORE)
	private Campus campus;

	private Date createTime;

	private String createUserId;

	private String updateUserId;

	private Integer isDeleted;

	private Date updateTime;

	private Integer isEnabled;

	private String buildingNo;

	private String buildingName;

	/**
	 * The writable copy of the join column. A change here shows in campus only after the entity is
	 * loaded again.
	 */
	private String campusId;

	private String buildingType;

	/**
	 * Boxed, so an unknown floor count is null rather than zero.
	 */
	private Integer floorsQuantity;

	public String getBuildingId() {
		return buildingId;
	}

	public void setBuildingId(String buildingId) {
		this.buildingId = buildingId;
	}

	public Campus getCampus() {
		return campus;
	}

	public void setCampus(Campus campus) {
		this.campus = campus;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}

	public String getBuildingNo() {
		return buildingNo;
	}

	public void setBuildingNo(String buildingNo) {
		this.buildingNo = buildingNo;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public String getBuildingType() {
		return buildingType;
	}

	public void setBuildingType(String buildingType) {
		this.buildingType = buildingType;
	}

	public Integer getFloorsQuantity() {
		return floorsQuantity;
	}

	public void setFloorsQuantity(Integer floorsQuantity) {
		this.floorsQuantity = floorsQuantity;
	}
}
