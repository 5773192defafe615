/*
 * Holds one appearance-check record as plain string fields with getters and setters. Every field
 * starts as null, and the setters store values as given, with no checks.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class AnCheAppearanceCheckBean {
	private   String cylsh;
	private   String hphm;
	private   String  cmd;
	private   String  rylx;
	private   String  testTimes;
	public String getTestTimes() {
		return testTimes;
	}
	public void setTestTimes(String testTimes) {
		this.testTimes = testTimes;
	}
	private   String  cyyj;
	private   String  wgjc;
	private   String  sdsrlc;
	public String getSdsrlc() {
		return sdsrlc;
	}
	public void setSdsrlc(String sdsrlc) {
		this.sdsrlc = sdsrlc;
	}
	public String getWgjc() {
		return wgjc;
	}
	public void setWgjc(String wgjc) {
		this.wgjc = wgjc;
	}
	public String getWgjcjg() {
		return wgjcjg;
	}
	public void setWgjcjg(String wgjcjg) {
		this.wgjcjg = wgjcjg;
	}
	public String getCylsh() {
		return cylsh;
	}
	public void setCylsh(String cylsh) {
		this.cylsh = cylsh;
	}
	public String getHphm() {
		return hphm;
	}
	public void setHphm(String hphm) {
		this.hphm = hphm;
	}
	public String getCmd() {
		return cmd;
	}
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}
	public String getRylx() {
		return rylx;
	}
	public void setRylx(String rylx) {
		this.rylx = rylx;
	}
	public String getCyyj() {
		return cyyj;
	}
	public void setCyyj(String cyyj) {
		this.cyyj = cyyj;
	}
	/**
	 * Declared after its accessors; in Java, field order does not affect getWgjcjg or setWgjcjg.
	 */
	private   String  wgjcjg;
}
