/*
 * Holds the obddata, obdinfo and obdstart strings along with nodeName, hphm and rylx, each with a
 * getter and a setter.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class AnCheUploadOBDInforBean 
{
	private String obddata;
	private String obdinfo;
	private String obdstart;
	/**
	 * These three start as "" while obddata, obdinfo and obdstart start as null, so callers
	 * reading an unset field see a different result depending on which group it belongs to.
	 */
	private String nodeName="";
	private String hphm="";
	private String rylx="";
	
	public String getHphm() {
		return hphm;
	}
	public String getNodeName() {
		return nodeName;
	}
	public String getObddata() {
		return obddata;
	}
	public String getObdinfo() {
		return obdinfo;
	}
	public String getObdstart() {
		return obdstart;
	}
	public String getRylx() {
		return rylx;
	}
	public void setHphm(String hphm) {
		this.hphm = hphm;
	}
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public void setObddata(String obddata) {
		this.obddata = obddata;
	}
	public void setObdinfo(String obdinfo) {
		this.obdinfo = obdinfo;
	}
	public void setObdstart(String obdstart) {
		this.obdstart = obdstart;
	}
	public void setRylx(String rylx) {
		this.rylx = rylx;
	}
}
