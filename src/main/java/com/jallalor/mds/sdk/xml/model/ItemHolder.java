package com.jallalor.mds.sdk.xml.model;

import java.util.List;

public class ItemHolder extends MenuGroup{

	/**
	 * Raw lists: element types are not checked, and the lists are stored by reference as given.
	 */
	private List extras;

	private List entries;


	public List getEntries() {
		return entries;
	}

	public void setExtras(List extras) {
		this.extras = extras;
	}

	/**
	 * Reads the inherited name field directly, so MenuGroup must keep it visible to subclasses.
	 */
	@Override
	public String getName() {
		return name;
	}
	
	public List getExtras() {
		return extras;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	public void setEntries(List entries) {
		this.entries = entries;
	}

}
