package com.talvirio.component.web;

/**
 * What every controller returns: code 0 when the call succeeded, another code with a message
 * when it failed, and the data.
 */
public class ResultResponse<T> {

	private int code;

	private String msg;

	private T data;

	public ResultResponse() {
	}

	public ResultResponse(T data) {
		this.data = data;
	}

	public ResultResponse(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
