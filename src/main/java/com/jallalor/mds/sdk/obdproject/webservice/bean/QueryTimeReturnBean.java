/*
 * Carries a queried time along with a Code and Message. Time starts as an empty string, while Code
 * and Message stay null until set.
 */
package com.jallalor.mds.sdk.obdproject.webservice.bean;

public class QueryTimeReturnBean {
	private String Code;
	private String Message;
	private String Time="";

	public String getCode() {
		return Code;
	}

	public String getMessage() {
		return Message;
	}

	public String getTime() {
		return Time;
	}

	public void setCode(String code) {
		Code = code;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public void setTime(String time) {
		Time = time;
	}

}
