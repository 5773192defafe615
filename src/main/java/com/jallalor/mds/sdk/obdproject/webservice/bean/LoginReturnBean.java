/*
 * Holds the eight string values returned by a login call, each with a plain getter and setter. No
 * field has an initializer, so each one reads back as null until its setter runs.
 */
package com.jallalor.mds.sdk.obdproject.webservice.bean;

public class LoginReturnBean {
	private String Code;
	private String Id;
	private String Message;
	private String Name;
	private String NetType;
	private String STATIONHOST;
	private String TSNO;
	private String TSName;

	public String getCode() {
		return Code;
	}

	public String getId() {
		return Id;
	}

	public String getMessage() {
		return Message;
	}

	public String getName() {
		return Name;
	}

	public String getNetType() {
		return NetType;
	}

	public String getSTATIONHOST() {
		return STATIONHOST;
	}

	public String getTSNO() {
		return TSNO;
	}

	public String getTSName() {
		return TSName;
	}

	public void setCode(String code) {
		Code = code;
	}

	public void setId(String id) {
		Id = id;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setNetType(String netType) {
		NetType = netType;
	}

	/**
	 * The parameter name has an underscore that the field and the accessor names lack; only
	 * STATIONHOST in the method name is visible to callers.
	 */
	public void setSTATIONHOST(String sTATION_HOST) {
		STATIONHOST = sTATION_HOST;
	}

	public void setTSNO(String tSNO) {
		TSNO = tSNO;
	}

	public void setTSName(String tSName) {
		TSName = tSName;
	}

}
