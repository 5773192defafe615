/*
 * Runs a vehicle activation and identification pass: it walks an ActivatePathList one path at a
 * time, activates each ECU through EcuActivateController, then reads ECU info and the VIN, or the
 * attachment-matched path list, through DiagnosisController. Each step is a message to
 * ActivateHandler, which records the message code as the current task. The controllers answer
 * through executeEcuSuccess, executeEcuError, notifyActiveResult, notiyQuitResult and
 * showDialogAction, which choose the next message from that task. The ready and finished flags
 * gate the run, state changes are posted as sticky EventBus messages, and outcomes go to
 * ReadVinInfoCallback.
 */
package activate;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import bluetooth.VciConnector;

import app.landeren.ProtocolParser;

import com.google.gson.reflect.TypeToken;
import com.jallalor.mds.sdk.R;
import com.jallalor.mds.sdk.base.BaseDialogPresenter;
import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.diagnosis.dtc.NullCastGuard;
import com.jallalor.mds.sdk.feedback.DiagnoseLogManager;
import com.jallalor.mds.sdk.model.AbstractMarker;
import com.jallalor.mds.sdk.model.ECUInfo;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.scan.bean.ActivateFunctionPath;
import com.jallalor.mds.sdk.scan.bean.ActivateInfo;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.bean.ActivatePathList;
import com.jallalor.mds.sdk.vin.bean.AttachmentBean;
import com.jallalor.mds.sdk.xml.model.VehicleMenu;

import protocol.SessionMaps;
import protocol.SoLoader;

import app.scan.ui.UiShowData;

import app.util.AppPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReadVinInfoPresenter extends BaseDialogPresenter {

    private  DiagnoseLogManager diagnoseLogManager;

    private EcuActivateController scanUi;
    private DiagnosisController presenter;
    private ActivatePathList activatePathList;
    private String scanType;
    private String vin;
    private String functionPath;
    /**
     * The ECU from the last successful activation; its VIN and path list are filled in later in
     * the run, and it is handed to onGroupSelected when the run finishes.
     */
    private UiShowData activeEcu;
    private List obdEcuInfoList;
    /**
     * Both are true while idle. The start methods set both to false; onActivateFailed,
     * onActivateFinished and the 4098 dialog case set both back to true.
     */
    private boolean ready = true;
    private boolean finished = true;

    private ReadVinInfoCallback callback;
    private VehicleMenu vehicleMenu;
    /**
     * Index of the next path activateNext will try. activateNext increments it on every call,
     * including the call that finds the list exhausted.
     */
    private int currentIndex = 0;
    /**
     * Code of the last message handled, except 4107. It is the task number passed to activation
     * and progress calls, and it selects the branch in showDialogAction and handleQuitResult.
     */
    private int currentTask2;
    private String defaultPath;
    private ActivateFunctionPath activateFunctionPath;
    private ActivateInfo activateInfo;
    private ActivatePathList activatePathListResult;


    private Handler handler = new ActivateHandler(this);

    /**
     * Both controllers receive this presenter as their callback, so their results arrive in the
     * execute and notify overrides below.
     */
    public ReadVinInfoPresenter(Activity activity, String scanType, AppPrefs mAppPrefs, ReadVinInfoCallback callback, boolean isSoftActive) {
        super(activity);
        this.callback = callback;
        this.scanType = scanType;
        scanUi = new EcuActivateController(activity, this);
        scanUi.setDiagSession(mAppPrefs);
        presenter = new DiagnosisController(this.activity, this, scanType, mAppPrefs, isSoftActive);
    }

    /**
     * Gathers the attachments of every path, parsing each path's attachment string as a JSON list.
     * The full activatePathList is returned only if result is an ActivateInfo containing an ECU
     * whose id matches an attachment's item id and whose information starts with "{" or "[". For
     * example, attachment id A1 plus ECU A1 with information "{...}" returns the list; information
     * "abc" keeps searching; if nothing matches, the result is null.
     */
    private ActivatePathList setAttachment(Object result){
        List<AttachmentBean> attachmentBeans = new ArrayList<>();
        // The null check in the loop condition makes a missing list give zero attachments.
        for (int i = 0; activatePathList != null && i < activatePathList.size(); i++) {
            String attachment = activatePathList.get(i).getAttachment();
            List<AttachmentBean> attachmentBeanList = GsonUtils.fromJson(attachment, new TypeToken<List<AttachmentBean>>() {
            }.getType());
            attachmentBeans.addAll(attachmentBeanList);

        }

        if (result instanceof ActivateInfo) {

            boolean isXML = false;

            obdEcuInfoList = ((ActivateInfo) result).getObdEcuInfoList();

            for (AttachmentBean attachmentBean : attachmentBeans) {
                String systemIdAttachmentItemId = attachmentBean.getSystemIdAttachmentItemId();
                for (ECUInfo obdEcuInfo : (List<ECUInfo>) obdEcuInfoList) {
                    // ECUs without an id are skipped before the equals call.
                    if (obdEcuInfo.getStrId() == null) continue;
                    if (obdEcuInfo.getStrId().equals(systemIdAttachmentItemId)) {
                        String strInformation = obdEcuInfo.getStrInformation();
                        if(!TextUtils.isEmpty(strInformation)) {
                            if (strInformation.startsWith("{") || strInformation.startsWith("[")) {
                                AbstractMarker originEcuInfo = GsonUtils.fromJson(strInformation, AbstractMarker.class);
                                NullCastGuard.assertNull(originEcuInfo);
                                isXML = true;
                                break;
                            }

                        }
                    }
                }
                // Leaves the outer loop as soon as the inner loop has found a JSON match.
                if (isXML) break;
            }

            //结束遍历输入信息
            if (isXML) {
                // 匹配到 JSON 格式的 ECU 信息时返回激活路径列表
                return activatePathList;
            } else {

                return null;
            }

        }

        return  null;
    }

    private class ActivateHandler extends WeakHandler {

        ReadVinInfoPresenter presenter = (ReadVinInfoPresenter) ref.get();

        ActivateHandler(ReadVinInfoPresenter watchful) {
            super(watchful);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int what = msg.what;
            // A 4107 message leaves the recorded task as it was, while every other code becomes
            // the task.
            if (what != 4107) {
                presenter.setScanType(what);
            }
            // The task is recorded before this check, so even a dropped message changes
            // getScanType.
            if (presenter.shouldSkipMessage()) return;

            switch (what) {
                case 4099:
                case 4132:
                    presenter.presenter.readWithoutInfo(presenter.getScanType(), presenter.activeEcu.getActivePath());
                    break;
                case 4097:
                case 4131:
                    // Both start codes restart from the first path.
                    presenter.currentIndex = 0;
                    presenter.activateNext();
                    break;
                case 4098:
                    // Continues from currentIndex, which activateNext has already moved past the
                    // path just tried.
                    presenter.activateNext();
                    break;
                case 1002:
                    presenter.presenter.onEcuReadResult(presenter.getScanType(), presenter.obdEcuInfoList);
                    break;
                case 1245188:
                    presenter.onActivateFinished();
                    break;
                case 4133:
                    presenter.presenter.onActivatePathList(presenter.getScanType(), presenter.activatePathListResult);
                    break;
                case 4104:
                    presenter.presenter.readById(presenter.getScanType(), presenter.activeEcu.getActivePath());
                    break;
                case 4105:
                    presenter.presenter.readNextFunction();
                    break;
            }
        }
    }

    /**
     * Returns true, and stops the analyser, whenever no run is active. If a run is marked ready
     * but not finished, failure is reported once and finished is set, so the report is not
     * repeated.
     */
    private boolean shouldSkipMessage() {
        if (ready) {
            if (!finished) {
                onActivateFailed();
                finished = true;
            }
            mAnalysePresenter.stop();
            return true;
        }
        return false;
    }

    public void setDiagnoseLogManager(DiagnoseLogManager diagnoseLogManager){

        if(scanUi!=null){
            scanUi.setDiagLogManager(diagnoseLogManager);
        }

        this.diagnoseLogManager = diagnoseLogManager;
    }

    /* 激活开始 */
    public void startActivate(ActivatePathList activatePathList) {
        this.activatePathList = activatePathList;
        ready = false;
        finished = false;
        // Posts 1245185 as the start state; 1245186 marks finished and 1245187 marks failed.
        postResultMessage(1245185);
        // Builds the default Function directory under the program path on first use; later runs
        // keep the path already stored.
        if (functionPath == null) {
            functionPath = ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath() + "DIAGNOSIS" + File.separator + "Function" + File.separator;
        } else {
            functionPath = getFunctionPath();
        }
        // Code 4131 leads to the path-list branch (4131, 4132, 4133) rather than the VIN-reading
        // branch started by 4097.
        handler.sendEmptyMessage(4131);
    }

    /* 激活开始 */
    public void startActivateWithPath(ActivatePathList activatePathList, String functionPath) {
        this.activatePathList = activatePathList;
        ready = false;
        finished = false;
        postResultMessage(1245185);
        // The argument takes effect only once functionPath is already set; on the first call the
        // default directory is used instead.
        if (this.functionPath == null) {
            this.functionPath = ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath() + "DIAGNOSIS" + File.separator + "Function" + File.separator;
        } else {
            this.functionPath = functionPath;
        }
        handler.sendEmptyMessage(4097);
    }

    public void  setVehicleMenu(VehicleMenu vehicleMenu2){
        vehicleMenu = vehicleMenu2;
    }

    public void setDefaultPath(String defaultPath){
        this.defaultPath = defaultPath;
    }

    public void setScanType(int currentTask) {
        currentTask2 = currentTask;
    }

    public int getScanType(){
        return currentTask2;
    }

    public VehicleMenu getVehicleMenu(){
        return vehicleMenu;
    }

    private void setActiveEcu(UiShowData activeEcu) {
        this.activeEcu = activeEcu;
        // Parses the response for "active_ecu" into the shared SessionMaps.pending slot each time
        // an ECU activates.
        SessionMaps.pending = ProtocolParser.parseResponse("active_ecu");
        LogUtil.de("TAG", this.activeEcu.getFunctionPathName() + " 激活成功 ");
    }

    private String getFunctionPathDir() {
        // Falls back to defaultPath unless the current path names both a diagnose type and a
        // function type. For types "D" and "F" the result is the program path followed by D/F/ on
        // a slash-separator system.
        if (activateFunctionPath == null || TextUtils.isEmpty(activateFunctionPath.getDiagnoseType()) || TextUtils.isEmpty(activateFunctionPath.getFunctionType())) {
            return defaultPath;
        }
        String dir = ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath() +
                activateFunctionPath.getDiagnoseType() + File.separator +
                activateFunctionPath.getFunctionType() + File.separator;
        return dir;
    }

    // 顺序激活
    private void activateNext() {
        // Running past the end, or having no list, finishes the run through 1245188 instead of
        // failing it.
        if (activatePathList == null || currentIndex >= activatePathList.size()) {
            handler.sendEmptyMessage(1245188);
        } else {
            activateFunctionPath = activatePathList.get(currentIndex);
            Log.i("SCAN_RESET", "正在激活 : " + activateFunctionPath.getCaptionStr() + " , 第 " + (currentIndex + 1) + " 次激活");
            showProgress(activity.getString(R.string.str_scan_activating)+activateFunctionPath.getCaptionStr());
            scanUi.setVehicleMenu(getVehicleMenu());
            scanUi.activateEcu(currentTask2, getFunctionPathDir(), activateFunctionPath, this);
        }
        // Incremented after the call, so a retry through 4098 tries the following path, not the
        // same one.
        currentIndex++;
    }
    private void onActivateFinished() {
        // Clears the active callback and marks the run idle before reporting the last activated
        // ECU, which may be null if none activated.
        postResultMessage(1245186);
        mAnalysePresenter.setActiveCallback(null);
        finished = true;
        ready = true;
        if (callback != null) {
            callback.onGroupSelected(activeEcu);
        }
    }

    private void onActivateFailed() {
        postResultMessage(1245187);
        finished = true;
        ready = true;
        mAnalysePresenter.setActiveCallback(null);
        if (callback != null) {
            callback.onScanComplete();
        }
    }
    /**
     * Called after an ECU error. A lost VCI connection fails the whole run; otherwise the next
     * path is tried after 500 ms, or the run finishes when no path is left.
     */
    private void retryNextProtocol() {
        if (!VciConnector.getInstance().isConnected2()) {
            showProgress(activity.getString(R.string.bluetooth_disconnected));
            onActivateFailed();
            return;
        }
        if (activatePathList == null || currentIndex >= activatePathList.size()) {
            handler.sendEmptyMessage(1245188);
        } else {
            LogUtil.de("TAG", "激活失败,正在重新激活");
            showProgress(activity.getString(R.string.str_auto_scan_try_next_protocol));
            handler.sendEmptyMessageDelayed(4098, 500);
        }
    }

    private void postResultMessage(int state) {
        Message message = new Message();
        message.what = state;
        // Sticky, so a subscriber registered later still gets the latest state; each post replaces
        // the previous sticky Message.
        EventBus.getDefault().postSticky(message);
    }

    private void showProgress(String info) {
        if (callback != null) {
            callback.executeProgress(currentTask2, info);
        }
    }

    @Override
    public void executeEcuError(int currentTask, String errorMsg) {
        // Clears the active callback before retrying, so the failed attempt no longer receives
        // callbacks.
        mAnalysePresenter.setActiveCallback(null);
        LogUtil.de("TAG", "currentTask : " + currentTask + ", errorMsg : " + errorMsg);
        retryNextProtocol();
    }

    @Override
    public void executeEcuSuccess(int currentTask, Object result) {
        // A success reported after the VCI connection dropped is turned into a failure of the run.
        if (!VciConnector.getInstance().isConnected2()) {
            showProgress(activity.getString(R.string.str_vci_is_disconnected));
            onActivateFailed();
            return;
        }
        dispatchEcuSuccess(currentTask, result);
    }

    @Override
    public void executeProgress(int currentTask, String info) {
        showProgress(info);
    }

    @Override
    public void notifyActiveResult(UiShowData result) {
        Log.i("SCAN_RESET", "ReadVinInfoPresenter notifyActiveResult");
        // Only type 14 results are handled. A first value of "true", or any other first value,
        // moves to the next path after 500 ms; an empty or missing list finishes the run.
        if (result.getType() == 14) {
            List<String> activeRet = result.getVectorValue();
            if (activeRet != null && activeRet.size() > 0) {
                if (activeRet.get(0).equals("true")) {
                    Log.i("SCAN_RESET", "系统超时重新激活成功");
                    showProgress(activity.getString(R.string.str_auto_scan_reactivation_was_successful));
                    handler.sendEmptyMessageDelayed(4098, 500);
                } else {
                    Log.i("SCAN_RESET", "系统超时重新激活失败");
                    showProgress(activity.getString(R.string.str_auto_scan_system_not_configured));
                    handler.sendEmptyMessageDelayed(4098, 500);
                }
            } else {
                Log.i("SCAN_RESET", "系统超时重新激活失败");
                handler.sendEmptyMessage(1245188);
            }
        }
    }

    @Override
    public void notiyQuitResult(int currentTask) {
        handleQuitResult(currentTask);
    }

    // 退出后会继续进入此处
    private void handleQuitResult(int currentTask) {
        // While the task is 4099, any quit code except 16 moves to the next path. Under other
        // tasks, only quit code 15 is acted on.
        if (currentTask2 == 4099) {
            if (16 != currentTask) {
                handler.sendEmptyMessage(4098);
            }
        } else if (15 == currentTask) {
            // 17 位有效 VIN
            if (activeEcu != null && !TextUtils.isEmpty(activeEcu.getVin()) && activeEcu.getVin().length() == 17 && activeEcu.getVin().matches("[0-9A-Z]+")) {
                // Reached only for a VIN of exactly 17 characters from 0-9 and A-Z, such as
                // ABC12345678901234; a lowercase VIN or one of 16 characters takes the else branch
                // and tries the next path. Here the quit is queued, the library copy is removed
                // and 1245188 ends the run.
                mAnalysePresenter.enqueueQuit();
                SoLoader.getInstance().removeLibraryCopy();
                handler.sendEmptyMessage(1245188);
            } else {
                // 读取VIN号有问题就继续去处理
                handler.sendEmptyMessage(4098);
            }
        }
    }

    public void notifyFlowDone() {
        if (scanUi != null) {
            // Exiting activation triggers a quit result, which returns through notiyQuitResult
            // into handleQuitResult.
            scanUi.exitActivation();
        }
    }

    /**
     * Chooses the next step from the task that produced the result. Activation (4097/4098) leads
     * to 4104 or 4099, and those reads lead to 1002, then the VIN, then exit. Activation through
     * 4131 leads to 4132, the attachment match, 4133, then exit.
     */
    private void dispatchEcuSuccess(int currentTask, Object result) {
        switch (currentTask) {
            case 4099:
                // For IMS_SECURE the ECU list is stored without a progress message; other scan
                // types get a progress message and the current path attached.
                if (scanType.equals("IMS_SECURE") && result instanceof ActivateInfo){
                    this.activateInfo = (ActivateInfo)result;
                    if("IMS_SCAN".equals(scanType)||TextUtils.equals(scanType,"IMS_SCAN_PHONE")||"IMS_SECURE".equals(scanType)){

                    }else {
                        activateInfo.setFunctionPath(activateFunctionPath.getActionPath());
                        activateInfo.setActivateFunctionPath(activateFunctionPath);
                    }

                    obdEcuInfoList = activateInfo.getObdEcuInfoList();
                }else {
                    if (result instanceof ActivateInfo) {
                        showProgress(activity.getString(R.string.str_auto_scan_reading_vin));
                        activateInfo = (ActivateInfo) result;
                        activateInfo.setActivateFunctionPath(activateFunctionPath);
                        obdEcuInfoList = activateInfo.getObdEcuInfoList();
                        LogUtil.de("TAG", "读取到ECU信息 ");
                    }
                }
                handler.sendEmptyMessage(1002);
                break;
            case 4104:
                if (result instanceof ActivateInfo) {
                    showProgress(activity.getString(R.string.str_auto_scan_reading_vin));
                    activateInfo = (ActivateInfo) result;
                    activateInfo.setActivateFunctionPath(activateFunctionPath);
                    obdEcuInfoList = activateInfo.getObdEcuInfoList();
                    LogUtil.de("TAG", "读取到ECU信息 ");
                }
                handler.sendEmptyMessage(1002);
                break;
            case 4097:
            case 4098:
                setActiveEcu((UiShowData) result);
                showProgress(activity.getString(R.string.str_scan_is_being_indentified));
                // These two scan types read by id (4104) instead of reading without info (4099);
                // both steps wait 150 ms first.
                if ("IMS_ZCB".equals(scanType) || "IMS_HJG_TWO_HAND".equals(scanType)) {
                    handler.sendEmptyMessageDelayed(4104, 150);
                } else {
                    handler.sendEmptyMessageDelayed(4099, 150);
                }
                break;
            case 4131:
                setActiveEcu((UiShowData) result);
                showProgress(activity.getString(R.string.str_scan_activation_success));
                handler.sendEmptyMessageDelayed(4132, 150);
                break;
            case 4132:
                // Null unless an attachment matched, and message 4133 passes this value on even
                // when it is null.
                activatePathListResult = setAttachment(result);
                handler.sendEmptyMessage(4133);
                break;
            case 4133:
                if (result instanceof ActivatePathList) {
                    // Stores the path list kept from the 4132 step, not the object just received.
                    activeEcu.setActivatePathList(activatePathListResult);
                    showProgress(activity.getString(R.string.str_scan_read_toyota_identity_result));
                }
                notifyFlowDone();// 激活完成就退出当前的采集
                break;
            case 1002:
                if ( result instanceof String) {
                    vin = (String) result;
                    if (activeEcu != null) {
                        activeEcu.setVin(vin);
                    }
                    showProgress(activity.getString(R.string.str_auto_scan_read_up_vin) + vin);
                    LogUtil.de("TAG", "读取到VIN码 VIN_CODE = " + vin);
                }
                // 读取晚VIN再退出当前的采集
                notifyFlowDone();
                break;
        }
    }

    public String getFunctionPath() {
        return functionPath;
    }

    public void start(ActivatePathList activatePathList) {
        // Clears the previous ECU so a stale VIN cannot pass the check in handleQuitResult.
        activeEcu = null;
        startActivateWithPath(activatePathList, getFunctionPath());
    }

    @Override
    protected void showDialogAction(UiShowData currentUiData, int dialogLevel) {
        // Chosen by the current task. In 4098 the run stops and the dialog is shown; in 4099
        // collection exits; in 4104 the next function is read; any other task moves to the next
        // path.
        switch (currentTask2) {
            case 4098:
                ready = true;
                finished = true;
                callback.showScanDialog(currentUiData, dialogLevel);
                break;
            case 4099:
                notifyFlowDone();
                break;
            case 4104:
                handler.sendEmptyMessage(4105);
                break;
            default:
                handler.sendEmptyMessage(4098);
                break;
        }
    }
}
