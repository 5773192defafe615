/*
 * Holds three strings, CVN, CALID and ID, each starting empty so that an unset value reads back as
 * "" rather than null.
 */
package com.jallalor.mds.sdk.obdproject.webservice.bean;

public class OTHER {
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
