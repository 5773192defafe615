/*
 * Wraps a list of HuaYanEmissionDevice items.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

import java.util.ArrayList;
import java.util.List;

public class HuaYanEmissionDeviceDataList {

    private List<HuaYanEmissionDevice> mEmissionDeviceDataList;

	/**
	 * The list starts empty rather than null, so callers can add to the getter's result at once.
	 * The setter stores the reference it is given, including null.
	 */
	public HuaYanEmissionDeviceDataList() {
		mEmissionDeviceDataList=new ArrayList<>();
	}

	public List<HuaYanEmissionDevice> getEmissionDeviceDataList() {
		return mEmissionDeviceDataList;
	}

	public void setEmissionDeviceDataList(List<HuaYanEmissionDevice> emissionDeviceDataList) {
		mEmissionDeviceDataList = emissionDeviceDataList;
	}
}
