/*
 * Manages uploads of saved diagnose logs and manual problem reports, and gates the automatic ones
 * on Bluetooth state, network state and upload mode. A start call sets uploadType and asks the
 * presenter to upload. The presenter calls back resultCallFunction to fill the shared param map
 * and send it, and then resultCallFunctionInfo with the outcome. After each automatic result a
 * handler message runs startUpAuto again, so queued logs are sent one after another while the gate
 * stays open. setDiagLogInfoFinish records each new log's names and saves the record to the
 * database that startUpAuto reads from.
 */
package com.jallalor.mds.sdk.feedback;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.feedback.db.DiagnoseLogDbUtils;
import com.jallalor.mds.sdk.feedback.utils.LogSaveUtils;
import com.jallalor.mds.sdk.obd.obdupdate.presenter.UpdateObdCheckRecordsPresenter;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;

import app.landeren.DebugLog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import records.CheckRecordCache;

public class DiagnoseLogManager extends BaseDiagnoseLog implements IFeedbackResult {
    private IFeedbackView feedbackView;
    private String TAG = getClass().getSimpleName();
    private DiagnoseHandler mDiagnoseHandler;
    /**
     * Starts at 0, which equals BLUETOOTH_CONNECT_SUCCESS, so automatic uploads stay blocked until
     * another status is reported.
     */
    private int nStatusBlue = 0;
    /**
     * Defaults to 0, which is NETWORK_NONE, until onNetChange reports a network.
     */
    private int nStatusNet;
    private boolean bluetoothConnected = false;
    private UpdateObdCheckRecordsPresenter mUpdateObdCheckRecordsPresenter;
    private String mBuildFlavor;

    /**
     * Order matters: the presenter must exist before DiagnoseLogParams receives it, and init runs
     * last, after every field it relies on is set.
     */
    public DiagnoseLogManager(int uploadFeed, String appClientId, AppPrefs sharedFileUtils, Context mContext, String mBuildFlavor) {
        super(mContext);
        uploadType = uploadFeed;
        this.mBuildFlavor = mBuildFlavor;
        this.appClientId = appClientId;
        mSharedFileUtils = sharedFileUtils;
        mDiagnoseHandler = new DiagnoseHandler(this);
        mDiagnoseLogUpPresenter = new DiagnoseLogUpPresenter(sharedFileUtils, this);
        mDiagnoseLogUpPresenter.instanceOss(mContext);
        mDiagnoseLogParams = new DiagnoseLogParams(appClientId, sharedFileUtils, mDiagnoseLogUpPresenter);
        mUpdateObdCheckRecordsPresenter = new UpdateObdCheckRecordsPresenter(mContext, this.mBuildFlavor);
        init();
    }

    /**
     * The param map is created once and reused by every send; initData recreates or clears the
     * models.
     */
    private void init() {
        if (param == null)
            param = new HashMap<>();
        initData();
    }

    /**
     * All three must hold; for example, Bluetooth closed (2), Wi-Fi (1) and auto mode (1) give
     * true, while a manual upload in progress (2) gives false.
     */
    private boolean isAllowUpdateFile() {
        return nStatusBlue != BLUETOOTH_CONNECT_SUCCESS && nStatusNet != NETWORK_NONE && uploadType != UPLOAD_PROBLEM_MANUAL;
    }

    private void problemFeedbackToServer() {
        mDiagnoseLogParams.paramProblemFeedbackToServer(param, diagLogProblemInfo, diagCommuniteInfo, mDiagnoseLogVehicleInfo);
        mDiagnoseLogUpPresenter.sendParamsToServer(param);
    }

    /**
     * Each call creates a new single-thread executor, which fills and sends param off the calling
     * thread.
     */
    private void problemLogToServer() {
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                mDiagnoseLogParams.paramProblemLogToServer(param);
                mDiagnoseLogUpPresenter.sendParamsToServer(param);
            }
        });

    }

    private void setDiagDirName() {
        LogSaveUtils.getInstance().setDateFileDirForLog(mDiagnoseLogVehicleInfo.getNameDateDir(), mDiagnoseLogVehicleInfo.getNameTimePoint());
    }

    private void setDiagLogName() {
        LogSaveUtils.getInstance().setNameFileLog();
    }

    /**
     * A result of 0 starts an upload, 1 or 2 recurses to check again, and any other value stops;
     * each pass re-checks isAllowUpdateFile.
     */
    private void startUpAuto() {
        if (isAllowUpdateFile()) {
            int nResult = mDiagnoseLogUpPresenter.getFirstLogInfoFromDb();
            if (nResult == 0) {
                UploadTypeAutoStart();
            } else if (nResult == 1 || nResult == 2) {
                startUpAuto();
            }
        }
    }

    /**
     * mBuildFlavor must not be null. For every other flavor, an empty login user ends the method
     * here without changing uploadType.
     */
    public void UploadTypeAutoStart() {
        // these flavors upload without a logged-in user
        if (!mBuildFlavor.equals("IMS_SCAN") && !mBuildFlavor.equals("IMS_SECURE")
                && !mBuildFlavor.equals("IMS_SCAN_PHONE") && !mBuildFlavor.equals("IMS_BID")
                && !mBuildFlavor.equals("IMS_CBB") && !mBuildFlavor.equals("IMS_CBB_ENG")
                && !mBuildFlavor.equals("IMS_TJXL")) {

            if (TextUtils.isEmpty(mSharedFileUtils.getLoginUser())) {
                return;
            }
        }
        // Set before the presenter call, so getUpType reports automatic mode while the upload
        // runs.
        uploadType = UPLOAD_LOG_AUTO;
        mDiagnoseLogUpPresenter.upLoadByAuto();
    }

    /**
     * The folder name comes from the stored problem-type index; an index outside the list gives a
     * null name.
     */
    public void UploadTypeManualStart() {
        DebugLog.logInfo(TAG, "问题反馈开始");
        uploadType = UPLOAD_PROBLEM_MANUAL;
        mDiagnoseLogUpPresenter.upLoadByManual(mDiagnoseLogUpPresenter.getDatePoint(),
                getNewDirName(diagLogProblemInfo.getProblemType()), mDiagnoseLogUpPresenter.getTimePoint());
    }

    public IFeedbackView getFeedbackView() {
        return feedbackView;
    }

    @Override
    public int getUpType() {
        return uploadType;
    }

    /**
     * Like startUpAuto but skips the isAllowUpdateFile check on its first pass; the retries it
     * triggers go through startUpAuto and are gated.
     */
    public void forceUploadLog() {
        int nResult = mDiagnoseLogUpPresenter.getFirstLogInfoFromDb();
        if (nResult == 0) {
            UploadTypeAutoStart();
        } else if (nResult == 1 || nResult == 2) {
            startUpAuto();
        }
    }

    public void initFeedbackData() {
        init();
    }

    public void onNetChange(int type) {
        nStatusNet = type;
        //方法里 有判断
        startUpAuto();

    }

    @Override
    public void resultCallFunction(int resulttype) {
        // Called back by the presenter; types other than manual and automatic are ignored.
        if (resulttype == UPLOAD_PROBLEM_MANUAL) {
            problemFeedbackToServer();
        } else if (resulttype == UPLOAD_LOG_AUTO) {
            problemLogToServer();
        }
    }

    /**
     * A successful upload deletes the file. Manual results go to the view, while an automatic
     * result of either kind posts a message so the next log is tried. uploadType ends as
     * UPLOAD_NONE.
     */
    @Override
    public void resultCallFunctionInfo(RESULT result, String log, int type) {
        try {
            if (type == UPLOAD_PROBLEM_MANUAL) {
                if (result == RESULT.SUCCESS) {
                    if (feedbackView != null) {
                        feedbackView.uploadResult(true);
                    }
                    mDiagnoseLogUpPresenter.delFile();
                } else if (result == RESULT.FAIL) {
                    if (feedbackView != null) {
                        feedbackView.uploadResult(false);
                    }
                }
                uploadType = UPLOAD_NONE;
            } else if (type == UPLOAD_LOG_AUTO) {
                if (result == RESULT.SUCCESS) {
                    mDiagnoseLogUpPresenter.delFile();
                }
                // The handler runs startUpAuto only after this method returns, when finally has
                // already set nStatusBlue to NORMAL, so the Bluetooth check passes.
                mDiagnoseHandler.sendEmptyMessage(mDiagnoseHandler.UPLOAD_LOG_AUTO);
            }
            uploadType = UPLOAD_NONE;
        } catch (Exception e) {
            nStatusBlue = BLUETOOTH_CONNECT_NORMAL;
            if (feedbackView != null) {
                feedbackView.uploadFinish();
                feedbackView = null;
            }
        } finally {
            // Runs on every path: the view gets uploadFinish once and is then dropped, so later
            // results need a new setFeedbackView.
            nStatusBlue = BLUETOOTH_CONNECT_NORMAL;
            if (feedbackView != null) {
                feedbackView.uploadFinish();
                feedbackView = null;
            }
        }
    }

    /**
     * Success is logged only on the first connection; failure or close triggers an automatic
     * upload attempt, and any other value is just stored.
     */
    public void setConnectStatus(int bluetoothStatus) {
        nStatusBlue = bluetoothStatus;
        if (bluetoothStatus == BLUETOOTH_CONNECT_SUCCESS && !bluetoothConnected) {
            DebugLog.logInfo(TAG, "connected success");
            this.bluetoothConnected = true;
        } else if (bluetoothStatus == BLUETOOTH_CONNECT_FAILED) {
            DebugLog.logInfo(TAG, "connected failed");
            this.bluetoothConnected = false;
            startUpAuto();
        } else if (bluetoothStatus == BLUETOOTH_CLOSE) {
            DebugLog.logInfo(TAG, "bluetooth close");
            this.bluetoothConnected = false;
            startUpAuto();
        }
    }

    /**
     * Order matters: the date and time are copied from the presenter, LogSaveUtils then builds the
     * folder and file name, and that generated name is read back before the record is saved to the
     * database.
     */
    public void setDiagLogInfoFinish() {
        mDiagnoseLogVehicleInfo.setNameDateDir(mDiagnoseLogUpPresenter.getDatePoint());
        mDiagnoseLogVehicleInfo.setNameTimePoint(mDiagnoseLogUpPresenter.getTimePoint());
        mDiagnoseLogVehicleInfo.setRecordTime(mDiagnoseLogUpPresenter.getRecordTime());
        setDiagDirName();
        setDiagLogName();
        LogSaveUtils.getInstance().setbNewFileDiagLog(true);
        mDiagnoseLogVehicleInfo.setNameLog(LogSaveUtils.getInstance().getNameFileLog());
        DiagnoseLogDbUtils.getInstance().save(mDiagnoseLogVehicleInfo);
    }

    public void setFeedbackView(IFeedbackView feedbackView) {
        this.feedbackView = feedbackView;
    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }

    /**
     * Holds the manager through WeakHandler. Its UPLOAD_LOG_AUTO is 0 and hides the outer constant
     * (1); only this value is used as the message code.
     */
    private class DiagnoseHandler extends WeakHandler {
        public final int UPLOAD_LOG_AUTO = 0x00;
        public final int UPLOAD_LOG_MANUAL = 0x01;

        public DiagnoseHandler(DiagnoseLogManager controller) {
            super(controller);
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == UPLOAD_LOG_AUTO) {
                startUpAuto();
            }
        }
    }

    /**
     * Both branches need the check-record file to exist. IMS_JBTOBD_D92T uploads only above 50
     * cached records and clears the cache first, while other flavors upload when there is at least
     * one record.
     */
    public void uploadOBDCheckRecords() {
        File checkRecordFile = new File(ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath() + "checkRecords.db");
        List tempList = CheckRecordCache.getInstance().getAllRecords();
        if (mBuildFlavor.equals("IMS_JBTOBD_D92T")) {
            if (checkRecordFile.exists() && tempList != null && tempList.size() > 50) {
                CheckRecordCache.getInstance().clearAll();
                mUpdateObdCheckRecordsPresenter.UpdateObdCheckRecords();
            }
        } else {
            if (checkRecordFile.exists() && tempList != null && tempList.size() != 0) {
                mUpdateObdCheckRecordsPresenter.UpdateObdCheckRecords();
            }
        }
        // Logged whether or not an upload was started.
        LogUtil.dd(TAG, "uploadOBDCheckRecords: 网络连接上了。");
    }

    /**
     * Declared here but assigned in the constructor before anything reads them.
     */
    private AppPrefs mSharedFileUtils;
    private String appClientId;
    private HashMap<String, Object> param;
}
