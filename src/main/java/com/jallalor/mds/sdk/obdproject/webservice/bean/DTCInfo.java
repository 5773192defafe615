/*
 * Pairs a trouble code string with its detail text; both start as empty strings rather than null,
 * though the setters accept null.
 */
package com.jallalor.mds.sdk.obdproject.webservice.bean;

public class DTCInfo {

	private String DTC = "";
	private String Detail = "";

	public String getDTC() {
		return DTC;
	}

	public String getDetail() {
		return Detail;
	}

	public void setDTC(String dTC) {
		DTC = dTC;
	}

	public void setDetail(String detail) {
		Detail = detail;
	}

}
