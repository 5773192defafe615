/*
 * Fixed command frames the host sends to the TPMS unit, one byte array per enum constant, read
 * through getCmdDatas. Each non-empty frame has five bytes: 0xC3, 0x00, the total frame length
 * 0x05, a command code, and a checksum. The checksum is the low byte of the sum of the first four
 * bytes, for example 0xC3+0x05+0x01 = 0xC9 for CMD_INNER_IDLE.
 */
package com.jallalor.mds.sdk.tpms;

/**
 * 
 * @ClassName: TPMSCmd
 * @Description: TPMS命令列表
 */
public enum TPMSCmd {
	/**
	 * 重新连接时候的第一个命令空命令
	 */
	CMD_NULL(new byte[] {}),
	/**************** 要在应用程序里面 ***************/
	/**
	 * 主机主动在应用程序里下发空闲命令 ,响应空闲ok
	 */
	CMD_INNER_IDLE(new byte[] {(byte) 0xC3, 0x00, 0x05, 0x01, (byte) 0xC9}), 
	/**
	 * 主机主动在软件开始结束前下发空闲命令 ,响应空闲ok
	 */
	CMD_OUTSIDE_IDLE(new byte[] {(byte) 0xC3, 0x00, 0x05, 0x02, (byte) 0xCA}),
	/**
	 * 设备请求TPMS的相关信息
	 */
	CMD_READ_INFO(new byte[] {(byte) 0xC3, 0x00, 0x05, 0x03, (byte) 0xCB}),
	/**
	 * 下载TPMS Software
	 */
	CMD_UPDATE(new byte[] {(byte) 0xC3, 0x00, 0x05, 0x10, (byte) 0xD8}),
	/**
	 * 主机主动发给从机的命令，判断是否需要断开
	 */
	CMD_AA(new byte[] {(byte) 0xC3, 0x00, 0x05, (byte) 0xAA, 0x72}),
	/**
	 * 重启Ibeacon模块，让ibeacon模块重新开始广播
	 */
	CMD_RESTART(new byte[] {(byte) 0xC3, 0x00, 0x05, 0x11, (byte) 0xD9}),
	/**
	 * 开始断电重连
	 */
	CMD_BLUETOOTH_COMMUNICATION_FORCE(new byte[] {(byte) 0xC3, 0x00, 0x05, 0x12, (byte) 0xDA}),
	/**************** 要在SDK裡面 ***************/
	/**
	 * 开始下载SDK
	 */
	CMD_START_DOWNLOAD_SDK(new byte[] {(byte) 0xC3, 0x00, 0x05, 0x13, (byte) 0xDB}),
	/**
	 * 开始下载APP
	 */
	CMD_START_DOWNLOAD_APP(new byte[] {(byte) 0xC3, 0x00, 0x05, 0x14, (byte) 0xDC}),
	/**
	 * Reload frame with code 0x15 (0xC3+0x05+0x15 = 0xDD); CMD_RELOAD_PROGRAM_CHECK below holds no
	 * bytes at all.
	 */
	CMD_RELOAD_PROGRAM(new byte[] {(byte) 0xC3, 0x00, 0x05, 0x15, (byte) 0xDD}),
	CMD_RELOAD_PROGRAM_CHECK(new byte[] {}),
	/**
	 * 继续下载SDK
	 */
	CMD_CONTINUE_DOWNLOAD_SDK(new byte[] {}),
	/**
	 * 继续下载APP
	 */
	CMD_CONTINUE_DOWNLOAD_APP(new byte[] {}),
	/**
	 * 初始化下复位命令
	 */
	CMD_FIRST_RESET(new byte[] {(byte) 0xC3, 0x00, 0x05, 0x20, (byte) 0xE8}),
	/**
	 * 初次发送电量检测命令
	 */
	CMD_QUERY_POWER_FIRST(new byte[] {(byte) 0xC3, 0x00, 0x05, 0x30, (byte) 0xF8}),
	/**
	 * 当前只判断是否有电,如果有进入APP
	 */
	CMD_QUERY_POWER(new byte[] {(byte) 0xC3, 0x00, 0x05, 0x30, (byte) 0xF8}),
	/**
	 * 重新判断电量，如果电量充足，则重新开始下发程序
	 */
	CMD_QUERY_POWER_DELAY(new byte[] {(byte) 0xC3, 0x00, 0x05, 0x30, (byte) 0xF8});

	/**
	 * Frame bytes for this constant; the three CMD_QUERY_POWER constants hold equal bytes (code
	 * 0x30) and differ only in which constant is used.
	 */
	private byte[] cmdDatas;

	private TPMSCmd(byte[] cmdDatas) {
		this.cmdDatas = cmdDatas;
	}

	/**
	 * Returns the stored array itself, not a copy, so writing into it changes the frame for every
	 * later use of that constant.
	 */
	public byte[] getCmdDatas() {
		return cmdDatas;
	}
}
