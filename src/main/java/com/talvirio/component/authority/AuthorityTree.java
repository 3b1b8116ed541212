package com.talvirio.component.authority;

/**
 * A right as a node of the rights tree.
 */
public class AuthorityTree {

	private String id;

	private String pId;

	private String name;

	public AuthorityTree(String id, String pId, String name) {
		this.id = id;
		this.pId = pId;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getpId() {
		return pId;
	}

	public String getName() {
		return name;
	}
}
