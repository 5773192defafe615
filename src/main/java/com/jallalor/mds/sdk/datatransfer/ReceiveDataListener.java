/*
 * A callback that receives data; only the first len bytes are meaningful.
 */
package com.jallalor.mds.sdk.datatransfer;

/**
 * 接收数据监听器
 */
public interface ReceiveDataListener {

	public void receiveData(byte[] data, int len);

}
