/*
 * Carries one result record as ten string fields, each with a plain getter and setter and no
 * logic. All fields start as the empty string, so an unset field reads as "" rather than null.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.bean;

public class ResultBean {

	/**
	 * vin is declared first, but its accessors come last because the getters and setters are
	 * ordered alphabetically. A null passed to any setter is stored and returned as is.
	 */
	private String vin = "";
	private String obdmillamp = "";
	private String commsituation = "";
	private String commdetails = "";
	private String obdmilbj = "";
	private String testresult = "";
	private String recheck = "";
	private String recheckitem = "";
	private String recheckstatus = "";
	private String comparemil = "";
	public String getCommdetails() {
		return commdetails;
	}
	public String getCommsituation() {
		return commsituation;
	}
	public String getComparemil() {
		return comparemil;
	}
	public String getObdmilbj() {
		return obdmilbj;
	}
	public String getObdmillamp() {
		return obdmillamp;
	}
	public String getRecheck() {
		return recheck;
	}
	public String getRecheckitem() {
		return recheckitem;
	}
	public String getRecheckstatus() {
		return recheckstatus;
	}
	public String getTestresult() {
		return testresult;
	}
	public String getVin() {
		return vin;
	}
	public void setCommdetails(String commdetails) {
		this.commdetails = commdetails;
	}
	public void setCommsituation(String commsituation) {
		this.commsituation = commsituation;
	}
	public void setComparemil(String comparemil) {
		this.comparemil = comparemil;
	}
	public void setObdmilbj(String obdmilbj) {
		this.obdmilbj = obdmilbj;
	}
	public void setObdmillamp(String obdmillamp) {
		this.obdmillamp = obdmillamp;
	}
	public void setRecheck(String recheck) {
		this.recheck = recheck;
	}
	public void setRecheckitem(String recheckitem) {
		this.recheckitem = recheckitem;
	}
	public void setRecheckstatus(String recheckstatus) {
		this.recheckstatus = recheckstatus;
	}
	public void setTestresult(String testresult) {
		this.testresult = testresult;
	}
	public void setVin(String vin) {
		this.vin = vin;
	}
	
}
