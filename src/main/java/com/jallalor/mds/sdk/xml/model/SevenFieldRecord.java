/*
 * Mutable holder for seven String fields: a formula and its expanded form, a command id, a format,
 * a calculation type, and a valid byte offset and count. Every field starts null, and each setter
 * stores its argument as given, with no parsing, range checks or link kept between formula and
 * expandedFormula. ComponentInfo and ObjectRecord each hold one instance.
 */
package com.jallalor.mds.sdk.xml.model;

public class SevenFieldRecord {
	private String expandedFormula;
	/**
	 * The byte count and offset are stored as text, and nothing here parses them into numbers.
	 */
	private String validByteNumber;
	private String formula;
	private String validByteOffset;
	private String commandId;
	private String format;
	private String calculateType;

	public String getExpandedFormula() {
		return expandedFormula;
	}

	public String getCommandId() {
		return commandId;
	}

	public String getCalculateType() {
		return calculateType;
	}

	public String getValidByteNumber() {
		return validByteNumber;
	}

	public String getValidByteOffset() {
		return validByteOffset;
	}

	public String getFormat() {
		return format;
	}

	public String getFormula() {
		return formula;
	}

	public void setExpandedFormula(String expandedFormula) {
		this.expandedFormula = expandedFormula;
	}

	public void setCommandId(String commandId) {
		this.commandId = commandId;
	}

	public void setCalculateType(String calculateType) {
		this.calculateType = calculateType;
	}

	public void setValidByteNumber(String validByteNumber) {
		this.validByteNumber = validByteNumber;
	}

	public void setValidByteOffset(String validByteOffset) {
		this.validByteOffset = validByteOffset;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}

}
