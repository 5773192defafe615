/*
 * Gives the new-energy detector flow a default implementation of the menu, diagnosis UI, auto-scan
 * and VCI update callbacks, most of which only log under the DIAG_SDK tag. The shared state is the
 * ScanController singleton taken in the constructor, the activity and preferences handed back
 * through getActivity and getSharedFileUtils, and the quit command sequence. Shutdown funnels into
 * quitFinish: a quit result from the controller or an abort calls it, and it stops the controller,
 * queues its quit and removes the loaded library copy. Subclasses override the scan callbacks to
 * report to their own listeners.
 */
package com.jallalor.mds.sdk.party.newengery;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import bluetooth.VciConnector;

import app.bluetooth.callback.DiagnosisUiCallback;
import app.autoscan.AutoScanCallback;
import app.flow.steps.CommandSequence;
import app.scan.ScanController;
import app.scan.ui.UiShowData;
import app.util.AppPrefs;

import menu.MenuView;

import com.jallalor.mds.sdk.obd.AbortCode;
import com.jallalor.mds.sdk.scan.bean.ScanResult;
import com.jallalor.mds.sdk.vcidevice.VciUpdate;
import com.jallalor.mds.sdk.vcidevice.control.IVciUpateResult;
import com.jallalor.mds.sdk.vcidevice.control.VciFirmwareManager;
import com.jallalor.mds.sdk.vcidevice.pojo.VciFirmware;
import com.jallalor.mds.sdk.vin.bean.MatchVin.MatchPathInfo;
import com.jallalor.mds.sdk.xml.model.VehicleMenu;

import config.StoragePaths;

import java.util.List;
import java.util.Vector;

import protocol.ResponseData;
import protocol.SoLoader;

/**
 * Description: 新能源车诊断流程  父类
 */
public class NewEnergyBaseDetector implements MenuView, DiagnosisUiCallback, AutoScanCallback, IVciUpateResult {
    protected static final String TAG= "DIAG_SDK";
    /**
     * Controller singleton used by the callbacks and helpers, set once in the constructor from
     * ScanController.getInstance().
     */
    protected ScanController mAnalysePresenter;

    protected Activity mActivity;


    // 当前整个诊断过程的进度
    protected int mScanProgress;

    // 退出系统时执行的功能单元
    protected CommandSequence mQuitFunctionUnit;

    /**
     * Preferences handle returned by getSharedFileUtils; it stays null until a subclass assigns
     * it, as NewEnergyDetector.startDetector does.
     */
    protected AppPrefs mSharedFileUtils;

    /**
     * Pre-check group number kept for subclasses, which run a pre-scan when it is non-empty.
     */
    protected String mGroupNum;

    public NewEnergyBaseDetector() {
        mAnalysePresenter = ScanController.getInstance();
    }

    /**
     * Answers a pending dialog with a single OK item: the dialog's type and label are copied into
     * a ResponseData whose item list is just "OK", then offered to the controller's status
     * parameters.
     */
    private void closeDailogForOk(UiShowData uiShowData) {
        ResponseData responseData = new ResponseData();
        responseData.setCode( uiShowData.getType());
        responseData.setMessage(uiShowData.getLabel());
        Vector<String> vector = new Vector<>();
        vector.add("OK");
        responseData.setItems(vector);
        mAnalysePresenter.getStatusParams().offerPacket(responseData);
    }

    /**
     * Queues the exit function unit only when both it and the controller exist; as its log states,
     * the car computer's reply arrives through notiyQuitResult, which then runs quitFinish.
     */
    private void ecuQuitSystem() {
        Log.i(TAG, "ecuQuitSystem: 向汽车电脑发出退出命令, 产生 notiyQuitResult() 的回调 ");
        if (mQuitFunctionUnit != null && mAnalysePresenter != null) {
            mAnalysePresenter.enqueueFunction(mQuitFunctionUnit);
        }
    }

    private void startVciUpdate() {
        // Loads firmware from the IMS_HJG folder under the VCI directory and hands it to the
        // VciUpdate singleton with the current activity for progress, the connector's transport
        // and auto-connect off, with this object as the result listener so outcomes come back
        // through its IVciUpateResult methods.
        List<VciFirmware> allFirmwareList = VciFirmwareManager.getFirmwares(StoragePaths.vciDir + "IMS_HJG");
        VciUpdate.getInstance()
                .setShowProgressContext(mActivity)
                .setDataTransfer(VciConnector.getInstance().getTransport())
                .setFirmwares(allFirmwareList)
                .setAutoConnect(false)
                .setUpateResult(this).startVciUpdate(false);
    }

    @Override
    public void updateControlState(UiShowData uiShowData) {
        Log.i(TAG, "updateControlState: ");
    }

    @Override
    public void callBeginReadDs(UiShowData uiShowData) {
        Log.i(TAG, "callBeginReadDs: ");
    }

    @Override
    public void callEndReadDs(UiShowData uiShowData) {
        Log.i(TAG, "callEndReadDs: ");
    }

    @Override
    public void autoScanActivateOBDEcu(UiShowData uiBaseData) {
        Log.i(TAG, "autoScanActivateOBDEcu: 激活成功");
    }

    /**
     * A quit result of any value ends the session through quitFinish.
     */
    @Override
    public void notiyQuitResult(int result) {
        Log.i(TAG, "notiyQuitResult: ");
        quitFinish();
    }

    @Override
    public void notifyActiveResult(UiShowData uiShowData) {
        Log.i(TAG, "notifyActiveResult: ");
    }

    @Override
    public void getUiShowDataText(UiShowData uiShowData) {
        Log.i(TAG, "getUiShowDataText: ");
    }

    @Override
    public void updateUIMsg(UiShowData uiShowData) {
        Log.i(TAG, "updateUIMsg: ");
    }

    /**
     * Computes nTasknum*100/nTaskdone with integer division, capped at 100 and left at 0 when
     * nTaskdone is not positive; the percentage is only logged, and mScanProgress is not changed
     * here.
     */
    @Override
    public void scanProgress(String id, ScanResult scanData, int nTasknum, int nTaskdone) {
        // 计算百分比，最大为100
        int percent = 0;
        if (nTaskdone > 0) {
            // Worked example: 3 and 4 give 300/4 = 75, while 5 and 2 give 250, which the check
            // below caps to 100.
            percent = nTasknum*100/nTaskdone;
            if (percent > 100) {
                percent = 100;
            }
        }
        Log.i(TAG, "scanProgress：mScanProgress：" + percent);
    }

    @Override
    public void scanOnPause(ScanResult result) {
        Log.i(TAG, "scanOnPause");
    }

    @Override
    public void showListMsg(UiShowData uiShowData) {
        Log.i(TAG, "showListMsg: ");
    }

    @Override
    public void showDialogMsg(UiShowData uiShowData, int flag) {
        Log.i(TAG, "showDialogMsg: ");
    }

    @Override
    public void closeDialogMsg(Message message) {
        Log.i(TAG, "closeDialogMsg: ");
    }

    @Override
    public void showScanDialog(UiShowData uiShowData, int flag) {
        Log.i(TAG, "showScanDialog：");
    }

    public void showMeasuredupdate(UiShowData uiShowData) {
        Log.i(TAG, "showMeasuredupdate: ");
    }

    @Override
    public void scanErrorMessage(String errorMsg) {
        Log.i(TAG, "scanErrorMessage errorMsg：" + errorMsg);
    }

    @Override
    public void scanFinish(ScanResult result) {
        Log.i(TAG, "scanFinish: ");
    }

    @Override
    public void showUIMsg(UiShowData uiShowData) {
        Log.i(TAG, "showUIMsg: uiShowData.getType():" + uiShowData.getType());
    }

    @Override
    public void loginAgain() {
        Log.i(TAG, "loginAgain: ");
    }

    public void showDataStreamData(UiShowData uiShowData) {
        Log.i(TAG, "showDataStreamData: ");
    }

    public void callFunction(UiShowData uiShowData) {
        Log.i(TAG, "callFunction: ");
    }

    public void updateVciConnectedState(int state) {
    }

    @Override
    public void onLoadMenuXmlDataResult(List<VehicleMenu> vector) {
        Log.i(TAG, "onLoadMenuXmlDataResult: ");
    }

    @Override
    public void vciUpdateSuccess() {
        Log.i(TAG, "vciUpdateSuccess: ");
    }

    @Override
    public void showMenuLoading() {
        Log.i(TAG, "showMenuLoading: ");
    }

    @Override
    public Activity getActivity() {
        Log.i(TAG, "getActivity: ");
        // Returns the activity a subclass stored; null until one is assigned.
        return mActivity;
    }

    @Override
    public AppPrefs getSharedFileUtils() {
        Log.i(TAG, "getSharedFileUtils: ");
        return this.mSharedFileUtils;
    }

    /**
     * A choice between several vehicle matches is treated as an unidentified vehicle and aborts
     * the session.
     */
    @Override
    public void chooseMatchInfo(MatchPathInfo matchPathInfo) {
        Log.i(TAG, "chooseMatchInfo：");
        abortExit(AbortCode.UNABLE_IDENTIFY_VEHICLE);
    }

    /**
     * Ends the session in two steps: first the overridable quitDetector hook with cancel set to
     * false, then quitFinish.
     */
    public void abortExit(AbortCode code) {
        Log.i(TAG, "abortExit: ");
        quitDetector(false);
        quitFinish();
    }

    /**
     * Main-looper handler with no message cases; it only passes messages to the default handling.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){

            }
        }

    };

    /**
     * Shared end of the abort and quit-result paths: marks the controller as no longer running,
     * queues its quit, then removes the copied native library via SoLoader.
     */
    protected void quitFinish() {
        Log.i(TAG, "quitFinish: ");
        mAnalysePresenter.setRunning(false);
        mAnalysePresenter.enqueueQuit();
        SoLoader.getInstance().removeLibraryCopy();
        Log.i(TAG, "quitFinish: ");
    }

    /**
     * Hook that abortExit calls before quitFinish; the default only logs, so subclasses put their
     * own teardown here.
     */
    protected void quitDetector(boolean cancel) {
        Log.i(TAG, "quitDetector: ");
    }
}
