/*
 * Carries three strings for one control unit, each starting empty rather than null; the setters
 * store any value, null included, with no checks.
 */
package com.jallalor.mds.sdk.obdproject.webservice.bean;

public class ECU {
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
