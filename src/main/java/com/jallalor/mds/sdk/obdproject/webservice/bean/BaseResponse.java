/*
 * Holds a Code and Message pair as plain strings, both null until set; nothing checks or converts
 * them.
 */
package com.jallalor.mds.sdk.obdproject.webservice.bean;

public class BaseResponse {
	private String Code;
	private String Message;
	public String getCode() {
		return Code;
	}
	public String getMessage() {
		return Message;
	}
	public void setCode(String code) {
		Code = code;
	}
	public void setMessage(String message) {
		Message = message;
	}

}
