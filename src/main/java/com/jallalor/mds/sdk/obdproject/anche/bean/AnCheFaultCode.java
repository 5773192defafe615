/*
 * Holds one fault-code entry: the code and its message, the fields gzz, obdgzmStatus and
 * obdgzmkzdy, a position no and an odometer value. Every field is a string that stays null until
 * its setter runs.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class AnCheFaultCode
{
	private String code;
	private String gzz;
	private String message;
	private String no;
	private String obdgzmStatus;
	private String obdgzmkzdy;
	/**
	 * odometer is a string like the other fields, and the bean neither parses it nor checks it.
	 */
	private String odometer;
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getGzz() {
		return gzz;
	}
	public void setGzz(String gzz) {
		this.gzz = gzz;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getNo() {
		return no;
	}
	public void setNo(String no) {
		this.no = no;
	}
	public String getObdgzmStatus() {
		return obdgzmStatus;
	}
	public void setObdgzmStatus(String obdgzmStatus) {
		this.obdgzmStatus = obdgzmStatus;
	}
	public String getObdgzmkzdy() {
		return obdgzmkzdy;
	}
	public void setObdgzmkzdy(String obdgzmkzdy) {
		this.obdgzmkzdy = obdgzmkzdy;
	}
	public String getOdometer() {
		return odometer;
	}
	public void setOdometer(String odometer) {
		this.odometer = odometer;
	}
}
