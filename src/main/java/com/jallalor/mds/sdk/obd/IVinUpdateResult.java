package com.jallalor.mds.sdk.obd;

/**
 * The result string is passed on as is; its format is not fixed here.
 */
public interface IVinUpdateResult
{
    /**
     * vin更新回调结果
     * @param result 回调值
     */
	public void vinUpdateResult(String result);
	
}
