/*
 * Holds just a cmd and a plateNum string, both null until set.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class BaseProcessBean {
	private   String cmd;
	private   String plateNum;
	public String getCmd() {
		return cmd;
	}
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}
	public String getPlateNum() {
		return plateNum;
	}
	public void setPlateNum(String plateNum) {
		this.plateNum = plateNum;
	}

}
