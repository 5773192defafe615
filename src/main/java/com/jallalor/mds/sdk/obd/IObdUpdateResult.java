package com.jallalor.mds.sdk.obd;

/**
 * obd固件升级
 */
public interface IObdUpdateResult
{
    /**
     * obd升级回调结果 ,success or failed or progress
     * @param result 回调值
     * success成功
     * failed失败
     * progress:43 progress为进度百分比
     */
	public void obdUpdateResult(String result);
	
}
