/*
 * Wraps a GasolineItem list that stays null until setItems stores a reference.
 */
package com.jallalor.mds.sdk.obdproject.webservice.bean;

import java.util.List;

public class GasolineCarAppearanceBean {
	
	List<GasolineItem> mItems;

	public List<GasolineItem> getItems() {
		return mItems;
	}

	public void setItems(List<GasolineItem> mItems) {
		this.mItems = mItems;
	}
	

}
