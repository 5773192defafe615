/*
 * Log helper that writes to Android's info log under the given tag, and does nothing when the
 * public saveLog switch is false.
 */
package com.jallalor.mds.sdk.tpms;

import android.os.Environment;
import android.util.Log;

/**
 * 
 * @ClassName: TPMSLog
 * @Description: 日志类
 */
public class TpmsLog {
	/**
	 * Public and mutable, so any caller can turn all TpmsLog output off at runtime.
	 */
	public static boolean saveLog = true;
	private static String LogPath = Environment.getExternalStorageDirectory()
			.getAbsolutePath();

	public static void i(String tag, String str) {
		if (!saveLog) {
			return;
		}
		Log.i(tag, str);
		saveLog(str);
	}

	private static void saveLog(String msg) {
	}
}
