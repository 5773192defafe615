/*
 * Carries a car query result: a Code and Message pair plus a CarListReturn object. None is
 * initialized here, so each is null until it is set.
 */
package com.jallalor.mds.sdk.obdproject.webservice.bean;

public class QueryCarReturnBean {
	private CarListReturn CarInfo;
	private String Code;
	private String Message;

	public CarListReturn getCarInfo() {
		return CarInfo;
	}

	public String getCode() {
		return Code;
	}

	public String getMessage() {
		return Message;
	}

	public void setCarInfo(CarListReturn carInfo) {
		CarInfo = carInfo;
	}

	public void setCode(String code) {
		Code = code;
	}

	public void setMessage(String message) {
		Message = message;
	}

}
