/*
 * Drives the vehicle activation steps of a scan. It filters candidate function paths, activates
 * ECUs through an EcuActivateController, reads attachment values through a DiagnosisController,
 * and reports the chosen path list to an ActivateControllerView. startScan runs pre-activation: it
 * groups paths by their production-date offset and tries the highest-weight groups. startIdentify
 * runs identification: it activates each path of an attachment group and compares the values read
 * from the ECU. Grouping and loading run on the thread pool, and every later step is chained
 * through ActivateHandler messages, whose code is stored as currentState and steers the ECU
 * callbacks and handleQuitResult. Both flows end in setResultPaths, which posts 4129 so the
 * handler trims the list and calls onPathList.
 */
package activate;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import app.landeren.ProtocolParser;
import app.landeren.VinValidator;
import build.AppBuildConfig;
import app.scan.ui.UiShowData;
import app.util.AppPrefs;

import com.jallalor.mds.sdk.R;
import com.jallalor.mds.sdk.base.BaseDialogPresenter;
import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.feedback.DiagnoseLogManager;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.presenter.MatchPathPresenter;
import com.jallalor.mds.sdk.presenter.VinMatchCallback;
import com.jallalor.mds.sdk.scan.bean.ActivateFunctionPath;
import com.jallalor.mds.sdk.scan.bean.ActivateInfo;
import com.jallalor.mds.sdk.scan.bean.FilterAttachmentInfo;
import com.jallalor.mds.sdk.vin.VinUtils;
import com.jallalor.mds.sdk.vin.bean.ActivatePathList;
import com.jallalor.mds.sdk.vin.bean.AttachmentBean;
import com.jallalor.mds.sdk.vin.bean.MatchVin.MatchPathInfo;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;
import com.jallalor.mds.sdk.xml.model.VehicleMenu;

import protocol.SessionMaps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ActivateController extends BaseDialogPresenter {

    private String vin;

    /**
     * Identifier passed back with every view callback; when it is 2003, handleQuitResult skips all
     * path logic and only reports versionValue through message 4136.
     */
    private int scanId;

    private ActivateControllerView view;

    private EcuActivateController ecuController;

    private DiagnosisController attachmentController;

    /**
     * 车辆菜单
     */
    private VehicleMenu vehicleMenu;

    /**
     * 需要激活的路径
     */
    private ActivatePathList activatePaths;

    /**
     * 当前处理的分组路径
     */
    private ActivatePathList groupPaths;

    /**
     * 识别或者预激活正在激活的路径
     */
    private ActivateFunctionPath currentPath;

    /**
     * 当前的状态
     */
    private int currentState;

    /**
     * 最终识别成功之后返回的list
     */
    private ActivatePathList resultPaths;

    private String scanMode;

    /**
     * attachments belongs to currentPath and is indexed by attachmentIndex; obdEcuInfoList and
     * vehicleInfoItems come from the last ActivateInfo read in handleEcuResult.
     */
    private List attachments,//当前激活之后的附属条件
            obdEcuInfoList,
            vehicleInfoItems;

    /**
     * Position in attachments of the attachment being read; reset to 0 by messages 4121, 4108 and
     * 4109, and advanced by checkAttachmentValue only when the read value matches.
     */
    private int attachmentIndex = 0;

    /**
     * Expected value of the current attachment, copied from currentPath by checkAttachmentValue
     * and compared with versionValue again in handleQuitResult.
     */
    private String attachmentValue;

    /**
     * 当前的激活组在预激活或者识别流程中的序号
     */
    private int groupIndex = 0;

    private String groupNum;

    /**
     * Every asynchronous step is posted here, so steps run one after another in message order on
     * the handler's thread.
     */
    private final ActivateHandler handler = new ActivateHandler(this);

    /**
     * 正在激活的对象
     */
    private UiShowData activeFunction;
    /**
     * 是否只保留 mask 为 2 的路径
     */
    private boolean maskFilter = false;
    /**
     * 是否过滤功能操作
     */
    private boolean filterEnabled;

    private String activationType;

    /**
     * When non-empty, it is passed as an extra argument to the VinUtils lookups for scan types 1
     * and 2.
     */
    private String idFilter = null;

    /**
     * 预激活的所有分组
     */
    private LinkedList preActivateGroups;
    /**
     * 已激活过的预激活分组
     */
    private LinkedList activatedGroups;

    /**
     * Value read from the ECU for the current attachment, set by parseAttachmentInfo.
     */
    private String versionValue;

    /**
     * Model number taken from a JSON attachment value; when non-empty, setResultPaths writes it
     * onto every result path.
     */
    private String modelNum;

    /**
     * Action paths whose identification finished without a result; activateNextGroup drops any
     * group that reaches one of them again. Neither startScan nor startIdentify clears this list.
     */
    private List executedActionPaths;

    /**
     * Both sub-controllers get this presenter as their callback, so their results come back
     * through executeEcuSuccess, executeEcuError and notiyQuitResult.
     */
    public ActivateController(Activity activity, ActivateControllerView view, String scanMode, DiagnoseLogManager manager,
                              AppPrefs appPrefs, boolean filterEnabled) {
        super(activity);
        this.view = view;
        this.scanMode = scanMode;
        this.filterEnabled = filterEnabled;
        ecuController = new EcuActivateController(this.activity, this, manager);
        ecuController.setDiagSession(appPrefs);
        attachmentController = new DiagnosisController(this.activity, this, scanMode, appPrefs, filterEnabled);

        executedActionPaths = new ArrayList();
    }


    void setState(int currentState) {
        this.currentState = currentState;
    }

    /**
     * 预激活扫描，部分扫描模式下过滤 mask 为 0 的路径
     */
    public void startScan(final int scanId, ActivatePathList paths, String scanMode) {
        this.scanId = scanId;
        activatePaths = new ActivatePathList();
        // Cleared so that info items from an earlier run are not attached to this run's result.
        vehicleInfoItems = null;
        view.executeProgress(this.scanId, getActivity().getString(R.string.str_scan_vin_have_update));
        // With no candidates, the null or empty list goes straight to setResultPaths, which posts
        // 4129 without any ECU step.
        if (paths == null || paths.size() == 0) {
            setResultPaths(paths);
            return;
        } else {
            for (ActivateFunctionPath path : paths) {
                // In these scan modes, paths with mask code "0" are dropped and paths without a
                // mask code are kept; in any other mode every path is kept.
                if (scanMode.equals("IMS_SCAN") || scanMode.equals("IMS_BID") || scanMode.equals("IMS_CBB") || scanMode.equals(
                        "IMS_ZCB") || scanMode.equals("IMS_QMW") ||
                        scanMode.equals("IMS_VINC") || scanMode.equals("IMS_HJG_TWO_HAND") || scanMode.equals("IMS_CBB_ENG") || TextUtils.equals
                        (scanMode, "IMS_SCAN_PHONE") || scanMode.equals("IMS_SECURE")) {
                    if (path.getMaskCode() == null || !path.getMaskCode().equals("0")) {
                        activatePaths.add(path);
                    }
                } else {
                    activatePaths.add(path);
                }
            }
        }
        /**
         * 预激活
         */
        startPreActivate();
    }

    /**
     * 识别处理
     */
    public void startIdentify(final int scanId, ActivatePathList paths, String scanMode) {
        this.scanId = scanId;
        activatePaths = new ActivatePathList();
        vehicleInfoItems = null;
        view.executeProgress(this.scanId, getActivity().getString(R.string.str_scan_identifying_the_vehicle));
        if (paths == null || paths.size() == 0) {
            setResultPaths(paths);
            return;
        } else {
            if (filterEnabled) {
                /**
                 * 过滤操作
                 */
                filterByMask(paths);
            } else {
                for (ActivateFunctionPath path : paths) {
                    if (scanMode.equals("IMS_SCAN") || TextUtils.equals(scanMode, "IMS_SCAN_PHONE") || scanMode.equals("IMS_BID") ||
                            scanMode
                            .equals("IMS_CBB") || scanMode.equals("IMS_ZCB") || scanMode.equals("IMS_QMW") ||
                            scanMode.equals("IMS_VINC") || scanMode.equals("IMS_HJG_TWO_HAND") || scanMode.equals("IMS_CBB_ENG") ||
                            scanMode.equals("IMS_SECURE")) {
                        if (path == null || path.getMaskCode() == null || !path.getMaskCode().equals("0")) {
                            activatePaths.add(path);
                        }
                    } else {
                        activatePaths.add(path);
                    }
                }
                activatePaths.setSystemCode(paths.getSystemCode());
                activatePaths.setScanType(paths.getScanType());
            }
        }
        /**
         * 识别
         */
        scheduleLoadAttachments();
    }

    /**
     * With maskFilter set, only non-null paths whose mask code is "2" survive. Otherwise a path is
     * dropped only when its code is "0", so null paths and paths without a code are kept.
     */
    private void filterByMask(ActivatePathList paths) {
        for (ActivateFunctionPath path : paths) {
            if (isMaskFilter()) {
                if (path != null && path.getMaskCode() != null && path.getMaskCode().equals("2")) {
                    activatePaths.add(path);
                }
            } else {
                if (path == null || path.getMaskCode() == null || !path.getMaskCode().equals("0")) {
                    activatePaths.add(path);
                }
            }
        }
    }

    /**
     * @see #preActivateGroups
     */
    private void startPreActivate() {
        preActivateGroups = new LinkedList();
        activatedGroups = new LinkedList();

        // Grouping runs on the thread pool; it reaches the view only through handler messages.
        mThreadPool.execute(this::buildPreActivateGroups);
    }

    private void buildPreActivateGroups() {
        // With zero or one path there is nothing to choose between, so the list itself becomes the
        // result.
        if (activatePaths == null || activatePaths.size() <= 1) {
            setResultPaths(activatePaths);
            return;
        }
        boolean isActivate = false;
        ActivatePathList now = null;//当前激活分组
        String last = null, lastModel = null, lastScope = null;
        List<String> exclude = new ArrayList<>();//避免重复激活
        HashMap<String, Integer> dateCache = new HashMap<>();
        // Consecutive paths with the same group number plus model number, and the same scope, form
        // one group. For each new key, the day offset between the VIN and the scope is computed
        // once per scope and cached in dateCache.
        for (ActivateFunctionPath p : activatePaths) {
            if (last == null || !TextUtils.equals(last + lastModel, p.getGroupNum() + p.getModelNum()) || !TextUtils.equals(lastScope, p
                    .getScope())) {
                lastScope = p.getScope();
                Integer daysDiff = dateCache.get(lastScope);
                if (daysDiff == null) {
                    daysDiff = VinValidator.calcDateOffset(vin, lastScope);
                    dateCache.put(lastScope, daysDiff);
                }
                // An offset of 0 opens a group and sets isActivate, after which only offset-0
                // groups open. Before that, a group also opens for a dummy VIN or an offset of at
                // most 30. For example, offsets 12, 45 and 0 in that order open groups for 12 and
                // 0 and skip 45.
                if (daysDiff == 0) {
                    isActivate = true;
                    preActivateGroups.add(now = new ActivatePathList());
                    now.setScopeDifference(daysDiff);
                    last = p.getGroupNum();
                    lastModel = p.getModelNum();
                } else if (!isActivate && (VinValidator.isDummyVin(vin) || daysDiff <= 30)) {
                    preActivateGroups.add(now = new ActivatePathList());
                    now.setScopeDifference(daysDiff);
                    last = p.getGroupNum();
                    lastModel = p.getModelNum();
                } else {
                    // A rejected key clears now, so its paths are not added to the previous group.
                    // last stays unchanged, so each further path of that key is checked and
                    // rejected again.
                    now = null;
                    continue;
                }
            }
            if (now != null) now.add(p);
        }
        if (isActivate) {//当日生产，只保留权重为100的分组
            Iterator<ActivatePathList> iter = preActivateGroups.iterator();
            while (iter.hasNext()) if (iter.next().getPreActivateWeight() != 100) iter.remove();
        }
        // Sorting by descending weight makes the duplicate pass below keep the highest-weight
        // group for each group number; Collections.sort is stable, so equal weights keep their
        // order.
        Collections.sort(preActivateGroups, ActivateController::compareByPreActivateWeight);
        Iterator<ActivatePathList> iter = preActivateGroups.iterator();
        while (iter.hasNext()) {
            ActivatePathList group = iter.next();
            if (group == null || group.size() <= 0 || exclude.contains(group.get(0).getGroupNum())) iter.remove();
            else exclude.add(group.get(0).getGroupNum());
        }
        // A single group is taken as the result with no activation. Zero groups, more than 3 in
        // IMS_SCAN mode, or more than 4 in any mode set the failure flag and report an error. For
        // example, 4 groups fail under IMS_SCAN but are tried one by one in other modes.
        if (preActivateGroups.size() == 1) setResultPaths((ActivatePathList) preActivateGroups.getFirst());
        else if ((TextUtils.equals(scanMode, "IMS_SCAN") && (preActivateGroups.size() > 3 || preActivateGroups.size() == 0)) ||
                (preActivateGroups.size() > 4 || preActivateGroups.size() == 0)) {
            AppBuildConfig.preActivateFailed = true;
            sendErrorMessage("Pre Activate Path Count too largest or 0");
        } else activateNextPreGroup();
    }

    /**
     * Orders groups by descending pre-activate weight: comparing 60 with 100 gives 100 - 60 = 40,
     * so the 100 group sorts first.
     */
    private static int compareByPreActivateWeight(final ActivatePathList left, final ActivatePathList right) {
        return right.getPreActivateWeight() - left.getPreActivateWeight();
    }

    /**
     * Posts the text as 4135, so the view's onError runs from the handler rather than from the
     * thread-pool task that calls this.
     */
    private void sendErrorMessage(final String err) {
        final Message msg = handler.obtainMessage();
        msg.obj = err;
        msg.what = 4135;
        handler.sendMessage(msg);
    }

    /**
     * 预激活结束，激活权值最大的分组
     */
    private void activateNextPreGroup() {
        // Takes the head of the sorted queue, so groups are tried from the highest weight down;
        // each one is kept in activatedGroups and started by 4121.
        if (!preActivateGroups.isEmpty()) {
            activatedGroups.add(groupPaths = (ActivatePathList) preActivateGroups.poll());
            handler.sendEmptyMessage(4121);
        } else {
            // Once every group has been tried, the highest-weight tried group becomes the result;
            // with none tried, the failure flag is set and the result is null.
            if (activatedGroups.size() > 0) {
                Collections.sort(activatedGroups, ActivateController::compareByWeight);
                setResultPaths((ActivatePathList) activatedGroups.getFirst());
            } else {
                AppBuildConfig.preActivateFailed = true;
                setResultPaths(null);
            }
        }
    }

    private void scheduleLoadAttachments() {
        mThreadPool.execute(this::loadFirstAttachmentGroup);
    }

    private void loadFirstAttachmentGroup() {
        // activatePaths loses groups as handleQuitResult and activateNextGroup remove them, so
        // each call moves to a later group; when none remain, the remaining paths become the
        // result.
        List<ActivateFunctionPath> group = activatePaths.findFirstAttachmentGroup();
        if (group != null && group.size() > 0) {
            groupPaths = new ActivatePathList();
            groupPaths.addAll(group);
            handler.sendEmptyMessage(4108);
        } else {
            setResultPaths(activatePaths);
        }
    }

    /**
     * Same descending order as compareByPreActivateWeight; used to pick the best group once
     * pre-activation ends.
     */
    private static int compareByWeight(final ActivatePathList a, final ActivatePathList b) {
        return b.getPreActivateWeight() - a.getPreActivateWeight();
    }

    private void checkAttachmentValue(String newValue) {
        // Reads the expected value for the attachment at attachmentIndex; a null or different read
        // value ends the activation at once.
        attachmentValue = ((AttachmentBean) currentPath.getAttachments().get(attachmentIndex)).getValue();
        if (newValue != null && newValue.equals(attachmentValue)) {
            // On a match, the next attachment of the same path is read via 4110; after the last
            // one the ECU is exited either way, and handleQuitResult decides what follows.
            attachmentIndex++;
            if (attachmentIndex < attachments.size()) {
                handler.sendEmptyMessage(4110);
            } else {
                if (groupIndex < groupPaths.size()) {
                    /**
                     * 当前如果一组执行完成的话,继续循环执行
                     */
                    ecuController.exitActivation();
                } else {
                    ecuController.exitActivation();
                }
            }
        } else {
            ecuController.exitActivation();
        }
    }

    //预激活流程中只使用前三个目录
    private void activateGroupsLimited(String scanMode) {
        if (groupPaths != null) {
            // A pre-activation group tries at most its first three paths. Each ECU exit returns
            // here through handleQuitResult, so paths are tried one at a time; at the limit or the
            // end of the group, the next group starts.
            if (groupIndex < groupPaths.size() && groupIndex < 3) {
                currentPath = groupPaths.get(groupIndex);
                groupNum = currentPath.getGroupNum();
                groupIndex++;
                // currentState is 4121 or 4128 here, so the ECU callbacks take the pre-activation
                // branches.
                ecuController.activateEcu(currentState, activationType, currentPath, this);
                return;
            }
        }
        activateNextPreGroup();
    }

    private void activateNextGroup(String scanMode) {
        if (groupPaths != null && groupIndex < groupPaths.size()) {
            currentPath = groupPaths.get(groupIndex);
            groupNum = currentPath.getGroupNum();
            // If this path's action path already ran without a result, its whole group is removed
            // and loading restarts, so the same function is not activated twice.
            for (String p : (List<String>) executedActionPaths) {
                if (currentPath.getActionPath() != null && currentPath.getActionPath().equals(p)) {
                    activatePaths.removeGroup(groupNum);
                    scheduleLoadAttachments();
                    return;
                }
            }
            attachments = currentPath.getAttachments();
            groupIndex++;
            // A path with no attachments has nothing to read, so 4109 moves on to the next path of
            // the group.
            if (attachments == null || attachments.size() == 0) {
                handler.sendEmptyMessage(4109);
            } else {
                ecuController.setVehicleMenu(getVehicleMenu());
                ecuController.activateEcu(currentState, activationType, currentPath, this);
            }
        } else {
            // When every path of the group has been used, the result comes from matching by the
            // last path's country, brand and group number.
            startMatch(scanMode, currentPath.getCountry(), currentPath.getBrand(), currentPath.getGroupNum());
        }
    }

    private void parseAttachmentInfo(String value) {
        // A value containing "function" is parsed as JSON carrying a version and a model number;
        // any other value, null included, is used as the version itself.
        if (value != null && value.contains("function")) {
            FilterAttachmentInfo info = GsonUtils.fromJson(value, FilterAttachmentInfo.class);
            if (info != null) {
                versionValue = info.getVersion();
                modelNum = info.getModelNum();
            }
        } else {
            versionValue = value;
        }
        LogUtil.de("TAG", "读取到附属条件：" + versionValue);
    }

    private void setResultPaths(ActivatePathList paths) {
        resultPaths = paths;
        if (resultPaths != null) {
            // A model number read from a JSON attachment overrides each path's own.
            if (!TextUtils.isEmpty(modelNum)) {
                for (ActivateFunctionPath path : resultPaths) {
                    path.setModelNum(modelNum);
                }
            }
            // The scan type is read as a number, with an empty one giving 0. A
            // non-numeric one would throw NumberFormatException.
            int type = TextUtils.isEmpty(FunctionRepository.getScanType()) ? 0 : Integer.parseInt(FunctionRepository.getScanType());
            resultPaths.setScanType(type);
            resultPaths.setSystemCode(paths.getSystemCode());
            resultPaths.addAllVehicleInfoItemInfo(vehicleInfoItems);
        }
        // 4129 is posted even for a null list, so the view always receives onPathList.
        handler.sendEmptyMessage(4129);
    }

    private void startMatch(String scanMode, String country, String brand, String groupNum) {
        // Only onActivatePaths and onMatchError act. The matched list gets groupNum as its system
        // code before it becomes the result.
        new MatchPathPresenter(scanMode, new VinMatchCallback() {
            @Override
            public void chooseMatchInfo(MatchPathInfo info) {

            }

            @Override
            public void onActivatePaths(ActivatePathList activePaths) {
                if (activePaths != null) {
                    activePaths.setSystemCode(groupNum);
                }
                setResultPaths(activePaths);
            }

            @Override
            public void onMatchError(String e) {
                view.onError(scanId, e);
            }
        }).matchByCountryBrand(country, brand, groupNum);
    }

    private void setActiveFunction(UiShowData activeFunction) {
        this.activeFunction = activeFunction;
        // Also replaces SessionMaps.pending with the parsed "active_ecu" response; the log line
        // needs a non-null function.
        SessionMaps.pending = ProtocolParser.parseResponse("active_ecu");
        LogUtil.de("TAG", this.activeFunction.getFunctionPathName() + " 激活成功 ");
    }

    public void setVehicleMenu(VehicleMenu vehicleMenu) {
        this.vehicleMenu = vehicleMenu;
    }

    public void setMaskFilter(boolean maskFilter) {
        this.maskFilter = maskFilter;
    }

    public VehicleMenu getVehicleMenu() {
        return vehicleMenu;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public void executeEcuError(int code, String message) {
        // During pre-activation, an ECU error marks the whole group as failed and continues with
        // its next path through 4128; in any other phase the error goes to the view and the chain
        // stops.
        if (code == 4121 || code == 4128) {
            /**
             * 激活发生错误
             */
            groupPaths.setActivateFailure();
            handler.sendEmptyMessage(4128);
        } else {
            view.onError(scanId, message);
        }
    }

    @Override
    protected void showDialogAction(UiShowData data, int actionType) {
    }

    @Override
    public void executeEcuSuccess(int code, Object obj) {
        handleEcuResult(code, obj);
    }

    @Override
    public void executeProgress(int code, String progress) {
        if (view != null) view.executeProgress(scanId, progress);
    }

    /**
     * Each case advances one step. Pre-activation results exit the ECU at once, an identification
     * activation starts the first attachment read, a 4110 result starts the ECU info read, and a
     * 4111 result is parsed and checked.
     */
    private void handleEcuResult(int code, Object obj) {
        switch (code) {
            case 4121:
            case 4128:
                /**
                 * 继续激活下一组
                 */
                ecuController.exitActivation();
                break;
            case 4108:
            case 4109:
                /**
                 * 激活成功，开始读取附属条件
                 */
                attachmentController.setActionPath(currentPath.getActionPath());
                setActiveFunction((UiShowData) obj);
                view.executeProgress(scanId, getActivity().getString(R.string.str_scan_activation_success));
                // Posting 4110 queues the first read behind the current callback instead of
                // running it inside it.
                handler.sendEmptyMessageDelayed(4110, 0);
                break;
            case 4110:
                view.executeProgress(scanId, getActivity().getString(R.string.str_scan_identifying_the_vehicle));
                ActivateInfo info = (ActivateInfo) obj;
                obdEcuInfoList = info.getObdEcuInfoList();
                vehicleInfoItems = info.getVehicleInfoItemList();
                LogUtil.de("TAG", "正在读取附属信息 ");
                // The VIN read from the ECU replaces the stored one only if its check digit is
                // valid.
                if (VinValidator.isCheckDigitValid(info.getVin())) vin = info.getVin();
                handler.sendEmptyMessage(4111);
                break;
            case 4111:
                view.executeProgress(scanId, getActivity().getString(R.string.str_scan_identifying_the_vehicle));
                String data = (String) obj;
                parseAttachmentInfo(data);
                // Attachment values are compared only when the scan type is "0". Other types just
                // exit, and the value is used in handleQuitResult.
                if (FunctionRepository.getScanType() != null && FunctionRepository.getScanType().equals("0")) {
                    checkAttachmentValue(versionValue);
                } else {
                    ecuController.exitActivation();
                }
                break;
            default:
                break;
        }
    }

    int getState() {
        return currentState;
    }

    public void setActivationType(String activationType) {
        this.activationType = activationType;
    }

    public void setIdFilter(String idFilter) {
        this.idFilter = idFilter;
    }

    @Override
    public void notiyQuitResult(int state) {
        handleQuitResult(state);
    }

    /**
     * Runs after every ECU exit and picks the next step from scanId, currentState and the exit
     * state; outside pre-activation, an exit state other than 15 does nothing.
     */
    private void handleQuitResult(int state) {
        if (scanId == 2003) {
            handler.sendEmptyMessage(4136);
        } else if (currentState == 4121 || currentState == 4128) {
            //预激活状态退出
            activateGroupsLimited(scanMode);
        } else if (15 == state) {
            //成功退出
            LogUtil.de("TAG", "成功退出当前系统2 ");
            if (currentState == 4121 || currentState == 4128) {
                handler.sendEmptyMessage(4128);
            } else {
                // A null scan type with a matching value continues with the next path, or finishes
                // by matching once the group is exhausted.
                if (FunctionRepository.getScanType() == null && versionValue.equals(attachmentValue)) {
                    // Another path of the same group is tried while groupIndex is still inside the
                    // group.
                    if (groupIndex < groupPaths.size()) {
                        handler.sendEmptyMessage(4109);
                    } else {
                        startMatch(scanMode, currentPath.getCountry(), currentPath.getBrand(), currentPath.getGroupNum());
                    }
                } else if (FunctionRepository.getScanType() != null && FunctionRepository.getScanType().equals("2")) {
                    // Scan types 2 and 1 build the result from VinUtils lookups keyed by
                    // versionValue and the path's country and brand, adding idFilter when it is
                    // set.
                    ActivatePathList paths;
                    if (!TextUtils.isEmpty(idFilter)) {
                        paths = VinUtils.findActivatePathsLikeID(versionValue, currentPath.getCountry(), currentPath.getBrand(), idFilter);
                    } else {
                        paths = VinUtils.findActivatePathsLikeID(versionValue, currentPath.getCountry(), currentPath.getBrand());
                    }
                    setResultPaths(paths);
                } else if (FunctionRepository.getScanType() != null && FunctionRepository.getScanType().equals("1")) {
                    ActivatePathList paths;
                    if (!TextUtils.isEmpty(idFilter)) {
                        paths = VinUtils.findActivatePathsByID(versionValue, currentPath.getCountry(), currentPath.getBrand(), idFilter);
                    } else {
                        paths = VinUtils.findActivatePathsByID(versionValue, currentPath.getCountry(), currentPath.getBrand());
                    }
                    setResultPaths(paths);
                } else {
                    // Any other outcome, scan type "0" included, records the action path as done,
                    // drops its group and loads the next attachment group.
                    executedActionPaths.add(currentPath.getActionPath());
                    activatePaths.removeGroup(currentPath.getGroupNum());
                    scheduleLoadAttachments();
                }
            }
        }
    }

    public boolean isMaskFilter() {
        return maskFilter;
    }

    private static class ActivateHandler extends WeakHandler {

        private final ActivateController owner;

        ActivateHandler(ActivateController owner) {
            super(owner);
            this.owner = (ActivateController) getRef();
        }

        @Override
        public void handleMessage(Message msg) {
            // Every message first stores its code as the owner's state, so the ECU callbacks and
            // handleQuitResult know which phase issued the current request.
            owner.setState(msg.what);
            switch (msg.what) {
                case 4121:
                    //开始预激活一个分组
                    owner.groupIndex = 0;
                    owner.attachmentIndex = 0;
                    owner.activateGroupsLimited(owner.scanMode);
                    break;
                case 4128:
                    owner.activateGroupsLimited(owner.scanMode);
                    break;
                case 4108:
                    //开始识别一个分组
                    owner.groupIndex = 0;
                    owner.attachmentIndex = 0;
                    owner.activateNextGroup(owner.scanMode);
                    break;
                case 4109:
                    owner.attachmentIndex = 0;
                    owner.activateNextGroup(owner.scanMode);
                    break;
                case 4110:
                    // Reads the attachment function at attachmentIndex on the activated path;
                    // handleEcuResult expects an ActivateInfo under 4110.
                    owner.attachmentController.readWithActiveInfo(owner.getState(), owner.activeFunction.getActivePath(),
                            ((AttachmentBean) owner.attachments.get(owner.attachmentIndex)).getSystemIdAttachmentFunctionId());
                    break;
                case 4111:
                    // Reads the attachment item at attachmentIndex from the OBD ECU list;
                    // handleEcuResult expects a String value under 4111.
                    owner.attachmentController.readEcuInfoById(owner.getState(), owner.obdEcuInfoList,
                            ((AttachmentBean) owner.attachments.get(owner.attachmentIndex)).getSystemIdAttachmentItemId());
                    break;
                case 4129:
                    //识别完成，只保留与第一条相同保留值的路径
                    if (owner.resultPaths != null && owner.resultPaths.size() > 0) {
                        Iterator<ActivateFunctionPath> iter = owner.resultPaths.iterator();
                        String sn = null;
                        while (iter.hasNext()) {
                            final ActivateFunctionPath p = iter.next();
                            if (TextUtils.isEmpty(sn)) sn = p.getReserveValue();
                            if (!TextUtils.equals(p.getReserveValue(), sn)) iter.remove();
                        }
                    }
                    // The VIN is attached only when its check digit is valid.
                    if (owner.resultPaths != null && VinValidator.isCheckDigitValid(owner.vin)) owner.resultPaths.setVin(owner.vin);
                    owner.view.onPathList(owner.scanId, owner.resultPaths);
                    break;
                case 4136:
                    // Used only when scanId is 2003: the read value goes to the view instead of a
                    // path list.
                    owner.view.onMessage(owner.scanId, owner.versionValue);
                    break;
                case 4135:
                    final String str = (String) msg.obj;
                    if (owner.view != null) {
                        owner.view.onError(owner.scanId, str);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
