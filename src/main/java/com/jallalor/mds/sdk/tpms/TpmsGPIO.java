/*
 * Writes a flag value as decimal text to a sysfs GPIO node that controls power to the TPMS serial
 * link, and reports the outcome as a boolean.
 */
package com.jallalor.mds.sdk.tpms;

import android.util.Log;

import java.io.RandomAccessFile;

/**
 * 
 * @ClassName: TPMSGPIO
 * @Description: 操作TPMSGPIO类
 */
public class TpmsGPIO {
	/**
	 * 设备节点，控制串口断电
	 */
	private static String TPMS_PWREN_DEVICE = "/sys/class/tyzc_gpio/host2_pwren/pwren";

	/**
	 * 根据标识位设置断电状态
	 * 
	 * @param flag
	 *            写入设备节点的值
	 * @return true表示操作成功，否则返回false
	 */
	public static boolean tpmsPwren(int flag) {
		String data = "" + flag;
		try {
			// Any failure in opening or writing the node is logged and returned as false rather
			// than thrown.
			RandomAccessFile raf = new RandomAccessFile(TPMS_PWREN_DEVICE, "");
			raf.writeBytes(data);
			raf.close();
			return true;
		} catch (Exception e) {
			Log.i("DataTransfer", "" + e.getMessage());
			e.printStackTrace();
			return false;
		}
	}
}
