/*
 * Mutable holder pairing a group id, show number, id and caption with one SevenFieldRecord of
 * detail, using plain accessors with no checks.
 */
package com.jallalor.mds.sdk.xml.model;

public class ObjectRecord {
	
	private String groupId;
	/**
	 * Uses the same SevenFieldRecord type as ComponentInfo's command, so both classes carry the
	 * same seven-field detail.
	 */
	private SevenFieldRecord ecuDetail;
	private String showNum;
	/**
	 * id and caption default to "", while groupId, showNum and ecuDetail stay null until set.
	 */
	private String id = "";
	private String caption = "";

	public void setId(String id) {
		this.id = id;
	}
	public SevenFieldRecord getEcuDetail() {
		return ecuDetail;
	}
	public void setEcuDetail(SevenFieldRecord ecuDetail) {
		this.ecuDetail = ecuDetail;
	}
	public void setCaption(String caption) {
		this.caption = caption;
	}
	public String getId() {
		return this.id;
	}
	public String getCaption() {
		return this.caption;
	}
	public void setShowNum(String showNum) {
		this.showNum = showNum;
	}
	public String getGroupId() {
		return groupId;
	}

	public String getShowNum() {
		return showNum;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	
}
