/*
 * Log-type codes; LogSaveUtils passes FILEDIAGLOG to its file creation step.
 */
package com.jallalor.mds.sdk.feedback.utils;

public interface LogCofig {
	/**
	 * 程序运行的默认log
	 */
	static final int DEFAULT_LOG = 0;
	/**
	 * 通讯日志log
	 */
	public static final int FILEDIAGLOG = 3;
	/**
	 * ecu接收,发送的数据log
	 */
	public static final int FILEDIAGOPERALOG = 4;
}
