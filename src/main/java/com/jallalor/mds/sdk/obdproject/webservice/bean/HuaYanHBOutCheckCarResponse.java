/*
 * Models a reply split into a head, with an integer item id and state, and a body, with an integer
 * code and a text message. Both parts are null until set, while their int fields default to 0, so
 * an unset code reads the same as a code of 0.
 */
package com.jallalor.mds.sdk.obdproject.webservice.bean;

public class HuaYanHBOutCheckCarResponse {
     private HeadData head;
     private BodyData body;
	public HeadData getHead() {
		return head;
	}
	public void setHead(HeadData head) {
		this.head = head;
	}
	public BodyData getBody() {
		return body;
	}
	public void setBody(BodyData body) {
		this.body = body;
	}


	
	public static class HeadData{
		private int itemid;
		private int state;
		public int getItemid() {
			return itemid;
		}
		public void setItemid(int itemid) {
			this.itemid = itemid;
		}
		public int getState() {
			return state;
		}
		public void setState(int state) {
			this.state = state;
		}
		
		
	}
	
	
	public static class BodyData{
		private int code;
		private String msg;
		
		public int getCode() {
			return code;
		}
		public void setCode(int code) {
			this.code = code;
		}
		public String getMsg() {
			return msg;
		}
		public void setMsg(String msg) {
			this.msg = msg;
		}
		
		
	}
	
}
