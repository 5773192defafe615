/*
 * Turns one OBD scan result into display groups for a view and into report data held in shared
 * singletons, parsing on a worker thread. startParseOBDResultPresenter stores its inputs and
 * starts a thread that executes run. run posts LOADING_START, calls saveAndShowScanData and then
 * posts LOADING_OVER through mHandler, so the view callbacks run on the handler's thread rather
 * than on the worker. saveAndShowScanData builds the vehicle-information, ready-state, IUPR,
 * freeze-frame, data-stream and fault-code groups. It hands vehicle information to carInformation
 * or newEnergyCarInformation depending on the build flavor, and uses change to label fault-code
 * status. Along the way it writes VIN, mileage, fault-lamp, fault-code and check-result values
 * into AnCheSingleton, ready-state flags into ReadyStateParameters and raw item lists into
 * AnCheReportData.
 */
package com.jallalor.mds.sdk.obdproject.obdpresenter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.jallalor.mds.sdk.diagnosis.dtc.Dtc;
import com.jallalor.mds.sdk.model.DataStreamInfo;
import com.jallalor.mds.sdk.model.ECUInfo;
import com.jallalor.mds.sdk.obdproject.OBDParametersList;
import com.jallalor.mds.sdk.obdproject.ReadyStateParameters;
import com.jallalor.mds.sdk.obdproject.anche.AnCheGroupResult;
import com.jallalor.mds.sdk.obdproject.anche.AnCheReportData;
import com.jallalor.mds.sdk.obdproject.anche.AnCheResult;
import com.jallalor.mds.sdk.obdproject.anche.AnCheSingleton;
import com.jallalor.mds.sdk.obdproject.anche.bean.AnCheFaultCode;
import com.jallalor.mds.sdk.obdproject.anche.bean.AnCheReadyStatusUndone;
import com.jallalor.mds.sdk.obdproject.view.IOBDResultView;
import com.jallalor.mds.sdk.scan.bean.ActivateInfo;
import com.jallalor.mds.sdk.scan.bean.ScanFreezeFrameDataStreamInfo;
import com.jallalor.mds.sdk.xml.model.SimpleRecord;

import java.util.ArrayList;
import java.util.List;

public class OBDResultPresenter implements Runnable {

	/**
	 * Display groups appended by saveAndShowScanData in the order vehicle information, fault
	 * codes, data stream, then (outside the new-energy flavor) ready state, IUPR and freeze frame;
	 * the view receives this list with LOADING_OVER.
	 */
	private List<AnCheGroupResult> mAnCheGroupResults = new ArrayList<>();
	/**
	 * Raw data-stream items handed to the view; saveAndShowScanData clears it and refills it only
	 * when the scan's data-stream list is non-empty, so after a scan without a data stream it is
	 * empty.
	 */
	private ArrayList<DataStreamInfo> mDataStreamInfos = new ArrayList<>();
	/**
	 * Message codes for mHandler: the worker sends START first and OVER last, and NO_DATASTREAM in
	 * between only when the scan has no data-stream items; one Handler delivers them in the order
	 * sent.
	 */
	private static final int LOADING_START = 0;
	private static final int LOADING_NO_DATASTREAM = 1;
	private static final int LOADING_OVER = 2;
	private ActivateInfo mActivateInfo;
	private IOBDResultView mIOBDResultView;
	/**
	 * Passed to the view with LOADING_OVER and set at the end of saveAndShowScanData to whether
	 * any data-stream item was parsed, so the view always sees the value for the scan just
	 * finished.
	 */
	private boolean isHaveDataStream = true;
	/**
	 * Build flavor name; the value "IMS_NEWENERGY_D91" routes vehicle information to
	 * newEnergyCarInformation and keeps the ready-state, IUPR and freeze-frame groups out of the
	 * display list.
	 */
	private String mBuildConfigFlavor;

	/**
	 * Stores the scan result, flavor and view, then starts a new worker thread for run; the fields
	 * are written before Thread.start, so the worker sees them. Each call starts another thread
	 * that appends to the same result lists and singletons.
	 */
	public void startParseOBDResultPresenter(ActivateInfo activateInfo, String BuildConfigFlavor,IOBDResultView iOBDResultView) {
		mActivateInfo = activateInfo;
		mIOBDResultView = iOBDResultView;
		mBuildConfigFlavor = BuildConfigFlavor;
		new Thread(this).start();
	}

	/**
	 * Worker-thread body: START is queued before parsing and OVER after it, so the view shows
	 * loading first and gets the finished groups last; the parse itself never calls the view
	 * directly.
	 */
	@Override
	public void run() {
		mHandler.sendEmptyMessage(LOADING_START);
		// 保存和显示数据
		saveAndShowScanData(mActivateInfo);
		mHandler.sendEmptyMessage(LOADING_OVER);
	}

	/**
	 * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
	 * creates this presenter and runs handleMessage there, while the worker only sends messages.
	 * Creating the presenter on a thread without a Looper makes this constructor throw.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Message codes other than the three constants match no case and are ignored.
			switch (msg.what) {
				case LOADING_START: // 开始加载
					mIOBDResultView.showLoading();
					break;

				case LOADING_NO_DATASTREAM: // 无数据流
					mIOBDResultView.showNODtaSteam();
					break;

				case LOADING_OVER: // 加载完成
					mIOBDResultView.showLoadFinish(mAnCheGroupResults,mDataStreamInfos,isHaveDataStream);
					break;
			}
		};
	};

	/**
	 * Parses every section of the scan into groups and shared state in a fixed order: vehicle
	 * information, then ready-state/IUPR/freeze-frame sections, then data stream, then fault
	 * codes, then the pass/fail decision and the copy into AnCheReportData. The data stream must
	 * be parsed before the fault codes because each AnCheFaultCode takes its odometer from the
	 * mileage the data-stream loop stores in AnCheSingleton.
	 */
	private void saveAndShowScanData(ActivateInfo mActivateInfo) {

		// Both singletons are appended to here rather than replaced, so their lists keep whatever
		// earlier calls added.
		AnCheReportData anCheReportData = AnCheReportData.getInstance();
		AnCheSingleton anCheSingleton = AnCheSingleton.getInstance();
		ReadyStateParameters readyStateParameters = OBDParametersList.getReadyStateParameters();
		// faultNumber counts ready-state items reported as "未完成" (not completed) and also numbers
		// them; jxwwc collects their captions, each followed by ";".
		int faultNumber = 0;// 未完成就绪项个数
		String jxwwc = "";
		AnCheGroupResult anCheGroupResultCarInformation = new AnCheGroupResult();
		anCheGroupResultCarInformation.setGroupName("车辆信息");
		// Filled by carInformation or newEnergyCarInformation and copied into AnCheReportData at
		// the end.
		List<ECUInfo> ecuInfoList = new ArrayList<>();
//		车辆信息不为空时解析
		if (mActivateInfo.getAnCheEcuInfoList() != null && mActivateInfo.getAnCheEcuInfoList().size() != 0) {
			// Only the first ECU-information entry is read, and only when its sid is "F9"; a
			// non-empty list whose first sid differs leaves the vehicle-information group with no
			// rows, unlike the empty-list case below, which adds a "none" row.
			if ("F9".equals(mActivateInfo.getAnCheEcuInfoList().get(0).getSid())) {
				if (mBuildConfigFlavor.equals("IMS_NEWENERGY_D91")) {
					newEnergyCarInformation(mActivateInfo,anCheSingleton,anCheGroupResultCarInformation,ecuInfoList);
				} else {
					carInformation(mActivateInfo,anCheSingleton,anCheGroupResultCarInformation,ecuInfoList);
				}
			}
		}else{
			// Placeholder row "版本信息: 无" (version information: none) so the group is not empty when
			// the scan carries no ECU information.
			AnCheResult anCheResult = new AnCheResult();
			anCheResult.setItemName("版本信息");
			anCheResult.setItemValue("无");
			anCheGroupResultCarInformation.getResultItems().add(anCheResult);
		}

		// Vehicle information is the first group whichever branch ran.
		mAnCheGroupResults.add(anCheGroupResultCarInformation);

		// The three groups are filled in one pass over the freeze-frame list, each with its own
		// row list and raw-item list; the raw lists decide the "none" placeholders and the report
		// copy further down.
		AnCheGroupResult anCheGroupResultImReadyState = new AnCheGroupResult();
		List<DataStreamInfo> imReadyItemsList = new ArrayList<>();
		anCheGroupResultImReadyState.setGroupName("就绪状态");
		AnCheGroupResult anCheGroupResultIUPRData = new AnCheGroupResult();
		List<DataStreamInfo> IUPRInfosList = new ArrayList<>();
		anCheGroupResultIUPRData.setGroupName("IUPR数据");
		AnCheGroupResult anCheGroupResultFreezeFrameData = new AnCheGroupResult();
		List<DataStreamInfo> FreezeFrameInfosList = new ArrayList<>();
		anCheGroupResultFreezeFrameData.setGroupName("冻结帧数据");
		// sendstr builds "caption:value;" for every ready-state item, complete or not; e.g. items
		// A=完成 and B=未完成 give "A:完成;B:未完成;".
		String sendstr = "";
		if (mActivateInfo.getFreezeFrameDataStreamList() != null && mActivateInfo.getFreezeFrameDataStreamList().size() != 0) {
			for (ScanFreezeFrameDataStreamInfo scanFreezeFrameDataStreamInfo : mActivateInfo
					.getFreezeFrameDataStreamList()) {
				// Entries are routed by sid: "FA" to ready state, "FB" to IUPR, "F2" to freeze
				// frame; entries with any other sid are skipped.
				if ("FA".equals(scanFreezeFrameDataStreamInfo.getSid())) {

					for (DataStreamInfo dataStreamInfo : scanFreezeFrameDataStreamInfo.getDataStreamList()) {
						// 就绪状态数据
						sendstr += dataStreamInfo.getStrCaption() + ":" + dataStreamInfo.getStrValue() + ";";
						AnCheResult anCheResult = new AnCheResult();
						anCheResult.setItemName(dataStreamInfo.getStrCaption());
						anCheResult.setItemValue(dataStreamInfo.getStrValue());
						// 汽油车型：5010、5015、5016、5017 为“未完成”时记为未完成

						if ("汽油车型".equals(anCheSingleton.getObdType())) {
							// faultNumber is incremented before the AnCheReadyStatusUndone is
							// numbered, so numbering starts at 1: the first incomplete item gets
							// No "1", the second "2".
							if ("5010".equals(dataStreamInfo.getStrID()) && "未完成".equals(dataStreamInfo.getStrValue())) {
								AnCheReadyStatusUndone anCheReadyStatusUndone = new AnCheReadyStatusUndone();
								readyStateParameters.setReadyStateCatalyticDevice(true);
								jxwwc += dataStreamInfo.getStrCaption() + ";";
								faultNumber++;// 未完成就绪项个数

								anCheReadyStatusUndone.setNo(faultNumber + "");
								anCheReadyStatusUndone.setIndicatorDescription(dataStreamInfo.getStrCaption());
								anCheReadyStatusUndone.setOtherIndicatorDescription("");
								anCheReadyStatusUndone.setReadyStatus(dataStreamInfo.getStrValue());
								anCheSingleton.getReadyStatusUndoneList().add(anCheReadyStatusUndone);
							}
							if ("5015".equals(dataStreamInfo.getStrID())
									&& "未完成".equals(dataStreamInfo.getStrValue())) {
								AnCheReadyStatusUndone anCheReadyStatusUndone = new AnCheReadyStatusUndone();
								readyStateParameters.setReadyStateOSensors(true);
								jxwwc += dataStreamInfo.getStrCaption() + ";";
								faultNumber++;// 未完成就绪项个数

								anCheReadyStatusUndone.setNo(faultNumber + "");
								anCheReadyStatusUndone.setIndicatorDescription(dataStreamInfo.getStrCaption());
								anCheReadyStatusUndone.setOtherIndicatorDescription("");
								anCheReadyStatusUndone.setReadyStatus(dataStreamInfo.getStrValue());
								anCheSingleton.getReadyStatusUndoneList().add(anCheReadyStatusUndone);
							}
							if ("5016".equals(dataStreamInfo.getStrID())
									&& "未完成".equals(dataStreamInfo.getStrValue())) {
								AnCheReadyStatusUndone anCheReadyStatusUndone = new AnCheReadyStatusUndone();
								readyStateParameters.setReadyStateOSHeater(true);
								jxwwc += dataStreamInfo.getStrCaption() + ";";
								faultNumber++;// 未完成就绪项个数

								anCheReadyStatusUndone.setNo(faultNumber + "");
								anCheReadyStatusUndone.setIndicatorDescription(dataStreamInfo.getStrCaption());
								anCheReadyStatusUndone.setOtherIndicatorDescription("");
								anCheReadyStatusUndone.setReadyStatus(dataStreamInfo.getStrValue());
								anCheSingleton.getReadyStatusUndoneList().add(anCheReadyStatusUndone);
							}
							if ("5017".equals(dataStreamInfo.getStrID())
									&& "未完成".equals(dataStreamInfo.getStrValue())) {
								AnCheReadyStatusUndone anCheReadyStatusUndone = new AnCheReadyStatusUndone();
								readyStateParameters.setReadyStateGasolineEGR(true);
								jxwwc += dataStreamInfo.getStrCaption() + ";";
								faultNumber++;// 未完成就绪项个数

								anCheReadyStatusUndone.setNo(faultNumber + "");
								anCheReadyStatusUndone.setIndicatorDescription(dataStreamInfo.getStrCaption());
								anCheReadyStatusUndone.setOtherIndicatorDescription("");
								anCheReadyStatusUndone.setReadyStatus(dataStreamInfo.getStrValue());
								anCheSingleton.getReadyStatusUndoneList().add(anCheReadyStatusUndone);
							}

						} else if ("柴油车型".equals(anCheSingleton.getObdType())) {
							// 柴油车型：5010、5011、5016、5017、5018 为“未完成”时记为未完成
							if ("5010".equals(dataStreamInfo.getStrID())
									&& "未完成".equals(dataStreamInfo.getStrValue())) {
								AnCheReadyStatusUndone anCheReadyStatusUndone = new AnCheReadyStatusUndone();
								readyStateParameters.setReadyStateDOC(true);
								jxwwc += dataStreamInfo.getStrCaption() + ";";
								faultNumber++;// 未完成就绪项个数

								anCheReadyStatusUndone.setNo(faultNumber + "");
								anCheReadyStatusUndone.setIndicatorDescription(dataStreamInfo.getStrCaption());
								anCheReadyStatusUndone.setOtherIndicatorDescription("");
								anCheReadyStatusUndone.setReadyStatus(dataStreamInfo.getStrValue());
								anCheSingleton.getReadyStatusUndoneList().add(anCheReadyStatusUndone);
							}
							if ("5011".equals(dataStreamInfo.getStrID())
									&& "未完成".equals(dataStreamInfo.getStrValue())) {
								AnCheReadyStatusUndone anCheReadyStatusUndone = new AnCheReadyStatusUndone();
								readyStateParameters.setReadyStateSCR(true);
								jxwwc += dataStreamInfo.getStrCaption() + ";";
								faultNumber++;// 未完成就绪项个数

								anCheReadyStatusUndone.setNo(faultNumber + "");
								anCheReadyStatusUndone.setIndicatorDescription(dataStreamInfo.getStrCaption());
								anCheReadyStatusUndone.setOtherIndicatorDescription("");
								anCheReadyStatusUndone.setReadyStatus(dataStreamInfo.getStrValue());
								anCheSingleton.getReadyStatusUndoneList().add(anCheReadyStatusUndone);
							}
							if ("5016".equals(dataStreamInfo.getStrID())
									&& "未完成".equals(dataStreamInfo.getStrValue())) {
								AnCheReadyStatusUndone anCheReadyStatusUndone = new AnCheReadyStatusUndone();
								readyStateParameters.setReadyStateDPF(true);
								jxwwc += dataStreamInfo.getStrCaption() + ";";
								faultNumber++;// 未完成就绪项个数

								anCheReadyStatusUndone.setNo(faultNumber + "");
								anCheReadyStatusUndone.setIndicatorDescription(dataStreamInfo.getStrCaption());
								anCheReadyStatusUndone.setOtherIndicatorDescription("");
								anCheReadyStatusUndone.setReadyStatus(dataStreamInfo.getStrValue());
								anCheSingleton.getReadyStatusUndoneList().add(anCheReadyStatusUndone);
							}
							if ("5017".equals(dataStreamInfo.getStrID())
									&& "未完成".equals(dataStreamInfo.getStrValue())) {
								AnCheReadyStatusUndone anCheReadyStatusUndone = new AnCheReadyStatusUndone();
								readyStateParameters.setReadyStateEGR(true);
								jxwwc += dataStreamInfo.getStrCaption() + ";";
								faultNumber++;// 未完成就绪项个数

								anCheReadyStatusUndone.setNo(faultNumber + "");
								anCheReadyStatusUndone.setIndicatorDescription(dataStreamInfo.getStrCaption());
								anCheReadyStatusUndone.setOtherIndicatorDescription("");
								anCheReadyStatusUndone.setReadyStatus(dataStreamInfo.getStrValue());
								anCheSingleton.getReadyStatusUndoneList().add(anCheReadyStatusUndone);
							}
							if ("5018".equals(dataStreamInfo.getStrID())
									&& "未完成".equals(dataStreamInfo.getStrValue())) {
								AnCheReadyStatusUndone anCheReadyStatusUndone = new AnCheReadyStatusUndone();
								readyStateParameters.setReadyStatePOC(true);
								jxwwc += dataStreamInfo.getStrCaption() + ";";
								faultNumber++;// 未完成就绪项个数

								anCheReadyStatusUndone.setNo(faultNumber + "");
								anCheReadyStatusUndone.setIndicatorDescription(dataStreamInfo.getStrCaption());
								anCheReadyStatusUndone.setOtherIndicatorDescription("");
								anCheReadyStatusUndone.setReadyStatus(dataStreamInfo.getStrValue());
								anCheSingleton.getReadyStatusUndoneList().add(anCheReadyStatusUndone);
							}
						}
						// Every FA item becomes a row and a raw item whether complete or not, so
						// the row count equals the item count, not the incomplete count.
						anCheGroupResultImReadyState.getResultItems().add(anCheResult);
						imReadyItemsList.add(dataStreamInfo);
					}

					// Called after each FA entry with the running strings; because sendstr and
					// jxwwc are not reset between entries, the last call holds the items of all FA
					// entries.
					readyStateParameters.setJxztxm(sendstr);
					readyStateParameters.setJxwwcxm(jxwwc); // 添加就绪状态
				} else if ("FB".equals(scanFreezeFrameDataStreamInfo.getSid())) {
					for (DataStreamInfo dataStreamInfo : scanFreezeFrameDataStreamInfo.getDataStreamList()) {
						//IUPR数据
						AnCheResult anCheResult = new AnCheResult();
						anCheResult.setItemName(dataStreamInfo.getStrCaption());
						anCheResult.setItemValue(dataStreamInfo.getStrValue());
						anCheGroupResultIUPRData.getResultItems().add(anCheResult);
						IUPRInfosList.add(dataStreamInfo);
					}
				} else if ("F2".equals(scanFreezeFrameDataStreamInfo.getSid())) {
					for (DataStreamInfo dataStreamInfo : scanFreezeFrameDataStreamInfo.getDataStreamList()) {
						//冻结帧数据
						AnCheResult anCheResult = new AnCheResult();
						anCheResult.setItemName(dataStreamInfo.getStrCaption());
						anCheResult.setItemValue(dataStreamInfo.getStrValue());
						anCheGroupResultFreezeFrameData.getResultItems().add(anCheResult);
						FreezeFrameInfosList.add(dataStreamInfo);
					}
				}
			}
		}
		// A "none" placeholder row keeps each of the three groups non-empty when its section had
		// no items, while the raw list stays empty, so nothing is copied to the report for it.
		if (imReadyItemsList.size() == 0) {
			AnCheResult anCheResult = new AnCheResult();
			anCheResult.setItemName("就绪状态");
			anCheResult.setItemValue("无");
			anCheGroupResultImReadyState.getResultItems().add(anCheResult);
		}
		if (IUPRInfosList.size() == 0) {
			AnCheResult anCheResult = new AnCheResult();
			anCheResult.setItemName("IUPR数据");
			anCheResult.setItemValue("无");
			anCheGroupResultIUPRData.getResultItems().add(anCheResult);
		}

		if (FreezeFrameInfosList.size() == 0) {
			AnCheResult anCheResult = new AnCheResult();
			anCheResult.setItemName("冻结帧数据");
			anCheResult.setItemValue("无");
			anCheGroupResultFreezeFrameData.getResultItems().add(anCheResult);
		}

		// Cleared before refilling, so mDataStreamInfos holds only the data-stream items of this
		// call.
		mDataStreamInfos.clear();

		// //////////////////////////////////////数据流
		AnCheGroupResult anCheGroupResultDataStream = new AnCheGroupResult();
		// dataStreamInfosList mirrors the rows added below and decides isHaveDataStream at the
		// end.
		List<DataStreamInfo> dataStreamInfosList = new ArrayList<>();
		anCheGroupResultDataStream.setGroupName("数据流信息");
		if (mActivateInfo.getAnCheDataStreamInfoList() != null && mActivateInfo.getAnCheDataStreamInfoList().size() != 0) {
			for (DataStreamInfo dataStreamInfo : mActivateInfo.getAnCheDataStreamInfoList()) {
				AnCheResult anCheResult = new AnCheResult();
				anCheResult.setItemName(dataStreamInfo.getStrCaption());
				anCheResult.setItemValue(dataStreamInfo.getStrValue());

				// Items are matched by showNum in pairs (020B/010F, 020C/0110, 020D/0111), either
				// code of a pair writing the same singleton field; when several items match, the
				// last in the list wins. The fault lamp counts as on only for the value "打开" (on);
				// any other value turns it off.
				if ("020B".equals(dataStreamInfo.getShowNum()) || "010F".equals(dataStreamInfo.getShowNum())) {
					if ("打开".equals(dataStreamInfo.getStrValue())) {
						anCheSingleton.setOBDSystemFaultLampOn(true);
					} else {
						anCheSingleton.setOBDSystemFaultLampOn(false);
					}
				}
				if ("020C".equals(dataStreamInfo.getShowNum()) || "0110".equals(dataStreamInfo.getShowNum())) {
					anCheSingleton.setMileage(dataStreamInfo.getStrValue());
				}
				if ("020D".equals(dataStreamInfo.getShowNum()) || "0111".equals(dataStreamInfo.getShowNum())) {
					anCheSingleton.setOBDModel(dataStreamInfo.getStrValue());
				}
				anCheGroupResultDataStream.getResultItems().add(anCheResult);
				dataStreamInfosList.add(dataStreamInfo);
			}
			// The raw list is copied whole, matching the items that just became rows.
			mDataStreamInfos.addAll(mActivateInfo.getAnCheDataStreamInfoList());
		} else {
			AnCheResult anCheResult = new AnCheResult();
			anCheResult.setItemName("数据流");
			anCheResult.setItemValue("无");
			anCheGroupResultDataStream.getResultItems().add(anCheResult);
			// Queued while parsing continues, so the view gets showNODtaSteam before the
			// LOADING_OVER message that follows.
			mHandler.sendEmptyMessage(LOADING_NO_DATASTREAM);
		}
		// Fault codes are read only after the data stream has set the mileage used for each code's
		// odometer.
		AnCheGroupResult anCheGroupResultFaultCode = new AnCheGroupResult();
		SimpleRecord uiShowData = new SimpleRecord();
		List<Dtc> dtcList = new ArrayList<>();
		anCheGroupResultFaultCode.setGroupName("故障码信息");
		// Only the first DTC entry is read, and only when its sid is "F3"; with another sid no
		// rows are added, the four accumulated strings are still stored as empty, and the group
		// stays empty.
		if (mActivateInfo.getDtcInfoList().size() != 0) {
			String dtcCode = "";// 故障码集合
			String dtcData = "";// 故障码和故障码说明
			String dtcCodeStatus="";//故障状态
			String dtcCodeNotPCBU = "";// 故障码集合(不包含PCBU故障码)
			if ("F3".equals(mActivateInfo.getDtcInfoList().get(0).getSid())) {
				// Stores the number of DTCs in that entry as a string, e.g. three codes give "3".
				anCheSingleton.setDtcNumber(mActivateInfo.getDtcInfoList().get(0).getDtcList().size() + "");
				int dtcno = 0;
				for (Dtc dtc : mActivateInfo.getDtcInfoList().get(0).getDtcList()) {
					AnCheFaultCode faultCodeInformation = new AnCheFaultCode();
					AnCheResult anCheResult = new AnCheResult();
					// A missing or empty description is replaced by "ISO或SAE预留（各车型定义不一致）" (ISO or
					// SAE reserved, definitions differ by model) and written back into the Dtc
					// itself, so the report's DTC list shows the same text.
					if (dtc.getDescription() != null && dtc.getDescription().length() > 0) {
					} else {
						dtc.setDescription("ISO或SAE预留（各车型定义不一致）");
					}

					anCheResult.setItemName(dtc.getFaultCode());
					anCheResult.setItemValue(dtc.getDescription());
					// change is only called on a non-empty status, since switching on a null
					// String throws NullPointerException. Each status is also collected with a ";"
					// after it.
					if (!TextUtils.isEmpty(dtc.getStatus())) {
						anCheResult.setStatus(change(dtc.getStatus()));
						dtcCodeStatus+=dtc.getStatus()+";";
					}
					// Unlike ready-state items, fault codes are numbered from 0: the first gets No
					// "0", the second "1".
					faultCodeInformation.setNo(dtcno + "");
					dtcno++;
					faultCodeInformation.setCode(dtc.getFaultCode());
					faultCodeInformation.setMessage(dtc.getDescription());
					// Uses whatever mileage AnCheSingleton holds at this point, which the
					// data-stream loop above has just set when a mileage item was present.
					faultCodeInformation.setOdometer(anCheSingleton.getMileage());
					faultCodeInformation.setObdgzmkzdy("发动机");
					faultCodeInformation.setGzz(dtc.getDtcCode());
					faultCodeInformation.setObdgzmStatus(dtc.getStatus());
					anCheSingleton.getFaultCode().add(faultCodeInformation);
					// Each code feeds three strings: dtcCodeNotPCBU takes getDtcCode, while
					// dtcCode and dtcData take getFaultCode; dtcData adds the description and
					// status label, e.g. code X, description D and status "1" give "X:D（待定故障码）;".
					dtcCodeNotPCBU += dtc.getDtcCode() + ";";//不包含PCBU故障码
					dtcData += dtc.getFaultCode() + ":" + dtc.getDescription() + anCheResult.getStatus() + ";";
					anCheGroupResultFaultCode.getResultItems().add(anCheResult);
					dtcCode += dtc.getFaultCode() + ";";

					dtcList.add(dtc);
				}

				// This "none" placeholder is added only when the F3 entry held no DTCs at all.
				if (anCheGroupResultFaultCode.getResultItems() == null
						|| anCheGroupResultFaultCode.getResultItems().size() == 0) {
					AnCheResult anCheResult = new AnCheResult();
					anCheResult.setItemName("故障码");
					anCheResult.setItemValue("无");
					anCheResult.setStatus("");
					anCheGroupResultFaultCode.getResultItems().add(anCheResult);
				}
			}

			anCheSingleton.setDtcData(dtcData);
			anCheSingleton.setDtcCode(dtcCode);
			anCheSingleton.setDtcCodeNotPCBU(dtcCodeNotPCBU);
			anCheSingleton.setDtcStatus(dtcCodeStatus);
			uiShowData.setValue("故障码:");
			uiShowData.setLabel("有");
			uiShowData.setName("");
		} else {
			// With no DTC entries the three code strings are set to empty and a single "none" row
			// is shown.
			anCheSingleton.setDtcData("");
			anCheSingleton.setDtcCode("");
			anCheSingleton.setDtcCodeNotPCBU("");
			AnCheResult anCheResult = new AnCheResult();
			anCheResult.setItemName("故障码");
			anCheResult.setItemValue("无");
			anCheGroupResultFaultCode.getResultItems().add(anCheResult);
			uiShowData.setValue("故障码:");
			uiShowData.setLabel("无");
			uiShowData.setName("");
		}
		// Fault codes come second in the display list and the data stream third, ahead of the
		// ready-state, IUPR and freeze-frame groups.
		mAnCheGroupResults.add(anCheGroupResultFaultCode);

		mAnCheGroupResults.add(anCheGroupResultDataStream);

		// For the new-energy flavor these three groups are built but not shown; their raw lists
		// are still copied into AnCheReportData below.
		if (mBuildConfigFlavor.equals("IMS_NEWENERGY_D91")) {
		} else {
			mAnCheGroupResults.add(anCheGroupResultImReadyState);
			mAnCheGroupResults.add(anCheGroupResultIUPRData);
			mAnCheGroupResults.add(anCheGroupResultFreezeFrameData);
		}
		// faultNumber decides the outcome: 0 means no incomplete ready items ("无"), any other
		// count gives "有", and more than 2 fails the check and asks for a retest. E.g. 2
		// incomplete items give "有" and still pass; 3 fail.
		if (faultNumber == 0) {
			readyStateParameters.setHaveReadyState(false);
			readyStateParameters.setImReadyState("无");
		} else {
			readyStateParameters.setHaveReadyState(true);
			readyStateParameters.setImReadyState("有");
		}

		if (faultNumber > 2) {
			// IuprCountThanTwo is set from the incomplete ready-item count, not from the IUPR
			// data.
			readyStateParameters.setIuprCountThanTwo(true);
			anCheSingleton.setCheckResult(false);
			anCheSingleton.setHaveRetest(true);
		} else {
			readyStateParameters.setIuprCountThanTwo(false);
			anCheSingleton.setCheckResult(true);
			anCheSingleton.setHaveRetest(false);
		}

        /* 解析完之后,把数据存在单例里面 */
		if (ecuInfoList.size() != 0)
			anCheReportData.getEcuInfos().addAll(ecuInfoList);// 车辆信息
		if (dtcList.size() != 0)
			anCheReportData.getDtcList().addAll(dtcList);// DTC
		if (imReadyItemsList.size() != 0)
			anCheReportData.getImReadyItems().addAll(imReadyItemsList);// Ready状态
		if (IUPRInfosList.size() != 0)
			anCheReportData.getIUPRInfos().addAll(IUPRInfosList);// IUPR数据
		if (FreezeFrameInfosList.size() != 0)
			anCheReportData.getFreezeFrameInfos().addAll(FreezeFrameInfosList);// 冻结帧
		// Only non-empty lists are appended to the report singleton; the data-stream list also
		// sets isHaveDataStream, which the view gets with LOADING_OVER.
		if (dataStreamInfosList.size() != 0) {
			anCheReportData.getDataStreamInfos().addAll(dataStreamInfosList);
			isHaveDataStream = true;
		} else {
			isHaveDataStream = false;
		}
		anCheReportData.setEndTime();// 记录结束时间
	}

	/**
	 * 故障码状态含义
	 *
	 * @param status
	 *            （0：确认并激活的故障码；1：待定故障码；2：永久故障码；3：永久故障码）
	 */
	private String change(String status) {
		String mStatus = "";

		// Statuses "2" and "3" share the permanent label; any other string maps to an empty label,
		// so it adds nothing to the row or to dtcData.
		switch (status) {
		case "0":
			mStatus = "（确认并激活的故障码）";
			break;
		case "1":
			mStatus = "（待定故障码）";
			break;
		case "2":
		case "3":
			mStatus = "（永久故障码）";
			break;

		default:
			mStatus = "";
			break;
		}
		return mStatus;
	}

	/**
	 * Adds one row per ECU item of the first entry and takes the VIN from strId "0200". It then
	 * collects values by strId into five slots: slot 2 uses 0400-0409, 0600-0609 and 0699; slot 4
	 * uses 1400-1404, 1600-1604 and 1699; slots 3, 5 and 6 use the 24/26/2699, 34/36/3699 and
	 * 44/46/4699 ranges the same way. The slots are stored as one string in AnCheSingleton.
	 */
	private void carInformation(ActivateInfo mActivateInfo,AnCheSingleton anCheSingleton, AnCheGroupResult anCheGroupResultCarInformation,
			List<ECUInfo> ecuInfoList) {
		String calid_2 = "";
		String cvn_2 = "";
		String calid_3 = "";
		String cvn_3 = "";
		String calid_4 = "";
		String cvn_4 = "";
		String calid_5 = "";
		String cvn_5 = "";
		String calid_6 = "";
		String cvn_6 = "";
		String hz_02 = "";
		String hz_03 = "";
		String hz_04 = "";
		String hz_05 = "";
		String hz_06 = "";
		for (ECUInfo ecuInfo : mActivateInfo.getAnCheEcuInfoList().get(0).getEcuInfoList()) {
			AnCheResult anCheResult = new AnCheResult();
			anCheResult.setItemName(ecuInfo.getStrCaption());
			anCheResult.setItemValue(ecuInfo.getStrInformation());
			if ("0200".equals(ecuInfo.getStrId())) {
				anCheSingleton.setVinStr(ecuInfo.getStrInformation());
			}
			if ("0400".equals(ecuInfo.getStrId())) {
				// Values in slots 2 and 4 are trimmed before appending, while slots 3, 5 and 6
				// keep their spaces; e.g. " A1 " under 0400 and "B2" under 0401 give calid_2
				// "A1;B2;".
				calid_2 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("0401".equals(ecuInfo.getStrId())) {
				calid_2 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("0402".equals(ecuInfo.getStrId())) {
				calid_2 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("0403".equals(ecuInfo.getStrId())) {
				calid_2 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("0404".equals(ecuInfo.getStrId())) {
				calid_2 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("0405".equals(ecuInfo.getStrId())) {
				calid_2 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("0406".equals(ecuInfo.getStrId())) {
				calid_2 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("0407".equals(ecuInfo.getStrId())) {
				calid_2 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("0408".equals(ecuInfo.getStrId())) {
				calid_2 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("0409".equals(ecuInfo.getStrId())) {
				calid_2 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("0600".equals(ecuInfo.getStrId())) {
				cvn_2 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("0601".equals(ecuInfo.getStrId())) {
				cvn_2 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("0602".equals(ecuInfo.getStrId())) {
				cvn_2 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("0603".equals(ecuInfo.getStrId())) {
				cvn_2 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("0604".equals(ecuInfo.getStrId())) {
				cvn_2 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("0605".equals(ecuInfo.getStrId())) {
				cvn_2 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("0606".equals(ecuInfo.getStrId())) {
				cvn_2 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("0607".equals(ecuInfo.getStrId())) {
				cvn_2 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("0608".equals(ecuInfo.getStrId())) {
				cvn_2 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("0609".equals(ecuInfo.getStrId())) {
				cvn_2 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("0699".equals(ecuInfo.getStrId())) {
				// hz values are assigned, not appended, so a later item with the same id replaces
				// an earlier one.
				hz_02 = ecuInfo.getStrCaption() + ":" + ecuInfo.getStrInformation();
			}
			if ("1400".equals(ecuInfo.getStrId())) {
				calid_4 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("1401".equals(ecuInfo.getStrId())) {
				calid_4 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("1402".equals(ecuInfo.getStrId())) {
				calid_4 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("1403".equals(ecuInfo.getStrId())) {
				calid_4 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("1404".equals(ecuInfo.getStrId())) {
				calid_4 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("1600".equals(ecuInfo.getStrId())) {
				cvn_4 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("1601".equals(ecuInfo.getStrId())) {
				cvn_4 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("1602".equals(ecuInfo.getStrId())) {
				cvn_4 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("1603".equals(ecuInfo.getStrId())) {
				cvn_4 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("1604".equals(ecuInfo.getStrId())) {
				cvn_4 += ecuInfo.getStrInformation().trim() + ";";
			}
			if ("1699".equals(ecuInfo.getStrId())) {
				hz_04 = ecuInfo.getStrCaption() + ":" + ecuInfo.getStrInformation();
			}
			if ("2400".equals(ecuInfo.getStrId())) {
				calid_3 += ecuInfo.getStrInformation() + ";";
			}
			if ("2401".equals(ecuInfo.getStrId())) {
				calid_3 += ecuInfo.getStrInformation() + ";";
			}
			if ("2402".equals(ecuInfo.getStrId())) {
				calid_3 += ecuInfo.getStrInformation() + ";";
			}
			if ("2403".equals(ecuInfo.getStrId())) {
				calid_3 += ecuInfo.getStrInformation() + ";";
			}
			if ("2404".equals(ecuInfo.getStrId())) {
				calid_3 += ecuInfo.getStrInformation() + ";";
			}
			if ("2405".equals(ecuInfo.getStrId())) {
				calid_3 += ecuInfo.getStrInformation() + ";";
			}
			if ("2406".equals(ecuInfo.getStrId())) {
				calid_3 += ecuInfo.getStrInformation() + ";";
			}
			if ("2407".equals(ecuInfo.getStrId())) {
				calid_3 += ecuInfo.getStrInformation() + ";";
			}
			if ("2408".equals(ecuInfo.getStrId())) {
				calid_3 += ecuInfo.getStrInformation() + ";";
			}
			if ("2409".equals(ecuInfo.getStrId())) {
				calid_3 += ecuInfo.getStrInformation() + ";";
			}
			if ("2600".equals(ecuInfo.getStrId())) {
				cvn_3 += ecuInfo.getStrInformation() + ";";
			}
			if ("2601".equals(ecuInfo.getStrId())) {
				cvn_3 += ecuInfo.getStrInformation() + ";";
			}
			if ("2602".equals(ecuInfo.getStrId())) {
				cvn_3 += ecuInfo.getStrInformation() + ";";
			}
			if ("2603".equals(ecuInfo.getStrId())) {
				cvn_3 += ecuInfo.getStrInformation() + ";";
			}
			if ("2604".equals(ecuInfo.getStrId())) {
				cvn_3 += ecuInfo.getStrInformation() + ";";
			}
			if ("2605".equals(ecuInfo.getStrId())) {
				cvn_3 += ecuInfo.getStrInformation() + ";";
			}
			if ("2606".equals(ecuInfo.getStrId())) {
				cvn_3 += ecuInfo.getStrInformation() + ";";
			}
			if ("2607".equals(ecuInfo.getStrId())) {
				cvn_3 += ecuInfo.getStrInformation() + ";";
			}
			if ("2608".equals(ecuInfo.getStrId())) {
				cvn_3 += ecuInfo.getStrInformation() + ";";
			}
			if ("2609".equals(ecuInfo.getStrId())) {
				cvn_3 += ecuInfo.getStrInformation() + ";";
			}
			if ("2699".equals(ecuInfo.getStrId())) {
				hz_03 = ecuInfo.getStrCaption() + ":" + ecuInfo.getStrInformation();
			}
			if ("3400".equals(ecuInfo.getStrId())) {
				calid_5 += ecuInfo.getStrInformation() + ";";
			}
			if ("3401".equals(ecuInfo.getStrId())) {
				calid_5 += ecuInfo.getStrInformation() + ";";
			}
			if ("3402".equals(ecuInfo.getStrId())) {
				calid_5 += ecuInfo.getStrInformation() + ";";
			}
			if ("3403".equals(ecuInfo.getStrId())) {
				calid_5 += ecuInfo.getStrInformation() + ";";
			}
			if ("3404".equals(ecuInfo.getStrId())) {
				calid_5 += ecuInfo.getStrInformation() + ";";
			}
			if ("3405".equals(ecuInfo.getStrId())) {
				calid_5 += ecuInfo.getStrInformation() + ";";
			}
			if ("3406".equals(ecuInfo.getStrId())) {
				calid_5 += ecuInfo.getStrInformation() + ";";
			}
			if ("3407".equals(ecuInfo.getStrId())) {
				calid_5 += ecuInfo.getStrInformation() + ";";
			}
			if ("3408".equals(ecuInfo.getStrId())) {
				calid_5 += ecuInfo.getStrInformation() + ";";
			}
			if ("3409".equals(ecuInfo.getStrId())) {
				calid_5 += ecuInfo.getStrInformation() + ";";
			}
			if ("3600".equals(ecuInfo.getStrId())) {
				cvn_5 += ecuInfo.getStrInformation() + ";";
			}
			if ("3601".equals(ecuInfo.getStrId())) {
				cvn_5 += ecuInfo.getStrInformation() + ";";
			}
			if ("3602".equals(ecuInfo.getStrId())) {
				cvn_5 += ecuInfo.getStrInformation() + ";";
			}
			if ("3603".equals(ecuInfo.getStrId())) {
				cvn_5 += ecuInfo.getStrInformation() + ";";
			}
			if ("3604".equals(ecuInfo.getStrId())) {
				cvn_5 += ecuInfo.getStrInformation() + ";";
			}
			if ("3605".equals(ecuInfo.getStrId())) {
				cvn_5 += ecuInfo.getStrInformation() + ";";
			}
			if ("3606".equals(ecuInfo.getStrId())) {
				cvn_5 += ecuInfo.getStrInformation() + ";";
			}
			if ("3607".equals(ecuInfo.getStrId())) {
				cvn_5 += ecuInfo.getStrInformation() + ";";
			}
			if ("3608".equals(ecuInfo.getStrId())) {
				cvn_5 += ecuInfo.getStrInformation() + ";";
			}
			if ("3609".equals(ecuInfo.getStrId())) {
				cvn_5 += ecuInfo.getStrInformation() + ";";
			}
			if ("3699".equals(ecuInfo.getStrId())) {
				hz_05 = ecuInfo.getStrCaption() + ":" + ecuInfo.getStrInformation();
			}
			if ("4400".equals(ecuInfo.getStrId())) {
				calid_6 += ecuInfo.getStrInformation() + ";";
			}
			if ("4401".equals(ecuInfo.getStrId())) {
				calid_6 += ecuInfo.getStrInformation() + ";";
			}
			if ("4402".equals(ecuInfo.getStrId())) {
				calid_6 += ecuInfo.getStrInformation() + ";";
			}
			if ("4403".equals(ecuInfo.getStrId())) {
				calid_6 += ecuInfo.getStrInformation() + ";";
			}
			if ("4404".equals(ecuInfo.getStrId())) {
				calid_6 += ecuInfo.getStrInformation() + ";";
			}
			if ("4405".equals(ecuInfo.getStrId())) {
				calid_6 += ecuInfo.getStrInformation() + ";";
			}
			if ("4406".equals(ecuInfo.getStrId())) {
				calid_6 += ecuInfo.getStrInformation() + ";";
			}
			if ("4407".equals(ecuInfo.getStrId())) {
				calid_6 += ecuInfo.getStrInformation() + ";";
			}
			if ("4408".equals(ecuInfo.getStrId())) {
				calid_6 += ecuInfo.getStrInformation() + ";";
			}
			if ("4409".equals(ecuInfo.getStrId())) {
				calid_6 += ecuInfo.getStrInformation() + ";";
			}
			if ("4600".equals(ecuInfo.getStrId())) {
				cvn_6 += ecuInfo.getStrInformation() + ";";
			}
			if ("4601".equals(ecuInfo.getStrId())) {
				cvn_6 += ecuInfo.getStrInformation() + ";";
			}
			if ("4602".equals(ecuInfo.getStrId())) {
				cvn_6 += ecuInfo.getStrInformation() + ";";
			}
			if ("4603".equals(ecuInfo.getStrId())) {
				cvn_6 += ecuInfo.getStrInformation() + ";";
			}
			if ("4604".equals(ecuInfo.getStrId())) {
				cvn_6 += ecuInfo.getStrInformation() + ";";
			}
			if ("4605".equals(ecuInfo.getStrId())) {
				cvn_6 += ecuInfo.getStrInformation() + ";";
			}
			if ("4606".equals(ecuInfo.getStrId())) {
				cvn_6 += ecuInfo.getStrInformation() + ";";
			}
			if ("4607".equals(ecuInfo.getStrId())) {
				cvn_6 += ecuInfo.getStrInformation() + ";";
			}
			if ("4608".equals(ecuInfo.getStrId())) {
				cvn_6 += ecuInfo.getStrInformation() + ";";
			}
			if ("4609".equals(ecuInfo.getStrId())) {
				cvn_6 += ecuInfo.getStrInformation() + ";";
			}
			if ("4699".equals(ecuInfo.getStrId())) {
				hz_06 = ecuInfo.getStrCaption() + ":" + ecuInfo.getStrInformation();
			}
			// Every ECU item becomes a row and goes into ecuInfoList, whether or not its id
			// matched a slot.
			anCheGroupResultCarInformation.getResultItems().add(anCheResult);
			ecuInfoList.add(ecuInfo);
		}
		// 有值时才加上对应控制单元的标题
		String calidLabel_2 = !TextUtils.isEmpty(calid_2) ? "发动机控制单元calid:" : "";
		// A label is prefixed only when its slot collected something, but the two-space separators
		// are always written, so empty slots leave runs of spaces; e.g. only calid_2 "A1;" gives
		// "发动机控制单元calid:A1;" followed by separators alone.
		String cvnLabel_2 = !TextUtils.isEmpty(cvn_2) ? "发动机控制单元cvn:" : "";
		String calidLabel_3 = !TextUtils.isEmpty(calid_3) ? "其他控制单元calid:" : "";
		String cvnLabel_3 = !TextUtils.isEmpty(cvn_3) ? "其他控制单元cvn:" : "";
		String calidLabel_5 = !TextUtils.isEmpty(calid_5) ? "其他2控制单元calid:" : "";
		String cvnLabel_5 = !TextUtils.isEmpty(cvn_5) ? "其他2控制单元cvn:" : "";
		String calidLabel_6 = !TextUtils.isEmpty(calid_6) ? "其他3控制单元calid:" : "";
		String cvnLabel_6 = !TextUtils.isEmpty(cvn_6) ? "其他3控制单元cvn:" : "";
		String calidLabel_4 = !TextUtils.isEmpty(calid_4) ? "后处理控制单元calid:" : "";
		String cvnLabel_4 = !TextUtils.isEmpty(cvn_4) ? "后处理控制单元cvn:" : "";
		// Slots are joined in the order 2, 4, 3, 5, 6, that is engine, after-treatment, then the
		// three other control units, each as calid, cvn, hz.
		String carChannelInformation = calidLabel_2 + calid_2 + "  " + cvnLabel_2 + cvn_2 + "  " + hz_02 + "  "
				+ calidLabel_4 + calid_4 + "  " + cvnLabel_4 + cvn_4 + "  " + hz_04 + "  " + calidLabel_3 + calid_3
				+ "  " + cvnLabel_3 + cvn_3 + "  " + hz_03 + "  " + calidLabel_5 + calid_5 + "  " + cvnLabel_5 + cvn_5
				+ "  " + hz_05 + "  " + calidLabel_6 + calid_6 + "  " + cvnLabel_6 + cvn_6 + "  " + hz_06;
		anCheSingleton.setCarOBDInformation(carChannelInformation);
	}

	/**
	 * Flavor-specific variant: it matches by getShowNum instead of getStrId, takes the VIN from
	 * showNum "0100" and sets the fault-lamp flag from showNum "0400"; it builds no calid/cvn
	 * string, so setCarOBDInformation is not called on this path.
	 */
	private void newEnergyCarInformation(ActivateInfo mActivateInfo,AnCheSingleton anCheSingleton, AnCheGroupResult anCheGroupResultCarInformation,
									  List<ECUInfo> ecuInfoList) {


		for (ECUInfo ecuInfo : mActivateInfo.getAnCheEcuInfoList().get(0).getEcuInfoList()) {
			AnCheResult anCheResult = new AnCheResult();
			anCheResult.setItemName(ecuInfo.getStrCaption());
			anCheResult.setItemValue(ecuInfo.getStrInformation());
			if ("0100".equals(ecuInfo.getShowNum())) {
				anCheSingleton.setVinStr(ecuInfo.getStrInformation());
			}
			if ("0400".equals(ecuInfo.getShowNum())) {
				// "0" and "1" turn the lamp flag off, and "2", "3", "FE" and "FF" turn it on; any
				// other value leaves the flag unchanged. The data-stream loop in
				// saveAndShowScanData runs later and can overwrite this flag.
				switch (ecuInfo.getStrInformation()){
					case "0":
					case "1":
						anCheSingleton.setOBDSystemFaultLampOn(false);
						break;
					case "2":
					case "3":
					case "FE":
					case "FF":
						anCheSingleton.setOBDSystemFaultLampOn(true);
						break;
				}
			}
			// Every ECU item becomes a row and goes into ecuInfoList, whatever its showNum.
			anCheGroupResultCarInformation.getResultItems().add(anCheResult);
			ecuInfoList.add(ecuInfo);
		}
	}
}
