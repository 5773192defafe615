/*
 * Runs a firmware update of a VCI device over either a BLE device or a DataChannel. It takes over
 * the transport's receive listener, asks the device for its info, and picks SDK, APP and DoIP
 * images from the supplied list by the board's PCB version. For each chosen image it steps through
 * a command chain and then streams the file with YModem. Device replies arrive in receiveData,
 * which moves the shared vciCommond state forward; dialog and callback work goes through a
 * main-looper Handler keyed by message codes. Callers pick one transport, set firmwares and a
 * callback or Activity, then call startVciUpdate.
 */
package com.jallalor.mds.sdk.vcidevice;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.util.HexUtils;
import bluetooth.BleDevice;
import com.jallalor.mds.sdk.R;
import com.jallalor.mds.sdk.datatransfer.DataChannel;
import com.jallalor.mds.sdk.datatransfer.ReceiveDataListener;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.feedback.utils.LogSaveUtils;
import com.jallalor.mds.sdk.vcidevice.control.DownloadType;
import com.jallalor.mds.sdk.vcidevice.control.IVciUpateResult;
import com.jallalor.mds.sdk.vcidevice.control.VciCommond;
import com.jallalor.mds.sdk.vcidevice.pojo.VciFirmware;
import com.jallalor.mds.sdk.vcidevice.pojo.VciInfo;
import com.jallalor.mds.sdk.vcidevice.utils.VciResponseUtils;
import com.jallalor.mds.sdk.vcidevice.utils.VciUtils;
import com.jallalor.mds.sdk.vcidevice.view.VciUpdateDialog;

import ymodem.YModem;
import ymodem.YModemListener;

import java.io.File;
import java.util.List;

import bluetooth.VciConnector;

/**
 * Implements ReceiveDataListener so it can stand in for the transport's own listener while an
 * update runs. Only getInstance hands out the object, so all firmware, state and listener fields
 * are shared by every caller.
 */
public class VciUpdate implements ReceiveDataListener {
    private static final String TAG = "JBT_SDK";

    /**
     * Posted by sendDataToDevice whenever a send fails or no transport is set. Its handler reports
     * an error for the current downloadType and then ends the update.
     */
    private static final int SHOW_SEND_CMD_ERROR = 6;

    private VciUpdate() {
    }

    private static VciUpdate instance;

    /**
     * At most one of these two is set: each setter clears the other. Every transport call checks
     * bleDevice before dataTransfer.
     */
    private DataChannel dataTransfer;
    private BleDevice bleDevice;
    private Activity activity;
    /**
     * When set, all status goes to this callback and no dialog is created; when null, the dialog
     * on activity is used instead.
     */
    private IVciUpdateCallback mVciUpdateCallback;
    private VciUpdateDialog updateDialog;
    /**
     * Told of success only when there is no mVciUpdateCallback and isAutoConnect is false.
     */
    private IVciUpateResult upateResult;


    /**
     * The three candidates are rebuilt on each info reply; null means that image needs no update.
     */
    private VciFirmware sdkFirmware;
    private VciFirmware appFirmware;
    private VciFirmware doipFirmware;
    /**
     * The image currently being streamed; delectDownloadFirmware removes its file after YModem
     * ends.
     */
    private VciFirmware downloadFirmware;
    private VciInfo vciInfo;

    private List<VciFirmware> firmwares;
    /**
     * Current step of the device protocol. receiveData reads each reply against it and moves it
     * on; sendCmdToDevice stores a command only once it has been sent.
     */
    private VciCommond vciCommond = VciCommond.CMD_NULL;
    /**
     * Which image the command chain is working on. It picks the progress and error status and
     * which DOWNLOAD_*_CMD setStartDownlodCmd chooses.
     */
    private DownloadType downloadType = DownloadType.DOWNLOAD_NULL;


    private boolean isAutoConnect = false;
    /**
     * Passed through to every VciUtils firmware selector when an info reply arrives.
     */
    private boolean forceUpdate = false;
    /**
     * Read and written only through the synchronized isUpdating and setUpdating.
     */
    private boolean isUpdating = false;
    /**
     * Passed to VciUpdateDialog.showProgressDialog each time a dialog is created.
     */
    private boolean isPhoneAPP = false;
    /**
     * Set by a lone ACK in the file-name step, so that a following 'C' is fed to ymodem together
     * with that ACK.
     */
    private boolean isYmodemFileNameACK = false;//ymodem协议，标题区的确认ACK标志

    /**
     * Creates the shared instance on first call and returns it on every later call.
     */
    public static VciUpdate getInstance() {
        if (instance == null) {
            synchronized (VciUpdate.class) {
                instance = new VciUpdate();
            }
        }
        return instance;
    }


    /**
     * Saved in readVciInfo and put back in updateFinish, so the earlier consumer gets the
     * transport's data again once the update ends.
     */
    private ReceiveDataListener mOldReceiveDataListener;
    /**
     * Each SHOW_UPDATE_* code for an image reports that image as updating at 0% or resets the
     * dialog to 0 of 100.
     */
    private static final int SHOW_UPDATE_SDK = 0;
    private static final int SHOW_UPDATE_APP = 1;
    private static final int SHOW_UPDATE_PROGRESS = 2;
    private static final int SHOW_UPDATE_FAILED = 4;

    private static final int SHOW_UPDATE_SUCCESS = 5;

    private static final int SHOW_UPDATE_DOIP = 8;
    private static final int SHOW_VCI_INIT_FAILED = 7;

    /**
     * These two codes run protocol steps on the main thread rather than on the thread that posted
     * them.
     */
    private static final int START_READ_VCI_INFO = 10;
    private static final int START_YMODEM_DOWNLOAD = 11;

    /**
     * Built anew for each image in startYModemDownload and reset in updateFinish.
     */
    private YModem ymodem;
    /**
     * All messages run on the main thread, so dialog work and most callback calls happen there
     * whatever thread receiveData or YModem call from.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case START_READ_VCI_INFO:
                    startReadVciInfo();
                    break;
                case START_YMODEM_DOWNLOAD:
                    startDownload();
                    break;
                case SHOW_UPDATE_SDK:
                    if (null != mVciUpdateCallback) {
                        mVciUpdateCallback.vciUpdateCallback(VciUpdateStatus.SDK_UPDATING, 0);
                    } else {
                        if (updateDialog != null) {
                            if (!updateDialog.isShowing()) {
                                updateDialog.show();
                            }
                            updateDialog.setMessage(R.string.vci_update_download_sdk);
                            updateDialog.setProgress(0, 100);
                        }
                    }
                    break;
                case SHOW_UPDATE_APP:
                    if (null != mVciUpdateCallback) {
                        mVciUpdateCallback.vciUpdateCallback(VciUpdateStatus.APP_UPDATING, 0);
                    } else {
                        if (updateDialog != null) {
                            if (!updateDialog.isShowing()) {
                                updateDialog.show();
                            }
                            updateDialog.setMessage(R.string.vci_update_download_app);
                            updateDialog.setProgress(0, 100);
                        }
                    }
                    break;
                case SHOW_UPDATE_PROGRESS:
                    if (null != mVciUpdateCallback) {
                        Log.i(TAG, "handleMessage: msg.arg1:" + msg.arg1 + ", msg.arg2:" + msg.arg2);
                        // Multiplying before dividing keeps the integer percentage: current 512 of
                        // total 2048 gives 51200 / 2048 = 25.
                        int downloadProgress = msg.arg1 * 100 / msg.arg2;
                        // downloadType picks which updating status carries the percentage; any
                        // other type is reported as SDK_UPDATING.
                        if (downloadType.equals(DownloadType.DOWNLOAD_APP_BIN)) {
                            mVciUpdateCallback.vciUpdateCallback(VciUpdateStatus.APP_UPDATING, downloadProgress);
                        } else if (downloadType.equals(DownloadType.DOWNLOAD_SDK_BIN)) {
                            mVciUpdateCallback.vciUpdateCallback(VciUpdateStatus.SDK_UPDATING, downloadProgress);
                        } else if (downloadType.equals(DownloadType.DOWNLOAD_DOIP_BIN)) {
                            mVciUpdateCallback.vciUpdateCallback(VciUpdateStatus.DOIP_UPDATING, downloadProgress);
                        } else {
                            mVciUpdateCallback.vciUpdateCallback(VciUpdateStatus.SDK_UPDATING, downloadProgress);
                        }
                        break;
                    } else {
                        // Without a callback the dialog gets the raw current and total, not a
                        // percentage.
                        if (updateDialog != null) {
                            updateDialog.setProgress(msg.arg1, msg.arg2);
                        }
                    }
                    break;
                case SHOW_UPDATE_FAILED:
                    Log.i(TAG, "handleMessage: SHOW_UPDATE_FAILED");
                    // The listener is restored and the updating flag cleared before the failure is
                    // reported.
                    updateFinish();
                    if (null != mVciUpdateCallback) {
                        mVciUpdateCallback.vciUpdateCallback(VciUpdateStatus.UPDATE_FAIL, 100);
                    } else {
                        if (updateDialog != null) {
                            updateDialog.showDialogMessage(R.string.vci_update_failed);
                        }
                    }
                    break;

                case SHOW_UPDATE_SUCCESS:
                    // The dialog is dismissed before updateFinish, then UPDATE_FINISH or
                    // upateResult reports the outcome.
                    closeDialog();
                    updateFinish();
                    upateResultCallback();
                    break;
                case SHOW_SEND_CMD_ERROR:
                    Log.i(TAG, "handleMessage: SHOW_SEND_CMD_ERROR");
                    if (null != mVciUpdateCallback) {
                        // The error status names the image being worked on, with progress 100;
                        // before any image is chosen it reports UPDATE_FAIL with progress 0.
                        if (downloadType.equals(DownloadType.DOWNLOAD_APP_BIN)) {
                            mVciUpdateCallback.vciUpdateCallback(VciUpdateStatus.APP_UPDATE_ERROR, 100);
                        } else if (downloadType.equals(DownloadType.DOWNLOAD_SDK_BIN)) {
                            mVciUpdateCallback.vciUpdateCallback(VciUpdateStatus.SDK_UPDATE_ERROR, 100);
                        } else if (downloadType.equals(DownloadType.DOWNLOAD_DOIP_BIN)) {
                            mVciUpdateCallback.vciUpdateCallback(VciUpdateStatus.DOIP_UPDATE_ERROR, 100);
                        } else {
                            mVciUpdateCallback.vciUpdateCallback(VciUpdateStatus.UPDATE_FAIL, 0);
                        }
                    } else {
                        if (updateDialog != null) {
                            if (!updateDialog.isShowing()) {
                                updateDialog.show();
                            }
                            updateDialog.showDialogMessage(R.string.str_tpms_send_cmd_failed);
                        }
                    }
                    // Unlike SHOW_UPDATE_FAILED, the update is ended here only after the error has
                    // been reported.
                    updateFinish();
                    break;
                case SHOW_VCI_INIT_FAILED:
                    updateFinish();
                    if (null != mVciUpdateCallback) {
                        mVciUpdateCallback.vciUpdateCallback(VciUpdateStatus.VCI_INIT_FAILED, 100);
                    } else {
                        // A dialog is created here if none exists, so the init-failure message can
                        // always be shown without a callback.
                        if (updateDialog == null) {
                            updateDialog = VciUpdateDialog.showProgressDialog(activity, isPhoneAPP);
                        }
                        if (!updateDialog.isShowing()) {
                            updateDialog.show();
                        }
                        updateDialog.showDialogMessage(R.string.vci_init_failed);
                    }
                    break;

                case SHOW_UPDATE_DOIP:

                    if (null != mVciUpdateCallback) {
                        mVciUpdateCallback.vciUpdateCallback(VciUpdateStatus.DOIP_UPDATING, 0);
                    } else {
                        if (updateDialog != null) {
                            if (!updateDialog.isShowing()) {
                                updateDialog.show();
                            }
                            updateDialog.setMessage("正在更新DOIP SDK固件 \n如长时间无响应，请断电后，重新连接！");
                            updateDialog.setProgress(0, 100);
                        }
                    }

                    break;
            }
        }
    };

    /**
     * Nulling the field keeps later messages off a dismissed dialog; SHOW_VCI_INIT_FAILED and
     * startReadVciInfo create a new one when needed.
     */
    private void closeDialog() {
        if (updateDialog != null) {
            updateDialog.dismiss();
            updateDialog = null;
        }
    }

    /**
     * Choosing a DataChannel drops any BLE device, so only one transport is in use.
     */
    public VciUpdate setDataTransfer(DataChannel dataTransfer) {
        this.dataTransfer = dataTransfer;
        this.bleDevice = null;
        return this;
    }

    /**
     * Choosing a BLE device drops any DataChannel.
     */
    public VciUpdate setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
        this.dataTransfer = null;
        return this;
    }


    /**
     * The Activity is only used to create the progress dialog when no callback is set.
     */
    public VciUpdate setShowProgressContext(Activity context) {
        this.activity = context;
        return this;
    }

    public VciUpdate setVciUpdateCallback(IVciUpdateCallback vciUpdateCallback) {
        this.mVciUpdateCallback = vciUpdateCallback;
        return this;
    }

    public VciUpdate setUpateResult(IVciUpateResult upateResult) {
        this.upateResult = upateResult;
        return this;
    }

    /**
     * When true, a finished update does not call upateResult.vciUpdateSuccess.
     */
    public VciUpdate setAutoConnect(boolean autoConnect) {
        isAutoConnect = autoConnect;
        return this;
    }

    public VciUpdate setIsPhoneAPP(boolean isPhoneAPP) {
        this.isPhoneAPP = isPhoneAPP;
        return this;
    }

    /**
     * A null or empty list makes startVciUpdate finish at once with nothing sent.
     */
    public VciUpdate setFirmwares(List<VciFirmware> firmwares) {
        this.firmwares = firmwares;
        return this;
    }

    public List<VciFirmware> getFirmwares() {
        return this.firmwares;
    }

    public IVciUpdateCallback getVciUpdateCallback() {
        return mVciUpdateCallback;
    }

    /**
     * Does nothing unless an update is running; otherwise it posts SHOW_UPDATE_FAILED, which
     * restores the listener and reports failure.
     */
    public void disconnect() {
        if (isUpdating()) {
            Log.i(TAG, "disconnect: ");
            updateFail();
        }
    }


    /**
     * Entry point. With firmwares present it marks the update as running and starts the info read;
     * the rest of the flow is driven by the device's replies.
     */
    public void startVciUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        //空列表表示不需要更新
        if (firmwares == null || firmwares.size() == 0) {
            // Nothing to update: the outcome is reported at once, and the listener is never
            // swapped.
            upateResultCallback();
            setUpdating(false);
            return;
        }
        // Cleared so that no reply is matched against a step left over from an earlier run.
        vciCommond = VciCommond.CMD_NULL;
        setUpdating(true);
        readVciInfo();
    }

    /**
     * The BLE device is preferred when both transports are null-checked. With neither set, no
     * listener is swapped and the later send posts SHOW_SEND_CMD_ERROR.
     */
    private void readVciInfo() {
        if (bleDevice != null) {
            mOldReceiveDataListener = bleDevice.getReceiveDataListener();
            bleDevice.setReceiveDataListener(this);
        } else if (dataTransfer != null) {
            mOldReceiveDataListener = dataTransfer.getReceiveDataListener();
            dataTransfer.setReceiveDataListener(this);
        }
        // The read command is sent from the handler 30 ms after the listener swap, not from this
        // call.
        handler.sendEmptyMessageDelayed(START_READ_VCI_INFO, 30);
    }

    private void initFailed() {
        handler.sendEmptyMessage(SHOW_VCI_INIT_FAILED);
    }

    /**
     * A successful send leaves vciCommond at READ_VCI_INFO, which is how receiveData recognizes
     * the info reply.
     */
    private void startReadVciInfo() {
        if (sendCmdToDevice(VciCommond.READ_VCI_INFO)) {
            if (null != mVciUpdateCallback) {
                mVciUpdateCallback.vciUpdateCallback(VciUpdateStatus.READ_VCI_INFO, 100);
            } else {
                updateDialog = VciUpdateDialog.showProgressDialog(activity, isPhoneAPP);
            }
        } else {
            // The send failure has already posted SHOW_SEND_CMD_ERROR, which is handled after this
            // report.
            updateFinish();
            if (null != mVciUpdateCallback) {
                mVciUpdateCallback.vciUpdateCallback(VciUpdateStatus.READ_VCI_INFO_FAIL, 100);
            }
        }
    }


    /**
     * Runs when the device answers a DOWNLOAD_*_CMD with 'C'. It picks the file for the current
     * image and moves vciCommond to DOWNLOAD_*, so later replies go to handleYmodemReceiveData.
     */
    private void startDownload() {
        //优先更新SDK
        if (vciCommond == VciCommond.DOWNLOAD_SDK_CMD && downloadType == DownloadType.DOWNLOAD_SDK_BIN) {
            if (null != sdkFirmware) {
                handler.sendEmptyMessage(SHOW_UPDATE_SDK);
                //下载SDK文件
                downloadFirmware = VciUtils.getSdkBinFile(sdkFirmware);
                vciCommond = VciCommond.DOWNLOAD_SDK;
                downloadType = DownloadType.DOWNLOAD_SDK_BIN;
            } else {
                // With no image of this type, downloadFirmware is cleared so the null check below
                // reports success.
                downloadFirmware = null;
            }
        } else if (vciCommond == VciCommond.DOWNLOAD_APP_CMD && downloadType == DownloadType.DOWNLOAD_APP_BIN) {
            //更新APP数据
            if (null != appFirmware) {
                handler.sendEmptyMessage(SHOW_UPDATE_APP);
                //下载APP文件
                downloadFirmware = VciUtils.getSdkBinFile(appFirmware);
                vciCommond = VciCommond.DOWNLOAD_APP;
                downloadType = DownloadType.DOWNLOAD_APP_BIN;
            } else {
                downloadFirmware = null;
            }
        } else if (vciCommond == VciCommond.DOWNLOAD_DOIP_CMD && downloadType == DownloadType.DOWNLOAD_DOIP_BIN) {
            //更新DOIP数据
            if (null != doipFirmware) {
                handler.sendEmptyMessage(SHOW_UPDATE_DOIP);
                //下载DOIP文件
                downloadFirmware = VciUtils.getSdkBinFile(doipFirmware);
                vciCommond = VciCommond.DOWNLOAD_DOIP;
                downloadType = DownloadType.DOWNLOAD_DOIP_BIN;
            } else {
                downloadFirmware = null;
            }
        }


        if (null != downloadFirmware) {
            // The device sees the version plus ".bin" as the file name, for example version "2.1"
            // becomes "2.1.bin", with an empty summary.
            startYModemDownload(downloadFirmware.getFilePath(), downloadFirmware.getFileVersion() + ".bin", "");
        } else {
            // No file to send is treated as a finished update.
            updateSuccess();
        }
    }


    private void updateSuccess() {
        handler.sendEmptyMessage(SHOW_UPDATE_SUCCESS);
    }

    private void updateFail() {
        handler.sendEmptyMessage(SHOW_UPDATE_FAILED);
    }


    /**
     * The callback takes precedence; upateResult is only told when no callback is set and the
     * update was not started by auto-connect.
     */
    private void upateResultCallback() {
        if (null != mVciUpdateCallback) {
            mVciUpdateCallback.vciUpdateCallback(VciUpdateStatus.UPDATE_FINISH, 100);
        } else {
            if (null != upateResult && !isAutoConnect) {
                upateResult.vciUpdateSuccess();
            }
        }
    }

    /**
     * Restores the saved listener on the active transport, leaves YModem mode, clears the updating
     * flag and resets any YModem instance. Each end path (success, failure, send error, init
     * failure, failed info read) goes through it.
     */
    private void updateFinish() {
        if (bleDevice != null) {
            bleDevice.setReceiveDataListener(mOldReceiveDataListener);
        } else if (dataTransfer != null) {
            dataTransfer.setReceiveDataListener(mOldReceiveDataListener);
        }
        //更新结束，退出YModem模式
        setYmodemMode(false);
        setUpdating(false);
        if (ymodem != null) {
            ymodem.reset();
        }
    }

    /**
     * Synchronized so that disconnect and the update flow, which may run on different threads, see
     * the same flag.
     */
    public synchronized boolean isUpdating() {
        return isUpdating;
    }

    public synchronized void setUpdating(boolean updating) {
        LogUtil.di("DataTransfer", "setUpdating(): " + updating);
        isUpdating = updating;
    }


    //开始升级固件
    private void startYModemDownload(final String filePath, final String fileName, final String summary) {
        // The file-name ACK flag is cleared so each file's handshake starts fresh.
        isYmodemFileNameACK = false;
        // Each callback bridges YModem to this class: packets go to the transport, progress goes
        // to the handler, and the end of the transfer either starts programming or fails the
        // update.
        ymodem = new YModem.YModemBuilder()
                .filePath(filePath)
                .fileName(fileName)
                .summary(summary)
                .callback(new YModemListener() {
                    @Override
                    public void onDataReady(byte[] data) {
                        // 步骤0为STEP_HELLO
                        if (YModem.step == 0) {
                            // Data produced in the hello step is only logged and not sent; from
                            // step 1 on, each packet goes out on the active transport.
                            LogUtil.di(TAG, "onDataReady STEP_HELLO");
                        } else {
                            sendDataToDevice(data, data.length);
                        }
                    }

                    @Override
                    public void onProgress(int current, int total) {
                        // Progress is posted rather than handled here, so the dialog and callback
                        // are updated on the main thread.
                        Message msg = new Message();
                        msg.what = SHOW_UPDATE_PROGRESS;
                        msg.arg1 = current;
                        msg.arg2 = total;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onSuccess() {
                        // YModem mode is switched off before the program command is sent.
                        // vciCommond is set by hand because sendDataToDevice does not record it,
                        // and receiveData then reads the next OK as the end of programming. The
                        // local file is deleted right after the command is sent.
                        setYmodemMode(false);
                        vciCommond = VciCommond.START_PROGRAM_CMD;
                        sendDataToDevice(vciCommond.getCmdDatas(), vciCommond.getCmdDatas().length);
                        delectDownloadFirmware();
                    }

                    @Override
                    public void onFailed(String reason) {
                        // A failed transfer leaves YModem mode, posts SHOW_UPDATE_FAILED and
                        // deletes the local file.
                        setYmodemMode(false);
                        Log.i(TAG, "onFailed: startYModemDownload");
                        updateFail();
                        delectDownloadFirmware();
                    }
                }).build();

        // Starting the transfer sends nothing yet; the YModem steps move on as
        // handleYmodemReceiveData feeds it the device's replies.
        ymodem.start();
    }


    /**
     * Deletes the local file of the image last chosen. A missing file is a no-op, and the result
     * of delete is not checked.
     */
    private void delectDownloadFirmware() {
        if (downloadFirmware == null) {
            return;
        }
        File file = new File(downloadFirmware.getFilePath());
        if (file.exists()) {
            file.delete();
        }
    }

    public VciInfo getVciInfo() {
        return vciInfo;
    }


    @Override
    public void receiveData(byte[] data, int length) {
        try {
            // A reply whose first byte is -60 is parsed as the info record only while waiting for
            // READ_VCI_INFO. Every other reply goes to the response checks in the else branch.
            if (vciCommond == VciCommond.READ_VCI_INFO && data[0] == -60) {  //读取VCI版本信息
                vciInfo = VciUtils.parseReadVciInfoData(data, length);
                Log.i("DataTransfer", "receiveData: vciInfo:" + vciInfo.toString());
                // Cleared so that no image chosen from an earlier read carries over.
                sdkFirmware = null;
                appFirmware = null;
                doipFirmware = null;
                //如果读取到的是盒子版
                if (vciInfo != null && vciInfo.getPcbVersion().contains("Box_")) {
                    // PCB version tags are checked in the order Box_, CBZ_, WJZ_. These boards get
                    // only SDK and APP images, so doipFirmware stays null for them.
                    sdkFirmware = VciUtils.getCbbBoxFirmware(firmwares, vciInfo, "SDK", forceUpdate);
                    appFirmware = VciUtils.getCbbBoxFirmware(firmwares, vciInfo, "APP", forceUpdate);
                } else if (vciInfo != null && vciInfo.getPcbVersion().contains("CBZ_")) {
                    //该盒子为CBZ盒子,选择SDK时按照如下配置选择固件
                    sdkFirmware = VciUtils.getCBZFirmware(firmwares, vciInfo, "SDK", forceUpdate, "CBZ");
                    appFirmware = VciUtils.getCBZFirmware(firmwares, vciInfo, "APP", forceUpdate, "CBZ");
                } else if (vciInfo != null && vciInfo.getPcbVersion().contains("WJZ_")) {
                    //该盒子为WJZ盒子,选择SDK时按照如下配置选择固件
                    sdkFirmware = VciUtils.getCBZFirmware(firmwares, vciInfo, "SDK", forceUpdate, "WJZ");
                    appFirmware = VciUtils.getCBZFirmware(firmwares, vciInfo, "APP", forceUpdate, "WJZ");
                } else {

                    // With neither tag present, a special serial updates only the HPY image, sent
                    // through the SDK path; other boards need "315_" to get any firmware, and
                    // without it all three fields stay null.
                    if (VciConnector.getInstance().isSpecialSerial()) {
                        //特殊设备只更新HPY固件
                        sdkFirmware = VciUtils.getUpdateFirmware(firmwares, vciInfo, "HPY", forceUpdate);
                        appFirmware = null;
                        doipFirmware = null;
                    } else if (vciInfo != null && vciInfo.getPcbVersion().contains("315_")) {
                        sdkFirmware = VciUtils.getUpdateFirmware(firmwares, vciInfo, "SDK", forceUpdate);
                        appFirmware = VciUtils.getUpdateFirmware(firmwares, vciInfo, "APP", forceUpdate);
                        doipFirmware = VciUtils.getUpdateFirmware(firmwares, vciInfo, "DoIP", forceUpdate);
                    }
                }


                // The first image found, in the order SDK, APP, DoIP, starts the chain. For
                // example, with no SDK image but APP and DoIP images, APP is sent first and DoIP
                // follows after APP's START_PROGRAM_CMD is answered OK.
                if (null != sdkFirmware) {
                    downloadType = DownloadType.DOWNLOAD_SDK_BIN;
                    vciCommond = VciCommond.UPDATE_CMD;
                    handler.sendEmptyMessage(SHOW_UPDATE_SDK);
                } else if (null != appFirmware) {
                    downloadType = DownloadType.DOWNLOAD_APP_BIN;
                    vciCommond = VciCommond.UPDATE_CMD;
                    handler.sendEmptyMessage(SHOW_UPDATE_APP);
                } else if (null != doipFirmware) {
                    downloadType = DownloadType.DOWNLOAD_DOIP_BIN;
                    vciCommond = VciCommond.UPDATE_CMD;
                    handler.sendEmptyMessage(SHOW_UPDATE_DOIP);
                } else {
                    vciCommond = VciCommond.CMD_NULL;
                }

                // When no image is needed, the update ends as a success without sending any
                // command.
                if (vciCommond != VciCommond.CMD_NULL) {
                    sendCmdToDevice(vciCommond);
                } else {
                    updateSuccess();
                }
            } else {
                // A plain success reply does not move the state; the code waits for the next
                // reply.
                if (VciResponseUtils.isResponseSuccess(data, length)) {
                    return;
                }
                if (VciResponseUtils.isResponseFailed(data, length)) {
                    Log.i(TAG, "receiveData: VciResponseUtils.isResponseFailed");
                    // A failure reply during the info read means init failed. A failure reply to
                    // the force command still moves on to the download command. Any other failure
                    // ends the update.
                    if (vciCommond == VciCommond.READ_VCI_INFO) {
                        initFailed();
                    } else if (vciCommond == VciCommond.BLUETOOTH_COMMUNICATION_FORCE_CMD) {
                        setStartDownlodCmd();
                        if (vciCommond != VciCommond.CMD_NULL) {
                            sendCmdToDevice(vciCommond);
                        }
                    } else {
                        updateFail();
                    }
                } else if (VciResponseUtils.isResponseError(data, length)) {
                    Log.i(TAG, "receiveData: VciResponseUtils.isResponseError");
                    updateFail();
                } else if (VciResponseUtils.isResponseOK(data, length)) {
                    // Each OK moves the chain one step: UPDATE_CMD, AA_CMD, RESTART_CMD,
                    // BLUETOOTH_COMMUNICATION_FORCE_CMD, then the DOWNLOAD_*_CMD for downloadType.
                    // The send below issues the new command.
                    switch (vciCommond) {
                        case UPDATE_CMD:
                            vciCommond = VciCommond.AA_CMD;
                            break;
                        case AA_CMD:
                            vciCommond = VciCommond.RESTART_CMD;
                            break;
                        case RESTART_CMD:
                            vciCommond = VciCommond.BLUETOOTH_COMMUNICATION_FORCE_CMD;
                            break;

                        case BLUETOOTH_COMMUNICATION_FORCE_CMD:
                            setStartDownlodCmd();
                            break;

                        case START_PROGRAM_CMD:
                            switch (downloadType) {
                                // After one image is programmed, the next pending image restarts
                                // the chain from UPDATE_CMD with a new downloadType; the send at
                                // the end of the switch sends it.
                                case DOWNLOAD_SDK_BIN:
                                    //SDK下载完成后，继续更新APP或DOIP
                                    if (null != appFirmware) {
                                        downloadType = DownloadType.DOWNLOAD_APP_BIN;
                                        vciCommond = VciCommond.UPDATE_CMD;
                                    } else if (null != doipFirmware) {
                                        downloadType = DownloadType.DOWNLOAD_DOIP_BIN;
                                        vciCommond = VciCommond.UPDATE_CMD;
                                    } else {
                                        vciCommond = VciCommond.CMD_NULL;
                                        updateSuccess();
                                    }
                                    break;
                                case DOWNLOAD_APP_BIN:
                                    //APP下载完成后，继续更新DOIP
                                    if (null != doipFirmware) {
                                        downloadType = DownloadType.DOWNLOAD_DOIP_BIN;
                                        vciCommond = VciCommond.UPDATE_CMD;
                                    } else {
                                        vciCommond = VciCommond.CMD_NULL;
                                        updateSuccess();
                                    }
                                    break;
                                case DOWNLOAD_DOIP_BIN:
                                    vciCommond = VciCommond.CMD_NULL;
                                    updateSuccess();
                                    break;
                                default:
                                    vciCommond = VciCommond.CMD_NULL;
                                    break;
                            }
                            break;
                        // An OK in any other state stops the chain, because CMD_NULL is never
                        // sent.
                        default:
                            vciCommond = VciCommond.CMD_NULL;
                            break;
                    }
                    // A send that fails leaves vciCommond unchanged and posts SHOW_SEND_CMD_ERROR,
                    // which ends the update.
                    if (vciCommond != VciCommond.CMD_NULL) {
                        sendCmdToDevice(vciCommond);
                    }
                } else if (data[0] == 67 && (vciCommond == VciCommond.DOWNLOAD_SDK_CMD || vciCommond == VciCommond.DOWNLOAD_APP_CMD || vciCommond == VciCommond.DOWNLOAD_DOIP_CMD)) {
                    handler.sendEmptyMessage(START_YMODEM_DOWNLOAD);
                } else if (vciCommond == VciCommond.DOWNLOAD_SDK || vciCommond == VciCommond.DOWNLOAD_APP || vciCommond == VciCommond.DOWNLOAD_DOIP) {
                    handleYmodemReceiveData(data, length);
                }
            }
        } catch (Exception e) {
            // Any exception thrown while handling a reply, including from the parsers or the
            // YModem feed, ends the update as failed.
            e.printStackTrace();
            Log.i(TAG, "receiveData: e:" + e.getMessage());
            updateFail();
        }
    }


    /**
     * Maps downloadType to its download command and switches the transport into YModem mode before
     * that command is sent. Any other type yields CMD_NULL, and callers then skip the send.
     */
    private void setStartDownlodCmd() {
        switch (downloadType) {
            case DOWNLOAD_SDK_BIN:
                vciCommond = VciCommond.DOWNLOAD_SDK_CMD;
                setYmodemMode(true);
                break;
            case DOWNLOAD_APP_BIN:
                vciCommond = VciCommond.DOWNLOAD_APP_CMD;
                setYmodemMode(true);
                break;
            case DOWNLOAD_DOIP_BIN:
                vciCommond = VciCommond.DOWNLOAD_DOIP_CMD;
                setYmodemMode(true);
                break;
            default:
                vciCommond = VciCommond.CMD_NULL;
                break;
        }
    }


    /**
     * Logs the command bytes as hex to the diagnostic log. Only a successful send replaces the
     * stored vciCommond, so a failed send keeps the old step while SHOW_SEND_CMD_ERROR ends the
     * update.
     */
    public boolean sendCmdToDevice(VciCommond vciCommond) {
        LogSaveUtils.getInstance().saveDiagLog("send cmd to vci ==>>" + HexUtils.bytesToHex(vciCommond.getCmdDatas()));
        boolean isSuccess = sendDataToDevice(vciCommond.getCmdDatas(), vciCommond.getCmdDatas().length);
        if (isSuccess) {
            this.vciCommond = vciCommond;
        }

        return isSuccess;
    }


    /**
     * The BLE device is used only while connected, and it is given the whole array regardless of
     * length. Otherwise the DataChannel is tried. Each failing branch posts SHOW_SEND_CMD_ERROR
     * and returns false.
     */
    public boolean sendDataToDevice(byte[] data, int length) {

        if (bleDevice != null && bleDevice.isConnected()) {
            boolean isSend = bleDevice.sendData(data);
            if (!isSend) {
                Log.i(TAG, "sendDataToDevice: bleDevice SHOW_SEND_CMD_ERROR");
                handler.sendEmptyMessage(SHOW_SEND_CMD_ERROR);
                return isSend;
            } else {
                return true;
            }
        } else if (dataTransfer != null) {
            boolean isSend = dataTransfer.sendDataToDevice(data, length);
            if (!isSend) {
                Log.i(TAG, "sendDataToDevice: SHOW_SEND_CMD_ERROR");
                handler.sendEmptyMessage(SHOW_SEND_CMD_ERROR);
                return isSend;
            } else {
                return true;
            }
        } else {
            // Neither a connected BLE device nor a DataChannel is available, so the send fails.
            Log.i(TAG, "sendDataToDevice: SHOW_SEND_CMD_ERROR");
            handler.sendEmptyMessage(SHOW_SEND_CMD_ERROR);
        }

        return false;
    }

    /**
     * Forwards the mode to whichever transport is set, with BLE checked first; with none set it
     * does nothing.
     */
    private void setYmodemMode(boolean isYmodem) {
        if (bleDevice != null) {
            bleDevice.setYmodemMode(isYmodem);
        } else if (dataTransfer != null) {
            dataTransfer.setYmodemMode(isYmodem);
        }
    }

    /**
     * 按YModem当前步骤，把设备返回的数据交给ymodem处理
     */
    private void handleYmodemReceiveData(byte[] data, int length) {
        // Replies in the hello step are logged and copied but not fed, so they do not move the
        // YModem state.
        if (YModem.step == 0) { // STEP_HELLO
            LogUtil.di(TAG, "receive YModem.STEP_HELLO Data:" + VciUtils.bytesToHexString(data, length));
            byte[] temp = new byte[length];
            System.arraycopy(data, 0, temp, 0, length);
        } else if (YModem.step == 1) { // STEP_FILE_NAME
            LogUtil.di(TAG, "receive YModem.STEP_FILE_NAME Data:" + VciUtils.bytesToHexString(data, length));
            // The device may answer the file-name packet with ACK and 'C' split into two one-byte
            // replies. The first ACK is held, and the next 'C' feeds {6, 67} together and clears
            // the flag. Replies longer than two bytes in this step are dropped.
            if (length == 1) {
                if (data[0] == 6) { // ACK
                    if (!isYmodemFileNameACK) {
                        isYmodemFileNameACK = true;
                    } else {
                        ymodem.feedData(new byte[]{data[0]});
                    }
                } else if (data[0] == 67) { // 'C'
                    if (isYmodemFileNameACK) {
                        ymodem.feedData(new byte[]{6, 67});
                        isYmodemFileNameACK = false;
                    } else {
                        ymodem.feedData(new byte[]{data[0]});
                    }
                } else {
                    ymodem.feedData(new byte[]{data[0]});
                }
            } else if (length == 2) {
                // A combined ACK-'C' reply is passed on as is; any other two-byte reply is copied
                // and fed unchanged.
                if (data[0] == 6 && data[1] == 67) {
                    ymodem.feedData(new byte[]{data[0], data[1]});
                } else {
                    byte[] temp = new byte[length];
                    System.arraycopy(data, 0, temp, 0, length);
                    ymodem.feedData(temp);
                }
            }
        } else if (YModem.step == 2) { // STEP_FILE_BODY
            LogUtil.di(TAG, "receive YModem.STEP_FILE_BODY Data:" + VciUtils.bytesToHexString(data, length));
            // Only the first length bytes are copied, so ymodem sees just the bytes received in
            // this reply.
            byte[] temp = new byte[length];
            System.arraycopy(data, 0, temp, 0, length);
            ymodem.feedData(temp);
        } else if (YModem.step == 3) { // STEP_EOT
            LogUtil.di(TAG, "receive YModem.STEP_EOT Data:" + VciUtils.bytesToHexString(data, length));
            // In the end-of-transmission step only the first byte of the reply is fed.
            ymodem.feedData(new byte[]{data[0]});
        } else if (YModem.step == 4) { // STEP_END
            LogUtil.di(TAG, "receive YModem.STEP_END Data:" + VciUtils.bytesToHexString(data, length));
            // In the end step the whole reply is copied and fed, which lets YModem finish and call
            // onSuccess or onFailed.
            byte[] temp = new byte[length];
            System.arraycopy(data, 0, temp, 0, length);
            ymodem.feedData(temp);
        }
    }
}
