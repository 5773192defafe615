/*
 * Base presenter that answers dialog requests from the scan engine. showDialogMsg routes each
 * request through handleShowUiDialog, which picks an automatic reply by dialog type and passes it
 * to sendDialogResult. That method queues the reply on the scan controller's status params and
 * then re-queues the scan_reset_active sequence, stops, tears down the connection, or hands the
 * dialog to the subclass's showDialogAction. The dialogEnabled and currentTask fields are state
 * read and updated along that path. The empty callbacks let subclasses override only what they
 * need.
 */
package com.jallalor.mds.sdk.base;

import app.util.AppPrefs;
import com.jallalor.mds.sdk.party.JbtSdk;

import android.app.Activity;
import android.os.Message;
import android.util.Log;

import activate.EcuExecuteListener;

import app.scan.ui.UiShowData;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;

import java.util.List;
import java.util.Vector;

import protocol.SoLoader;
import protocol.ResponseData;

import bluetooth.VciConnector;

import app.flow.steps.CommandSequence;

import app.bluetooth.callback.DiagnosisUiCallback;

public abstract class BaseDialogPresenter extends BaseDiagnosePresenter implements DiagnosisUiCallback, EcuExecuteListener {
    protected Activity activity;
    /**
     * Task id read and rewritten by sendDialogResult when a type-4 dialog re-sends the activation
     * sequence.
     */
    protected int currentTask;
    /**
     * When false, sendDialogResult closes the VCI socket and resets scan state instead of
     * re-sending commands or showing a dialog.
     */
    protected boolean dialogEnabled = true;

    public BaseDialogPresenter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public AppPrefs getSharedFileUtils() {
        return JbtSdk.getInstance().getSharedFileUtils();
    }

    // The engine's presenters have no sign-in of their own.
    @Override
    public void loginAgain() {
    }

    @Override
    public void showUIMsg(UiShowData data) {
        Log.i("TAG", "showUIMsg: " + BaseDialogPresenter.this);
    }

    @Override
    public void updateUIMsg(UiShowData data) {

    }

    @Override
    public void showListMsg(UiShowData data) {

    }

    @Override
    public abstract void executeEcuSuccess(int taskId, Object obj);

    @Override
    public abstract void executeEcuError(int taskId, String errorMsg);

    @Override
    public abstract void executeProgress(int taskId, String errorMsg);

    @Override
    public void closeDialogMsg(Message data) {

    }

    @Override
    public void showDialogMsg(UiShowData data, int requestId) {
        handleShowUiDialog(data, requestId);
    }

    @Override
    public void callBeginReadDs(UiShowData data) {

    }

    @Override
    public void callEndReadDs(UiShowData data) {

    }

    @Override
    public void updateControlState(UiShowData data) {

    }

    /**
     * Chooses an automatic reply from the dialog type: types 2 and 3 answer OK, types 1, 4 and 5
     * answer YES, and any other type gets no reply. Types 3 and 1 also need at least 9 and 4
     * vector entries; for example a type-1 dialog with 3 entries returns without replying, while
     * one with 4 falls through to the YES branch.
     */
    private void handleShowUiDialog(UiShowData data, int requestId) {
        LogUtil.de("TAG", "handleShowUiDialog : " + data.getVin());
        int type = data.getType();
        List vectorStr = data.getVectorValue();
        if (vectorStr != null) {
            LogUtil.de("TAG", "handleShowUiDialog : " + vectorStr.toString());
        }
        LogUtil.de("TAG", "handleShowUiDialog : " + String.valueOf(vectorStr));
        switch (type) {
            case 0:
                vectorStr.size();
                break;
            case 3:
                if (vectorStr.size() < 9) {
                    return;
                }
                sendDialogResult(data, "OK", requestId);
                break;
            case 2:
                sendDialogResult(data, "OK", requestId);
                break;
            case 1: {
                int size = vectorStr.size();
                if (size < 4) {
                    return;
                }
            }
            // falls through
            case 4:
            case 5:
                sendDialogResult(data, "YES", requestId);
                break;
        }
    }

    /**
     * 发送对话框结果
     */
    public void sendDialogResult(UiShowData data, String confirm, int requestId) {
        // The reply is queued on the status params before any branch below, so the engine receives
        // it even on the paths that return early.
        Log.i("SCAN_RESET", "有弹窗 ，类型：" + data.getType() + " , ");
        ResponseData response = new ResponseData();
        response.setCode(data.getType());
        response.setMessage(data.getLabel());
        Vector<String> vector = new Vector<>();
        vector.add(confirm);
        response.setItems(vector);
        mAnalysePresenter.getStatusParams().offerPacket(response);

        // Looked up on every reply; a null result disables both re-send branches below.
        CommandSequence sequence = FunctionRepository.parseCommand("scan_reset_active");

        Log.i("SCAN_RESET", "dialogClickGoOn");
        // Type-4 dialogs re-send the activation sequence, first moving currentTask to 4134 unless
        // it already equals 0x1012.
        if (null != sequence && dialogEnabled && data.getType() == 4) {
            Log.i("SCAN_RESET", "超时从新发激活命令, mCurrentTask：" + currentTask);
            if (confirm.equals("YES")) {
                vector.add("NO");
            }
            if (currentTask != 0x1012) {
                Log.i("SCAN_RESET", "mCurrentTask:" + currentTask);
                currentTask = 4134;
            }
            mAnalysePresenter.enqueueFunction(sequence);
        } else if ((sequence != null && data.getVectorValue() != null && !data.getVectorValue().isEmpty()
                && "ID_STR_RECV_SUCCESS".equals(data.getVectorValue().get(0)))) {
            Log.i("SCAN_RESET", "ID_STR_RECV_SUCCESS");
            return;
        } else {
            // With dialogs disabled the connection is closed and scan state cleared rather than
            // asking the user.
            if (!dialogEnabled) {
                VciConnector.getInstance().closeSocket();
                resetScanState();
            } else {
                // time_out re-sends activation, msg_tip ends silently, and any other dialog type
                // string is passed to the subclass to display; a time_out dialog with no sequence
                // falls through to the later checks and is shown.
                if (null != sequence && data.getScanDialogType().equals("time_out")) {
                    // 激活超时，重新发激活命令
                    Log.i("SCAN_RESET", "DIALOG_TYPE_TIME_OUT");
                    mAnalysePresenter.enqueueFunction(sequence);
                } else if (data.getScanDialogType().equals("msg_tip")) {
                    Log.i("SCAN_RESET", "DIALOG_TYPE_MSG_TIP");
                    return;
                } else {
                    // 显示对话框
                    showDialogAction(data, requestId);
                }
            }
        }
    }

    /**
     * Reached only when dialogs are enabled and no automatic handling applied; implementations
     * display the dialog for the given request id.
     */
    protected abstract void showDialogAction(UiShowData data, int requestId);

    @Override
    public void notifyActiveResult(UiShowData data) {

    }

    @Override
    public void getUiShowDataText(UiShowData data) {

    }

    @Override
    public abstract void notiyQuitResult(int taskId);

    /**
     * Removes the library copy through SoLoader first, then empties the repository's command and
     * parameter data.
     */
    protected void resetScanState() {
        SoLoader.getInstance().removeLibraryCopy();
        clearScanData();
    }

    /**
     * 清除扫描运行时产生的数据
     */
    private void clearScanData() {
        if (null != FunctionRepository.getSwitchMap()) {
            FunctionRepository.getSwitchMap().clear();
        }
        if (null != FunctionRepository.getCommandMap()) {
            FunctionRepository.getCommandMap().clear();
        }
        if (null != FunctionRepository.getFunctionTable()) {
            FunctionRepository.getFunctionTable().clear();
        }
        if (null != FunctionRepository.getParamIndex()) {
            FunctionRepository.getParamIndex().clear();
        }
        if (null != FunctionRepository.getFunctionMap()) {
            FunctionRepository.getFunctionMap().clear();
        }
        if (null != FunctionRepository.getParamMap()) {
            FunctionRepository.getParamMap().clear();
        }
        if (null != FunctionRepository.getResponseList()) {
            FunctionRepository.getResponseList().clear();
        }
        if (null != FunctionRepository.getRequiredList()) {
            FunctionRepository.getRequiredList().clear();
        }
    }

}
