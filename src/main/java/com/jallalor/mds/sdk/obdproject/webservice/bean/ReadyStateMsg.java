/*
 * Stores fourteen string values under short upper-case names, each with a plain getter and setter
 * and no checks. UploadOBDInfoBean creates one of these with itself and returns it from
 * getReadyStateMsg(), so values are usually filled in on that shared instance.
 */
package com.jallalor.mds.sdk.obdproject.webservice.bean;

public class ReadyStateMsg {
	/**
	 * All fields start as empty strings, so a value that is never set reads back as "" and not
	 * null; a setter given null stores null without complaint.
	 */
	private String MTF="";
	private String FST="";
	private String CC="";
	private String CCH="";
	private String OS="";
	private String OSH="";
	private String EECS="";
	private String EGR="";
	private String SAIS="";
	private String ICM="";
	private String SCR="";
	private String POC="";
	private String DOC="";
	private String DPF="";
	/**
	 * Accessors follow alphabetical order rather than field order.
	 */
	public String getCC() {
		return CC;
	}
	public String getCCH() {
		return CCH;
	}
	public String getDOC() {
		return DOC;
	}
	public String getDPF() {
		return DPF;
	}
	public String getEECS() {
		return EECS;
	}
	public String getEGR() {
		return EGR;
	}
	public String getFST() {
		return FST;
	}
	public String getICM() {
		return ICM;
	}
	public String getMTF() {
		return MTF;
	}
	public String getOS() {
		return OS;
	}
	public String getOSH() {
		return OSH;
	}
	public String getPOC() {
		return POC;
	}
	public String getSAIS() {
		return SAIS;
	}
	public String getSCR() {
		return SCR;
	}
	public void setCC(String cC) {
		CC = cC;
	}
	public void setCCH(String cCH) {
		CCH = cCH;
	}
	public void setDOC(String dOC) {
		DOC = dOC;
	}
	public void setDPF(String dPF) {
		DPF = dPF;
	}
	public void setEECS(String eECS) {
		EECS = eECS;
	}
	public void setEGR(String eGR) {
		EGR = eGR;
	}
	public void setFST(String fST) {
		FST = fST;
	}
	public void setICM(String iCM) {
		ICM = iCM;
	}
	public void setMTF(String mTF) {
		MTF = mTF;
	}
	public void setOS(String oS) {
		OS = oS;
	}
	public void setOSH(String oSH) {
		OSH = oSH;
	}
	public void setPOC(String pOC) {
		POC = pOC;
	}
	public void setSAIS(String sAIS) {
		SAIS = sAIS;
	}
	public void setSCR(String sCR) {
		SCR = sCR;
	}


	
	
}
