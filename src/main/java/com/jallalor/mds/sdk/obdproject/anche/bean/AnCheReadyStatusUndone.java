/*
 * Holds one readiness entry that has not completed: its status, its description, a second
 * description and a position no. All are strings that stay null until set.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class AnCheReadyStatusUndone 
{
	private String indicatorDescription;
	private String no;
	private String OtherIndicatorDescription;
	private String readyStatus;
	public String getIndicatorDescription() {
		return indicatorDescription;
	}
	public void setIndicatorDescription(String indicatorDescription) {
		this.indicatorDescription = indicatorDescription;
	}
	public String getNo() {
		return no;
	}
	public void setNo(String no) {
		this.no = no;
	}
	public String getOtherIndicatorDescription() {
		return OtherIndicatorDescription;
	}
	public void setOtherIndicatorDescription(String otherIndicatorDescription) {
		// The field OtherIndicatorDescription is capitalised, so this assignment reaches it
		// without this, because the parameter name differs in case.
		OtherIndicatorDescription = otherIndicatorDescription;
	}
	public String getReadyStatus() {
		return readyStatus;
	}
	public void setReadyStatus(String readyStatus) {
		this.readyStatus = readyStatus;
	}
}
