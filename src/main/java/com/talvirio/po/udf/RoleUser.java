/*
 * Maps one assignment of a user to a role, with an orderNo for sorting. roleId and userId are the
 * columns that get written. role and user are read-only objects loaded from them and left null
 * when the row they point at is missing.
 */
package com.talvirio.po.udf;

import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.ForeignKey;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * Entity RoleUser.
 */
@Entity
public class RoleUser {

	/**
	 * Assigned by the caller, since no generator is declared.
	 */
	@Id
	private String roleUserId;

	private String userId;

	private String roleId;

	private Integer orderNo;

	/**
	 * Eager by JPA default, so loading a RoleUser also loads its Role. That Role's users,
	 * roleUsers and menus stay unloaded until they are used.
	 */
	@ManyToOne
	@JoinColumn(name = "roleId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	@NotFound(action = NotFoundAction.IGNORE)
	private Role role;

	@ManyToOne
	@JoinColumn(name = "userId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	@NotFound(action = NotFoundAction.IGNORE)
	private User user;

	public String getRoleUserId() {
		return roleUserId;
	}

	public void setRoleUserId(String roleUserId) {
		this.roleUserId = roleUserId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public Integer getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(Integer orderNo) {
		this.orderNo = orderNo;
	}

	public Role getRole() {
		return role;
	}

	public void setRole(Role role) {
		this.role = role;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
