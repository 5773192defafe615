/*
 * A plain holder for one scan menu entry's texts: each setter stores its value unchecked, and each
 * getter returns what was set or null.
 */
package com.jallalor.mds.sdk.xml.model;

/**
 * Of the seven texts, only menuId, caption, id, secondId and function have getters; hjgFlag and
 * captionKey are set-only.
 */
public class ScanMenuEntry {

	private String menuId;
	private String caption;
	private String id;
	private String hjgFlag;
	private String secondId;
	private String captionKey;
	private String function;

	public String getMenuId() {
		return menuId;
	}

	public void setCaptionKey(String captionKey) {
		this.captionKey = captionKey;
	}

	public String getCaption() {
		return caption;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}
	public void setSecondId(String secondId) {
		this.secondId = secondId;
	}
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	public void setHjgFlag(String hjgFlag) {
		this.hjgFlag = hjgFlag;
	}
	public String getFunction() {
		return function;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}
	/**
	 * The function text is kept as given; nothing here parses or runs it.
	 */
	public void setFunction(String function) {
		this.function = function;
	}

	public String getSecondId() {
		return secondId;
	}
}
