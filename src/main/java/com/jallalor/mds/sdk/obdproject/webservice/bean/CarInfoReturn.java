/*
 * Plain holder for one vehicle's details as eight strings, each read and written by a matching
 * getter and setter. Nothing defaults, converts or checks them, so an unset field reads as null.
 */
package com.jallalor.mds.sdk.obdproject.webservice.bean;

public class CarInfoReturn {
	private String CLLB;
	private String HPHM;
	private String HPZL;
	private String JCCS;
	private String JCFF;
	private String LCLSH;
	private String ProtocolType;
	/**
	 * Vin is spelled with a lower-case tail, matching getVin and setVin; CarListReturn keeps both
	 * a Vin and a VIN field.
	 */
	private String Vin;

	public String getCLLB() {
		return CLLB;
	}

	public String getHPHM() {
		return HPHM;
	}

	public String getHPZL() {
		return HPZL;
	}

	public String getJCCS() {
		return JCCS;
	}

	public String getJCFF() {
		return JCFF;
	}

	public String getLCLSH() {
		return LCLSH;
	}

	public String getProtocolType() {
		return ProtocolType;
	}

	public String getVin() {
		return Vin;
	}

	public void setCLLB(String cLLB) {
		CLLB = cLLB;
	}

	public void setHPHM(String hPHM) {
		HPHM = hPHM;
	}

	public void setHPZL(String hPZL) {
		HPZL = hPZL;
	}

	public void setJCCS(String jCCS) {
		JCCS = jCCS;
	}

	public void setJCFF(String jCFF) {
		JCFF = jCFF;
	}

	public void setLCLSH(String lCLSH) {
		LCLSH = lCLSH;
	}

	public void setProtocolType(String protocolType) {
		ProtocolType = protocolType;
	}

	public void setVin(String vin) {
		Vin = vin;
	}

}
