/*
 * Extends MenuGroup with two raw Lists of stream ids, both null until set. Each setter keeps the
 * caller's list reference, so later changes to that list show through the getter.
 */
package com.jallalor.mds.sdk.xml.model;

import java.util.List;

public class ItemHolder extends MenuGroup{

	private List scanDataStreamIds;

	private List secureScanDataStreamIds;


	public List getSecureScanDataStreamIds() {
		return secureScanDataStreamIds;
	}

	public void setScanDataStreamIds(List scanDataStreamIds) {
		this.scanDataStreamIds = scanDataStreamIds;
	}

	/**
	 * These overrides read and write the inherited name field directly.
	 */
	@Override
	public String getName() {
		return name;
	}
	
	public List getScanDataStreamIds() {
		return scanDataStreamIds;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	public void setSecureScanDataStreamIds(List secureScanDataStreamIds) {
		this.secureScanDataStreamIds = secureScanDataStreamIds;
	}

}
