/*
 * Holds the values that make up a start-check record: cmd, hphm, rylx, obdjcxh, kssj, obdczy and
 * obdsbbh. All are plain strings that stay null until set.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class AnCheStartCheckBean {
	private   String cmd;
	private  String hphm;
	private  String rylx;
	private  String obdjcxh;
	/**
	 * kssj is stored as an unformatted string; the bean neither parses nor checks it.
	 */
	private  String kssj;
	private  String obdczy;
	private  String obdsbbh;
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
	public String getObdjcxh() {
		return obdjcxh;
	}
	public void setObdjcxh(String obdjcxh) {
		this.obdjcxh = obdjcxh;
	}
	public String getKssj() {
		return kssj;
	}
	public void setKssj(String kssj) {
		this.kssj = kssj;
	}
	public String getObdczy() {
		return obdczy;
	}
	public void setObdczy(String obdczy) {
		this.obdczy = obdczy;
	}
	public String getObdsbbh() {
		return obdsbbh;
	}
	public void setObdsbbh(String obdsbbh) {
		this.obdsbbh = obdsbbh;
	}
}
