/*
 * A plain holder for a name, a select type and a checked flag; it is not Parcelable and has no
 * no-argument constructor.
 */
package com.jallalor.mds.sdk.vin.bean;

public class VehicleInfoName {
	private String name;
	private int selectType;// 1,一级车系，2，二级车系。
	private boolean checked;

	public String getName() {
		return name;
	}

	public int getSelectType() {
		return selectType;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSelectType(int selectType) {
		this.selectType = selectType;
	}

	/**
	 * selectType stays 0 here, which matches neither 1 nor 2 from the note on the field.
	 */
	public VehicleInfoName(String name) {
		super();
		this.name = name;
	}

	public VehicleInfoName(String name, int selectType) {
		super();
		this.name = name;
		this.selectType = selectType;
	}

}
