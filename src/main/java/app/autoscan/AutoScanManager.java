/*
 * Drives a vehicle-scan sequence as a chain of numbered task codes posted to an internal handler.
 * Each handled message records its code in task, stops if the static paused flag is set, and
 * otherwise starts one step on a presenter: path matching, reading via readManager, filtering via
 * filterManager, or action scanning via actionManager. Presenter callbacks such as
 * onActivatePaths, onGroupSelected and executeEcuSuccess choose the next code from the current
 * task, so task and pathList are the state the steps share. A start method must run first, because
 * paused starts true and the handler rejects work while it is set.
 */
package app.autoscan;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.util.AppPrefs;

import activate.ActivateController;
import activate.ActivatePresenter;
import activate.EcuExecuteListener;
import activate.ReadVinInfoCallback;
import activate.ReadVinInfoPresenter;
import activate.ScanListener;
import activate.ActivateControllerView;

import com.jallalor.mds.sdk.R;
import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.feedback.DiagnoseLogManager;
import com.jallalor.mds.sdk.obdproject.anche.AnCheSingleton;
import com.jallalor.mds.sdk.presenter.MatchPathPresenter;
import com.jallalor.mds.sdk.presenter.VinMatchCallback;
import com.jallalor.mds.sdk.presenter.MenuCallback;
import com.jallalor.mds.sdk.scan.bean.ActivateFunctionPath;
import com.jallalor.mds.sdk.scan.bean.ScanResult;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.bean.ActivatePathList;
import com.jallalor.mds.sdk.vin.bean.MatchVin.MatchPathInfo;
import com.jallalor.mds.sdk.vin.db.ActivePathDbManager;
import com.jallalor.mds.sdk.vin.db.DsResourceDbManager;
import com.jallalor.mds.sdk.xml.model.VehicleMenu;

import app.landeren.ParamStore;
import app.landeren.VinValidator;

import bluetooth.VciConnector;

import java.util.ArrayList;
import java.util.List;

import app.scan.ui.UiShowData;

import scantype.ScanFunctionInfo;

import build.AppBuildConfig;

public class AutoScanManager
        implements VinMatchCallback, ScanListener, ReadVinInfoCallback, EcuExecuteListener, ActivateControllerView, MenuCallback {

    /**
     * Static, so all instances share one pause state; it starts true, and any message handled
     * before a start method clears it only reports scanOnPause.
     */
    public static boolean paused = true;
    private MatchPathPresenter scanPresenter;
    private AutoScanCallback callback;
    private AppPrefs scanConfig;
    private MatchPathInfo matchInfo;
    private ActivateController filterManager;
    private ReadVinInfoPresenter readManager;
    private ActivatePresenter actionManager;
    private MenuCallback delegate;
    private ReadVinInfoCallback forwarder;
    private Activity activity;
    private VehicleMenu menu;
    /**
     * Code of the step most recently dispatched or planned; callbacks branch on it, and resume()
     * re-posts it.
     */
    private int task;
    private ActivatePathList pathList;
    /**
     * Runs handleMessage on whichever thread the Handler's looper belongs to, so the callbacks
     * only post codes and the actual step runs later.
     */
    private Handler handler = new ScanHandler(this);
    private String vin;
    private String country;
    private String brand;
    private String scanType;
    private ActivateFunctionPath selectedPath;
    private String diagnoseVersion;
    private String systemCode;
    private String scanMode;
    private boolean preActivated = false;
    private boolean skipPrecheck = false;
    private boolean isAutoScan;
    private String protocolName = "";

    private boolean autoMode = false;

    /**
     * Creates the four presenters with this instance as their listener; the same logger, prefs and
     * auto-scan flag go to the read, action and filter presenters, so all their callbacks come
     * back into this class.
     */
    public AutoScanManager(Activity act, String type, DiagnoseLogManager logger, AppPrefs info, AutoScanCallback cb, boolean isAutoScan) {
        this.isAutoScan = isAutoScan;
        activity = act;
        scanConfig = info;
        callback = cb;
        scanType = type;

        scanPresenter = new MatchPathPresenter(scanType, this);

        readManager = new ReadVinInfoPresenter(activity, scanType, scanConfig, this, isAutoScan);
        readManager.setDiagnoseLogManager(logger);
        actionManager = new ActivatePresenter(activity, this, scanType, logger, scanConfig, isAutoScan);
        actionManager.setDiagnoseLogManager(logger);
        filterManager = new ActivateController(activity, this, scanType, logger, scanConfig, isAutoScan);
    }

    private void setPaused(boolean isPaused) {
        paused = isPaused;
    }

    /**
     * Edits the list in place and also returns it; onActivatePaths ignores the return value and
     * depends on the in-place change. An empty or null list comes back untouched.
     */
    private ActivatePathList reorderPaths(ActivatePathList list, String suppName) {
        // On a special-serial device, the caption to keep depends on whether the OBD type equals
        // the first literal. If a path has exactly that caption, the list shrinks to that one
        // path; otherwise it is left unchanged.
        if (VciConnector.getInstance().isSpecialSerial()) {//特殊序列号设备只保留 ISO 13400 路线
            if (list != null && list.size() != 0) {
                String obdType = AnCheSingleton.getInstance().getObdType();

                String anche13400Name = obdType.equals("汽油车型") ? "OBDⅡ ISO 13400 协议" : "ISO 13400 协议";
                ActivateFunctionPath curPath = null;
                for (int i = 0; i < list.size(); i++) {
                    ActivateFunctionPath item = list.get(i);
                    if (anche13400Name.equals(item.getCaptionStr())) {
                        curPath = item;
                        break;
                    }
                }
                if (curPath != null) {
                    //存在
                    list.clear();
                    list.add(curPath);
                }
            }
            return list;
        } else {
            if (list != null && list.size() != 0) {
                // With 13400 recognition off, only the first path whose caption contains "13400"
                // is removed; any later ones stay.
                if (!scanConfig.isScan13400()) {
                    //如果没有打开使用13400识别，移除第一条13400路线
                    for (int j = 0; j < list.size(); j++) {
                        ActivateFunctionPath item = list.get(j);
                        if (item.getCaptionStr().contains("13400")) {
                            list.remove(j);
                            break;
                        }
                    }
                }
                // The matching caption is moved to the front; for example, [A, P, B] with suppName
                // "P" becomes [P, A, B]. If nothing matches, the order is kept.
                if (TextUtils.isEmpty(suppName))
                    return list;

                boolean hasData = false;
                ActivateFunctionPath tempItem = new ActivateFunctionPath();
                Log.i("changeTheOrder", " protocol:" + suppName + " , activePathTableList.size():" + list.size());
                for (int j = 0; j < list.size(); j++) {
                    ActivateFunctionPath item = list.get(j);
                    if (suppName.equals(item.getCaptionStr())) {
                        hasData = true;
                        list.remove(j);
                        tempItem = item;
                        break;
                    }
                }

                if (hasData) {
                    list.add(0, tempItem);
                }
                return list;
            } else {
                return list;
            }
        }
    }


    public void setDiagnoseVersion(String diagnoseVersion) {
        this.diagnoseVersion = diagnoseVersion;
    }

    public void setProtocolName(String name) {
        protocolName = name;
    }

    /**
     * Re-posts the last recorded task. handleMessage stores msg.what before checking paused, so a
     * step that was blocked while paused is the one retried here.
     */
    public synchronized void resume() {
        if (paused) {
            setPaused(false);
            handler.sendEmptyMessage(task);
        }
    }

    /**
     * Starts the chain at task 1004. When onActivatePaths sees 1004 it posts 1006 (filter), and
     * executeEcuSuccess(1006) then posts 1007 (action scan).
     */
    public void startScan(String country, String brand, String token, String db) {
        setPaused(false);
        task = 1004;
        scanPresenter.setActiveDbPath(db);
        filterManager.setIdFilter(db);
        scanPresenter.matchByCountryBrandFlag(token, country, brand, true);
    }

    public void setPreActivated(boolean b) {
        preActivated = b;
    }

    public void setSystemCode(String code) {
        systemCode = code;
    }


    @Override
    public void onMessage(int code, String msg) {
    }

    /**
     * Handles the filtered path list. Distinct brands and countries are gathered in first-seen
     * order, and only the first of each is checked against the local databases.
     */
    @Override
    public void onPathList(int code, ActivatePathList list) {

        Log.i("TAG", "filterPathFinish: ");
        if (list != null && list.size() > 0) {
            pathList = list;
            List<String> countryList = new ArrayList<>();
            List<String> brandList = new ArrayList<>();
            for (ActivateFunctionPath functionPath : list) {
                if (!brandList.contains(functionPath.getBrand())) {
                    brandList.add(functionPath.getBrand());
                }
                if (!countryList.contains(functionPath.getCountry())) {
                    countryList.add(functionPath.getCountry());
                }
            }

            //增加本地激活数据库是否存在的判断
            if (TextUtils.equals(AppBuildConfig.appScanType, "IMS_SCAN_PHONE")) {
                // In IMS_SCAN_PHONE builds, if neither the resource DB nor the route DB is valid
                // for the first country and brand, the error goes to delegate. The scan then stops
                // without posting, but task is left at 1007 so resume() can continue with the
                // action scan. Without a delegate, 1007 is posted as usual.
                if (brandList.size() > 0 && countryList.size() > 0 && !TextUtils.isEmpty(brandList.get(0)) &&
                        !DsResourceDbManager.checkResourceDbValid(AppBuildConfig.diagnoseType, AppBuildConfig.functionType, countryList.get(0), brandList.get(0)) &&
                        !ActivePathDbManager.checkLocalRouteDbValid(AppBuildConfig.diagnoseType, AppBuildConfig.functionType, countryList.get(0), brandList.get(0))) {
                    if (null != delegate) {
                        delegate.onError(brandList.get(0));

                        task = 1007;
                        return;
                    }
                }
            }

            handler.sendEmptyMessage(1007);
        } else {
            // An empty result ends the scan when the brand mentions OBDII; for any other brand,
            // including null, it falls back to manual country/brand matching.
            if (brand != null && brand.contains("OBDII")) {
                String errMes = activity.getString(R.string.str_scan_vehicle_infor_is_not_recognized);
                scanErrorMessage(errMes);
            } else {
                //识别失败之后，使用国家品牌重新匹配
                matchCountryBrand(vin, country, brand);
            }

        }
    }

    /**
     * Handles a VIN read result. selectedPath is taken from the data unless it is the
     * PRIVATEActiveType entry or task is 1001 or 1003, and it is stored even when the device check
     * below then pauses.
     */
    @Override
    public void onGroupSelected(UiShowData data) {
        if (data != null) {
            if (!TextUtils.equals(data.getFunctionPathName(), "PRIVATEActiveType")) {
                if (task != 1003 && task != 1001) {
                    selectedPath = data.getActivateFunctionPath();
                }
            }
        }
        //设备未连接时暂停
        if (!VciConnector.getInstance().isConnected2()) {
            // Without a VCI connection the chain pauses and reports scanOnPause(null) before the
            // VIN is looked at.
            setPaused(true);
            callback.scanOnPause(null);
            return;
        }
        // A usable VIN has exactly 17 characters, all digits or uppercase ASCII letters; anything
        // else, or null data, takes the fallback branches.
        if (null == data || TextUtils.isEmpty(data.getVin()) || data.getVin().length() != 17
                || !data.getVin().matches("[0-9A-Z]+")) {
                // At task 1016, a path list carried by the data is handled as a filtered result,
                // which skips the error below.
                if (data != null && data.getActivatePathList() != null && task == 1016) {
                    onPathList(task, data.getActivatePathList());
                    return;
                }

                if (TextUtils.equals(scanType, "IMS_HJG_TWO_HAND")||"IMS_ZCB".equals(scanType)||"IMS_QMW".equals(scanType)||"IMS_VINC".equals(scanType)) {
                    matchCountryBrand(vin, country, brand);
                } else if (TextUtils.equals(scanType, "IMS_SCAN") || TextUtils.equals(scanType, "IMS_SCAN_PHONE")) {
                    // For IMS_SCAN and IMS_SCAN_PHONE, each failed read moves to the next match
                    // attempt: a read at 1000, 1002 or 1009 leads to 1001, at 1001 or 1003 to
                    // 1010, and at 1010 or 1011 to 1015. The VIN is replaced by a fixed string of
                    // repeated digits before each step.
                    if (task == 1002
                            || task == 1000
                            || task == 1009) {
                        vin = "11111111111111111";
                        handler.sendEmptyMessage(1001);
                    } else if (task == 1003
                            || task == 1001) {
                        vin = "22222222222222222";
                        handler.sendEmptyMessage(1010);
                    } else if (task == 1010
                            || task == 1011) {
                        vin = "33333333333333333";
                        handler.sendEmptyMessage(1015);
                    } else if (task == 1016
                            || task == 1015) {
                        // At 1015 or 1016 no further attempts remain, so the error path is taken;
                        // for these scan types scanErrorMessage sends it on to the vehicle-info
                        // choice.
                        String errMes = activity.getString(R.string.str_scan_vehicle_infor_is_not_recognized);
                        scanErrorMessage(errMes);
                    } else {
                        //使用默认扫描类型
                        ScanFunctionInfo defaultInfo = ScanFunctionInfo.SCAN_DEFAULT_TYPE;
                        AppBuildConfig.diagnoseType = defaultInfo.getDiagnoseType();
                        AppBuildConfig.functionType = defaultInfo.getFunctionType();
                        String errMes = activity.getString(R.string.str_scan_vehicle_infor_is_not_recognized);
                        scanErrorMessage(errMes);
                    }
                } else {
                    //使用默认扫描类型
                    ScanFunctionInfo defaultInfo = ScanFunctionInfo.SCAN_DEFAULT_TYPE;
                    AppBuildConfig.diagnoseType = defaultInfo.getDiagnoseType();
                    AppBuildConfig.functionType = defaultInfo.getFunctionType();
                    String errMes = activity.getString(R.string.str_scan_vehicle_infor_is_not_recognized);
                    scanErrorMessage(errMes);
                }
        } else {

            // A valid VIN is marked as confirmed and stored before either route, so it persists
            // even when a forwarder handles the rest.
            AppBuildConfig.vinConfirmed = true;
            ScanPhoneSpUtils.INSTANCE.setVin(data.getVin());

            //有转发对象时交给它处理，否则按VIN继续匹配
            if (forwarder != null) {
                forwarder.onGroupSelected(data);
            } else {
                // The token and vin are updated before 1004 is posted, because the 1004 step
                // passes owner.vin to matchByVinInfo.
                vin = data.getVin();
                ParamStore.setToken(data.getVin());
                handler.sendEmptyMessage(1004);
            }
        }
    }

    /**
     * Stores the choice, and the 1008 step gives it back to callback.chooseMatchInfo after pausing
     * the chain and attaching selectedPath.
     */
    @Override
    public void chooseMatchInfo(MatchPathInfo info) {
        matchInfo = info;
        handler.sendEmptyMessage(1008);
    }

    /**
     * Builds a fresh matchInfo from the arguments, starts country/brand matching, and posts 1008
     * right away. The 1008 step pauses the chain, and onActivatePaths at task 1008 posts 1008
     * again.
     */
    @Override
    public void matchCountryBrand(String vin, String ctry, String bnd) {
        country = ctry;
        brand = bnd;
        matchInfo = new MatchPathInfo();
        matchInfo.setVin(vin);
        matchInfo.setCountry(country);
        matchInfo.setBrand(brand);
        task = 1008;
        scanPresenter.matchByCountryInfo(matchInfo, ctry, bnd);
        handler.sendEmptyMessage(1008);
    }

    /**
     * When match info exists, the pre-activate flag is cleared and the user is sent to the
     * vehicle-info choice; otherwise the generic not-recognized message is used.
     */
    @Override
    public void onError(int code, String msg) {
        if (matchInfo != null) {
            matchInfo.setActionPreActivate(false);
            handler.sendEmptyMessage(1008);
        } else {
            scanErrorMessage(activity.getString(R.string.str_scan_vehicle_infor_is_not_recognized));
        }
    }

    @Override
    public void executeEcuError(int code, String msg) {
        scanErrorMessage(msg);
    }

    /**
     * Only code 1006, the filter step, is handled: a non-null value becomes pathList and leads to
     * the action scan at 1007, and a null value pauses the chain and reports an error.
     */
    @Override
    public void executeEcuSuccess(int code, Object value) {
        switch (code) {
            case 1006:
                if (value != null) {
                    pathList = (ActivatePathList) value;
                    handler.sendEmptyMessage(1007);
                } else {
                    setPaused(true);
                    String errMes = activity.getString(R.string.str_scan_vehicle_infor_is_not_recognized);
                    scanErrorMessage(errMes);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void executeProgress(int progress, String msg) {
        callback.scanProgress(msg, null, 0, 0);
    }

    @Override
    public void onResultList(UiShowData data) {
        callback.autoScanActivateOBDEcu(data);
    }

    /**
     * Runs at most one extra scan on the remembered path. selectedPath is cleared before 1014 is
     * posted, so the next empty result in scanFinish finishes the scan instead of retrying.
     */
    public void supplementScan() {
        setPaused(false);
        if (selectedPath != null && !TextUtils.isEmpty(selectedPath.getActionPath())) {
            // pathList is replaced, not extended, so the supplementary scan covers only the
            // selected path.
            if (pathList == null) {
                pathList = new ActivatePathList();
            }
            pathList.clear();
            ActivateFunctionPath temp = selectedPath;
            selectedPath = null;
            pathList.add(temp);
            handler.sendEmptyMessage(1014);
        } else {
            // With no selected path or an empty action path, the scan ends with an empty
            // ScanResult.
            setPaused(true);
            callback.scanFinish(new ScanResult());
        }
    }

    public void setScanMode(String mode) {
        scanMode = mode;
    }

    public void setAutoCheck(boolean check) {
        scanConfig.setScan13400(check);
    }

    public String getProtocolName() {
        return protocolName;
    }

    /**
     * Same as startScan, but it sets no database path and no ID filter.
     */
    public void startVinScan(String country, String brand, String token) {
        setPaused(false);
        task = 1004;
        scanPresenter.matchByCountryBrandFlag(token, country, brand, true);
    }

    /**
     * The token is stored only when the VIN check digit is valid. Starting at task 1001 means
     * onActivatePaths posts 1003, a read step, instead of the filter step.
     */
    public void startRealScan(String country, String brand, String token, String db) {
        setPaused(false);
        if (VinValidator.isCheckDigitValid(token)) {
            ParamStore.setToken(token);
        }
        task = 1001;
        scanPresenter.setActiveDbPath(db);
        scanPresenter.matchByCountryBrandFlag(token, country, brand, true);
    }

    /**
     * For IMS_SCAN and IMS_SCAN_PHONE, unless the brand is exactly "OBDII", an error never reaches
     * the callback here; it opens the vehicle-info choice instead, either directly when no
     * matchInfo exists or through matchCountryBrand.
     */
    @Override
    public void scanErrorMessage(String message) {
        if ((TextUtils.equals("IMS_SCAN", scanType) || TextUtils.equals(scanType, "IMS_SCAN_PHONE"))
                && !TextUtils.equals(brand, "OBDII")) {
            if (matchInfo == null) {
                matchInfo = new MatchPathInfo();
                matchInfo.setBrand(brand);
                matchInfo.setCountry(country);
                matchInfo.setVin(vin);
                handler.sendEmptyMessage(1008);
            } else {
                matchCountryBrand(vin, country, brand);
            }
        } else {
            // In every other case the chain pauses, the stored token is cleared, and the message
            // goes to the callback.
            setPaused(true);
            ParamStore.setToken(null);
            callback.scanErrorMessage(message);
        }
    }

    /**
     * When a non-null result has no activated systems, a path was selected and the brand is not
     * "OBDII", one supplementary scan on that path is tried instead of finishing.
     */
    @Override
    public void scanFinish(ScanResult result) {
        if (result == null || result.getActivateInfoList() == null || result.getActivateInfoList().size() == 0) {
            if (selectedPath != null && result != null) {
                if (!"OBDII".equals(result.getBrand())) {
                    LogUtil.de("TAG", "扫描完成, 未能激活车辆系统");
                    // The model number from the empty result is copied onto selectedPath before
                    // supplementScan hands the path to the 1014 step.
                    String modelNum = result.getVehicleNum();
                    selectedPath.setModelNum(modelNum);
                    supplementScan();
                    return;
                }
            }
        }
        setPaused(true);

        callback.scanFinish(result);
    }

    @Override
    public void scanOnPause(ScanResult result) {
        setPaused(true);
        callback.scanOnPause(result);
    }

    @Override
    public void scanProgress(String message, ScanResult info, int size, int progress) {
        callback.scanProgress(message, info, size, progress);
    }

    /**
     * Pausing first keeps later messages from running while the dialog is shown; resume() re-posts
     * the recorded task afterwards.
     */
    @Override
    public void showScanDialog(UiShowData uiShowData, int type) {
        setPaused(true);
        callback.showScanDialog(uiShowData, type);
    }

    /**
     * Like startScan, but it matches with matchByCountryBrand and sets no ID filter.
     */
    public void startPreScan(String country, String brand, String token, String db) {
        setPaused(false);
        task = 1004;
        scanPresenter.setActiveDbPath(db);
        scanPresenter.matchByCountryBrand(country, brand, token);
    }

    public void setSkipPrecheck(boolean skip) {
        skipPrecheck = skip;
    }

    /**
     * With a delegate, success pauses the chain and is passed on; without one, the chain continues
     * through resume(), which does nothing unless paused is set.
     */
    @Override
    public void onSuccess(String ok) {
        if (null != delegate) {
            setPaused(true);
            delegate.onSuccess(ok);
        } else {
            resume();
        }
    }

    @Override
    public void onScanComplete() {
        setPaused(true);
        callback.scanOnPause(new ScanResult());
    }

    /**
     * Clears the token and reports the error without changing paused.
     */
    @Override
    public void onMatchError(String err) {
        ParamStore.setToken(null);
        callback.scanErrorMessage(err);
    }

    @Override
    public void onError(String msg) {
        if (null != delegate) {
            setPaused(true);
            delegate.onError(msg);
        }
    }

    /**
     * Receives matched paths and picks the next step from task: 1000 leads to 1002, 1001 to 1003,
     * 1004 to 1006 (which also sets auto-match), 1010 to 1011, 1012 to 1013, 1015 to 1016, and
     * 1008 to 1008 again.
     */
    @Override
    public void onActivatePaths(ActivatePathList list) {
        //处理ActivatePathList
        if (isAutoScan) {
            // Reordering happens only in auto-scan mode, using the protocol name set through
            // setProtocolName.
            reorderPaths(list, getProtocolName());
        }
        // A null list is still stored; country and brand keep their old values in that case.
        pathList = list;
        if (list != null) {
            country = list.getCountry();
            brand = list.getBrand();
        }
        switch (task) {
            case 1000:
                handler.sendEmptyMessage(1002);
                break;
            case 1001:
                handler.sendEmptyMessage(1003);
                break;
            case 1004:
                ScanPhoneSpUtils.INSTANCE.setAutoMatch(true);
                handler.sendEmptyMessage(1006);
                break;
            case 1012:
                handler.sendEmptyMessage(1013);
                break;
            case 1015:
                handler.sendEmptyMessage(1016);
                break;
            case 1008:
                handler.sendEmptyMessage(1008);
                break;
            case 1009:
                // At 1009 and any unlisted task, the error path is taken without reading.
                scanErrorMessage(activity.getString(R.string.str_scan_vehicle_infor_is_not_recognized));
                break;
            case 1010:
                handler.sendEmptyMessage(1011);
                break;
            default:
                scanErrorMessage(activity.getString(R.string.str_scan_vehicle_infor_is_not_recognized));
                break;
        }
    }

    /**
     * Dispatches task codes to presenter calls. Being an inner class, it writes the outer
     * instance's fields directly through owner.
     */
    private class ScanHandler extends WeakHandler {
        /**
         * Java runs this field initializer after super(object) returns, so getRef() is read only
         * after the base constructor has received the manager.
         */
        private AutoScanManager owner = (AutoScanManager) getRef();

        ScanHandler(AutoScanManager object) {
            super(object);
        }

        @Override
        public void handleMessage(Message msg) {
            int handleTask = msg.what;

            // task is recorded before the pause check, so resume() can replay a message that was
            // turned away.
            owner.task = handleTask;
            // While paused, each message reports scanOnPause with an empty result and starts no
            // step.
            if (AutoScanManager.paused) {
                owner.scanOnPause(new ScanResult());
                return;
            }
            owner.filterManager.setVehicleMenu(owner.menu);
            owner.readManager.setVehicleMenu(owner.menu);

            switch (handleTask) {
                case 1000:
                case 1001:
                case 1009:
                case 1010:
                case 1015:
                    // 先尝试根据VIN解析车型
                    Log.i("JBT_SDK", " AutoScanManager handleMessage: MATCH_TOYOTA_IDENTITY task:" + handleTask);
                    // When the VIN parses, the global diagnose and function types are switched
                    // before matching; otherwise the previous values stay.
                    ScanFunctionInfo scanFunctionInfo = ScanFunctionInfo.parseVds(owner.vin);
                    if (scanFunctionInfo != null) {
                        AppBuildConfig.diagnoseType = scanFunctionInfo.getDiagnoseType();
                        AppBuildConfig.functionType = scanFunctionInfo.getFunctionType();
                    }
                    owner.scanPresenter.matchByVin(owner.vin, true);
                    break;
                case 1002:
                case 1003:
                case 1011:
                    Log.i("JBT_SDK", " AutoScanManager handleMessage: READ_OBD_EXTEND_VIN task:" + handleTask);
                    owner.readManager.setVehicleMenu(owner.menu);
                    owner.readManager.setDefaultPath(owner.scanMode);
                    owner.readManager.start(owner.pathList);
                    break;
                case 1004:
                    Log.i("JBT_SDK", " AutoScanManager handleMessage: MATCH_REAL_VIN_PATH task:" + handleTask);
                    // Here the types come from the global AppBuildConfig.scanType, not from this
                    // instance's scanType.
                    ScanFunctionInfo threeRealScanFunctionInfo = ScanFunctionInfo.parseScanType(AppBuildConfig.scanType);
                    if (threeRealScanFunctionInfo != null) {
                        AppBuildConfig.diagnoseType = threeRealScanFunctionInfo.getDiagnoseType();
                        AppBuildConfig.functionType = threeRealScanFunctionInfo.getFunctionType();
                    }
                    owner.scanPresenter.matchByVinInfo(owner.matchInfo, owner.vin, false, owner.diagnoseVersion, owner.systemCode);
                    break;
                case 1006:
                    Log.i("JBT_SDK", " AutoScanManager handleMessage: FILTER_REAL_VIN_PATH task:" + handleTask);
                    owner.filterManager.setMaskFilter(owner.autoMode);
                    owner.filterManager.setActivationType(owner.scanMode);
                    owner.filterManager.startIdentify(handleTask, owner.pathList, owner.scanType);
                    break;
                case 1007:
                    Log.i("JBT_SDK", " AutoScanManager handleMessage: ACTION_SCAN task:" + handleTask);
                    owner.actionManager.setVinMode(owner.skipPrecheck);
                    owner.actionManager.setSpecialScan(owner.preActivated);
                    owner.actionManager.setSkipSave(owner.autoMode);
                    //IMS_SECURE 类型需要将选择的路线加入到扫描执行列表中
                    if ("IMS_SECURE".equals(owner.scanType) && null != owner.selectedPath) {
                        // For IMS_SECURE the selected path is appended to the scan list; when this
                        // step is reached through supplementScan, selectedPath has already been
                        // cleared, so nothing is added there.
                        owner.pathList.add(owner.selectedPath);
                    }
                    owner.actionManager.setFunctionPathDir(owner.scanMode);
                    owner.actionManager.scanFromPathList(owner.pathList, owner.vin);
                    break;
                case 1008:
                    Log.i("JBT_SDK", " AutoScanManager handleMessage: CHOOSE_CAR_INFO task:" + handleTask);
                    // Pausing here stops the chain until the user's choice comes back and resume()
                    // or a start method runs.
                    owner.setPaused(true);
                    if (owner.matchInfo == null) {
                        owner.matchInfo = new MatchPathInfo();
                        owner.matchInfo.setVin(owner.vin);
                    }

                    // The selected path, possibly null, travels with the match info so the chooser
                    // can see it.
                    owner.matchInfo.setObdActivateFunctionPath(owner.selectedPath);
                    owner.callback.chooseMatchInfo(owner.matchInfo);
                    break;
                case 1012:
                    Log.i("JBT_SDK", " AutoScanManager handleMessage: QUERY_PRE_ACTIVATE_SCAN_PATH task:" + handleTask);
                    // Its result reaches onActivatePaths at task 1012, which posts 1013 to filter
                    // the paths for this VIN.
                    owner.scanPresenter.matchByInfo(owner.matchInfo);
                    break;
                case 1013:
                    Log.i("JBT_SDK", " AutoScanManager handleMessage: FILTER_PRE_ACTIVATE_SCAN_PATH task:" + handleTask);
                    owner.filterManager.setVin(owner.vin);
                    owner.filterManager.startScan(handleTask, owner.pathList, owner.scanType);
                    break;
                case 1014:
                    Log.i("JBT_SDK", " AutoScanManager handleMessage: SUPPLEMENT_ACTION_SCAN task:" + handleTask);
                    owner.actionManager.setSpecialScan(owner.preActivated);
                    owner.actionManager.setSkipSave(owner.autoMode);
                    //IMS_SECURE 类型需要将选择的路线加入到扫描执行列表中
                    if ("IMS_SECURE".equals(owner.scanType) && null != owner.selectedPath) {
                        owner.pathList.add(owner.selectedPath);
                    }
                    owner.actionManager.setFunctionPathDir(owner.scanMode);
                    owner.actionManager.scanFromPathListAgain(owner.pathList, owner.vin);
                    break;
                case 1016:
                    Log.i("JBT_SDK", " AutoScanManager handleMessage: READ_TOYOTA_IDENTITY task:" + handleTask);
                    owner.readManager.setVehicleMenu(owner.menu);
                    owner.readManager.setDefaultPath(owner.scanMode);
                    // Unlike the 1002, 1003 and 1011 read steps, this calls startActivate, and its
                    // result comes back through onGroupSelected at task 1016.
                    owner.readManager.startActivate(owner.pathList);
                    break;
                default:
                    break;
            }

        }
    }

}
