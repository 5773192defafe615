package com.jallalor.mds.sdk.xml.model;

public class ComponentInfo {

	/**
	 * Text fields start as empty strings, so their getters return "" rather than null until set to
	 * null explicitly.
	 */
	private String suffix = "";
	private String summary = "";
	private String alias = "";
	/**
	 * Null until setNode is called.
	 */
	private SevenFieldRecord node;
	private String remark = "";
	private String note = "";
	private String prefix = "";
	/**
	 * Unlike the other text fields, rawId has no default and is null until set.
	 */
	private String rawId;
	/**
	 * Kept as the text "false", not a boolean; callers compare strings.
	 */
	private String usUnit = "false";

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getSummary() {
		return summary;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getUsUnit() {
		return usUnit;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getRemark() {
		return remark;
	}

	public void setRawId(String rawId) {
		this.rawId = rawId;
	}

	public SevenFieldRecord getNode() {
		return node;
	}

	public String getAlias() {
		return this.alias;
	}

	public String getSuffix() {
		return suffix;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setUsUnit(String usUnit) {
		this.usUnit = usUnit;
	}

	public String getRawId() {
		return rawId;
	}

	public String getNote() {
		return note;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setNode(SevenFieldRecord node) {
		this.node = node;
	}
}
