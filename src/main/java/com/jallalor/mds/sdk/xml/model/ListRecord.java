/*
 * Write-only holder for a title and a raw List of items: setters exist but no getters.
 */
package com.jallalor.mds.sdk.xml.model;

import java.util.List;

public class ListRecord {
	private List items;
	private String title;
	

	public void setTitle(String title) {
		this.title = title;
	}

	public void setItems(List items) {
		this.items = items;
	}
}
