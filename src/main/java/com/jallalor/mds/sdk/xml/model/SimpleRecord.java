/*
 * Write-only holder for a label, name and value, all null until their setters run.
 */
package com.jallalor.mds.sdk.xml.model;

public class SimpleRecord {
	private String label;
	private String name;
	private String value;
	
	public void setName(String name) {
		this.name = name;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public void setLabel(String label) {
		this.label = label;
	}
}
