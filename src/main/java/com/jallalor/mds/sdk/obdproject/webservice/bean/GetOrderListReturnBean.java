/*
 * Carries a Code and Message like BaseResponse without extending it, plus a Carlist of
 * CarListReturn rows; the list is null until setCarlist stores one.
 */
package com.jallalor.mds.sdk.obdproject.webservice.bean;

import java.util.List;

public class GetOrderListReturnBean {
	private List<CarListReturn> Carlist;
	private String Code;
	private String Message;
	public List<CarListReturn> getCarlist() {
		return Carlist;
	}
	public String getCode() {
		return Code;
	}
	public String getMessage() {
		return Message;
	}
	public void setCarlist(List<CarListReturn> carlist) {
		Carlist = carlist;
	}
	public void setCode(String code) {
		Code = code;
	}
	public void setMessage(String message) {
		Message = message;
	}
	

}
