package com.jallalor.mds.sdk.obd;

import com.jallalor.mds.sdk.diagnosis.dtc.Dtc;
import com.jallalor.mds.sdk.model.DataStreamInfo;

import java.util.List;

/**
 * Callback set given to ObdDetector.init; abortError is also how precondition failures from
 * detector calls are reported.
 */
public interface IObdDetector {

	/**
	 * 初始化后，调用该方法通知obd初始化完成
	 */
	void obdDiagnosisInitFinish();

	/**
	 * 处理自动识别失败或ECU激活失败回调，可进行通知提示
	 * 
	 * @param abortCode
	 *            错误代码
	 */
	void abortError(AbortCode abortCode);

	/**
	 * 停止obd检测的过程
	 */
	void stopFinish();

	/**
	 * ECU激活成功，可进行通知提示
	 */
	void activeSuccess();

	/**
	 * <pre>
	 * 当前实车数据流更新
	 * 
	 * 当前数据流只包含界面定制的数据流，以DataStreamInfo.showNum 字段是否为空判断
	 * 
	 * </pre>
	 * 
	 * @param dsi
	 */
	void updateDataStream(DataStreamInfo dsi);

	/**
	 * <pre>
	 * 当前实车的故障码更新
	 * </pre>
	 * 
	 * @param dtcs
	 */
	void updateRealDtc(List<Dtc> dtcs);

	/**
	 * 当前实车的故障真实冻结帧回调
	 * 
	 * @param freezeFrameDatas
	 */
	void updateRealFreezeFrameDataStream(List<DataStreamInfo> freezeFrameDatas);

	/**
	 * 更新 VCI 连接状态 返回信息
	 * 
	 * @param address
	 */
	void updateVciConnectedState(int address);
}
