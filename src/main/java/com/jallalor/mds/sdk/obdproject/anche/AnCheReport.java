/*
 * Writes an OBD inspection report as an INI-style text file of bracketed section headers and
 * title=value lines; getInstance lazily creates one shared instance under a class lock.
 * createReportFile, or createLogFile without a header, picks a new timestamped file, and every
 * save call then appends to it through one lazily opened stream, so sections appear in call order.
 * Callers fill the lists returned by the getters and set the start time and DTC count, then call
 * the matching save methods. Write errors are logged, not thrown.
 */
package com.jallalor.mds.sdk.obdproject.anche;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.diagnosis.dtc.Dtc;
import com.jallalor.mds.sdk.model.DataStreamInfo;
import com.jallalor.mds.sdk.model.ECUInfo;

import config.StoragePaths;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AnCheReport {

    private static AnCheReport mInstance = null;
    private final String TAG = AnCheReport.class.getSimpleName();

    /**
     * Checks for null both before and inside the class lock, so the lock is taken only while no
     * instance exists yet.
     */
    public static AnCheReport getInstance() {
        if (mInstance == null) {
            synchronized (AnCheReport.class) {
                if (mInstance == null) {
                    mInstance = new AnCheReport();
                }
            }
        }
        return mInstance;
    }

    private File reportFile;
    private List<ECUInfo> mEcuInfos;
    private List<Dtc> mDtcList;
    private List<DataStreamInfo> mImReadyItems;
    private List<DataStreamInfo> mIUPRInfos;
    private List<DataStreamInfo> mDataStreamInfos;
    private String vciSn;
    /**
     * Null means the next write opens a new append stream on reportFile; both create methods reset
     * it so that writes go to the new file.
     */
    private FileOutputStream fileOutputStream = null;
    private String mStartTime;
    /**
     * Written as the DTC count by saveDtcMsgTitle; it is set separately through setDtcSize and is
     * not taken from mDtcList.
     */
    private int mDtcSize = 0;
    private final String LINE_BREAK = "\r\n";

    public AnCheReport() {
        mEcuInfos = new ArrayList<>();
        mDtcList = new ArrayList<>();
        mImReadyItems = new ArrayList<>();
        mIUPRInfos = new ArrayList<>();
        mDataStreamInfos = new ArrayList<>();
    }

    /**
     * Writes one title=value line ending in CRLF, e.g. ("车牌号", "A1") gives 车牌号=A1; a null or empty
     * value gives a bare title=, and an empty title writes nothing.
     */
    private void saveConnentValue(String theTitle, String theValue) {
        if (TextUtils.isEmpty(theTitle))
            return;

        String text;

        if (!TextUtils.isEmpty(theValue)) {
            text = theTitle + "=" + theValue + "\r\n";
        } else {
            text = theTitle + "=" + "\r\n";
        }

        saveReportContent(text.getBytes());
    }

    private void saveDetectionTitle() {
        String text = "[星辰OBD检测信息]" + LINE_BREAK;
        saveReportContent(text.getBytes());
    }

    private void savePlateNum(String plateNum) {
        saveConnentValue("车牌号", plateNum);
    }

    private void saveStartTime() {
        saveConnentValue("开始时间", getStartTime());
    }

    @SuppressLint("SimpleDateFormat")
    public void createLogFile(String appName, String titleOther) {
        // The name is appName_titleOther_ plus a 14-digit local timestamp and .INI, so two calls
        // in the same second with the same arguments reuse one file and append to it.
        String fileName = appName + "_" + titleOther + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".INI";
        try {
            String filePathName = StoragePaths.diagnosisUploadDir + File.separator + fileName;
            reportFile = new File(filePathName);
            if (!reportFile.exists()) {
                reportFile.createNewFile();
            }
            // Dropping the stream makes the next write open the new file; unlike createReportFile,
            // nothing is written here.
            fileOutputStream = null;
        } catch (IOException e) {
            LogUtil.de(TAG, "创建报告文件失败, " + e.getMessage());
            e.printStackTrace();
        }

    }

    @SuppressLint("SimpleDateFormat")
    public void createReportFile(String appName, String titleType) {
        String fileName = appName + "_" + titleType + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".INI";
        try {
            String filePathName = StoragePaths.diagnosisUploadDir + File.separator + fileName;
            reportFile = new File(filePathName);
            if (!reportFile.exists()) {
                reportFile.createNewFile();
            }
            fileOutputStream = null;
        } catch (IOException e) {
            LogUtil.de(TAG, "创建报告文件失败, " + e.getMessage());
            e.printStackTrace();
        }

        // Header lines follow at once: the section title, the appName argument written as 车牌号, and
        // mStartTime, so setStartTime must be called first or 开始时间 is written empty.
        saveDetectionTitle();
        savePlateNum(appName);
        saveStartTime();
    }

    public void deleteReportFile() {
    }


    /**
     * These getters return the live lists; the items callers add to them are what the matching
     * save methods later write.
     */
    public List<DataStreamInfo> getDataStreamInfos() {
        return mDataStreamInfos;
    }

    public List<Dtc> getDtcList() {
        return mDtcList;
    }

    public int getDtcSize() {
        return mDtcSize;
    }

    public List<ECUInfo> getEcuInfos() {
        return mEcuInfos;
    }

    public List<DataStreamInfo> getIUPRInfos() {
        return mIUPRInfos;
    }

    public List<DataStreamInfo> getImReadyItems() {
        return mImReadyItems;
    }

    public File getReportFile() {
        return reportFile;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public String getVciSn() {
        return vciSn;
    }

    public void saveDataStreamInfo(DataStreamInfo streamInfo) {
        saveConnentValue(streamInfo.getStrCaption(), streamInfo.getStrValue());
    }

    public void saveDataStreamInfoTitle() {
        // Each section header starts with CRLF, leaving a blank line after the previous section's
        // last line.
        String text = "\r\n[数据流信息]" + LINE_BREAK;
        saveReportContent(text.getBytes());
    }

    public void saveDetectionResultInfo(String fLamp, String faultLight, String communication, String result, String serialNum) {
        saveConnentValue("OBD故障指示器", fLamp);
        saveConnentValue("OBD故障指示器被点亮", faultLight);
        saveConnentValue("通讯情况", communication);
        saveConnentValue("检测结果", result);
        // The identifier is serialNum, an underscore and a 17-digit timestamp down to
        // milliseconds, so repeated calls with the same serial differ unless they fall in the same
        // millisecond.
        String format = serialNum + "_" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        saveConnentValue("检测识别号", format);
    }

    public void saveDtcItemMsg(Dtc dtc) {
        // Produces e.g. 故障代码=P0300 未定义 when the code has no description.
        String content = dtc.getFaultCode() + " ";
        if (TextUtils.isEmpty(dtc.getDescription())) {
            content += "未定义";
        } else {
            content += dtc.getDescription();
        }
        saveConnentValue("故障代码", content);
    }

    public void saveDtcMsg() {
        saveDtcMsgTitle();
        for (Dtc info : getDtcList()) {
            saveDtcItemMsg(info);
        }
    }

    public void saveDtcMsgTitle() {
        String text = "\r\n[故障信息]" + LINE_BREAK;
        saveReportContent(text.getBytes());
        // The count comes from mDtcSize, so it can differ from the number of 故障代码 lines that
        // saveDtcMsg writes from mDtcList.
        saveConnentValue("故障码个数", String.valueOf(getDtcSize()));
    }

    public void saveEndFlag() {
        String text = "[END]" + LINE_BREAK;
        saveReportContent(text.getBytes());
    }

    public void saveEndTime() {
        String startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(new Date());
        saveConnentValue("结束时间", startTime);
    }

    public void saveIURRInfo() {
        saveIURRInfoTitle();
        for (DataStreamInfo info : getIUPRInfos()) {
            saveDataStreamInfo(info);
        }
    }

    public void saveIURRInfoTitle() {
        String text = "\r\n[IUPR相关信息]" + LINE_BREAK;
        saveReportContent(text.getBytes());
    }

    public void saveImReadInfo() {
        saveImReadInfoTitle();
        for (DataStreamInfo info : getImReadyItems()) {
            saveDataStreamInfo(info);
        }
    }

    public void saveImReadInfoTitle() {
        String text = "\r\n[就绪状态值]" + LINE_BREAK;
        saveReportContent(text.getBytes());
    }

    public void saveReportContent(String content) {
        // Writes the text as a raw line with CRLF added, without the title= form.
        saveReportContent((content + LINE_BREAK).getBytes());
    }

    public void saveVehicleItemMsg(ECUInfo info) {
        saveConnentValue(info.getStrCaption(), info.getStrInformation());
    }

    public void saveVehicleMsg() {
        saveVehicleMsgTitle();
        List<ECUInfo> infos = getEcuInfos();
        for (ECUInfo info : infos) {
            saveConnentValue(info.getStrCaption(), info.getStrInformation());
        }
    }

    public void saveVehicleMsgTitle() {
        String text = "\r\n[车辆信息]" + LINE_BREAK;
        saveReportContent(text.getBytes());
    }

    public void setDtcSize(int size) {
        mDtcSize = size;
    }

    public void setStartTime(String theStartTime) {
        mStartTime = theStartTime;
    }

    public void saveDataStreamInfo() {
        saveDataStreamInfoTitle();
        for (DataStreamInfo info : getDataStreamInfos()) {
            saveDataStreamInfo(info);
        }
    }

    private void saveReportContent(byte[] bytes) {
        try {
            // The stream opens in append mode on the first write after a create call and stays
            // open across writes, so reportFile must be set before any save method runs.
            if (fileOutputStream == null) {
                fileOutputStream = new FileOutputStream(reportFile, true);
            }
            fileOutputStream.write(bytes);
        } catch (FileNotFoundException e) {
            LogUtil.de(TAG, "找不到报告文件, " + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            LogUtil.de(TAG, "写报告文件失败, " + e.getMessage());
            e.printStackTrace();
        }
    }
}
