/*
 * Runs a vehicle scan as a chain of handler messages. A caller hands in a path list. Each path is
 * activated on an ECU through EcuActivateController and its data is read through
 * DiagnosisController. The controllers report back through executeEcuSuccess, executeEcuError,
 * notifyActiveResult and notiyQuitResult, which branch on currentTask (the code of the last
 * dispatched message) to choose the next message. A second pass walks activateInfoList to
 * re-activate systems that reported fault codes. When the paths run out, saveScanResult assembles
 * the result on a worker thread and posts 4120, which ends in ScanListener.scanFinish.
 */
package activate;

import app.scan.ui.UiShowData;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.util.AppPrefs;

import build.AppBuildConfig;
import app.landeren.ParamStore;
import app.landeren.ProtocolParser;
import app.landeren.VinValidator;
import bluetooth.VciConnector;
import config.AppConfig;
import config.StoragePaths;
import protocol.SessionMaps;

import com.jallalor.mds.sdk.R;
import com.jallalor.mds.sdk.base.BaseDialogPresenter;
import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.feedback.DiagnoseLogManager;
import com.jallalor.mds.sdk.party.ai_suo_na.ShangHaiAiSuoNaStaticData;
import com.jallalor.mds.sdk.scan.bean.ActivateFunctionPath;
import com.jallalor.mds.sdk.scan.bean.ActivateInfo;
import com.jallalor.mds.sdk.scan.bean.ScanResult;
import com.jallalor.mds.sdk.scan.bean.SpecialFunctionResult;
import com.jallalor.mds.sdk.scan.bean.VehicleInfoItem;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.MD5Utils;
import com.jallalor.mds.sdk.vin.VciDBManager;
import com.jallalor.mds.sdk.vin.bean.ActivatePathList;
import com.jallalor.mds.sdk.vin.bean.MatchVin.MatchPathInfo;
import com.jallalor.mds.sdk.vin.bean.RouteVersionInfo;
import com.jallalor.mds.sdk.vin.bean.ScanPathCacheInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * 激活presenter
 */
public class ActivatePresenter extends BaseDialogPresenter {
    /**
     * Result built up across the whole scan and replaced by resetScanState2 at each fresh start;
     * several steps write its finish type, and the last writer wins.
     */
    private ScanResult scanResult;
    private boolean isSpecialFunction;
    private EcuActivateController ecuScanner;
    /**
     * Shared by two passes: it indexes functionPathList while paths are activated (activateNext
     * leaves it one past the path it started) and activateInfoList during the fault-code pass,
     * where clearAllDtc and the 4114/4115 success advance it.
     */
    private int currentIndex = 0;
    private ActivateFunctionPath currentFunctionPath;
    private ActivatePathList functionPathList;
    private ActivatePathList secureFunctionPathList;
    /**
     * Pause request read by ActivateHandler: while true, unflagged non-progress messages are not
     * dispatched. It starts true, so nothing runs until scanFromPathList or scanFromPathListAgain
     * clears it together with scanPaused, which records that the pause was already reported.
     */
    private boolean scanOnPause = true;
    /**
     * Filled by cacheScanPath only in test mode, stored against the VIN by saveScanResult and
     * cleared at each fresh start.
     */
    private List scanPathCacheList = new ArrayList<>();
    private boolean vinMode = false;
    private boolean specialScan = false;
    private boolean skipSave = false;
    private ActivateInfo currentActivateInfo;
    /**
     * Entries are appended in path order as reads succeed, and in some modes for failed paths too;
     * the fault-code pass indexes it with currentIndex, so its order must stay fixed during a
     * scan.
     */
    private List activateInfoList;
    private String currentCaption;
    private DiagnoseLogManager diagnoseLogManager;
    private AppPrefs activity_param;
    private UiShowData activeFunctionPath;
    private MatchPathInfo currentMatchPathInfo;
    /**
     * Every scan step runs as a message on this handler, which also records each non-progress
     * message code as currentTask.
     */
    private ActivateHandler handler = new ActivateHandler(this);
    private ScanListener scanCallback;
    private DiagnosisController pathCommander;
    private String scanType;
    // 标识是否暂停
    private boolean scanPaused = true;
    private long startTime;
    /**
     * Folder passed to activateEcu. If setFunctionPathDir was not called before the scan starts,
     * resetScanState2 builds it from the stored diagnosis program path plus DIAGNOSIS/Function/.
     */
    private String functionPathDir;

    /**
     * Only stores collaborators. The controllers and scanResult are created later by
     * resetScanState2, so a scan method must run before any controller callback arrives.
     */
    public ActivatePresenter(Activity activity, ScanListener scanCallback, String scanType, DiagnoseLogManager diagnoseLogManager,
                             AppPrefs activity_param, boolean isSpecialFunction) {
        super(activity);
        this.isSpecialFunction = isSpecialFunction;
        this.scanCallback = scanCallback;
        this.scanType = scanType;
        this.diagnoseLogManager = diagnoseLogManager;
        this.activity_param = activity_param;
    }

    /**
     * Reacts to the controller reporting that a system was exited. Only quit type 15 moves the
     * flow on, chosen by the task that was running. After a path activation or read it starts the
     * next path (4103). After a fault-code read it moves to the next fault-code system (4113).
     * After the fault-code activation step itself it reports a pause. Type 16 is only logged.
     */
    private void handleQuitType(int quitType) {
        if (15 == quitType) {
            Log.i("SCAN_RESET", "成功退出当前系统 , mCurrentTask:" + currentTask);
            switch (currentTask) {
                case 4102:
                case 4109:
                    handler.sendEmptyMessage(4103);
                    break;
                case 4134:
                case 4104:
                case 4105:
                    // In special-function mode one system is enough, so the scan finishes here
                    // instead of starting the next path.
                    if (isSpecialFunction) {
                        scanCallback.scanFinish(scanResult);
                    } else {
                        // 如果是OBD
                        if (currentFunctionPath.getActionPath() != null && currentFunctionPath.getActionPath().contains("OBD")) {
                            // For OBD paths with extraValue10 equal to IMS_SECURE the next path
                            // starts only after 7000 ms; every other case continues without delay.
                            if (AppConfig.extraValue10.equals("IMS_SECURE")) {
                                handler.sendEmptyMessageDelayed(4103, 7000);
                            } else {
                                handler.sendEmptyMessageDelayed(4103, 0);
                            }
                        } else {
                            handler.sendEmptyMessageDelayed(4103, 0);
                        }
                    }
                    break;
                // The quit came from the fault-code activation step (4113), so the current result
                // is handed to scanOnPause instead of continuing.
                case 4113:
                    scanCallback.scanOnPause(scanResult);
                    break;
                case 4114:
                case 4115:
                    handler.sendEmptyMessage(4113);
                    break;
                default:
            }
        } else if (16 == quitType) {
            Log.i("SCAN_RESET", "QUIT_TYPE_BACK_TO_ACTIVE , mCurrentTask:" + currentTask);
        }
    }

    /**
     * 保存扫描结果
     */
    private void saveScanResult() {
        // 获取车辆信息
        mergeVehicleInfoItems();
        // Order matters because these steps overwrite each other's fields. refreshVehicleInfo and
        // checkVin can force finish type 1 and VIN "0", and the checks below can set finish type 1
        // again over the 0 or 3 chosen by activateNext.
        refreshVehicleInfo();
        // 检测vin码
        checkVin();
        // 计算耗时
        updateDuration();
        // 按路径扫描，直接使用路径列表
        if (functionPathList != null) {
            // Scan type 0 takes the group number of the last path activated, or an empty code if
            // none was; other scan types take the list's own system code.
            scanResult.setScanType(functionPathList.getScanType());
            if (functionPathList.getScanType() == 0) {
                if (currentFunctionPath != null)
                    scanResult.setSystemCode(currentFunctionPath.getGroupNum());
                else
                    scanResult.setSystemCode("");
            } else {
                scanResult.setSystemCode(functionPathList.getSystemCode());
            }
        }
        // Finish type 1 is forced when at most one system answered, the brand is unknown, or the
        // brand contains OBD.
        if (scanResult.getActivateInfoList() == null || scanResult.getActivateInfoList().size() <= 1
                || scanResult.getBrand() == null || scanResult.getBrand().contains("OBD")) {
            scanResult.setFinishType(1);
        }
        // 自动匹配
        scanResult.setAutoMatch(ScanPhoneSpUtils.INSTANCE.isAutoMatch());
        // Database work runs only for brands other than OBDII whose VIN passes the check digit,
        // and only for the two IMS_SCAN types. When items are already stored for the VIN they are
        // added to the item list; otherwise this scan's items are saved under the VIN.
        if (!"OBDII".equals(scanResult.getBrand()) && VinValidator.isCheckDigitValid(scanResult.getVinCode())
                && VinValidator.isCheckDigitValid(scanResult.getVinCode())) {
            if ("IMS_SCAN".equals(scanType)
                    || TextUtils.equals(scanType, "IMS_SCAN_PHONE")) {
                List<VehicleInfoItem> vehicleItemInfoList = VciDBManager.getVehicleItemInfoList(scanResult.getVinCode());
                if (vehicleItemInfoList != null && vehicleItemInfoList.size() > 0) {
                    List<VehicleInfoItem> vehicleInfoItemList = scanResult.getVehicleInfoItemList();
                    if (vehicleInfoItemList == null) {
                        vehicleInfoItemList = new ArrayList<>();
                    }
                    vehicleInfoItemList.addAll(vehicleItemInfoList);
                } else {
                    VciDBManager.saveVehicleInfoItemInfo(scanResult.getVinCode(), scanResult.getVehicleInfoItemList());
                }
                // The path cache gathered by cacheScanPath is stored only in test mode and only
                // for scan types 0 or 3.
                if (AppConfig.isTestMode && (scanResult.getScanType() == 3
                        || scanResult.getScanType() == 0)) {
                    VciDBManager.saveScanPathInfo(scanResult.getVinCode(), scanPathCacheList);
                }
                // Attaches the version of the route data stored for the final country and brand,
                // when there is one.
                RouteVersionInfo routeInfo = VciDBManager.getRouteInfo(scanResult.getCountry(), scanResult.getBrand());
                if (routeInfo != null) {
                    scanResult.setScanVersion(routeInfo.getVersion());
                }
            }
        }
        // Secure scans return the paths that were actually activated, collected by cacheScanPath,
        // in place of the input list.
        if ("IMS_SECURE".equals(scanType)) {
            scanResult.setFunctionPathList(secureFunctionPathList);
        }

        // Everything in this method runs on the worker thread started by runSaveAsync. The 4120
        // message posted below hands control back to the handler, whose onScanFinished passes
        // scanResult to scanFinish.
        resetScanState();
        // 通知调用者界面，完成了数据扫描工作
        handler.sendEmptyMessage(4120);
    }

    /**
     * Marks the pause as already reported, so ActivateHandler's pause gate does not call
     * callbackScanPaused a second time.
     */
    private void onScanPaused() {
        LogUtil.de("TAG", "ScanOnPaused()");
        scanPaused = true;
    }

    /**
     * Adds system_not_quite_mark = true to the message. ActivateHandler dispatches such messages
     * even after a pause has been requested, so reads and re-activations already under way on an
     * ECU can go on.
     */
    private Message obtainFlaggedMessage(int task) {
        Message message = handler.obtainMessage();
        message.what = task;
        Bundle bundle = new Bundle();
        bundle.putBoolean("system_not_quite_mark", true);
        message.setData(bundle);
        return message;
    }

    /**
     * 激活成功
     *
     * @param currentTask
     * @param obj
     */
    private void handleActivateSuccess(int currentTask, Object obj) {
        // Branches on the task the controller was running when it reported success; each branch
        // schedules the next message of that flow.
        switch (currentTask) {
            case 4102:
            case 4103:
                // A path was activated. The caption is updated and, unless this is a
                // special-function special scan, the read is scheduled as a flagged 4104 after 50
                // ms.
                pathCommander.setCaptionText(currentFunctionPath.getActionPath());
                // In a special-function special scan the UI data goes straight to onResultList and
                // no read is scheduled.
                if (isSpecialFunction && isSpecialScan()) {
                    UiShowData mActiveFunctionPath = (UiShowData) obj;
                    setActiveFunctionPath(mActiveFunctionPath);
                    scanCallback.onResultList(mActiveFunctionPath);
                } else {
                    setActiveFunctionPath((UiShowData) obj);
                    sendProgress(activity.getString(R.string.str_scan_activation_success), 1, -1);
                    cacheScanPath(currentFunctionPath);
                    // Clearing the list means the next 4103 reaches activateNext with an empty
                    // list, so the scan ends there with finish type 3 instead of activating
                    // further paths.
                    if (scanResult.getVinCode() != null && scanResult.getVinCode().equals("00000000000000000")) {
                        functionPathList.clear();// vin码为全零时清空路径列表
                    }
                    handler.sendMessageDelayed(
                            obtainFlaggedMessage(4104), 50);
                }
                break;
            case 4104:
            case 4105:
                // A null or filtered result only marks the path state 3. Otherwise the info gets
                // the path, digest and caption and is appended to activateInfoList, and the path
                // is marked state 2 with its fault codes.
                ActivateInfo activateInfo = (ActivateInfo) obj;
                if (activateInfo == null || activateInfo.isFilterSystem()) {
                    currentFunctionPath.setState(3);
                } else {
                    activateInfo.setVci(currentFunctionPath.getActionPath());
                    activateInfo.setActive(true);
                    setDigest(activateInfo);
                    activateInfo.setCaption(currentCaption);
                    // When VinValidator.isDummyVin accepts the current VIN, a 17-character VIN
                    // reported by this ECU replaces it.
                    if (VinValidator.isDummyVin(scanResult.getVinCode()) && !TextUtils.isEmpty(activateInfo.getVin())
                            && activateInfo.getVin().length() == 17) {
                        scanResult.setVinCode(activateInfo.getVin());
                    }
                    // For the other scan types the path is kept on the info, so the fault-code
                    // pass can later re-activate this system through getActivateFunctionPath.
                    if (!(scanType.equals("IMS_SCAN") || scanType.equals("IMS_SECURE"))) {
                        activateInfo.setFunctionPath(currentFunctionPath.getActionPath());
                        activateInfo.setActivateFunctionPath(currentFunctionPath);
                    }
                    currentFunctionPath.setState(2);
                    currentFunctionPath.setDtcInfoList(activateInfo.getDtcInfoList());
                    activateInfoList.add(activateInfo);
                    scanResult.setActivateInfoList(activateInfoList);
                }
                // Normally the system is exited, and the quit report through handleQuitType starts
                // the next path. In special-function mode, or when diagnosisTag equals that tag,
                // the scan ends here through onScanFinished.
                if (!"JBTOBDSDK".equals(StoragePaths.diagnosisTag)) {
                    if (isSpecialFunction) {
                        onScanFinished();
                    } else {
                        ecuScanner.exitActivation();
                    }
                } else {
                    onScanFinished();
                }
                break;
            // The filter result replaces functionPathList (null clears it), and a flagged 4102
            // restarts activation at index 0.
            case 4112:
                if (obj == null) {
                    setFilterList(null);
                } else {
                    setFilterList((ActivatePathList) obj);
                }
                LogUtil.de("TAG", "FilterFunctionPathList : " + (functionPathList == null ? 0 : functionPathList.size()));
                handler.sendMessage(obtainFlaggedMessage(4102));
                break;
            // Fault-code pass: the system is active, so reading its codes is scheduled as a
            // flagged 4114 after 50 ms.
            case 4113:
                // obj当前界面显示数据
                setActiveFunctionPath((UiShowData) obj);
                sendProgress(activity.getString(R.string.str_scan_activation_success), 1, -1);
                handler.sendMessageDelayed(
                        obtainFlaggedMessage(4114), 50);
                break;
            case 4114:
            case 4115:
                // Stores the codes on the entry at currentIndex, which clearAllDtc left pointing
                // at this system, then advances and exits. The quit report then sends 4113 for the
                // next entry.
                ActivateInfo dtcActivateInfo = (ActivateInfo) obj;
                ActivateInfo mActivateInfo = (ActivateInfo) activateInfoList.get(currentIndex);
                mActivateInfo.setDtcInfoList(dtcActivateInfo.getDtcInfoList());
                scanResult.setActivateInfoList(activateInfoList);
                currentIndex++;
                ecuScanner.exitActivation();
                break;
            // Follows the same pattern as 4113 but schedules a flagged 4117.
            case 4116:
                setActiveFunctionPath((UiShowData) obj);
                sendProgress(activity.getString(R.string.str_scan_activation_success), 1, -1);
                handler.sendMessageDelayed(
                        obtainFlaggedMessage(4117), 50);
                break;
            default:
                break;
        }

    }

    /**
     * 激活失败
     *
     * @param currentTask
     * @param errorMsg
     */
    private void handleActivateError(int currentTask, String errorMsg) {
        // The path is marked failed (state 3) in every case before the branch decides how to go
        // on.
        currentFunctionPath.setState(3);
        switch (currentTask) { // 接收扫描失败后的消息
            case 4102:
            case 4103:
                // With dialogs enabled an unconfigured system is skipped. If a pause is pending,
                // the task is left as 4103 and the pause is reported; otherwise the next path
                // starts after 100 ms. Without dialogs the scan pauses.
                if (dialogEnabled) {
                    sendProgress(activity.getString(R.string.str_scan_system_unconfigured), 1, -1);
                    // 如果没有配置那么应该继续激活别的路径
                    LogUtil.de("TAG", "未配置");
                    if (isScanPaused()) {
                        setCurrentTask(4103);
                        callbackScanPaused(scanResult);
                    } else {
                        handler.sendEmptyMessageDelayed(4103, 100);
                    }
                } else {
                    callbackScanPaused(scanResult);
                }
                break;
            // A failed filter step ends the scan according to the scan type, through finishByType.
            case 4112:
                finishByType();
                break;
            case 4113:
                if (dialogEnabled) {
                    sendProgress("该车辆未配置此系统,扫描下一个系统...", 1, -1);
                    // 如果没有配置那么应该继续激活别的路径
                    LogUtil.de("TAG", "未配置");
                    // Moves past the failed fault-code system before retrying 4113 after 100 ms.
                    currentIndex++;
                    handler.sendEmptyMessageDelayed(4113, 100);
                } else {
                    callbackScanPaused(scanResult);
                }
                break;
            default:
                // 弹出提示
                scanCallback.scanErrorMessage(errorMsg);
        }
    }

    /**
     * 缓存扫描路径
     *
     * @param functionPath
     */
    private void cacheScanPath(ActivateFunctionPath functionPath) {
        // Runs only in test mode and only for the listed scan types. Secure scans also collect the
        // activated path, which saveScanResult returns as the result's path list.
        if (AppConfig.isTestMode
                && ("IMS_SCAN".equals(scanType) || TextUtils.equals(scanType, "IMS_SCAN_PHONE") || "IMS_SECURE".equals(scanType))) {
            if ("IMS_SECURE".equals(scanType)) {
                if (secureFunctionPathList != null) {
                    secureFunctionPathList.add(functionPath);
                }
            }
            ScanPathCacheInfo scanPathCacheInfo = new ScanPathCacheInfo();
            scanPathCacheInfo.setVin(scanResult.getVinCode());
            scanPathCacheInfo.setCountry(functionPath.getCountry());
            scanPathCacheInfo.setBrand(functionPath.getBrand());
            Log.e("TAG", "activateInfo.getModelNum() : " + functionPath.getModelNum());
            // The model number is stored as a long only when it is non-empty and all digits. For
            // example "1234" becomes 1234, while "A12" leaves the vehicle number unset.
            if (!TextUtils.isEmpty(functionPath.getModelNum()) && TextUtils.isDigitsOnly(functionPath.getModelNum())) {
                scanPathCacheInfo.setVehicleNumber(Long.parseLong(functionPath.getModelNum()));
            }
            scanPathCacheInfo.setVciPath(functionPath.getActionPath());
            scanPathCacheInfo.setAttachment(functionPath.getAttachment());
            scanPathCacheInfo.setEngCapacity(functionPath.getEngCapacity());
            scanPathCacheInfo.setEngType(functionPath.getEngType());
            scanPathCacheInfo.setMaskCode(functionPath.getMaskCode());
            scanPathCacheInfo.setReserveValue(functionPath.getReserveValue());
            scanPathCacheInfo.setSeries(functionPath.getModelName());
            scanPathCacheInfo.setScope(functionPath.getScope());
            scanPathCacheInfo.setSystemName(functionPath.getCaptionStr());
            scanPathCacheList.add(scanPathCacheInfo);
        }
    }

    /**
     * 设置摘要信息
     *
     * @param activateInfo
     */
    private void setDigest(ActivateInfo activateInfo) {
        // 系统路径
        String systemActionPath = activeFunctionPath.getFunctionPathName();
        // The digest source is country/brand/actionPath/functionPathName. getCanonicalPath
        // normalises it, then a leading slash or, failing that, a trailing slash is stripped, and
        // the MD5 hex of the bytes becomes the digest. A canonical "/CN/B/P/S" is hashed as
        // "CN/B/P/S".
        String createDigestSource = currentFunctionPath.getCountry() + "/" + currentFunctionPath.getBrand() + "/"
                + currentFunctionPath.getActionPath() + "/" + systemActionPath;
        File srcFile = new File(createDigestSource);
        try {
            String temp = srcFile.getCanonicalPath().replace("//", "/").replace("///", "/");
            if (temp.startsWith("/")) {
                temp = temp.substring(1, temp.length());
            } else if (temp.endsWith("/")) {
                temp = temp.substring(0, temp.length() - 1);
            }
            String md5Hex = MD5Utils.getMd5Hex(temp.getBytes());
            activateInfo.setDigest(md5Hex);
            LogUtil.de("TAG_file", "文件getCanonicalPath路径 : " + temp);
            LogUtil.de("TAG_file", "文件路径Md5值 ：" + md5Hex);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reports a pause: it marks the pause reported, detaches the active callback and sets finish
     * type 2. IMS_ZCB and IMS_HJG_TWO_HAND save the partial result asynchronously, which later
     * posts 4120; the other scan types hand scanResult to scanOnPause.
     */
    private void callbackScanPaused(ScanResult scanResult) {
        LogUtil.de("TAG", "callbackScanOnPause()");
        scanPaused = true;
        mAnalysePresenter.setActiveCallback(null);
        if (scanResult != null) {
            scanResult.setFinishType(2);
        }
        if (scanType.equals("IMS_ZCB") || scanType.equals("IMS_HJG_TWO_HAND")) {
            runSaveAsync();
        } else {
            if (null != scanCallback)
                scanCallback.scanOnPause(scanResult);
        }
    }

    /**
     * Receives the data loaded by loadSpecialFunctionData; sending 4102 then starts path
     * activation at index 0.
     */
    private void onSpecialFunctionResult(SpecialFunctionResult result) {
        scanResult.setSpecialFunctionResult(result);
        handler.sendEmptyMessage(4102);
    }

    private void setFilterList(ActivatePathList list) {
        functionPathList = list;
    }

    /**
     * 主线程发送消息
     *
     * @param progress progress
     * @param pass     当前进度
     * @param total    总路径数
     */
    private void sendProgress(String progress, int pass, int total) {
        // Progress travels through the handler as 4107, which never changes currentTask. The
        // handler forwards it only when the text is non-null and total is non-zero, so calls with
        // total 0 are not passed to scanProgress.
        Message message = handler.obtainMessage();
        message.what = 4107;
        message.obj = progress;
        message.arg1 = pass;
        message.arg2 = total;
        handler.sendMessage(message);
    }

    /**
     * Merges the vehicle items of all systems into one map keyed by name. VIN always takes the
     * latest value and is copied onto its entry. Mileage is copied onto the entry when its integer
     * part is positive. It enters the map only below 1000000, and replaces an earlier mileage only
     * when its level is lower.
     */
    private void mergeVehicleInfo(List list, HashMap vehicleInfoItemMap) {
        for (Object item : list) {
            HashMap<String, VehicleInfoItem> infoItemHashMap = ((ActivateInfo) item).getVehicleInfoItemMap();
            if (infoItemHashMap == null || infoItemHashMap.size() <= 0) continue;
            for (String key : infoItemHashMap.keySet()) {
                VehicleInfoItem oldInfoItem = (VehicleInfoItem) vehicleInfoItemMap.get(key);
                VehicleInfoItem newInfoItem = infoItemHashMap.get(key);

                // 更新VIN
                if (TextUtils.equals("VIN", key)) {
                    ((ActivateInfo) item).setVin(newInfoItem.getValue());
                    vehicleInfoItemMap.put(key, newInfoItem);
                } else if (TextUtils.equals("mileage", key)) {
                    // The value must consist of digits and dots, and the part before the first dot
                    // is the number checked; "12345.6" is checked as 12345.
                    if (!TextUtils.isEmpty(newInfoItem.getValue()) && newInfoItem.getValue().trim().matches("[\\d\\.]+") &&
                            newInfoItem.getValue().trim().split("\\.").length > 0 && Long.valueOf(newInfoItem.getValue().trim().split("\\.")[0]) > 0) {
                        ((ActivateInfo) item).setMileage(newInfoItem.getValue());
                    }
                    // 不同系统读取到的公里数，保留level值最低的
                    if (oldInfoItem == null && !TextUtils.isEmpty(newInfoItem.getValue()) && newInfoItem.getValue().trim().split("\\.").length > 0 &&
                            newInfoItem.getValue().trim().matches("[\\d\\.]+") &&
                            Long.parseLong(newInfoItem.getValue().trim().split("\\.")[0]) > 0 &&
                            Long.parseLong(newInfoItem.getValue().trim().split("\\.")[0]) < 1000000) {
                        // The first valid mileage, for example "5000" with nothing stored yet, is
                        // taken as it is.
                        vehicleInfoItemMap.put(key, newInfoItem);
                    } else if (oldInfoItem != null && Long.valueOf(oldInfoItem.getLevel()) > Long.valueOf(newInfoItem.getLevel()) && !TextUtils.isEmpty(newInfoItem.getValue()) && newInfoItem.getValue().trim().split("\\.").length > 0 &&
                            newInfoItem.getValue().trim().matches("[\\d\\.]+") &&
                            Long.parseLong(newInfoItem.getValue().trim().split("\\.")[0]) > 0 &&
                            Long.parseLong(newInfoItem.getValue().trim().split("\\.")[0]) < 1000000) {
                        // A stored mileage with level 3 is replaced by a valid one with level 1
                        // but not by one with level 5; levels are compared as longs.
                        vehicleInfoItemMap.put(key, newInfoItem);
                    }
                }
            }
        }
    }

    /**
     * Stores the UI data whose getActivePath is used by the 4104 and 4114 reads, and refreshes
     * SessionMaps.pending from the parser.
     */
    private void setActiveFunctionPath(UiShowData activeFunctionPath) {
        this.activeFunctionPath = activeFunctionPath;
        SessionMaps.pending = ProtocolParser.parseResponse("active_ecu");
        LogUtil.de("TAG", activeFunctionPath.getFunctionPathName() + " 激活成功 ");
    }

    /**
     * IMS_SECURE saves the result if any system was read and fails otherwise. IMS_HJG_PHONE and
     * IMS_HJG show the no-match message and then fall through to the failure. Every other type
     * fails directly through notifyScanFailed (4106).
     */
    private void finishByType() {
        int scanTypeInt = -1;
        switch (scanType) {
            case "IMS_SECURE":
                scanTypeInt = 0;
                break;
            case "IMS_HJG_PHONE":
                scanTypeInt = 1;
                break;
            case "IMS_HJG":
                scanTypeInt = 2;
                break;
            case "IMS_HJG_S":
                scanTypeInt = 3;
                break;
            case "IMS_BAOYA":
                scanTypeInt = 4;
                break;
        }
        switch (scanTypeInt) {
            case 0:
                if (scanResult.getActivateInfoList() != null && scanResult.getActivateInfoList().size() > 0) {
                    runSaveAsync();
                } else {
                    notifyScanFailed();
                }
                break;
            case 1:
            case 2:
                sendProgress(activity.getString(R.string.str_scan_vin_cannot_match_the_vehicle_system), 1, -1);
            default:
                notifyScanFailed();
                break;
        }
    }

    /**
     * 异步执行数据存储
     */
    private void runSaveAsync() {
        // Each call starts a new single-thread executor, so saveScanResult and its database work
        // run off the handler's thread.
        Executors.newSingleThreadExecutor().execute(() -> saveScanResult());
    }

    /**
     * 检测vin码
     */
    private void checkVin() {
        // A VIN that fails the check digit, or that isDummyVin accepts, is reset to "0" and forces
        // finish type 1.
        if (!VinValidator.isCheckDigitValid(scanResult.getVinCode()) || VinValidator.isDummyVin(scanResult.getVinCode())) {
            scanResult.setVinCode("0");
            scanResult.setFinishType(1);
        }
    }

    /**
     * 开始激活流程
     */
    private void activateNext() {
        // For these scan types, and in VIN mode, the result keeps the path list and the index
        // where this round starts. The index is recorded before any skipping below.
        if (TextUtils.equals("IMS_SCAN", scanType)
                || TextUtils.equals("IMS_SCAN_PHONE", scanType)
                || TextUtils.equals("IMS_BID", scanType)
                || TextUtils.equals("IMS_CBB", scanType)
                || TextUtils.equals("IMS_CBB_ENG", scanType)
                || TextUtils.equals("IMS_ZCB", scanType)
                || TextUtils.equals("IMS_QMW", scanType)
                || TextUtils.equals("IMS_HJG_TWO_HAND", scanType)
                || TextUtils.equals("IMS_VINC", scanType) || isVinMode()) {
            scanResult.setFunctionPathList(functionPathList);
            scanResult.setCurrentScanIndex(currentIndex);// 记录从哪一条路径开始的模糊扫描
        }
        // IMS_VINC skips paths by vinFlag. Level 1 needs a vinFlag of at least 2, level 2 needs at
        // least 1 and state still 0, and any other level needs at least 1. For flags [1,0,2]
        // starting at 0, level 1 stops at index 2 and other levels stop at 0.
        if (scanType.equals("IMS_VINC")) {
            if (AppConfig.levelOne == 1) {
                // 一级模糊扫描
                while (currentIndex < functionPathList.size()
                        && functionPathList.get(currentIndex).getVinFlag() < 2) {
                    currentIndex++;
                }
            } else if (AppConfig.levelOne == 2) {
                // 二级模糊扫描
                while (currentIndex < functionPathList.size()) {
                    ActivateFunctionPath tempPath = functionPathList.get(currentIndex);
                    if (tempPath.getVinFlag() < 1 || tempPath.getState() != 0) {
                        currentIndex++;
                    } else {
                        break;
                    }
                }
            } else {
                while (currentIndex < functionPathList.size()
                        && functionPathList.get(currentIndex).getVinFlag() < 1) {
                    currentIndex++;
                }
            }
        }
        // With that extraValue10 and read-all-data set, the index jumps to the end, so the scan
        // finishes at once.
        if (AppConfig.extraValue10.equals("IMS_SHXJKJ")) {
            if (ShangHaiAiSuoNaStaticData.getInstance().isReadAllData()) {
                currentIndex = functionPathList.size();
            }
        }
        // Once the index passes the end, the finish type is 0 when the first path exists and is
        // not an OBD path, and 3 otherwise; the result is then saved on a worker thread.
        if (functionPathList == null || currentIndex >= functionPathList.size()) {
            // 扫描完成
            if (functionPathList != null && functionPathList.size() > 0 &&
                    functionPathList.get(0).getActionPath() != null && !functionPathList.get(0).getActionPath().contains("OBD")) {
                scanResult.setFinishType(0);
            } else {
                scanResult.setFinishType(3);
            }
            runSaveAsync();
        } else {
            // State 1 marks the path as in progress, and the result's country, brand and model
            // follow this path.
            currentFunctionPath = functionPathList.get(currentIndex);
            currentFunctionPath.setState(1);
            if (isVinMode()) {
                scanResult.setCurrentFunctionPathIndex(currentIndex);
            }
            refreshVehicleInfo();
            Log.i("SCAN_RESET", "正在激活 : " + currentFunctionPath.getCaptionStr() + " , 第 " + (currentIndex + 1) + " 次激活");
            currentCaption = currentFunctionPath.getCaptionStr();
            // Under path tasks the progress shows position and total, for example index 2 of 10;
            // other tasks pass total -2.
            if (currentTask == 4102 || currentTask == 4103) {
                sendProgress(activity.getString(R.string.str_scan_activating)
                        + currentFunctionPath.getCaptionStr(), currentIndex, functionPathList.size());
            } else {
                sendProgress(activity.getString(R.string.str_scan_activating)
                        + currentFunctionPath.getCaptionStr(), 0, -2);
            }
            ecuScanner.setReady(isSkipSave());
            ecuScanner.activateEcu(currentTask, functionPathDir, currentFunctionPath, this);
        }
        // Runs in both branches, so while an ECU is being activated currentIndex already points
        // past it. The success and error handlers therefore work through currentFunctionPath
        // rather than the index.
        currentIndex++;
    }

    /**
     * 刷新车辆信息
     */
    private void refreshVehicleInfo() {
        if (currentFunctionPath == null) {
            return;
        }
        // Copies country, brand and model number of the current path into the result. A null or
        // all-same-character model number is stored as "0" and forces finish type 1. IMS_HJG_S
        // also copies the model name and engine fields.
        currentMatchPathInfo = currentFunctionPath.getMatchPathInfo();
        String vehicleNum = currentFunctionPath.getModelNum();
        String country = currentFunctionPath.getCountry();
        String brand = currentFunctionPath.getBrand();
        scanResult.setCountry(country);
        scanResult.setBrand(brand);
        if (vehicleNum == null || VinValidator.isAllSameChar(vehicleNum)) {
            scanResult.setVehicleNum("0");
            scanResult.setFinishType(1);
        } else {
            scanResult.setVehicleNum(vehicleNum);
        }
        if ("IMS_HJG_S".equals(scanType)) {
            scanResult.setVehicleName(currentFunctionPath.getModelName());
            scanResult.setEngCapacity(currentFunctionPath.getEngCapacity());
            scanResult.setEngType(currentFunctionPath.getEngType());
            scanResult.setReserveValue(currentFunctionPath.getReserveValue());
        }

        updateDuration();
    }

    /**
     * 计算当前扫描耗时
     */
    private void updateDuration() {
        scanResult.setStartTime(startTime);
        // Measured from startTime set by resetScanState2; a start at 1000 with the clock at 4500
        // gives a duration of 3500 ms.
        long duration = System.currentTimeMillis() - startTime;
        scanResult.setDuration(duration);
        LogUtil.de("TAG", "本次扫描耗时：" + duration);
    }

    /**
     * 合并车辆信息
     */
    private void mergeVehicleInfoItems() {
        List<ActivateInfo> infoList = scanResult.getActivateInfoList();
        // Only systems that answered contribute. The merged map's values are appended to the
        // result's item list, which is created when absent.
        if (infoList != null && infoList.size() > 0) {
            List<VehicleInfoItem> itemList = scanResult.getVehicleInfoItemList();
            if (itemList == null) {
                itemList = new ArrayList<>();
                scanResult.setVehicleInfoItemList(itemList);
            }
            HashMap<String, VehicleInfoItem> vehicleInfoItemMap = new HashMap<>();
            mergeVehicleInfo(infoList, vehicleInfoItemMap);
            if (vehicleInfoItemMap.size() > 0) {
                for (String key : vehicleInfoItemMap.keySet()) {
                    itemList.add(vehicleInfoItemMap.get(key));
                }
            }
        }
    }

    /**
     * 重置扫描状态
     */
    private void resetScanState2() {
        // 标识是否暂停
        scanOnPause = false;
        // Clears both pause flags, then rebuilds the controllers, scanResult, activateInfoList and
        // the secure path list, so nothing carries over from an earlier scan. The VIN starts as
        // "0" and the token is cleared.
        scanPaused = false;
        scanPathCacheList.clear();
        startTime = System.currentTimeMillis();
        if (functionPathDir == null) {
            functionPathDir = ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath() + "DIAGNOSIS" + File.separator + "Function" + File.separator;
        }
        ecuScanner = new EcuActivateController(activity, this, diagnoseLogManager);
        ecuScanner.setDiagSession(activity_param);
        pathCommander = new DiagnosisController(activity, this, scanType, activity_param, isSpecialFunction);
        scanResult = new ScanResult();
        scanResult.setVinCode("0");// 兼容逻辑
        activateInfoList = new ArrayList<>();
        secureFunctionPathList = new ActivatePathList();
        ParamStore.setToken(null);// 清除token
    }

    /**
     * 读取特殊功能数据
     */
    private void loadSpecialFunctionData() {
        // The loading message is shown only for build flavor "4".
        if ("4".equals(AppBuildConfig.buildFlavor)) {
            sendProgress("读取特殊功能数据...", 1, -1);
        }
        // The first path supplies country and brand, and with no paths both stay null. The
        // activator's callback goes to onSpecialFunctionResult, which starts activation.
        String specialCountry = null, specialBrandId = null;
        if (functionPathList != null && functionPathList.size() > 0) {
            ActivateFunctionPath functionPath = functionPathList.get(0);
            specialCountry = functionPath.getCountry();
            specialBrandId = functionPath.getBrand();
        }
        new SpecialFunctionActivator(diagnoseLogManager).start(activity, activity_param, specialCountry, specialBrandId, result -> {
            onSpecialFunctionResult(result);
        });
    }

    /**
     * 扫描完成回调
     */
    private void onScanFinished() {
        // Reports full progress and sets both pause flags, so later unflagged messages are gated,
        // then hands scanResult to scanFinish.
        if (functionPathList != null) {
            sendProgress(activity.getString(R.string.str_scan_scan_finish), functionPathList.size(), functionPathList.size());
        }
        LogUtil.de("TAG", activity.getString(R.string.str_scan_scan_finish));
        setScanOnPause2();
        onScanPaused();
        if (null != scanCallback)
            scanCallback.scanFinish(scanResult);
    }

    /**
     * 激活下一个系统，读取故障码
     */
    private void activateNextDtcEcu() {
        // Re-activates the system of the entry at currentIndex using the path saved on it by
        // handleActivateSuccess. Progress passes total -2 under path tasks and -1 otherwise.
        currentActivateInfo = ((ActivateInfo) activateInfoList.get(currentIndex));
        currentFunctionPath = currentActivateInfo.getActivateFunctionPath();
        if (currentTask == 4102 || currentTask == 4103) {
            sendProgress(activity.getString(R.string.str_scan_activating)
                    + currentFunctionPath.getCaptionStr(), 0, -2);
        } else {
            sendProgress(activity.getString(R.string.str_scan_activating)
                    + currentFunctionPath.getCaptionStr(), 0, -1);
        }
        ecuScanner.activateEcu(currentTask, functionPathDir, currentFunctionPath, this);
    }

    /**
     * 从有故障码的ecu开始，激活所有系统
     */
    private void clearAllDtc() {
        Log.i("SCAN_RESET", "activateEcuToClearAllDtc: mCurrentFunctionPathIndex:" + currentIndex);
        // The fault-code pass ends once the index passes the list. The scan is saved if any system
        // was read and fails through 4106 otherwise.
        if (activateInfoList == null || currentIndex >= activateInfoList.size()) {
            sendProgress(activity.getString(R.string.str_scan_scan_finish), 0, 0);
            LogUtil.de("TAG", "自动扫描完成");
            if (scanResult.getActivateInfoList() == null || scanResult.getActivateInfoList().size() == 0) {
                notifyScanFailed();
            } else {
                runSaveAsync();
            }
        } else {
            currentActivateInfo = ((ActivateInfo) activateInfoList.get(currentIndex));
            // Entries without codes are skipped by recursion, one nested call for each skipped
            // entry.
            if (currentActivateInfo.getDtcInfoList() == null || currentActivateInfo.getDtcInfoList().size() == 0) {
                // 没有故障码的系统直接跳过
                currentIndex++;
                clearAllDtc();
            } else {
                currentFunctionPath = currentActivateInfo.getActivateFunctionPath();
                currentCaption = currentFunctionPath.getCaptionStr();
                if (currentTask == 4102 || currentTask == 4103) {
                    sendProgress(activity.getString(R.string.str_scan_activating)
                            + currentFunctionPath.getCaptionStr(), 0, -2);
                } else {
                    sendProgress(activity.getString(R.string.str_scan_activating)
                            + currentFunctionPath.getCaptionStr(), currentIndex, activateInfoList.size());
                }
                // The result returns through executeEcuSuccess with task 4113, which schedules the
                // 4114 read.
                ecuScanner.activateEcu(currentTask, functionPathDir, currentFunctionPath, this);
            }
        }
    }

    public void setSkipSave(boolean skipSave) {
        // Passed to ecuScanner.setReady before each path activation.
        this.skipSave = skipSave;
    }

    public void setDiagnoseLogManager(DiagnoseLogManager diagnoseLogManager) {
        this.diagnoseLogManager = diagnoseLogManager;
    }

    /**
     * 按照指定路径列表开始扫描
     */
    public void scanFromPathList(ActivatePathList activatePathList, String vinData) {
        // A non-empty list starts a fresh scan. A null or empty list requests a pause and saves
        // whatever the current result holds.
        if (activatePathList != null && activatePathList.size() > 0) {
            LogUtil.de("TAG",
                    "scanFromActivatePathList size: " + activatePathList.size() + "  , vin :" + vinData);
            resetScanState2();
            functionPathList = activatePathList;
            // A 17-character VIN on the list is used when it passes the check digit; otherwise
            // vinData is used.
            if (activatePathList.getVin() != null && functionPathList.getVin().length() == 17) {
                scanResult.setVinCode(VinValidator.isCheckDigitValid(activatePathList.getVin()) ? activatePathList.getVin() : vinData);
                LogUtil.de("AAA", "初始化获取到的vin:" + vinData);
            } else {
                scanResult.setVinCode(vinData);
            }
            onPathListReady(activatePathList, vinData);
            scanResult.setCountry(functionPathList.getCountry());
            scanResult.setBrand(functionPathList.getBrand());
            // The two IMS_SCAN types first load special-function data (4130), which itself sends
            // 4102; other types start activation directly.
            if (TextUtils.equals(scanType, "IMS_SCAN") || TextUtils.equals(scanType, "IMS_SCAN_PHONE")) {
                handler.sendEmptyMessage(4130);
            } else {
                handler.sendEmptyMessage(4102);
            }
        } else {
            setScanOnPause2();
            onScanPaused();
            runSaveAsync();
        }
    }

    private void onPathListReady(ActivatePathList activatePathList, String vinData) {
    }

    public void setFunctionPathDir(String functionPathDir) {
        this.functionPathDir = functionPathDir;
    }

    public void setVinMode(boolean vinMode) {
        this.vinMode = vinMode;
    }

    public boolean isSkipSave() {
        return skipSave;
    }

    /**
     * 处理错误回调
     *
     * @param currentTask
     * @param errorMsg
     */
    @Override
    public void executeEcuError(int currentTask, String errorMsg) {
        // Detaches the active callback and reports the error as progress with total 0, so it is
        // not forwarded, then pauses if the VCI link is down. The switch reads the field
        // currentTask; the parameter only reaches handleActivateError.
        mAnalysePresenter.setActiveCallback(null);
        LogUtil.de("TAG", "currentTask : " + currentTask + ", errorMsg : " + errorMsg);
        sendProgress(errorMsg, 1, 0);

        if (!VciConnector.getInstance().isConnected2()) {
            callbackScanPaused(scanResult);
            return;
        }
        switch (this.currentTask) {
            case 4102:
            case 4103:
                // Offline scans of the IMS_SCAN types on flavors 1, 3, 4 and 5 record the failed
                // system as an inactive entry.
                if ((TextUtils.equals(scanType, "IMS_SCAN") || TextUtils.equals(scanType, "IMS_SCAN_PHONE")) && AppConfig.isOfflineMode) {
                    if ("1".equals(AppBuildConfig.buildFlavor) || "4".equals(AppBuildConfig.buildFlavor) || "3".equals(AppBuildConfig.buildFlavor) || "5".equals(AppBuildConfig.buildFlavor)) {
                        ActivateInfo activateInfo = new ActivateInfo();
                        activateInfo.setCaption(currentFunctionPath.getCaption());
                        activateInfo.setVci(currentFunctionPath.getActionPath());
                        activateInfo.setActive(false);
                        activateInfoList.add(activateInfo);
                    }
                }
                // VIN mode adds an entry with the caption and path, so failed paths also appear in
                // the result.
                if (isVinMode()) {
                    ActivateInfo activateInfo = new ActivateInfo();
                    activateInfo.setCaption(currentCaption);
                    activateInfo.setFunctionPath(currentFunctionPath.getActionPath());
                    activateInfoList.add(activateInfo);
                    scanResult.setActivateInfoList(activateInfoList);
                }
                // Marks the path failed and starts the next one.
                currentFunctionPath.setState(3);
                handler.sendEmptyMessage(4103);
                break;
            case 4104:
            case 4105:
                // A failed read moves on to the next function with a flagged 4105.
                handler.sendMessage(obtainFlaggedMessage(4105));
                break;
            default:
                handleActivateError(currentTask, errorMsg);
        }
    }

    /**
     * 任务成功完成回调
     *
     * @param currentTask
     * @param obj
     */
    @Override
    public void executeEcuSuccess(int currentTask, Object obj) {
        // Detaches the active callback before dispatching, as the error path does.
        mAnalysePresenter.setActiveCallback(null);
        handleActivateSuccess(currentTask, obj);
    }

    @Override
    public void executeProgress(int currentTask, String progress) {
        // Total 0 means the handler does not forward this text.
        sendProgress(progress, 0, 0);
    }

    public boolean isScanPaused() {
        return scanPaused;
    }

    public boolean isVinMode() {
        return vinMode;
    }

    /**
     * Synchronized setter for the pause request that ActivateHandler checks.
     */
    public synchronized void setScanOnPause2() {
        LogUtil.de("TAG", "setScanOnPause()");
        scanOnPause = true;
    }

    @Override
    public void notifyActiveResult(UiShowData data) {
        // Type 14 carries the outcome of re-activating a system after a timeout. A first value of
        // "true" resumes reading with a flagged 4115 during fault-code reads, or 4105 otherwise,
        // after 150 ms. Otherwise the path is marked and the next path starts, except that an
        // empty vector under 4134 exits the system instead.
        if (data.getType() == 14) {
            List vector = data.getVectorValue();
            Log.i("SCAN_RESET", "ActivateVehiclePresenter notifyActiveResult listValue:" + vector);
            if (vector != null && vector.size() > 0) {
                if (((String) vector.get(0)).equals("true")) {
                    Log.i("SCAN_RESET", "系统超时重新激活成功");
                    if (4114 == currentTask || 4115 == currentTask) {
                        handler.sendMessageDelayed(obtainFlaggedMessage(4115), 150);
                    } else {
                        handler.sendMessageDelayed(obtainFlaggedMessage(4105), 150);
                    }
                } else {
                    if (currentTask == 4134) {
                        Log.i("SCAN_RESET", "系统超时重新激活失败,退出当前系统");
                        currentFunctionPath.setState(3);
                        handler.sendEmptyMessage(4103);
                    } else {
                        Log.i("SCAN_RESET", "系统超时重新激活失败");
                        currentFunctionPath.setState(2);
                        handler.sendEmptyMessage(4103);
                    }
                }
            } else {
                if (currentTask == 4134) {
                    Log.i("SCAN_RESET", "系统超时重新激活失败,退出当前系统");
                    currentFunctionPath.setState(2);
                    ecuScanner.exitActivation();
                } else {
                    Log.i("SCAN_RESET", "系统超时重新激活失败");
                    currentFunctionPath.setState(2);
                    handler.sendEmptyMessage(4103);
                }
            }
        } else {
            // Other types resume the fault-code pass with a flagged 4113 after 150 ms; under any
            // other task nothing is sent.
            Log.i("SCAN_RESET", "notifyActiveResult 系统超时重新激活成功 mCurrentTask:" + currentTask);
            switch (currentTask) {
                case 4113:
                case 4114:
                case 4115:
                case 4116:
                    handler.sendMessageDelayed(obtainFlaggedMessage(4113), 150);
                    break;
            }
        }
    }

    @Override
    public void notiyQuitResult(int quitType) {
        handleQuitType(quitType);
    }

    public boolean isSpecialScan() {
        return specialScan;
    }

    /**
     * 4106 pauses the scan and asks the callback to match country and brand from the VIN.
     */
    public void notifyScanFailed() {
        mAnalysePresenter.setActiveCallback(null);
        handler.sendEmptyMessage(4106);
    }

    @Override
    public void showListMsg(UiShowData data) {
        // During fault-code tasks the action path is sent as a flagged 4115 for
        // readNextEcuFunction. Otherwise a flagged 4105 reads the next function.
        switch (currentTask) {
            case 4113:
            case 4114:
            case 4115:
            case 4116:
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putBoolean("system_not_quite_mark", true);
                message.setData(bundle);
                message.what = 4115;
                message.obj = data.getActionPath();
                handler.sendMessage(message);
                break;
            default:
                handler.sendMessage(obtainFlaggedMessage(4105));
                break;
        }
    }

    void setCurrentTask(int currentTask) {
        this.currentTask = currentTask;
    }

    /**
     * 按照指定路径列表再次开始扫描
     */
    public void scanFromPathListAgain(ActivatePathList activatePathList, String vin) {
        // A repeat scan keeps scanResult and activateInfoList and restarts the new list from index
        // 0. Only when no scan has run yet does it take the full start path.
        if (scanResult == null) {
            scanFromPathList(activatePathList, vin);
        } else {
            if (activatePathList != null && activatePathList.size() > 0) {
                // 标识是否暂停
                scanOnPause = false;
                scanPaused = false;
                functionPathList = activatePathList;
                handler.sendEmptyMessage(4102);
            } else {
                setScanOnPause2();
                onScanPaused();
                runSaveAsync();
            }
        }
    }

    int getCurrentTask() {
        return currentTask;
    }

    public void setSpecialScan(boolean specialScan) {
        this.specialScan = specialScan;
    }

    @Override
    protected void showDialogAction(UiShowData data, int clickButtonId) {
        // Dialog clicks are ignored during path activation; other tasks continue the same way as
        // showListMsg.
        switch (currentTask) {
            case 4102:
            case 4103:
                break;
            case 4113:
            case 4114:
            case 4115:
            case 4116:
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putBoolean("system_not_quite_mark", true);
                message.setData(bundle);
                message.what = 4115;
                message.obj = data.getActionPath();
                handler.sendMessage(message);
                break;
            default:
                handler.sendMessage(obtainFlaggedMessage(4105));
                break;
        }
    }

    /**
     * Dispatches every scan step. The presenter is taken from the weak reference once, when the
     * handler is built.
     */
    private class ActivateHandler extends WeakHandler {
        ActivatePresenter presenter = (ActivatePresenter) ref.get();

        ActivateHandler(ActivatePresenter ref) {
            super(ref);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Every message except progress (4107) becomes currentTask before dispatch, so the
            // later controller callbacks can tell which step produced them.
            int what = msg.what;
            Bundle data = msg.peekData();
            // 进度消息不改变当前任务
            if (what != 4107) {
                presenter.setCurrentTask(what);
            }
            // Only messages with a bundle can carry the flag. sendProgress and plain empty
            // messages have none and count as unflagged.
            boolean systemNotQuiteMark = false;
            if (data != null) {
                systemNotQuiteMark = (Boolean) data.get("system_not_quite_mark");
            }
            // 扫描已暂停时，只处理未带标记的进度消息以外的收尾
            if (presenter.scanOnPause && (!systemNotQuiteMark) && what != 4107) {
                // While a pause is requested, unflagged messages are dropped after the pause is
                // reported once. 4120 still calls onScanFinished, so a save started earlier still
                // reaches scanFinish.
                if (!presenter.scanPaused) {
                    presenter.scanPaused = true;
                    presenter.callbackScanPaused(presenter.scanResult);
                }
                if (what == 4120)
                    presenter.onScanFinished();
                return;
            }

            switch (what) {
                case 4120:
                    presenter.onScanFinished();
                    break;
                case 4130:
                    presenter.loadSpecialFunctionData();
                    break;
                case 4102:
                    // 4102 restarts at the first path; 4103 continues from currentIndex.
                    presenter.currentIndex = 0;
                    presenter.activateNext();
                    break;
                case 4103:
                    presenter.activateNext();
                    break;
                case 4104:
                    presenter.sendProgress(presenter.activity.getString(R.string.str_scan_read_information), 1, -1);
                    // Secure scans read using the path's secure id list; other scans read by id.
                    if (presenter.scanType.equals("IMS_SECURE")) {
                        presenter.pathCommander.readEcuFunction(presenter.getCurrentTask(), presenter.activeFunctionPath.getActivePath(),
                                presenter.currentFunctionPath.getSecureIdList());
                    } else {
                        presenter.pathCommander.readById(presenter.getCurrentTask(), presenter.activeFunctionPath.getActivePath());
                    }
                    break;
                case 4105:
                    presenter.pathCommander.readNextFunction();
                    break;
                case 4106:
                    presenter.setScanOnPause2();
                    presenter.onScanPaused();
                    presenter.scanCallback.matchCountryBrand(presenter.scanResult.getVinCode(), presenter.scanResult.getCountry(), presenter.scanResult.getBrand());
                    break;
                case 4107:
                    String progress = (String) msg.obj;
                    int pass = msg.arg1;
                    int total = msg.arg2;
                    // Drops progress with null text or total 0, as sent by error reports,
                    // executeProgress and the end of the fault-code pass.
                    if (progress != null && total != 0) {
                        presenter.scanCallback.scanProgress(progress, presenter.scanResult, pass, total);
                    }
                    break;
                case 4113:
                    presenter.clearAllDtc();
                    break;
                case 4114:
                    presenter.pathCommander.readDtcInfo(presenter.getCurrentTask(), presenter.activeFunctionPath.getActivePath(), presenter.currentActivateInfo);
                    break;
                case 4115:
                    String actionPath = (String) msg.obj;
                    presenter.pathCommander.readNextEcuFunction(actionPath);
                    break;
                case 4116:
                    presenter.activateNextDtcEcu();
                    break;
                default:
            }
        }
    }
}
