/*
 * Holds a single bluetooth string, which is null until setBluetooth runs.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class BluetoothStatusBean 
{
private String  bluetooth;

public String getBluetooth() {
	return bluetooth;
}

public void setBluetooth(String bluetooth) {
	this.bluetooth = bluetooth;
}
}
