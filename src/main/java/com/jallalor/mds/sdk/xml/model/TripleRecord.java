/*
 * Mutable holder for a level, name and item id, all Strings that start null and are stored without
 * checks.
 */
package com.jallalor.mds.sdk.xml.model;

public class TripleRecord {

	private String level;
	private String name;
	private String itemId;
	
	public String getLevel() {
		return level;
	}
	public String getItemId() {
		return itemId;
	}
	public String getName() {
		return name;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public void setName(String name) {
		this.name = name;
	}
}
