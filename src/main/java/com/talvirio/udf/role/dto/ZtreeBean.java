/*
 * Describes one tree node for display: its id, its parent's id, a name, and open and checked
 * states. The two states are primitive booleans, so they start false.
 */
package com.talvirio.udf.role.dto;

public class ZtreeBean {

	private boolean open;

	private boolean checked;

	private String id;

	private String pId;

	private String name;

	public boolean isOpen() {
		return open;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * The lowercase p after get keeps the JavaBeans property name as pId.
	 */
	public String getpId() {
		return pId;
	}

	public void setpId(String pId) {
		this.pId = pId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
