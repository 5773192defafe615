/*
 * Singleton front end for one OBD session, built on state inherited from BaseDetector: the
 * callback, activateInfo, mDataStreamInfos, isDetecting and singleDataStreamId. Call
 * init(activity, callback) first, since nearly every method reports through that callback.
 * commInit configures and scans for the VCI, obdDiagnosisInit loads the menu data, and startTest
 * starts a VIN scan through AutoScanManager once the VCI is connected. The DTC, ECU, IUPR,
 * system-check and VIN getters read activateInfo. While it is null they return an empty result and
 * raise NOT_STARTED_OR_FINISHED.
 */
package com.jallalor.mds.sdk.obd;

import android.app.Activity;
import android.text.TextUtils;

import app.util.AppPrefs;
import app.autoscan.AutoScanManager;
import bluetooth.VciConnector;
import utils.BluetoothAddressFormatter;

import com.jallalor.mds.sdk.diagnosis.dtc.Dtc;
import com.jallalor.mds.sdk.model.DataStreamInfo;
import com.jallalor.mds.sdk.model.ECUInfo;
import com.jallalor.mds.sdk.obdproject.anche.AnCheResult;
import com.jallalor.mds.sdk.presenter.ProgramMenuLoader;
import com.jallalor.mds.sdk.scan.bean.ScanFreezeFrameDataStreamInfo;

import java.util.ArrayList;
import java.util.List;

public class ObdDetector extends BaseDetector {

	private static ObdDetector instance;

	private ObdDetector() {}

	/**
	 * The second null check inside the lock keeps racing threads from creating two instances.
	 */
	public static ObdDetector getInstance() {
		if (instance == null) {
			synchronized (ObdDetector.class) {
				if(instance == null)
					instance = new ObdDetector();
			}
		}
		return instance;
	}

	/**
	 * 取消单数据流模式（从单数据流模式返回多数据流模式）
	 */
	public void cancelReadSingleDataStreamMode() {
		// An empty id is the state meaning multi-stream mode. setReadSingleDataStreamMode sets a
		// non-empty id.
		singleDataStreamId = "";
	}

	/**
	 * 
	 * 初始化通信控制类，配置 VCI 通信参数和是否支持自动重连功能
	 * 
	 * {@link IObdDetector#abortError} 异常抛出:
	 * 1.当前VCI通信参数不合法，2.当前已连接
	 * 
	 * @param sn
	 * @param mac
	 * @param pin
	 * @param isAutoReconnection
	 * @param isSaveConfig
	 *            是否保存 VCI 通信参数
	 */
	public void commInit(String sn, String mac, String pin, boolean isAutoReconnection, boolean isSaveConfig) {
		final VciConnector vci = VciConnector.getInstance();
		// The serial is checked first, so an illegal serial returns before anything is saved or
		// configured.
		if (!vci.isLegacySerial(sn)) {
			mDetectorCallBack.abortError(AbortCode.VCI_ILLEGAL);
			return;
		}
		AppPrefs SharedFileUtils = JbtOBDSDK.getInstance().getSharedFileUtils();
		if (isSaveConfig) {
			// Saved in the sn_mac_pin form that JbtOBDSDK.connectDefaultDevcie splits on "_". The
			// raw mac is saved here, while the connector below gets the formatted one.
			SharedFileUtils.setObdSdkVci(sn + "_" + mac + "_" + pin);
		}
		// The auto-reconnect preference is saved even when the VCI_CONNECTED branch below returns
		// before the live connector changes.
		SharedFileUtils.setEnableAutoConnectVci(isAutoReconnection);
		if (vci.isConnected2()) {
			mDetectorCallBack.abortError(AbortCode.VCI_CONNECTED);
			return;
		}
		vci.setReconnectEnabled(isAutoReconnection);// 设置重连
		vci.setSavedAddress(BluetoothAddressFormatter.format(mac)).setSavedKey(pin).setSavedSerial(sn)
				.setSelectedDevicesList(null);
		if (!vci.isConnectedFlag()) {
			// The saved device is restored and scanning starts only when there is no connection
			// yet.
			vci.restoreSavedDevice(true);
			vci.startScan();
		}
	}
	
	/**
	 * 断开连接VCI
	 */
	public void disconnectVci() {
		final VciConnector vci = VciConnector.getInstance();
		// Does nothing when not connected.
		if (vci.isConnected2()) {
			vci.closeConnection();
		}
	}
	
	/**
	 * 获取DTC信息：故障码、DTC数量、DTC状态标识，以及故障码的具体描述。
	 * 
	 * @return List<Dtc>
	 */
	public List<Dtc> getDtc() {
		List<Dtc> dtcs = new ArrayList<Dtc>();
		if (activateInfo == null) {
			mDetectorCallBack.abortError(AbortCode.NOT_STARTED_OR_FINISHED);// 检测未开始或者已经结束
		} else {
			// Only the first DTC info entry is examined, and only when its SID is "F3"; any other
			// entries are ignored.
			if (activateInfo.getDtcInfoList().size() != 0) {
				if ("F3".equals(activateInfo.getDtcInfoList().get(0).getSid())) {
					List<Dtc> temps = activateInfo.getDtcInfoList().get(0).getDtcList();
					for (Dtc dtc : temps) {
						new AnCheResult();
						// A null or empty description is replaced in place. These are the same Dtc
						// objects held by activateInfo, so later calls see the replacement text.
						if (dtc.getDescription()==null || dtc.getDescription().length() <= 0) {
							dtc.setDescription("ISO或SAE预留（各车型定义不一致）");
						}
						dtcs.add(dtc);
					}
				}
			}
		}
		return dtcs;
	}
	
	/**
	 * 获取ECU的基本信息
	 * 
	 * @return List<ECUInfo>
	 */
	public List<ECUInfo> getECUInfo() {
		List<ECUInfo> ecuInfos = new ArrayList<ECUInfo>();
		if (activateInfo == null) {
			mDetectorCallBack.abortError(AbortCode.NOT_STARTED_OR_FINISHED);// 检测未开始或者已经结束
		} else {
			if (activateInfo.getAnCheEcuInfoList() != null) {
				if (activateInfo.getAnCheEcuInfoList().size() != 0) {
					// Like getDtc, this reads only the first entry and requires SID "F9". A null
					// list yields an empty result.
					if ("F9".equals(activateInfo.getAnCheEcuInfoList().get(0).getSid())) {
						List<ECUInfo> temps = activateInfo.getAnCheEcuInfoList().get(0).getEcuInfoList();
						for (ECUInfo ecuInfo : temps) {
							ecuInfos.add(ecuInfo);
						}
					}
				}
			}
		}
		return ecuInfos;
	}
	
	/**
	 * 获取 IUPR 状态数据流（SID 为 FB 的冻结帧数据流）
	 * 
	 * @return List<DataStreamInfo>
	 */

	public List<DataStreamInfo> getIUPRState() {
		List<DataStreamInfo> dsInfos = new ArrayList<DataStreamInfo>();
		if (activateInfo == null) {
			mDetectorCallBack.abortError(AbortCode.NOT_STARTED_OR_FINISHED);// 检测未开始或者已经结束
		} else {
			if (activateInfo.getFreezeFrameDataStreamList() != null) {
				if (activateInfo.getFreezeFrameDataStreamList().size() != 0) {
					for (ScanFreezeFrameDataStreamInfo freezeFrameDataStream : activateInfo
							.getFreezeFrameDataStreamList()) {
						// Every freeze-frame entry with SID "FB" is appended, so several matching
						// entries are concatenated in list order.
						if ("FB".equals(freezeFrameDataStream.getSid())) {
							dsInfos.addAll(freezeFrameDataStream.getDataStreamList());
						}
					}
				}
			}
		}
		return dsInfos;
	}

	/**
	 * 获取之前保存的obd设备mac
	 * 
	 * @return
	 */
	public String getObdSdkVciAddr() {
		return JbtOBDSDK.getInstance().getSharedFileUtils().getObdSdkVciAddr();
	}

	/**
	 * 获取之前保存的obd设备pin码
	 * 
	 * @return
	 */
	public String getObdSdkVciPin() {
		return JbtOBDSDK.getInstance().getSharedFileUtils().getObdSdkVciPin();
	}

	/**
	 * 获取之前保存的obd设备sn
	 * 
	 * @return
	 */
	public String getObdSdkVciSn() {
		return JbtOBDSDK.getInstance().getSharedFileUtils().getObdSdkVciSn();
	}
	
	/**
	 * 读取实时数据流集合
	 * 
	 * @return List<DataStreamInfo>
	 */	
	public List<DataStreamInfo> getRTData() {
		List<DataStreamInfo> dsInfos = new ArrayList<DataStreamInfo>();
		// Unlike the other getters, this does not check activateInfo or isDetecting. It keeps only
		// entries with a non-empty showNum, the marker for customised streams.
		for (DataStreamInfo info : mDataStreamInfos) {
			if (!TextUtils.isEmpty(info.getShowNum())) {
				dsInfos.add(info);
			}
		}
		return dsInfos;
	}
	
	/**
	 * 获取当前 SDK 版本
	 * 
	 * @return int
	 */
	public int getSoftwareVersion() {
		// A fixed value that does not depend on the connected device.
		return 35;
	}

	/**
	 * 获取系统检查状态数据流（SID 为 FA 的冻结帧数据流）
	 * 
	 * @return List<DataStreamInfo>
	 */
	public List<DataStreamInfo> getSystemCheckState() {
		List<DataStreamInfo> dsInfos = new ArrayList<DataStreamInfo>();
		if (activateInfo == null) {
			mDetectorCallBack.abortError(AbortCode.NOT_STARTED_OR_FINISHED);// 检测未开始或者已经结束
		} else {
			if (activateInfo.getFreezeFrameDataStreamList() != null) {
				if (activateInfo.getFreezeFrameDataStreamList().size() != 0) {
					for (ScanFreezeFrameDataStreamInfo freezeFrameDataStream : this.activateInfo
							.getFreezeFrameDataStreamList()) {
						// Same walk as getIUPRState, but it collects the entries with SID "FA".
						if ("FA".equals(freezeFrameDataStream.getSid())) {
							dsInfos.addAll(freezeFrameDataStream.getDataStreamList());
						}
					}
				}
			}
		}
		return dsInfos;
	}

	/**
	 * 获取当前VCI 连接状态
	 * 
	 * @return boolean true 已连接，false 未连接
	 */
	public boolean getVciState() {
		return VciConnector.getInstance().isConnected2();
	}

	/**
	 * 获取通过诊断过程中识别出的 VIN 码。
	 * 
	 * @return String VIN 码；若未成功获得车辆的VIN码，则返回为空。
	 */
	public String getVin() {
		String vin = "";
		if (activateInfo == null) {
			mDetectorCallBack.abortError(AbortCode.NOT_STARTED_OR_FINISHED);// 检测未开始或者已经结束
		} else {
			if (activateInfo.getAnCheEcuInfoList() != null) {
				if (activateInfo.getAnCheEcuInfoList().size() != 0) {
					if ("F9".equals(activateInfo.getAnCheEcuInfoList().get(0).getSid())) {
						List<ECUInfo> ecuInfos = activateInfo.getAnCheEcuInfoList().get(0).getEcuInfoList();
						for (ECUInfo ecuInfo : ecuInfos) {
							// The loop does not stop at a match, so if several entries have id
							// "0200" the last one wins. Without a match the result stays "".
							if ("0200".equals(ecuInfo.getStrId())) {
								vin = ecuInfo.getStrInformation();
							}
						}
					}
				}
			}
		}
		return vin;
	}

	/**
	 * Returns this so that calls can be chained, e.g. getInstance().init(a,
	 * cb).obdDiagnosisInit().
	 */
	public ObdDetector init(Activity activity, IObdDetector detectorCallBack) {
		this.activity = activity;
		mDetectorCallBack = detectorCallBack;
		return this;
	}

	/**
	 * OBD 诊断程序是否正在运行中
	 * 
	 * @return
	 */
	public boolean isDetecting() {
		return isDetecting;
	}
	
	/**
	 * 初始化 OBD 诊断程序，加载诊断菜单数据；已在检测中时通过 abortError 通知
	 */
	public void obdDiagnosisInit() {
		// A second call while the flag is set reports IS_DETECTING and starts nothing. The flag is
		// set before loading begins.
		if (isDetecting) {
			mDetectorCallBack.abortError(AbortCode.IS_DETECTING);
			return;
		} else
			isDetecting = true;

		// Clears any earlier exit request so the new session is not treated as quitting.
		isExitRequest = false;
		// The loader gets this detector as its listener and loads from the inherited program path
		// and encryption flag.
		mLoadMenuXmlData = new ProgramMenuLoader(activity, this);
		mLoadMenuXmlData.startLoad(mDiagnosisProgramPath, isEncryption);
	}

	/**
	 * 保存当前VCI 的mac 码
	 * 
	 * @param mac
	 */
	public void saveObdSdkVciAddr(String mac) {
		JbtOBDSDK.getInstance().getSharedFileUtils().setObdSdkVciAddr(mac);
	}

	/**
	 * 保存当前VCI 的pin 码
	 * 
	 * @param pin
	 */
	public void saveObdSdkVciPin(String pin) {
		JbtOBDSDK.getInstance().getSharedFileUtils().setObdSdkVciPin(pin);
	}

	/**
	 * 保存当前VCI 的sn码
	 * 
	 * @param sn
	 */
	public void saveObdSdkVciSn(String sn) {
		JbtOBDSDK.getInstance().getSharedFileUtils().setObdSdkVciSn(sn);
	}

	/**
	 * 设置单数据流模式，仅读取指定 ID 的数据流
	 * 
	 * @param dataStreamId
	 * @return true:设置成功 false:检测未开始（此时会调用 abortError）或数据流 ID 不存在
	 * 
	 */
	public boolean setReadSingleDataStreamMode(String dataStreamId) {
		// The guard checks isDetecting, not activateInfo, so single-stream mode can be set before
		// any scan result exists.
		if (!isDetecting) {
			mDetectorCallBack.abortError(AbortCode.NOT_STARTED_OR_FINISHED);// 检测未开始或者已经结束
			return false;
		}

		boolean result = false;
		for (DataStreamInfo dataStreamInfo : mDataStreamInfos) {
			// dataStreamId must not be null, since equals is called on it. Only ids present in
			// mDataStreamInfos are accepted.
			if (dataStreamId.equals(dataStreamInfo.getStrID())) {
				result = true;
				break;
			}
		}

		// An unknown id leaves the current mode, single or multi, unchanged.
		if (result)
			this.singleDataStreamId = dataStreamId;
		return result;
	}

	/**
	 * 开始诊断，进行自动 VIN 识别和 ECU 激活过程的扫描。
	 * 
	 * @param mode
	 *            检测模式
	 * 
	 * @return true调用成功，false调用失败（VCI 未连接）。
	 */
	@Deprecated
	public boolean startTest(int mode) {
		// An empty protocol name is passed to BaseDetector.selectProtocol in the three-argument
		// form.
		return startTest(mode, "");
	}
	
	/**
	 * 停止诊断
	 * 
	 * 注：同 quitDetector() 方法
	 */
	public void stopTest() {
		// Delegates to the inherited quitDetector with true.
		quitDetector(true);
	}
	
	@Deprecated
	public boolean startTest(int mode, String protocolName) {
		// Automatic checking is off for this overload.
		return startTest(mode, protocolName, false);
	}

	public boolean startTest(int mode, String protocolName, boolean autoCheck) {
		// Nothing is configured unless the VCI is connected.
		if (VciConnector.getInstance().isConnected2()) {
			// Clears the protocol found by any earlier run before a new scan.
			vehicleProtocol = "";
			String fromType = "JBT_OBD_SDK";
			mAutoScanManager = new AutoScanManager(getActivity(), fromType, null, JbtOBDSDK.getInstance()
					.getSharedFileUtils(), this, true);

			// All scanner settings are applied before startVinScan, which starts the scan with
			// them.
			mAutoScanManager.setPreActivated(false);
			mAutoScanManager.setScanMode(mBaseDiagnosisProgramPath);
			mAutoScanManager.setSystemCode("ANCHE");
			mAutoScanManager.setProtocolName(BaseDetector.selectProtocol(protocolName));
			mAutoScanManager.setAutoCheck(autoCheck);
			// Mode 0 passes the first fixed code string, and every other value, negative included,
			// passes the second.
			if (mode == 0)
				mAutoScanManager.startVinScan("China", "ANCHE", "OBD00000000000000");
			else
				mAutoScanManager.startVinScan("China", "ANCHE", "OBD11111111111111");
			return true;
		}

		// Reports through abortExit with VCI_NO_CONNETCION and returns false, matching the
		// documented failure case.
		abortExit(AbortCode.VCI_NO_CONNETCION);
		return false;
	}
	

}
