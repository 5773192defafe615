/*
 * Outcomes reported at the end of an ECU write or update, each with a code running 0x00 to 0x13 in
 * declaration order. EcuWrite reports the success, too-large, CRC, flash-write, wipe,
 * install-error and file-written results through EcuWriteListener. The second value, read by
 * getResultResId, is -1 for every constant.
 */
package com.jallalor.mds.sdk.vcidevice.ecu;

/**
 * 写 ECU 程序结果
 *
 */

public enum EcuWriteResult {
	RESULT_APP_CC_SUCCESS(0x00,-1),// 升级完成
	RESULT_APP_TOO_LARGE(0x01,-1),// 固件文件过大
	RESULT_APP_CRC_ERROR(0x02,-1),// 升级中,比较CRC错误
	RESULT_APP_INVALID(0x03,-1),
	RESULT_READ_FLASH_ERROR(0x04,-1),
	RESULT_WRITE_FLASH_ERROR(0x05,-1),// 写入FLASH错误
	RESULT_WIPE_FLASH_ERROR(0x06,-1),
	RESULT_UNKNOW_DATA_ERROR(0x07,-1),// 未知错误
	RESULT_VCI_CC_SUCCESS(0x08,-1),// VCI执行完升级命令
	RESULT_VCI_CC_FAILED(0x09,-1),// VCI执行升级命令失败
	RESULT_FILE_NOT_FOUND(0x0a,-1),// 压缩文件不存在
	RESULT_BLUETOOCH_DISCONNET(0x0b,-1),// 蓝牙断开连接
	RESULT_RECEIVER_DATA_NOT_COMPLETE(0x0c,-1),// 升级过程中接收VCI的数据不完整
	RESULT_VCI_RESET_SUCCESS(0x0d, -1),// VCI 恢复出厂设置成功
	RESULT_VCI_RESET_FAILED(0x0e,-1),// VCI 恢复出厂设置失败
	RESULT_RECEIVER_DATA_TIME_OUT(0x0f,-1), // 读取数据超时
	RESULT_APP_CC_ERROR(0x10,-1), // 程序烧写失败
	RESULT_WRITE_FILE_SUCCESS(0x11,-1), // 文件写入flash 成功 
	RESULT_SUCCESS_PRASE_FILE(0x12,-1), // 解压ECU固件文件成功
	RESULT_CRC_CHECK_SUCCESS(0x13,-1)// ECU固件文件CRC检查成功
	;
	private int resultCode;
	/**
	 * Every constant passes -1, so callers cannot use this to look anything up.
	 */
	private int resultResId;

	private EcuWriteResult(int resultCode, int resultResId) {
		this.resultCode = resultCode;
		this.resultResId = resultResId;
	}

	public int getResultCode() {
		return resultCode;
	}

	public int getResultResId() {
		return resultResId;
	}
}
