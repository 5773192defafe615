/*
 * Holds trouble codes as DTCInfo entries inside a nested DTCDatas, which is created eagerly along
 * with its list, so a new message returns an empty list rather than null.
 */
package com.jallalor.mds.sdk.obdproject.webservice.bean;

import java.util.ArrayList;
import java.util.List;

public class FaultIndicatingMsg {

	public static class DTCDatas {
		private String Count;
		private List<DTCInfo> mDTCInfos = new ArrayList<DTCInfo>();
		public DTCDatas() {
			Count = "";
		}
		public String getCount() {
			return Count;
		}

		public List<DTCInfo> getDTCInfos() {
			return mDTCInfos;
		}
		/**
		 * Count is its own string and is not kept in step with the list size.
		 */
		public void setCount(String count) {
			Count = count;
		}
		public void setDTCInfos(List<DTCInfo> dTCInfos) {
			mDTCInfos = dTCInfos;
		}
	}
	private DTCDatas Data = new DTCDatas();

	public DTCDatas getData() {
		return Data;
	}

	public void setData(DTCDatas data) {
		Data = data;
	}
	
}
