/*
 * Has the same three-string shape as ECU, with each field defaulting to an empty string; the two
 * classes share no type, so values must be copied field by field.
 */
package com.jallalor.mds.sdk.obdproject.webservice.bean;

public class ENGINE {
	private String CVN = "";
	private String CALID = "";
	private String ID = "";
	public String getCALID() {
		return CALID;
	}
	public String getCVN() {
		return CVN;
	}
	public String getID() {
		return ID;
	}
	public void setCALID(String cALID) {
		CALID = cALID;
	}
	public void setCVN(String cVN) {
		CVN = cVN;
	}
	public void setID(String iD) {
		ID = iD;
	}
}
