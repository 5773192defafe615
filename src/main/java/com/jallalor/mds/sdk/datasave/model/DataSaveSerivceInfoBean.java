/*
 * Paged server response: count, nextid and a list of untyped data items on top of the base
 * response fields. The setters store values unchecked.
 */
package com.jallalor.mds.sdk.datasave.model;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class DataSaveSerivceInfoBean extends BaseHttpRespond {

	/**
	 * data : []
	 * count : 0
	 * nextid : 0
	 */

	private int count;
	private int nextid;
	private List<Object> data;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getNextid() {
		return nextid;
	}

	public void setNextid(int nextid) {
		this.nextid = nextid;
	}

	public List<Object> getData() {
		return data;
	}

	public void setData(List<Object> data) {
		this.data = data;
	}
}
