/*
 * Carries only cmd, hphm and rylx as strings, each null until set.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class AnCheRequestActivatePathBean {
	private   String cmd;
	private   String hphm;
	private   String rylx;
	public String getCmd() {
		return cmd;
	}
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}
	public String getHphm() {
		return hphm;
	}
	public void setHphm(String hphm) {
		this.hphm = hphm;
	}
	public String getRylx() {
		return rylx;
	}
	public void setRylx(String rylx) {
		this.rylx = rylx;
	}
}
