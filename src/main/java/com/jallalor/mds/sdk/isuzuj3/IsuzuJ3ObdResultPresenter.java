/*
 * Turns one scan result into a grouped report that is shown on a result view and copied into
 * shared report singletons. StartParseOBDResultPresenter stores the scan result and the view, then
 * starts a worker thread. That thread's run posts a loading message, parses everything in
 * saveAndShowScanData, and posts a finish message. The parser walks ECU info, freeze-frame blocks
 * split by sid, the data stream and the fault codes. It fills display groups in mAnCheGroupResults
 * while writing VIN, calibration text, readiness flags, mileage, OBD model and fault records into
 * AnCheSingleton, ReadyStateParameters and AnCheReportData, and a Handler relays the loading
 * states to the view.
 */
package com.jallalor.mds.sdk.isuzuj3;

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
import com.jallalor.mds.sdk.scan.bean.AnCheEcuInfo;
import com.jallalor.mds.sdk.scan.bean.DtcInfo;
import com.jallalor.mds.sdk.scan.bean.ScanFreezeFrameDataStreamInfo;
import com.jallalor.mds.sdk.xml.model.SimpleRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Runnable so the parse can run off the calling thread; each instance keeps the results
 * of its parse in fields that the handler reads once LOADING_OVER arrives.
 */
public class IsuzuJ3ObdResultPresenter implements Runnable {
    /**
     * Message codes for mHandler. run posts LOADING_START before parsing and LOADING_OVER after
     * it; LOADING_NO_DATASTREAM is posted in between only when the scan has no data stream
     * entries.
     */
    private final static int LOADING_START = 0;
    private final static int LOADING_NO_DATASTREAM = 1;
    private final static int LOADING_OVER = 2;
    /**
     * Display groups filled by saveAndShowScanData in a fixed order (vehicle info, fault codes,
     * readiness, IUPR, data stream, freeze frame) and handed to the view by reference on
     * LOADING_OVER; each parse appends six groups.
     */
    private List<AnCheGroupResult> mAnCheGroupResults = new ArrayList<>();
    private IOBDResultView mIOBDResultView;
    private ActivateInfo mActivateInfo;
    /**
     * Raw data stream entries passed to the view with LOADING_OVER; cleared and refilled during
     * each parse, so they hold only the latest scan's stream.
     */
    private ArrayList<DataStreamInfo> mDataStreamInfos = new ArrayList<>();
    /**
     * Starts true and is set at the end of each parse to whether the data stream list was
     * non-empty; the view receives it with LOADING_OVER.
     */
    private boolean isHaveDataStream = true;


    /**
     * Maps a fault code status digit to the bracketed label shown beside the code: "0" becomes
     * current, "1" pending, "2" and "3" both permanent, and any other value an empty string. Its
     * only caller passes a non-empty status, since switching on a null string would throw.
     */
    private String change(String str) {
        String ret = "";
        switch (str) {
            case "0":
                ret = "（当前）";
                break;
            case "1":
                ret = "（未决）";
                break;
            case "2":
            case "3":
                ret = "（永久）";
                break;
        }
        return ret;
    }

    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that
     * constructs this presenter. Messages sent from the worker thread are handled on that thread,
     * where the view calls happen, and in the order run posts them.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case LOADING_START:
                    mIOBDResultView.showLoading();
                    break;
                case LOADING_NO_DATASTREAM:
                    mIOBDResultView.showNODtaSteam();
                    break;
                case LOADING_OVER:

                    // Reads fields filled by the worker; this message is posted only after
                    // saveAndShowScanData returns, so the lists are complete when the view gets
                    // them.
                    mIOBDResultView.showLoadFinish(mAnCheGroupResults, mDataStreamInfos, isHaveDataStream);
                    break;
            }
        }
    };

    /**
     * Parses one scan result in sections whose order matters: the data stream section stores
     * mileage and OBD model on the singleton before the fault-code section reads them for the
     * odometer field and the status filter. Each section builds an AnCheGroupResult for display
     * plus a raw list, and the raw lists are appended to AnCheReportData at the end only when
     * non-empty.
     */
    private void saveAndShowScanData(ActivateInfo activateInfo) {
        AnCheReportData mDataManage = AnCheReportData.getInstance();
        AnCheSingleton mAnCheSingleton = AnCheSingleton.getInstance();
        // Readiness flags found below are written into this shared object; this method only ever
        // sets those flags to true.
        ReadyStateParameters readyStateParameters = OBDParametersList.getReadyStateParameters();

        /**
         * 车辆信息
         */
        AnCheGroupResult ecuInfoGroup = new AnCheGroupResult();
        // Collects every ECU entry of an F9 block for the report; stays empty when there is none.
        List<ECUInfo> ecuInfosList = new ArrayList<>();
        ecuInfoGroup.setGroupName("车辆信息");
        // Per-unit accumulators: each calid and cvn string gets every matching value followed by a
        // semicolon, while each information string holds caption:value of the last matching entry.
        // All start empty, and that emptiness later decides whether a label prefix is added.
        String calid = "";
        String cvn = "";
        String info = "";
        String postProcessingCalid = "";
        String postProcessingCvn = "";
        String postProcessingInformation = "";
        String otherControlUnitCalid = "";
        String otherControlUnitCvn = "";
        String otherControlUnitInformation = "";
        String controlUnit2Calid = "";
        String controlUnit2Cvn = "";
        String controlUnit2Information = "";
        String controlUnit3Calid = "";
        String controlUnit3Cvn = "";
        String controlUnit3Information = "";
        //  ECU信息
        if (activateInfo.getAnCheEcuInfoList() == null || activateInfo.getAnCheEcuInfoList().size() == 0) {
            AnCheResult anCheResult = new AnCheResult();
            anCheResult.setItemName("版本信息");
            anCheResult.setItemValue("无");
            ecuInfoGroup.getResultItems().add(anCheResult);
        } else {
            // Only the first entry of the list is read, and only when its sid is F9; any other sid
            // leaves the vehicle info group with no rows and no placeholder.
            if ("F9".equals(activateInfo.getAnCheEcuInfoList().get(0).getSid())) {
                for (ECUInfo ecuInfo : activateInfo.getAnCheEcuInfoList().get(0).getEcuInfoList()) {
                    AnCheResult anCheResult = new AnCheResult();
                    anCheResult.setItemName(ecuInfo.getStrCaption());
                    anCheResult.setItemValue(ecuInfo.getStrInformation());
                    // An entry with ID 0200 is stored as the VIN string; it is still listed as a
                    // row like every other entry.
                    if ("0200".equals(ecuInfo.getStrId())) {
                        mAnCheSingleton.setVinStr(ecuInfo.getStrInformation());
                    }
                    // IDs 0400 to 0409 append the trimmed value plus a semicolon, so entries 0400
                    // "A1 " and 0401 "B2" give calid "A1;B2;". Each ID is tested by its own if, so
                    // an entry matching none of them is simply listed as a row.
                    if ("0400".equals(ecuInfo.getStrId())) {
                        calid += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("0401".equals(ecuInfo.getStrId())) {
                        calid += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("0402".equals(ecuInfo.getStrId())) {
                        calid += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("0403".equals(ecuInfo.getStrId())) {
                        calid += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("0404".equals(ecuInfo.getStrId())) {
                        calid += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("0405".equals(ecuInfo.getStrId())) {
                        calid += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("0406".equals(ecuInfo.getStrId())) {
                        calid += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("0407".equals(ecuInfo.getStrId())) {
                        calid += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("0408".equals(ecuInfo.getStrId())) {
                        calid += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("0409".equals(ecuInfo.getStrId())) {
                        calid += ecuInfo.getStrInformation().trim() + ";";
                    }
                    // IDs 0600 to 0609 build cvn the same way calid is built.
                    if ("0600".equals(ecuInfo.getStrId())) {
                        cvn += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("0601".equals(ecuInfo.getStrId())) {
                        cvn += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("0602".equals(ecuInfo.getStrId())) {
                        cvn += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("0603".equals(ecuInfo.getStrId())) {
                        cvn += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("0604".equals(ecuInfo.getStrId())) {
                        cvn += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("0605".equals(ecuInfo.getStrId())) {
                        cvn += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("0606".equals(ecuInfo.getStrId())) {
                        cvn += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("0607".equals(ecuInfo.getStrId())) {
                        cvn += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("0608".equals(ecuInfo.getStrId())) {
                        cvn += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("0609".equals(ecuInfo.getStrId())) {
                        cvn += ecuInfo.getStrInformation().trim() + ";";
                    }
                    // ID 0699 replaces info with caption:information; if several such entries
                    // arrive, the last one wins.
                    if ("0699".equals(ecuInfo.getStrId())) {
                        info = ecuInfo.getStrCaption() + ":" + ecuInfo.getStrInformation();
                    }
                    // The 14xx and 16xx IDs repeat the scheme for the post-processing unit: 1400
                    // to 1404 feed its calid, 1600 to 1604 its cvn, and 1699 its information text,
                    // with values trimmed as for the engine unit.
                    if ("1400".equals(ecuInfo.getStrId())) {
                        postProcessingCalid += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("1401".equals(ecuInfo.getStrId())) {
                        postProcessingCalid += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("1402".equals(ecuInfo.getStrId())) {
                        postProcessingCalid += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("1403".equals(ecuInfo.getStrId())) {
                        postProcessingCalid += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("1404".equals(ecuInfo.getStrId())) {
                        postProcessingCalid += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("1600".equals(ecuInfo.getStrId())) {
                        postProcessingCvn += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("1601".equals(ecuInfo.getStrId())) {
                        postProcessingCvn += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("1602".equals(ecuInfo.getStrId())) {
                        postProcessingCvn += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("1603".equals(ecuInfo.getStrId())) {
                        postProcessingCvn += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("1604".equals(ecuInfo.getStrId())) {
                        postProcessingCvn += ecuInfo.getStrInformation().trim() + ";";
                    }
                    if ("1699".equals(ecuInfo.getStrId())) {
                        postProcessingInformation = ecuInfo.getStrCaption() + ":" + ecuInfo.getStrInformation();
                    }
                    // From the 24xx IDs on, values are appended without trimming. 2400 to 2409
                    // fill otherControlUnitCalid, 2600 to 2609 its cvn, and 2699 its information.
                    if ("2400".equals(ecuInfo.getStrId())) {
                        otherControlUnitCalid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("2401".equals(ecuInfo.getStrId())) {
                        otherControlUnitCalid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("2402".equals(ecuInfo.getStrId())) {
                        otherControlUnitCalid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("2403".equals(ecuInfo.getStrId())) {
                        otherControlUnitCalid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("2404".equals(ecuInfo.getStrId())) {
                        otherControlUnitCalid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("2405".equals(ecuInfo.getStrId())) {
                        otherControlUnitCalid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("2406".equals(ecuInfo.getStrId())) {
                        otherControlUnitCalid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("2407".equals(ecuInfo.getStrId())) {
                        otherControlUnitCalid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("2408".equals(ecuInfo.getStrId())) {
                        otherControlUnitCalid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("2409".equals(ecuInfo.getStrId())) {
                        otherControlUnitCalid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("2600".equals(ecuInfo.getStrId())) {
                        otherControlUnitCvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("2601".equals(ecuInfo.getStrId())) {
                        otherControlUnitCvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("2602".equals(ecuInfo.getStrId())) {
                        otherControlUnitCvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("2603".equals(ecuInfo.getStrId())) {
                        otherControlUnitCvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("2604".equals(ecuInfo.getStrId())) {
                        otherControlUnitCvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("2605".equals(ecuInfo.getStrId())) {
                        otherControlUnitCvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("2606".equals(ecuInfo.getStrId())) {
                        otherControlUnitCvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("2607".equals(ecuInfo.getStrId())) {
                        otherControlUnitCvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("2608".equals(ecuInfo.getStrId())) {
                        otherControlUnitCvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("2609".equals(ecuInfo.getStrId())) {
                        otherControlUnitCvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("2699".equals(ecuInfo.getStrId())) {
                        otherControlUnitInformation = ecuInfo.getStrCaption() + ":" + ecuInfo.getStrInformation();
                    }
                    // IDs 3400 to 3409, 3600 to 3609 and 3699 fill the second other unit's calid,
                    // cvn and information the same way.
                    if ("3400".equals(ecuInfo.getStrId())) {
                        controlUnit2Calid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("3401".equals(ecuInfo.getStrId())) {
                        controlUnit2Calid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("3402".equals(ecuInfo.getStrId())) {
                        controlUnit2Calid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("3403".equals(ecuInfo.getStrId())) {
                        controlUnit2Calid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("3404".equals(ecuInfo.getStrId())) {
                        controlUnit2Calid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("3405".equals(ecuInfo.getStrId())) {
                        controlUnit2Calid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("3406".equals(ecuInfo.getStrId())) {
                        controlUnit2Calid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("3407".equals(ecuInfo.getStrId())) {
                        controlUnit2Calid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("3408".equals(ecuInfo.getStrId())) {
                        controlUnit2Calid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("3409".equals(ecuInfo.getStrId())) {
                        controlUnit2Calid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("3600".equals(ecuInfo.getStrId())) {
                        controlUnit2Cvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("3601".equals(ecuInfo.getStrId())) {
                        controlUnit2Cvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("3602".equals(ecuInfo.getStrId())) {
                        controlUnit2Cvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("3603".equals(ecuInfo.getStrId())) {
                        controlUnit2Cvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("3604".equals(ecuInfo.getStrId())) {
                        controlUnit2Cvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("3605".equals(ecuInfo.getStrId())) {
                        controlUnit2Cvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("3606".equals(ecuInfo.getStrId())) {
                        controlUnit2Cvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("3607".equals(ecuInfo.getStrId())) {
                        controlUnit2Cvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("3608".equals(ecuInfo.getStrId())) {
                        controlUnit2Cvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("3609".equals(ecuInfo.getStrId())) {
                        controlUnit2Cvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("3699".equals(ecuInfo.getStrId())) {
                        controlUnit2Information = ecuInfo.getStrCaption() + ":" + ecuInfo.getStrInformation();
                    }
                    // IDs 4400 to 4409, 4600 to 4609 and 4699 fill the third other unit's calid,
                    // cvn and information.
                    if ("4400".equals(ecuInfo.getStrId())) {
                        controlUnit3Calid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("4401".equals(ecuInfo.getStrId())) {
                        controlUnit3Calid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("4402".equals(ecuInfo.getStrId())) {
                        controlUnit3Calid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("4403".equals(ecuInfo.getStrId())) {
                        controlUnit3Calid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("4404".equals(ecuInfo.getStrId())) {
                        controlUnit3Calid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("4405".equals(ecuInfo.getStrId())) {
                        controlUnit3Calid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("4406".equals(ecuInfo.getStrId())) {
                        controlUnit3Calid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("4407".equals(ecuInfo.getStrId())) {
                        controlUnit3Calid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("4408".equals(ecuInfo.getStrId())) {
                        controlUnit3Calid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("4409".equals(ecuInfo.getStrId())) {
                        controlUnit3Calid += ecuInfo.getStrInformation() + ";";
                    }
                    if ("4600".equals(ecuInfo.getStrId())) {
                        controlUnit3Cvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("4601".equals(ecuInfo.getStrId())) {
                        controlUnit3Cvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("4602".equals(ecuInfo.getStrId())) {
                        controlUnit3Cvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("4603".equals(ecuInfo.getStrId())) {
                        controlUnit3Cvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("4604".equals(ecuInfo.getStrId())) {
                        controlUnit3Cvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("4605".equals(ecuInfo.getStrId())) {
                        controlUnit3Cvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("4606".equals(ecuInfo.getStrId())) {
                        controlUnit3Cvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("4607".equals(ecuInfo.getStrId())) {
                        controlUnit3Cvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("4608".equals(ecuInfo.getStrId())) {
                        controlUnit3Cvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("4609".equals(ecuInfo.getStrId())) {
                        controlUnit3Cvn += ecuInfo.getStrInformation() + ";";
                    }
                    if ("4699".equals(ecuInfo.getStrId())) {
                        controlUnit3Information = ecuInfo.getStrCaption() + ":" + ecuInfo.getStrInformation();
                    }
                    // Every entry becomes a display row and a report entry, whatever its ID.
                    ecuInfoGroup.getResultItems().add(anCheResult);
                    ecuInfosList.add(ecuInfo);
                }
                // Each label prefix stays empty unless its accumulator holds something, so a unit
                // with no values adds only its two-space separators to the combined string.
                String singleCalid = "", singleCvn = "", singlePostProcessingCalid = "", singlePostProcessingCvn = "",
                        singleOtherControlUnitCalid = "", singleOtherControlUnitCvn = "",
                        singleControlUnit2Calid = "", singleControlUnit2Cvn = "",
                        singleControlUnit3Calid = "", singleControlUnit3Cvn = "";

                if (!TextUtils.isEmpty(calid)) {
                    singleCalid = "发动机控制单元calid:";
                }
                if (!TextUtils.isEmpty(cvn)) {
                    singleCvn = "发动机控制单元cvn:";
                }
                if (!TextUtils.isEmpty(otherControlUnitCalid)) {
                    singleOtherControlUnitCalid = "其他控制单元calid:";
                }
                if (!TextUtils.isEmpty(otherControlUnitCvn)) {
                    singleOtherControlUnitCvn = "其他控制单元cvn:";
                }
                if (!TextUtils.isEmpty(controlUnit2Calid)) {
                    singleControlUnit2Calid = "其他2控制单元calid:";
                }
                if (!TextUtils.isEmpty(controlUnit2Cvn)) {
                    singleControlUnit2Cvn = "其他2控制单元cvn:";
                }
                if (!TextUtils.isEmpty(controlUnit3Calid)) {
                    singleControlUnit3Calid = "其他3控制单元calid:";
                }
                if (!TextUtils.isEmpty(controlUnit3Cvn)) {
                    singleControlUnit3Cvn = "其他3控制单元cvn:";
                }

                if (!TextUtils.isEmpty(postProcessingCalid)) {
                    singlePostProcessingCalid = "后处理控制单元calid:";
                }
                if (!TextUtils.isEmpty(postProcessingCvn)) {
                    singlePostProcessingCvn = "后处理控制单元cvn:";
                }

                // Builds one line in a fixed order: engine calid, cvn and info; post-processing
                // calid, cvn and info; then the other, other 2 and other 3 units. Parts are joined
                // by two spaces. Example: calid "A1;" and nothing else gives "发动机控制单元calid:A1;"
                // followed only by the separators of the empty parts.
                mAnCheSingleton.setCarOBDInformation(singleCalid + calid + "  " + singleCvn + cvn + "  " + info + "  " + singlePostProcessingCalid + postProcessingCalid + "  " + singlePostProcessingCvn + postProcessingCvn + "  "
                        + postProcessingInformation + "  " + singleOtherControlUnitCalid + otherControlUnitCalid + "  " + singleOtherControlUnitCvn + otherControlUnitCvn + "  " + otherControlUnitInformation + "  "
                        + singleControlUnit2Calid + controlUnit2Calid + "  " + singleControlUnit2Cvn + controlUnit2Cvn + "  " + controlUnit2Information + "  "
                        + singleControlUnit3Calid + controlUnit3Calid + "  " + singleControlUnit3Cvn + controlUnit3Cvn + "  " + controlUnit3Information);
            }
        }
        // The vehicle info group goes in first, even when it has no rows.
        mAnCheGroupResults.add(ecuInfoGroup);

        //  就绪状态
        String isreadyStr = "";
        // The readiness, IUPR and freeze-frame groups are all filled from the freeze-frame list,
        // split by sid below. isreadyStr collects the captions of not-completed readiness items,
        // each followed by a semicolon.
        AnCheGroupResult readyStateGroup = new AnCheGroupResult();
        List<DataStreamInfo> readyStateList = new ArrayList<>();
        readyStateGroup.setGroupName("就绪状态");

        //  IUPR数据流
        AnCheGroupResult iuprGroup = new AnCheGroupResult();
        List<DataStreamInfo> iuprList = new ArrayList<>();
        iuprGroup.setGroupName("IUPR数据");

        //  冻结帧数据
        AnCheGroupResult freezeFrameGroup = new AnCheGroupResult();
        List<DataStreamInfo> freezeFrameList = new ArrayList<>();
        freezeFrameGroup.setGroupName("冻结帧数据");
        // num counts not-completed readiness items and numbers them from 1; isHaveext collects
        // caption:value of every readiness item. Both live outside the loop, so several FA blocks
        // add to the same totals.
        int num = 0;
        String isHaveext = "";
        // A null or empty list leaves all three groups empty until the placeholders below fill
        // them.
        if (activateInfo.getFreezeFrameDataStreamList() == null || activateInfo.getFreezeFrameDataStreamList().size() == 0) {
        } else {
            for (ScanFreezeFrameDataStreamInfo scanFreezeFrameDataStreamInfo : activateInfo.getFreezeFrameDataStreamList()) {
                // FA blocks hold readiness items, FB blocks IUPR data and F2 blocks freeze-frame
                // data; blocks with any other sid are skipped.
                if ("FA".equals(scanFreezeFrameDataStreamInfo.getSid())) {
                    for (DataStreamInfo dataStreamInfo : scanFreezeFrameDataStreamInfo.getDataStreamList()) {
                        isHaveext += (dataStreamInfo.getStrCaption() + ":" + dataStreamInfo.getStrValue()) + ";";
                        AnCheResult anCheResult = new AnCheResult();
                        anCheResult.setItemName(dataStreamInfo.getStrCaption());
                        anCheResult.setItemValue(dataStreamInfo.getStrValue());
                        //  汽油车型
                        if ("汽油车型".equals(mAnCheSingleton.getObdType())) {
                            if ("5010".equals(dataStreamInfo.getStrID())) {
                                // Only the exact value 未完成 counts as not complete. Each such item
                                // sets its flag, appends its caption to isreadyStr, and adds a
                                // numbered undone record to the singleton list. Example: 5010 and
                                // 5015 both not complete give records numbered 1 and 2, leaving
                                // num at 2.
                                if ("未完成".equals(dataStreamInfo.getStrValue())) {
                                    AnCheReadyStatusUndone anCheReadyStatusUndone = new AnCheReadyStatusUndone();
                                    readyStateParameters.setReadyStateCatalyticDevice(true);
                                    isreadyStr += dataStreamInfo.getStrCaption() + ";";
                                    num++;
                                    anCheReadyStatusUndone.setNo(num + "");
                                    anCheReadyStatusUndone.setIndicatorDescription(dataStreamInfo.getStrCaption());
                                    anCheReadyStatusUndone.setOtherIndicatorDescription("");
                                    anCheReadyStatusUndone.setReadyStatus(dataStreamInfo.getStrValue());
                                    mAnCheSingleton.getReadyStatusUndoneList().add(anCheReadyStatusUndone);
                                }
                            }
                            if ("5015".equals(dataStreamInfo.getStrID())) {
                                if ("未完成".equals(dataStreamInfo.getStrValue())) {
                                    AnCheReadyStatusUndone anCheReadyStatusUndone = new AnCheReadyStatusUndone();
                                    readyStateParameters.setReadyStateOSensors(true);
                                    isreadyStr += dataStreamInfo.getStrCaption() + ";";
                                    num++;
                                    anCheReadyStatusUndone.setNo(num + "");
                                    anCheReadyStatusUndone.setIndicatorDescription(dataStreamInfo.getStrCaption());
                                    anCheReadyStatusUndone.setOtherIndicatorDescription("");
                                    anCheReadyStatusUndone.setReadyStatus(dataStreamInfo.getStrValue());
                                    mAnCheSingleton.getReadyStatusUndoneList().add(anCheReadyStatusUndone);
                                }
                            }
                            if ("5016".equals(dataStreamInfo.getStrID())) {
                                if ("未完成".equals(dataStreamInfo.getStrValue())) {
                                    AnCheReadyStatusUndone anCheReadyStatusUndone = new AnCheReadyStatusUndone();
                                    readyStateParameters.setReadyStateOSHeater(true);
                                    isreadyStr += dataStreamInfo.getStrCaption() + ";";
                                    num++;
                                    anCheReadyStatusUndone.setNo(num + "");
                                    anCheReadyStatusUndone.setIndicatorDescription(dataStreamInfo.getStrCaption());
                                    anCheReadyStatusUndone.setOtherIndicatorDescription("");
                                    anCheReadyStatusUndone.setReadyStatus(dataStreamInfo.getStrValue());
                                    mAnCheSingleton.getReadyStatusUndoneList().add(anCheReadyStatusUndone);
                                }
                            }
                            if ("5017".equals(dataStreamInfo.getStrID())) {
                                if ("未完成".equals(dataStreamInfo.getStrValue())) {
                                    AnCheReadyStatusUndone anCheReadyStatusUndone = new AnCheReadyStatusUndone();
                                    readyStateParameters.setReadyStateGasolineEGR(true);
                                    isreadyStr += dataStreamInfo.getStrCaption() + ";";
                                    num++;
                                    anCheReadyStatusUndone.setNo(num + "");
                                    anCheReadyStatusUndone.setIndicatorDescription(dataStreamInfo.getStrCaption());
                                    anCheReadyStatusUndone.setOtherIndicatorDescription("");
                                    anCheReadyStatusUndone.setReadyStatus(dataStreamInfo.getStrValue());
                                    mAnCheSingleton.getReadyStatusUndoneList().add(anCheReadyStatusUndone);
                                }
                            }
                        } else if ("柴油车型".equals(mAnCheSingleton.getObdType())) {
                            // Diesel mapping: 5010 sets ReadyStateDOC, 5011 ReadyStateSCR, 5016
                            // ReadyStateDPF, 5017 ReadyStateEGR and 5018 ReadyStatePOC, each
                            // recorded the same way as in the gasoline branch.
                            if ("5010".equals(dataStreamInfo.getStrID())) {
                                if ("未完成".equals(dataStreamInfo.getStrValue())) {
                                    AnCheReadyStatusUndone anCheReadyStatusUndone = new AnCheReadyStatusUndone();
                                    readyStateParameters.setReadyStateDOC(true);
                                    isreadyStr += dataStreamInfo.getStrCaption() + ";";
                                    num++;
                                    anCheReadyStatusUndone.setNo(num + "");
                                    anCheReadyStatusUndone.setIndicatorDescription(dataStreamInfo.getStrCaption());
                                    anCheReadyStatusUndone.setOtherIndicatorDescription("");
                                    anCheReadyStatusUndone.setReadyStatus(dataStreamInfo.getStrValue());
                                    mAnCheSingleton.getReadyStatusUndoneList().add(anCheReadyStatusUndone);
                                }
                            }
                            if ("5011".equals(dataStreamInfo.getStrID())) {
                                if ("未完成".equals(dataStreamInfo.getStrValue())) {
                                    AnCheReadyStatusUndone anCheReadyStatusUndone = new AnCheReadyStatusUndone();
                                    readyStateParameters.setReadyStateSCR(true);
                                    isreadyStr += dataStreamInfo.getStrCaption() + ";";
                                    num++;
                                    anCheReadyStatusUndone.setNo(num + "");
                                    anCheReadyStatusUndone.setIndicatorDescription(dataStreamInfo.getStrCaption());
                                    anCheReadyStatusUndone.setOtherIndicatorDescription("");
                                    anCheReadyStatusUndone.setReadyStatus(dataStreamInfo.getStrValue());
                                    mAnCheSingleton.getReadyStatusUndoneList().add(anCheReadyStatusUndone);
                                }
                            }
                            if ("5016".equals(dataStreamInfo.getStrID())) {
                                if ("未完成".equals(dataStreamInfo.getStrValue())) {
                                    AnCheReadyStatusUndone anCheReadyStatusUndone = new AnCheReadyStatusUndone();
                                    readyStateParameters.setReadyStateDPF(true);
                                    isreadyStr += dataStreamInfo.getStrCaption() + ";";
                                    num++;
                                    anCheReadyStatusUndone.setNo(num + "");
                                    anCheReadyStatusUndone.setIndicatorDescription(dataStreamInfo.getStrCaption());
                                    anCheReadyStatusUndone.setOtherIndicatorDescription("");
                                    anCheReadyStatusUndone.setReadyStatus(dataStreamInfo.getStrValue());
                                    mAnCheSingleton.getReadyStatusUndoneList().add(anCheReadyStatusUndone);
                                }
                            }
                            if ("5017".equals(dataStreamInfo.getStrID())) {
                                if ("未完成".equals(dataStreamInfo.getStrValue())) {
                                    AnCheReadyStatusUndone anCheReadyStatusUndone = new AnCheReadyStatusUndone();
                                    readyStateParameters.setReadyStateEGR(true);
                                    isreadyStr += dataStreamInfo.getStrCaption() + ";";
                                    num++;
                                    anCheReadyStatusUndone.setNo(num + "");
                                    anCheReadyStatusUndone.setIndicatorDescription(dataStreamInfo.getStrCaption());
                                    anCheReadyStatusUndone.setOtherIndicatorDescription("");
                                    anCheReadyStatusUndone.setReadyStatus(dataStreamInfo.getStrValue());
                                    mAnCheSingleton.getReadyStatusUndoneList().add(anCheReadyStatusUndone);
                                }
                            }
                            if ("5018".equals(dataStreamInfo.getStrID())) {
                                if ("未完成".equals(dataStreamInfo.getStrValue())) {
                                    AnCheReadyStatusUndone anCheReadyStatusUndone = new AnCheReadyStatusUndone();
                                    readyStateParameters.setReadyStatePOC(true);
                                    isreadyStr += dataStreamInfo.getStrCaption() + ";";
                                    num++;
                                    anCheReadyStatusUndone.setNo(num + "");
                                    anCheReadyStatusUndone.setIndicatorDescription(dataStreamInfo.getStrCaption());
                                    anCheReadyStatusUndone.setOtherIndicatorDescription("");
                                    anCheReadyStatusUndone.setReadyStatus(dataStreamInfo.getStrValue());
                                    mAnCheSingleton.getReadyStatusUndoneList().add(anCheReadyStatusUndone);
                                }
                            }
                        }
                        // Every FA item, not only the undone ones, becomes a readiness row and a
                        // report entry.
                        readyStateGroup.getResultItems().add(anCheResult);
                        readyStateList.add(dataStreamInfo);
                    }
                    // Written after each FA block with the running totals, so the last block's
                    // call holds everything gathered so far.
                    readyStateParameters.setJxztxm(isHaveext);
                    readyStateParameters.setJxwwcxm(isreadyStr);
                } else if ("FB".equals(scanFreezeFrameDataStreamInfo.getSid())) {
                    // IUPR and freeze-frame items are copied as caption and value rows with no
                    // further checks.
                    for (DataStreamInfo dataStreamInfo : scanFreezeFrameDataStreamInfo.getDataStreamList()) {
                        AnCheResult anCheResult = new AnCheResult();
                        anCheResult.setItemName(dataStreamInfo.getStrCaption());
                        anCheResult.setItemValue(dataStreamInfo.getStrValue());
                        iuprGroup.getResultItems().add(anCheResult);
                        iuprList.add(dataStreamInfo);
                    }
                } else if ("F2".equals(scanFreezeFrameDataStreamInfo.getSid())) {
                    for (DataStreamInfo dataStreamInfo : scanFreezeFrameDataStreamInfo.getDataStreamList()) {
                        AnCheResult anCheResult = new AnCheResult();
                        anCheResult.setItemName(dataStreamInfo.getStrCaption());
                        anCheResult.setItemValue(dataStreamInfo.getStrValue());
                        freezeFrameGroup.getResultItems().add(anCheResult);
                        freezeFrameList.add(dataStreamInfo);
                    }
                }
            }
        }
        // Placeholders keep each group from being shown empty: a single 无 row named after the
        // group is added when nothing was collected.
        if (readyStateList.size() == 0) {
            AnCheResult anCheResult = new AnCheResult();
            anCheResult.setItemName("就绪状态");
            anCheResult.setItemValue("无");
            readyStateGroup.getResultItems().add(anCheResult);
        }
        if (iuprList.size() == 0) {
            AnCheResult anCheResult = new AnCheResult();
            anCheResult.setItemName("IUPR数据");
            anCheResult.setItemValue("无");
            iuprGroup.getResultItems().add(anCheResult);
        }
        if (freezeFrameList.size() == 0) {
            AnCheResult anCheResult = new AnCheResult();
            anCheResult.setItemName("冻结帧数据");
            anCheResult.setItemValue("无");
            freezeFrameGroup.getResultItems().add(anCheResult);
        }

        // Cleared before refilling so the view receives only this scan's stream entries.
        mDataStreamInfos.clear();
        //  数据流
        AnCheGroupResult dataStreamGroup = new AnCheGroupResult();
        List<DataStreamInfo> dataStreamList = new ArrayList<>();
        dataStreamGroup.setGroupName("数据流信息");
        // An empty stream posts LOADING_NO_DATASTREAM right away; LOADING_OVER still follows from
        // run, carrying isHaveDataStream set to false.
        if (activateInfo.getAnCheDataStreamInfoList() == null || activateInfo.getAnCheDataStreamInfoList().size() == 0) {
            AnCheResult anCheResult = new AnCheResult();
            anCheResult.setItemName("数据流");
            anCheResult.setItemValue("无");
            dataStreamGroup.getResultItems().add(anCheResult);
            mHandler.sendEmptyMessage(LOADING_NO_DATASTREAM);
        } else {
            for (DataStreamInfo dataStreamInfo : activateInfo.getAnCheDataStreamInfoList()
                    ) {
                AnCheResult result = new AnCheResult();
                result.setItemName(dataStreamInfo.getStrCaption());
                result.setItemValue(dataStreamInfo.getStrValue());

                // Show number 020B or 010F carries the fault lamp state. Only the value 打开 turns
                // it on and any other value turns it off; because it is assigned on each match,
                // the last matching entry decides.
                if ("020B".equals(dataStreamInfo.getShowNum())
                        || "010F".equals(dataStreamInfo.getShowNum())) {
                    if ("打开".equals(dataStreamInfo.getStrValue())) {
                        mAnCheSingleton.setOBDSystemFaultLampOn(true);
                    } else {
                        mAnCheSingleton.setOBDSystemFaultLampOn(false);
                    }
                }

                // Mileage and OBD model are stored here before the fault-code section runs. That
                // section copies the mileage into each fault record and uses the model to choose
                // which statuses are shown.
                if ("020C".equals(dataStreamInfo.getShowNum())
                        || "0110".equals(dataStreamInfo.getShowNum())) {
                    mAnCheSingleton.setMileage(dataStreamInfo.getStrValue());

                }
                if ("020D".equals(dataStreamInfo.getShowNum())
                    || "0111".equals(dataStreamInfo.getShowNum())) {
                    mAnCheSingleton.setOBDModel(dataStreamInfo.getStrValue());

                }
                dataStreamGroup.getResultItems().add(result);
                dataStreamList.add(dataStreamInfo);
            }
            // Adds the whole input list, which matches dataStreamList as built entry by entry
            // above.
            mDataStreamInfos.addAll(activateInfo.getAnCheDataStreamInfoList());
        }


        //故障码
        AnCheGroupResult dtcInfoGroup = new AnCheGroupResult();
        SimpleRecord uiShowData = new SimpleRecord();
        List<Dtc> dtcInfoList = new ArrayList<>();
        dtcInfoGroup.setGroupName("故障码信息");
        // Three semicolon-separated strings for the singleton: displayed codes with description
        // and status label, every code, and every non-empty raw status.
        String singleDtcStr = "", singleDtcCode = "", singleDtcStatus ="";
        if (activateInfo.getDtcInfoList().size() != 0) {
            // Only the first entry is read, and only when its sid is F3. With another sid no rows
            // are made and the three strings stay empty, while the summary label is still set to 有
            // because the list itself was non-empty.
            if ("F3".equals(activateInfo.getDtcInfoList().get(0).getSid())) {
                // fault code numbering starts at 0
                int i = 0;
                for (Dtc dtc : activateInfo.getDtcInfoList().get(0).getDtcList()) {

                    AnCheFaultCode anCheFaultCode = new AnCheFaultCode();
                    AnCheResult anCheResult = new AnCheResult();
                    // A null or empty description is replaced on the Dtc object itself, so later
                    // readers of the same object, including the report list, see the filler text.
                    if (dtc.getDescription() == null || dtc.getDescription().length() <= 0) {
                        dtc.setDescription("ISO或SAE预留（各车型定义不一致）");
                    }

                    anCheResult.setItemName(dtc.getFaultCode());
                    anCheResult.setItemValue(dtc.getDescription());
                    // An empty status is skipped here, so the row keeps no status label and
                    // nothing is added to singleDtcStatus.
                    if (!TextUtils.isEmpty(dtc.getStatus())) {
                        anCheResult.setStatus(change(dtc.getStatus()));
                        singleDtcStatus += (dtc.getStatus() + ";");
                    }
                    anCheFaultCode.setNo(i + "");
                    i++;
                    anCheFaultCode.setCode(dtc.getFaultCode());
                    anCheFaultCode.setMessage(dtc.getDescription());
                    // Every code, shown or hidden, becomes a fault record carrying the mileage
                    // read from the data stream, the fixed module text 发动机, the raw code and the
                    // raw status.
                    anCheFaultCode.setOdometer(mAnCheSingleton.getMileage());
                    anCheFaultCode.setObdgzmkzdy("发动机");
                    anCheFaultCode.setGzz(dtc.getDtcCode());
                    anCheFaultCode.setObdgzmStatus(dtc.getStatus());
                    mAnCheSingleton.getFaultCode().add(anCheFaultCode);
                    // For OBD models other than CN-OBD-6 and CN-HDOBD-VI, statuses 2 and 3 (both
                    // labelled permanent by change) are left out of the display and of
                    // singleDtcStr. For those two models every code is shown. Example: a status-2
                    // code is shown when the model is CN-OBD-6 and hidden for any other model.
                    // Hidden codes still reach the fault records, singleDtcCode and the report
                    // list.
                    if (!"CN-OBD-6".equals(mAnCheSingleton.getOBDModel())
                        && !"CN-HDOBD-VI".equals(mAnCheSingleton.getOBDModel())) {
                        if (!"2".equals(dtc.getStatus()) && !"3".equals(dtc.getStatus())) {
                            singleDtcStr += (dtc.getFaultCode() + ":" + dtc.getDescription() + anCheResult.getStatus()) + ";";
                            dtcInfoGroup.getResultItems().add(anCheResult);
                        }
                    } else {
                        singleDtcStr += (dtc.getFaultCode() + ":" + dtc.getDescription() + anCheResult.getStatus()) + ";";
                        dtcInfoGroup.getResultItems().add(anCheResult);
                    }
                    singleDtcCode += (dtc.getFaultCode() + ";");
                    dtcInfoList.add(dtc);
                }
                // When filtering hid every code, a single 故障码 = 无 row with an empty status is
                // added so the group is not shown empty.
                if (dtcInfoGroup.getResultItems() == null || dtcInfoGroup.getResultItems().size() == 0) {
                    AnCheResult anCheResult = new AnCheResult();
                    anCheResult.setItemName("故障码");
                    anCheResult.setItemValue("无");
                    anCheResult.setStatus("");
                    dtcInfoGroup.getResultItems().add(anCheResult);
                }
            }
            mAnCheSingleton.setDtcData(singleDtcStr);
            mAnCheSingleton.setDtcCode(singleDtcCode);
            mAnCheSingleton.setDtcStatus(singleDtcStatus);
            uiShowData.setValue("故障码:");
            uiShowData.setLabel("有");
            uiShowData.setName("");
        } else {
            // With no fault-code entries the data and code strings are cleared and a single none
            // row is shown.
            mAnCheSingleton.setDtcData("");
            mAnCheSingleton.setDtcCode("");
            AnCheResult anCheResult = new AnCheResult();
            anCheResult.setItemName("故障码");
            anCheResult.setItemValue("无");
            dtcInfoGroup.getResultItems().add(anCheResult);
            uiShowData.setValue("故障码:");
            uiShowData.setLabel("无");
            uiShowData.setName("");
        }
        // After vehicle info, the groups are added in display order: fault codes, readiness, IUPR,
        // data stream, freeze frame.
        mAnCheGroupResults.add(dtcInfoGroup);


        mAnCheGroupResults.add(readyStateGroup);
        //  IUPR数据流
        mAnCheGroupResults.add(iuprGroup);
        mAnCheGroupResults.add(dataStreamGroup);
        mAnCheGroupResults.add(freezeFrameGroup);
        // num counts not-completed readiness items across all FA blocks; zero means none are
        // outstanding.
        if (num == 0) {
            readyStateParameters.setHaveReadyState(false);
            readyStateParameters.setImReadyState("无");
        } else {
            readyStateParameters.setHaveReadyState(true);
            readyStateParameters.setImReadyState("有");
        }
        // More than two not-completed items marks the check as failed and asks for a retest; two
        // or fewer passes. Example: three undone monitors give num = 3, so CheckResult becomes
        // false and HaveRetest true; with num = 2, CheckResult is true.
        if (num > 2) {
            readyStateParameters.setIuprCountThanTwo(true);
            mAnCheSingleton.setCheckResult(false);
            mAnCheSingleton.setHaveRetest(true);
        } else {
            readyStateParameters.setIuprCountThanTwo(false);
            mAnCheSingleton.setCheckResult(true);
            mAnCheSingleton.setHaveRetest(false);
        }

        // Raw lists are appended to the report singleton only when non-empty. The data stream list
        // also sets isHaveDataStream, which the view receives with LOADING_OVER.
        if (ecuInfosList.size() != 0) {
            mDataManage.getEcuInfos().addAll(ecuInfosList);
        }
        if (dtcInfoList.size() != 0) {
            mDataManage.getDtcList().addAll(dtcInfoList);
        }
        if (readyStateList.size() != 0) {
            mDataManage.getImReadyItems().addAll(readyStateList);
        }
        if (iuprList.size() != 0) {
            mDataManage.getIUPRInfos().addAll(iuprList);
        }
        if (freezeFrameList.size() != 0) {
            mDataManage.getFreezeFrameInfos().addAll(freezeFrameList);
        }
        if (dataStreamList.size() != 0) {
            mDataManage.getDataStreamInfos().addAll(dataStreamList);
            isHaveDataStream = true;
        } else {
            isHaveDataStream = false;
        }
        // Stamps the report end time once every section has been saved.
        mDataManage.setEndTime();
    }

    /**
     * Stores the scan result and view in the fields that run reads, then starts a new thread so
     * parsing runs off the caller's thread. Both must be set before the thread starts, because the
     * handler calls the view as soon as LOADING_START is handled.
     */
    public void StartParseOBDResultPresenter(ActivateInfo mActivateInfo, IOBDResultView mIOBDResultView) {
        this.mActivateInfo = mActivateInfo;
        this.mIOBDResultView = mIOBDResultView;
        new Thread(this).start();
    }

    @Override
    public void run() {
        // Posting start before parsing and finish after it makes the handler show loading first
        // and the finished groups last, since messages from this thread are handled in posting
        // order.
        mHandler.sendEmptyMessage(LOADING_START);
        saveAndShowScanData(mActivateInfo);
        mHandler.sendEmptyMessage(LOADING_OVER);
    }
}
