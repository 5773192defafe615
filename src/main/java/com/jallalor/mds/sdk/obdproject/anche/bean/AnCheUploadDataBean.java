/*
 * Wraps one AnCheUploadOBDInforBean in its data field, which is null until setData runs.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class AnCheUploadDataBean 
{
private   AnCheUploadOBDInforBean data;

public AnCheUploadOBDInforBean getData() {
	return data;
}

public void setData(AnCheUploadOBDInforBean data) {
	this.data = data;
}
}
