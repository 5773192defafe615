/*
 * Holds one emission-device item as five Strings (index, name, check, veto flag and remarks), all
 * null until set. The setters accept any value without checks, and each getter returns exactly
 * what was stored.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class HuaYanEmissionDevice  {

	/**
	 * The field name starts with a capital letter but its accessors are getItemRemarks and
	 * setItemRemarks, so code that binds by field sees ItemRemarks while accessor-based code sees
	 * itemRemarks.
	 */
	private String ItemRemarks;
	private String isVetoItem;
	private String itemCheck;

	private String itemIndex;
	private String itemName;

	public String getIsVetoItem() {
		return isVetoItem;
	}

	public String getItemCheck() {
		return itemCheck;
	}

	public String getItemIndex() {
		return itemIndex;
	}

	public String getItemName() {
		return itemName;
	}

	public String getItemRemarks() {
		return ItemRemarks;
	}

	public void setIsVetoItem(String isVetoItem) {
		this.isVetoItem = isVetoItem;
	}

	public void setItemCheck(String itemCheck) {
		this.itemCheck = itemCheck;
	}

	public void setItemIndex(String itemIndex) {
		this.itemIndex = itemIndex;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setItemRemarks(String itemRemarks) {
		ItemRemarks = itemRemarks;
	}
}
