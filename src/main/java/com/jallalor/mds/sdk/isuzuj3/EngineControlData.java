/*
 * Holds a value with a string id. EngineControlInfo uses it for its monitor, test and unit fields,
 * and both parts are set in the constructor and can be replaced later.
 */
package com.jallalor.mds.sdk.isuzuj3;

/**
 * J3发动机信息
 * 
 */
public class EngineControlData {

	private String value;// value
	private String strId;// strId

	public EngineControlData(String value, String strId) {
		super();
		this.value = value;
		this.strId = strId;
	}

	public String getStrId() {
		return strId;
	}

	public String getValue() {
		return value;
	}

	public void setStrId(String strId) {
		this.strId = strId;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
