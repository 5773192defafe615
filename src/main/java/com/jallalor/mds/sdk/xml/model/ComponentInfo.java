/*
 * Mutable holder for one component's text attributes and one SevenFieldRecord, with a getter and
 * setter per field and no validation or link between fields. Limits and counts such as min, max
 * and showNum are kept as strings and are neither parsed nor range-checked here.
 */
package com.jallalor.mds.sdk.xml.model;

public class ComponentInfo {

	/**
	 * Most text fields default to the empty string, so their getters return "" rather than null
	 * until set, but a setter given null stores null.
	 */
	private String id = "";
	private String unit = "";
	private String min = "";
	/**
	 * Null until setCommand is called.
	 */
	private SevenFieldRecord command;
	private String max = "";
	private String showNum = "";
	private String caption = "";
	/**
	 * Unlike the other text fields, saveCsv has no default and is null until set.
	 */
	private String saveCsv;
	/**
	 * usUnit holds the text "false" by default, not a boolean, and any string may replace it.
	 */
	private String usUnit = "false";

	public void setMin(String min) {
		this.min = min;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getUnit() {
		return unit;
	}

	public void setShowNum(String showNum) {
		this.showNum = showNum;
	}

	public String getUsUnit() {
		return usUnit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getMax() {
		return max;
	}

	public void setSaveCsv(String saveCsv) {
		this.saveCsv = saveCsv;
	}

	public SevenFieldRecord getCommand() {
		return command;
	}

	public String getMin() {
		return this.min;
	}

	public String getId() {
		return id;
	}

	public String getCaption() {
		return caption;
	}

	public void setUsUnit(String usUnit) {
		this.usUnit = usUnit;
	}

	public String getSaveCsv() {
		return saveCsv;
	}

	public String getShowNum() {
		return showNum;
	}

	public void setMax(String max) {
		this.max = max;
	}

	public void setCommand(SevenFieldRecord command) {
		this.command = command;
	}
}
