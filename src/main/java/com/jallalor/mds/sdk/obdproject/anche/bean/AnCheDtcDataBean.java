/*
 * Carries the fault-code field gzgm together with cmd, hphm and rylx, all strings that stay null
 * until set.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class AnCheDtcDataBean {
	private   String cmd;
	private   String gzdm;
	private   String hphm;
	private   String rylx;
	public String getCmd() {
		return cmd;
	}
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}
	public String getGzdm() {
		return gzdm;
	}
	public void setGzdm(String gzdm) {
		this.gzdm = gzdm;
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
