/*
 * Holds one freeze-frame item as its name, value and unit, plus the fields ffkzdy and no. All are
 * null strings until set.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class AnCheFreezeFrame 
{
	private String DataName;
	private String Unit;
	private String Value;
	private String ffkzdy;
	private String no;
	public String getDataName() {
		return DataName;
	}
	/**
	 * The field is capitalised and the parameter is not, so the plain assignment targets the field
	 * without needing this.
	 */
	public void setDataName(String dataName) {
		DataName = dataName;
	}
	public String getFfkzdy() {
		return ffkzdy;
	}
	public void setFfkzdy(String ffkzdy) {
		this.ffkzdy = ffkzdy;
	}
	public String getNo() {
		return no;
	}
	public void setNo(String no) {
		this.no = no;
	}
	public String getUnit() {
		return Unit;
	}
	public void setUnit(String unit) {
		Unit = unit;
	}
	public String getValue() {
		return Value;
	}
	public void setValue(String value) {
		Value = value;
	}
}
