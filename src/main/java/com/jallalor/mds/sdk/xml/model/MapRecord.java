/*
 * Mutable holder for a group's text attributes plus two raw Maps, one of sub-groups and one of
 * data streams, each with a plain getter and setter.
 */
package com.jallalor.mds.sdk.xml.model;

import java.util.Map;

public class MapRecord {
	
	
	/**
	 * Null until setSubGroups is called.
	 */
	private Map subGroups;
	/**
	 * Every String field here starts null, and nothing in the class validates or converts what is
	 * stored.
	 */
	private String note;
	private String caption;
	private String id;
	private String type;
	private String label;
	/**
	 * Null until setDataStreamMap is called.
	 */
	private Map dataStreamMap;
	/**
	 * visible is kept as text rather than a boolean, so any string, or null, may be stored.
	 */
	private String visible;

	public void setId(String id) {
		this.id = id;
	}

	public Map getDataStreamMap() {
		return dataStreamMap;
	}

	/**
	 * The map is stored by reference, so changes the caller makes afterwards are visible through
	 * getDataStreamMap.
	 */
	public void setDataStreamMap(Map dataStreamMap) {
		this.dataStreamMap = dataStreamMap;
	}

	public String getVisible() {
		return visible;
	}

	public String getId() {
		return id;
	}

	
	public String getType() {
		return type;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}


	public String getCaption() {
		return caption;
	}

	public String getNote() {
		return note;
	}

	public void setSubGroups(Map subGroups) {
		this.subGroups = subGroups;
	}

	public String getLabel() {
		return label;
	}

	public void setVisible(String visible) {
		this.visible = visible;
	}
	public Map getSubGroups() {
		return subGroups;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setLabel(String label) {
		this.label = label;
	}

}
