/*
 * Represents a login account as a JPA entity keyed by userId. It holds account name, password,
 * type flags, ordering and audit fields. Role links come through a read-only one-to-many on the
 * RoleUser table. Department membership is mapped as a many-to-many through the departmentUser
 * join table, and because that side declares the @JoinTable, JPA treats it as the owner. Edits to
 * that list are therefore written back as join-table rows on flush. Both collections are hidden
 * from Jackson output.
 */
package com.talvirio.po.udf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import java.util.Date;
import java.util.List;
import java.util.Set;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.ForeignKey;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;

/**
 * Entity User.
 */
@Entity
public class User {

	/**
	 * The key is caller-assigned, and it is also the userId column that RoleUser rows and
	 * departmentUser rows point at.
	 */
	@Id
	private String userId;

	private String accountName;

	private String userName;

	/**
	 * The account and user types are Integers with no fixed set of values here, and either can be
	 * null.
	 */
	private Integer accountType;

	private Integer userType;

	private String accountPassword;

	/**
	 * An Integer flag, not a boolean, so null and values other than 0 or 1 are possible.
	 */
	private Integer isEnabled;

	/**
	 * Any sort order is held as given. Nothing here keeps values unique.
	 */
	private Integer orderNo;

	private Date createTime;

	private Date updateTime;

	private String createUserId;

	private String updateUserId;

	/**
	 * The userId join column is in the RoleUser table and is never written from this side.
	 * Replacing the set does not change role rows.
	 */
	@JsonIgnore
	@OneToMany
	@JoinColumn(name = "userId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private Set<RoleUser> roleUsers;

	/**
	 * Because this is the owning side, adding or removing Department entries changes
	 * departmentUser rows when the context flushes. NO_CONSTRAINT keeps schema generation from
	 * creating foreign keys on either join column.
	 */
	@JsonIgnore
	@ManyToMany
	@JoinTable(name = "departmentUser", joinColumns = @JoinColumn(name = "userId", foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT)), inverseJoinColumns = @JoinColumn(name = "departmentId", foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT)), foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT), inverseForeignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private List<Department> deptments;

	private String userNo;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getAccountType() {
		return accountType;
	}

	public void setAccountType(Integer accountType) {
		this.accountType = accountType;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public String getAccountPassword() {
		return accountPassword;
	}

	public void setAccountPassword(String accountPassword) {
		this.accountPassword = accountPassword;
	}

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}

	public Integer getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(Integer orderNo) {
		this.orderNo = orderNo;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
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

	public Set<RoleUser> getRoleUsers() {
		return roleUsers;
	}

	public void setRoleUsers(Set<RoleUser> roleUsers) {
		this.roleUsers = roleUsers;
	}

	/**
	 * The returned list is the managed collection itself when the entity is attached. Mutating it
	 * changes membership on the next flush.
	 */
	public List<Department> getDeptments() {
		return deptments;
	}

	public void setDeptments(List<Department> deptments) {
		this.deptments = deptments;
	}

	public String getUserNo() {
		return userNo;
	}

	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}
}
