/*
 * Runs two special-function activations against an ECU in sequence, the key_number function first
 * and the tpms function second, and reports both results together through one
 * SpecialFunctionListener callback. start resets the shared SpecialFunctionResult and posts
 * message 0. ActivateHandler then drives a small state machine: messages 0 and 1 load the IMMO or
 * TPMS path from VciDBManager on a worker thread, which posts 2 or 3 back with the path in a
 * bundle. runActivation executes that path through EcuActivateController and then either moves on
 * to TPMS (message 1) or finishes with notifyResult. The class also serves as the controller's
 * DiagnosisUiCallback, where most hooks do nothing.
 */
package activate;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.bluetooth.callback.DiagnosisUiCallback;
import app.landeren.ProtocolParser;
import app.scan.ui.UiShowData;
import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.feedback.DiagnoseLogManager;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.scan.bean.ActivateFunctionPath;
import com.jallalor.mds.sdk.scan.bean.ImmoInfo;
import com.jallalor.mds.sdk.scan.bean.SpecialFunctionResult;
import com.jallalor.mds.sdk.scan.bean.TpmsInfo;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.VciDBManager;
import com.jallalor.mds.sdk.vin.bean.SpecialFunctionPath;

import java.util.concurrent.Executors;

public class SpecialFunctionActivator implements DiagnosisUiCallback {
    private DiagnoseLogManager logManager;
    private Handler handler = new ActivateHandler(this);
    private SpecialFunctionListener listener;
    private Activity activity;
    private String vehicleId, systemId;
    /**
     * Accumulates the ImmoInfo and TpmsInfo from both steps; each start recreates it.
     */
    private SpecialFunctionResult result;
    private EcuActivateController executor;
    /**
     * Returned to the controller through getSharedFileUtils.
     */
    private AppPrefs callback;

    public SpecialFunctionActivator(DiagnoseLogManager logManager) {
        this.logManager = logManager;
    }
    /**
     * Copies the database path into the bean the controller takes. A null path stays null, and the
     * handler treats that as no such function and skips ahead.
     */
    private ActivateFunctionPath toActivateFunctionPath(SpecialFunctionPath vFunctionPath) {
        if (vFunctionPath != null) {
            ActivateFunctionPath functionPath = new ActivateFunctionPath();
            functionPath.setSpecialFunctionId(vFunctionPath.getId());
            functionPath.setActionPath(vFunctionPath.getActivePath());
            functionPath.setSpecialLabel(vFunctionPath.getLabel());
            functionPath.setDiagnoseType(vFunctionPath.getDiagnoseType());
            functionPath.setFunctionType(vFunctionPath.getFunctionType());
            functionPath.setCountry(vFunctionPath.getCountry());
            functionPath.setBrand(vFunctionPath.getBrand());
            return functionPath;
        }
        return null;
    }

    /**
     * Single exit point: delivers the accumulated result if a listener was given.
     */
    private void notifyResult() {
        if (listener != null) listener.onResult(result);
    }

    /**
     * Executes one activation path and picks the next step from its special function id; ids other
     * than tpms and key_number get no follow-up in either callback.
     */
    private void runActivation(ActivateFunctionPath path) {
        executor.activateDirect(ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath(), path, new EcuExecuteListener() {
            @Override
            public void executeEcuError(int i, String s) {
                Log.e("TAG", "executeEcuError : " + s);
                // On error, the key_number step still moves on to TPMS and the tpms step ends the
                // run, so one failure does not stop the other reading.
                switch (path.getSpecialFunctionId()) {
                    case "tpms":
                        notifyResult();
                        break;
                    case "key_number":
                        handler.sendEmptyMessage(1);
                        break;
                }
            }

            @Override
            public void executeEcuSuccess(int i, Object o) {
                switch (path.getSpecialFunctionId()) {
                    case "tpms":
                        // The readout is fetched by payload name after success. An empty payload
                        // leaves the TPMS part of the result unset, and JSON that parses to null
                        // is stored as null.
                        String tpmsJson = ProtocolParser.extractPayload("IMSJCZ_Read_TPMS");
                        LogUtil.de("TAG", "tpmsJson : " + tpmsJson);
                        if (!TextUtils.isEmpty(tpmsJson)) {
                            TpmsInfo tpmsInfo = GsonUtils.fromJson(tpmsJson, TpmsInfo.class);
                            if (tpmsInfo != null) {
                                tpmsInfo.setFunction(path.getFunctionType());
                            }
                            result.setTpmsInfo(tpmsInfo);
                        }
                        // The activation session is exited before the final callback.
                        executor.exitActivation();
                        notifyResult();
                        break;
                    case "key_number":
                        String keyNumJson = ProtocolParser.extractPayload("IMSJCZ_Read_KEYNUM");
                        LogUtil.de("TAG", "keyNumJson : " + keyNumJson);
                        if (!TextUtils.isEmpty(keyNumJson)) {
                            ImmoInfo immoInfo = GsonUtils.fromJson(keyNumJson, ImmoInfo.class);
                            if (immoInfo != null) {
                                immoInfo.setFunction(path.getFunctionType());
                            }
                            result.setImmoInfo(immoInfo);
                        }
                        executor.exitActivation();
                        // Continues the chain with the TPMS path lookup, after exiting the IMMO
                        // activation.
                        handler.sendEmptyMessage(1);
                        break;
                }
            }

            @Override
            public void executeProgress(int i, String s) {
                Log.e("TAG", "executeProgress : " + s);
            }
        });
    }

    /**
     * Database lookups run off the handler on a new single-thread executor for each call; the path
     * comes back as a message.
     */
    private void loadImmoPathAsync() {
        Executors.newSingleThreadExecutor().execute(() -> {
            loadImmoPath();
        });
    }

    private void loadTpmsPathAsync() {
        Executors.newSingleThreadExecutor().execute(() -> {
            loadTpmsPath();
        });
    }

    private void loadTpmsPath() {
        ActivateFunctionPath path = toActivateFunctionPath(VciDBManager.getTPMActivePaths(vehicleId, systemId));
        Bundle bundle = new Bundle();
        // Key under which ActivateHandler reads the path; a null path is stored too and read back
        // as null.
        bundle.putParcelable("active_path", path);
        Message msg = handler.obtainMessage();
        msg.setData(bundle);
        // Message 3 marks a TPMS path; loadImmoPath uses 2 for an IMMO path.
        msg.what = 3;
        handler.sendMessage(msg);
    }

    private void loadImmoPath() {
        ActivateFunctionPath path = toActivateFunctionPath(VciDBManager.getIMMOActivePaths(vehicleId, systemId));
        Bundle bundle = new Bundle();
        bundle.putParcelable("active_path", path);
        Message msg = handler.obtainMessage();
        msg.setData(bundle);
        msg.what = 2;
        handler.sendMessage(msg);
    }

    @Override
    public void showUIMsg(UiShowData uiShowData) {

    }

    @Override
    public void updateUIMsg(UiShowData uiShowData) {
        Log.i("TAG", "updateUIMsg: " + this);
    }

    @Override
    public void callBeginReadDs(UiShowData uiShowData) {

    }

    @Override
    public void callEndReadDs(UiShowData uiShowData) {

    }

    @Override
    public void showListMsg(UiShowData uiShowData) {

    }

    @Override
    public void updateControlState(UiShowData uiShowData) {

    }

    @Override
    public void notifyActiveResult(UiShowData uiShowData) {

    }

    @Override
    public void getUiShowDataText(UiShowData uiShowData) {

    }

    @Override
    public void showDialogMsg(UiShowData uiShowData, int i) {

    }

    @Override
    public void closeDialogMsg(Message message) {

    }

    /**
     * Returns the activity passed to start, or null before start.
     */
    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public AppPrefs getSharedFileUtils() {
        return callback;
    }

    @Override
    public void loginAgain() {
    }

    @Override
    public void notiyQuitResult(int i) {

    }

    /**
     * Message codes: 0 loads the IMMO path, 1 loads the TPMS path, 2 runs IMMO or skips to TPMS,
     * and 3 runs TPMS or finishes.
     */
    private class ActivateHandler extends WeakHandler {
        private SpecialFunctionActivator activator = (SpecialFunctionActivator) getRef();
        public ActivateHandler(SpecialFunctionActivator presenter) {
            super(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            // peekData returns null for the bare messages 0 and 1, so actPath is only set for 2
            // and 3.
            Bundle bundle = msg.peekData();
            ActivateFunctionPath actPath = null;
            if (bundle != null) {
                actPath = bundle.getParcelable("active_path");
            }
            switch (msg.what) {
                case 0:
                    activator.loadImmoPathAsync();
                    break;
                case 1:
                    activator.loadTpmsPathAsync();
                    break;
                case 2:
                    if (actPath != null) {
                        activator.runActivation(actPath);
                    } else {
                        // No IMMO function for this vehicle and system, so go straight to the TPMS
                        // lookup.
                        sendEmptyMessage(1);
                    }
                    break;
                case 3:
                    if (actPath != null) {
                        activator.runActivation(actPath);
                    } else {
                        activator.notifyResult();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Entry point: a missing vehicle or system id reports the empty result at once; otherwise the
     * IMMO step starts through message 0.
     */
    public void start(Activity activity, AppPrefs callback, String vehicleId, String systemId, SpecialFunctionListener listener) {
        this.listener = listener;
        this.activity = activity;
        this.vehicleId = vehicleId;
        this.systemId = systemId;
        this.callback = callback;
        this.result = new SpecialFunctionResult();
        // The controller is recreated for each run and gets this object as its
        // DiagnosisUiCallback.
        this.executor = new EcuActivateController(activity, this, logManager);
        if (TextUtils.isEmpty(this.vehicleId) || TextUtils.isEmpty(this.systemId)) {
            notifyResult();
        } else {
            handler.sendEmptyMessage(0);
        }
    }
}
