/*
 * Holds three strings, name, pwd and code, as plain settable fields with no checks, so each may be
 * null.
 */
package com.talvirio.udf.user.dto;

public class AccountDto {

	private String name;

	private String pwd;

	private String code;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
