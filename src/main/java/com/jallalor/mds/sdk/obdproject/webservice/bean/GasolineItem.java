/*
 * Holds four strings for one item, each null until its setter runs. IsVetoItem and ItemIndex are
 * text, so any comparison or ordering by them works on strings unless the caller parses them.
 */
package com.jallalor.mds.sdk.obdproject.webservice.bean;

public class GasolineItem {
	private String IsVetoItem;
	private String ItemCheck;
	private String ItemIndex;
	private String ItemName;
	public String getIsVetoItem() {
		return IsVetoItem;
	}
	public String getItemCheck() {
		return ItemCheck;
	}
	public String getItemIndex() {
		return ItemIndex;
	}
	public String getItemName() {
		return ItemName;
	}
	public void setIsVetoItem(String isVetoItem) {
		IsVetoItem = isVetoItem;
	}
	public void setItemCheck(String itemCheck) {
		ItemCheck = itemCheck;
	}
	public void setItemIndex(String itemIndex) {
		ItemIndex = itemIndex;
	}
	public void setItemName(String itemName) {
		ItemName = itemName;
	}

}
