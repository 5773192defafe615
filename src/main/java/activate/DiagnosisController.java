/*
 * Drives a vehicle-scan run for an activation flow. A public entry method resets the shared result
 * state and loads the diagnosis XML on mThreadPool. It then walks a list of configured functions
 * one at a time, queuing each command sequence on mAnalysePresenter. Results come back through
 * showUIMsg, which routes each message type to a sub-reader or straight to the next step, and
 * through the listener callbacks, which merge ECU, data-stream, DTC and freeze-frame results into
 * activateInfo. Most callbacks then post a code to MainHandler, whose switch picks the next step
 * until finishReadAndReport hands the collected ActivateInfo to the EcuExecuteListener.
 */
package activate;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.bluetooth.callback.DiagnosisUiCallback;
import app.bluetooth.callback.UiMsgCallback;
import app.landeren.DebugFileChecker;
import app.landeren.FileUtils2;
import app.landeren.ProtocolParser;
import app.landeren.VinValidator;
import app.data.DiagnosticDataCache;
import app.flow.steps.CommandSequence;
import app.scan.ui.UiShowData;
import app.util.AppPrefs;
import app.xml.MainXmlLoader;
import app.xml.StringTable;
import bluetooth.VciConnector;
import config.AppConfig;
import com.jallalor.mds.sdk.base.BaseDiagnosePresenter;
import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.diagnosis.dtc.NullCastGuard;
import com.jallalor.mds.sdk.model.DataStreamInfo;
import com.jallalor.mds.sdk.model.ECUInfo;
import com.jallalor.mds.sdk.obdproject.anche.AnCheReportData;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.party.ai_suo_na.ItemInfo;
import com.jallalor.mds.sdk.party.ai_suo_na.ShangHaiAiSuoNa;
import com.jallalor.mds.sdk.party.ai_suo_na.ShangHaiAiSuoNaStaticData;
import com.jallalor.mds.sdk.scan.bean.ActivateInfo;
import com.jallalor.mds.sdk.scan.bean.AnCheEcuInfo;
import com.jallalor.mds.sdk.scan.bean.DtcInfo;
import com.jallalor.mds.sdk.scan.bean.ScanDataStreamInfo;
import com.jallalor.mds.sdk.scan.bean.ScanFreezeFrameDataStreamInfo;
import com.jallalor.mds.sdk.scan.bean.ScanReadData;
import com.jallalor.mds.sdk.scan.bean.VehicleInfoItem;
import com.jallalor.mds.sdk.vin.bean.ActivatePathList;
import com.jallalor.mds.sdk.xml.model.ItemHolder;
import com.jallalor.mds.sdk.xml.model.MenuEntry;
import com.jallalor.mds.sdk.xml.model.MenuGroup;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;
import com.jallalor.mds.sdk.xml.model.TextRecord;
import com.jallalor.mds.sdk.xml.model.ScanMenuEntry;
import com.jallalor.mds.sdk.xml.model.TextTriple;
import com.jallalor.mds.sdk.xml.model.TripleRecord;
import protocol.FilterResultInfo;
import protocol.ProtocolPacker;
import protocol.ResponseData;
import protocol.SessionMaps;
import functionlist.FunctionListPresenter;
import functionlist.FunctionListCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class DiagnosisController extends BaseDiagnosePresenter implements UiMsgCallback, DiagnosticScanListener, FunctionListCallback {
    /**
     * Function id used as the lookup key by readVersionFunction. readWithActiveInfo sets it, most
     * other entry points and step starters clear it to null, and readVersionFunction may fill it
     * with the VIN scan menu id.
     */
    private String lastFunctionId;

    /**
     * Fixed at construction and passed to the sub-readers. When set, results are tagged with the
     * current token's caption and second id, and data streams and ECU info go into the AnChe lists
     * instead of the scan lists.
     */
    private boolean isAnCheMode;

    /**
     * Receives showUIMsg types 3 and 4. Unlike the other sub-readers, it is also given the
     * Activity.
     */
    private DataStreamPresenter dataStreamParser;

    /**
     * Receives showUIMsg types 0 and 10 together with currentFunction.
     */
    private DtcScanTask dtcReader;

    /**
     * Receives showUIMsg type 6 messages through start.
     */
    private EcuInfoLoader ecuReader;

    /**
     * Receives showUIMsg type 2 messages through loadFreezeFrame.
     */
    private FreezeFrameLoader freezeFrameReader;

    /**
     * Receives showUIMsg type 1 messages through loadDtc, and only in AnChe mode.
     */
    private DtcInfoLoader dataStreamReader;

    /**
     * Receives showUIMsg type 19 messages through loadTestData.
     */
    private OnBoardDataLoader activeReader;

    /**
     * Mileage values accepted during the run, kept as strings. matchSelectedScanData later sends
     * them as the items of its ResponseData. Each entry point that creates a new ActivateInfo also
     * creates a new vector here.
     */
    private Vector itemValues;

    /**
     * Token being run. readNextFunction sets it from the token list, and showUIMsg may switch it
     * for request 4114. Its id gates VIN parsing, and its caption and second id tag AnChe results.
     */
    private ScanMenuEntry currentFunction;

    /**
     * Path handed to mAnalysePresenter.setActivePath. readEcuFunction sets it to the XML path, and
     * setActionPath and showUIMsg type 17 overwrite it.
     */
    private String activePath;

    /**
     * Passed to mAnalysePresenter.setResultValue only when the filter_system sequence starts.
     */
    private String captionText;

    /**
     * DTCs collected for the run. readDtcInfo takes this list from the given ActivateInfo instead
     * of creating one. finishReadAndReport may clear it before storing it in activateInfo.
     */
    private List dtcInfoList;

    /**
     * Receives progress text, the final result or a lookup string, and error messages, each tagged
     * with requestType.
     */
    private EcuExecuteListener callback;

    /**
     * Request code of the current run. It is reported with every callback and, after the XML load,
     * posted as the MainHandler message, so it picks the first step; 4104 and 4105 are first
     * turned into 104.
     */
    private int requestType;

    /**
     * Created only by readEcuFunction. onFreezeFrame appends to it.
     */
    private List freezeFrameList;

    /**
     * Holds one preferred item per category, keyed "mileage" or "VIN". In most paths a stored
     * mileage is replaced only by a higher reading.
     */
    private HashMap vehicleInfoItemMap;

    /**
     * Cursor into whichever list the current walk uses: the token list for readNextFunction, the
     * request list for readNextEcuFunction, or the node list for readNextDtcFunction. It is
     * advanced before the queued command's result returns, so the next call reads the following
     * entry.
     */
    private int functionIndex = 0;

    /**
     * AnCheEcuInfo entries collected in AnChe mode, one per onEcuInfo call.
     */
    private List anCheEcuList;

    /**
     * Result object for the run. finishReadAndReport reports an error while it is null.
     */
    private ActivateInfo activateInfo;

    /**
     * Function name from onDtcDetail. runDtcFunction parses it into the command sequence it
     * queues.
     */
    private String dtcId;

    /**
     * Message of the ResponseData that runDtcFunction adds before queuing.
     */
    private String dtcCode;

    /**
     * These three flags steer MainHandler. isReadMode makes codes 100 and 103 finish the run.
     * isEcuReadMode makes code 101 finish it unless isDataStreamMode is set. isDataStreamMode
     * makes code 101 continue the node-list walk.
     */
    private boolean isReadMode = false;
    private boolean isEcuReadMode = false;
    private boolean isDataStreamMode = false;

    /**
     * Set only by readNextEcuFunction. finishReadAndReport clears the DTC list when this equals
     * the activate function path's action path and the VCI reports connected.
     */
    private String currentActionPath = null;

    /**
     * MainHandler holds this controller through WeakHandler. Every step that follows pool-thread
     * work is started by a message posted to it.
     */
    private Handler handler = new MainHandler(this);

    /**
     * Each sub-reader gets this controller as its listener. scanMode and the AnChe flag go to the
     * ECU, DTC, freeze-frame and on-board readers; appPrefs goes only to the DTC reader.
     */
    public DiagnosisController(Activity activity, EcuExecuteListener listener, String scanMode, AppPrefs appPrefs, boolean anCheMode) {
        callback = listener;
        isAnCheMode = anCheMode;
        ecuReader = new EcuInfoLoader(this, scanMode, isAnCheMode);
        dtcReader = new DtcScanTask(this, scanMode, appPrefs, isAnCheMode);
        dataStreamReader = new DtcInfoLoader(this);
        freezeFrameReader = new FreezeFrameLoader(this, scanMode, isAnCheMode);
        dataStreamParser = new DataStreamPresenter(activity, this, isAnCheMode);
        activeReader = new OnBoardDataLoader(this, scanMode, isAnCheMode);
    }

    /**
     * Used for IMS_SHXJKJ data streams. A stream whose group number is one of the comma-separated
     * group ids of the lock info's dsGroup is checked against every item: when the item's
     * comma-separated ids contain the stream id, the item name and stream value go to
     * setBasicInfo. Example: groupId "3,5" with stream group "5" and an item value "7,12" gives
     * ids "0007" and "0012", so a stream id "0012" matches. A group id listed twice runs the items
     * twice, and setBasicInfo's empty-field checks make that harmless.
     */
    private void handleDataStreamGroup(DataStreamInfo dataStreamInfo) {
        ShangHaiAiSuoNa shangHaiAiSuoNa = FunctionRepository.getLockInfo();
        if (shangHaiAiSuoNa != null && shangHaiAiSuoNa.getStaticData() != null) {
            if (shangHaiAiSuoNa.getStaticData().getDsGroup() == null)
                return;
            String[] groupIds = shangHaiAiSuoNa.getStaticData().getDsGroup().getGroupId().split(",");
            for (int i = 0; i < groupIds.length; i++) {
                if (TextUtils.equals(groupIds[i], dataStreamInfo.getStrGroupNum())) {
                    List<ItemInfo> itemInfos = shangHaiAiSuoNa.getStaticData().getDsGroup().getItemInfos();
                    if (itemInfos != null)
                        for (ItemInfo itemInfo : itemInfos) {
                            String[] ids = itemInfo.getValue().split(",");
                            for (int j = 0; j < ids.length; j++) {
                                String id = ids[j];
                                // Data stream ids are compared as four-digit strings
                                if (!TextUtils.isEmpty(id))
                                    if (id.length() == 1) {
                                        id = "000" + id;
                                    } else if (id.length() == 2) {
                                        id = "00" + id;
                                    } else if (id.length() == 3) {
                                        id = "0" + id;
                                    }
                                // An empty id stays empty, so it matches only an empty stream id.
                                // Ids longer than three characters are compared unchanged.
                                if (id != null && TextUtils.equals(id, dataStreamInfo.getStrID()))
                                    setBasicInfo(itemInfo.getName(), dataStreamInfo.getStrValue());
                            }
                        }
                }
            }
        }
    }

    /**
     * Fills fields of the ShangHaiAiSuoNaStaticData singleton. Each field is written only while it
     * is still empty, so the first accepted reading wins. Names other than the eight handled here
     * are ignored.
     */
    private void setBasicInfo(String name, String value) {
        ShangHaiAiSuoNaStaticData shangHaiAiSuoNaStaticData = ShangHaiAiSuoNaStaticData.getInstance();
        // The VIN is accepted only when its trimmed value passes the check-digit test. A rejected
        // VIN leaves the field empty for a later reading.
        if (name.equals("VIN") && TextUtils.isEmpty(shangHaiAiSuoNaStaticData.getVin())) {
            if (VinValidator.isCheckDigitValid(value.trim())) {
                shangHaiAiSuoNaStaticData.setVin(value.trim());
                return;
            }
            return;
        }
        if (name.equals("Mileage") && TextUtils.isEmpty(shangHaiAiSuoNaStaticData.getMileage())) {
            // Mileage needs only digits and dots and an integer part above zero. For example,
            // "8500.3" passes through "8500". The untrimmed value is what gets stored.
            if (value.trim().matches("[\\d\\.]+") && value.trim().split("\\.").length > 0 && Long.valueOf(value.trim().split("\\.")[0]).longValue() > 0L) {
                shangHaiAiSuoNaStaticData.setMileage(value);
                return;
            }
            return;
        }
        // The remaining fields are stored as given, with no validation.
        if (name.equals("ChargingTimes") && TextUtils.isEmpty(shangHaiAiSuoNaStaticData.getChargingTimes())) {
            shangHaiAiSuoNaStaticData.setChargingTimes(value);
            return;
        }
        if (name.equals("FactoryTime") && TextUtils.isEmpty(shangHaiAiSuoNaStaticData.getFactoryTime())) {
            shangHaiAiSuoNaStaticData.setFactoryTime(value);
            return;
        }
        if (name.equals("BatteryModel") && TextUtils.isEmpty(shangHaiAiSuoNaStaticData.getBatteryModel())) {
            shangHaiAiSuoNaStaticData.setBatteryModel(value);
            return;
        }
        if (name.equals("NominalCapacityOfBattery") && TextUtils.isEmpty(shangHaiAiSuoNaStaticData.getNominalCapacityOfBattery())) {
            shangHaiAiSuoNaStaticData.setNominalCapacityOfBattery(value);
            return;
        }
        if (name.equals("NominalEnergy") && TextUtils.isEmpty(shangHaiAiSuoNaStaticData.getNominalEnergy())) {
            shangHaiAiSuoNaStaticData.setNominalEnergy(value);
            return;
        }
        if (name.equals("BatteryVoltage") && TextUtils.isEmpty(shangHaiAiSuoNaStaticData.getBatteryVoltage())) {
            shangHaiAiSuoNaStaticData.setBatteryVoltage(value);
            return;
        }
    }

    /**
     * Loads the XML without a function id and, when names are given, keeps only those functions.
     */
    private void readFunctionWithList(String path, List functionNames) {
        runReadTask(path, null, functionNames);
    }

    /**
     * Takes the ECU information as the VIN only when the VIN config id equals this ECU id, the
     * VIN scan menu id equals the current function's ID, and the value is alphanumeric. When it
     * returns true, collectVehicleItems is skipped for this entry.
     */
    private boolean tryParseVin(ECUInfo ecuInfo) {
        String vinCfgId = FunctionRepository.getVinCfgId();
        String scanMenuId = FunctionRepository.getVinScanMenuId();
        ScanMenuEntry function = currentFunction;
        // Without a current function the menu id is empty. Because scanMenuId must be non-empty,
        // the check below then fails.
        String currentMenuId = "";
        if (function != null)
            currentMenuId = function.getId();
        if (!TextUtils.isEmpty(vinCfgId) && !TextUtils.isEmpty(scanMenuId) && TextUtils.equals(scanMenuId, currentMenuId) && TextUtils.equals(vinCfgId, ecuInfo.getStrId()) && !TextUtils.isEmpty(ecuInfo.getStrInformation()) && VinValidator.isAlphanumeric(ecuInfo.getStrInformation())) {
            activateInfo.setVin(ecuInfo.getStrInformation());
            VehicleInfoItem vehicleInfoItem = new VehicleInfoItem();
            // From 0 is used here, as in collectVehicleItems; the data-stream paths mostly use 1.
            // Level "255" is fixed for this VIN item.
            vehicleInfoItem.setFrom(0);
            vehicleInfoItem.setCategory("VIN");
            vehicleInfoItem.setGroupId(ecuInfo.getGroupId());
            vehicleInfoItem.setItemId(ecuInfo.getStrId());
            vehicleInfoItem.setLevel("255");
            vehicleInfoItem.setValue(ecuInfo.getStrInformation());
            vehicleInfoItem.setDataStreamName(ecuInfo.getStrCaption());
            activateInfo.addVehicleItemInfo(vehicleInfoItem);
            return true;
        }
        return false;
    }

    /**
     * Returns the information of the first ECU whose id equals id. It returns "" when the list is
     * null or empty, or when nothing matches. TextUtils.equals treats two nulls as equal, so a
     * null id matches an entry with a null id.
     */
    private String findEcuInformation(List ecuInfos, String id) {
        if (ecuInfos != null && ecuInfos.size() > 0)
            for (ECUInfo ecuInfo : (List<ECUInfo>) ecuInfos) {
                if (TextUtils.equals(ecuInfo.getStrId(), id))
                    return ecuInfo.getStrInformation();
            }
        return "";
    }

    /**
     * For each special group whose name equals the ECU's group, each non-null rule whose item id
     * equals the ECU id turns the ECU information into a vehicle item. "mileage" and "VIN" rules
     * are validated first; any other rule name is copied unchecked.
     */
    private void collectVehicleItems(ECUInfo ecuInfo) {
        List<MenuGroup> specialGroups = FunctionRepository.getSpecialList();
        if (specialGroups != null && specialGroups.size() > 0)
            for (MenuGroup menuGroup : specialGroups) {
                String groupName = menuGroup.getName();
                if (TextUtils.equals(groupName, ecuInfo.getGroupId())) {
                    List<TripleRecord> itemRules = menuGroup.getChildren();
                    if (itemRules != null && itemRules.size() > 0)
                        for (TripleRecord tripleRecord : itemRules) {
                            if (tripleRecord == null)
                                continue;
                            if (TextUtils.equals(tripleRecord.getItemId(), ecuInfo.getStrId())) {
                                String value = ecuInfo.getStrInformation();
                                if (TextUtils.equals(tripleRecord.getName(), "mileage")) {
                                    // Mileage is accepted when its integer part is 1 to 999999.
                                    // For example, "123456.7" stores "123456", while "1000000" is
                                    // skipped by the continue below.
                                    if (!TextUtils.isEmpty(value) && value.trim().matches("[\\d\\.]+") && value.trim().split("\\.").length > 0 && Long.parseLong(value.trim().split("\\.")[0]) > 0L) {
                                        if (Long.parseLong(value.trim().split("\\.")[0]) >= 1000000L)
                                            continue;
                                        VehicleInfoItem mileageItem = new VehicleInfoItem();
                                        mileageItem.setFrom(0);
                                        mileageItem.setCategory(tripleRecord.getName());
                                        mileageItem.setGroupId(groupName);
                                        mileageItem.setItemId(tripleRecord.getItemId());
                                        mileageItem.setLevel(tripleRecord.getLevel());
                                        mileageItem.setValue(value.trim().split("\\.")[0]);
                                        mileageItem.setDataStreamName(ecuInfo.getStrCaption());
                                        // On the first mileage the map is created here and later
                                        // handed to activateInfo through setVehicleInfoItemMap.
                                        if (vehicleInfoItemMap == null) {
                                            vehicleInfoItemMap = new HashMap<Object, Object>();
                                            vehicleInfoItemMap.put(tripleRecord.getName(), mileageItem);
                                        } else {
                                            // Keep the highest mileage that was read
                                            VehicleInfoItem storedMileage = (VehicleInfoItem)vehicleInfoItemMap.get("mileage");
                                            // Example: with "50000" stored, a new "48000" leaves
                                            // the map unchanged. The new item is still added to
                                            // itemValues and to activateInfo's item list.
                                            if (storedMileage == null || Long.valueOf(storedMileage.getValue()).longValue() < Long.valueOf(value.trim().split("\\.")[0]).longValue())
                                                vehicleInfoItemMap.put("mileage", mileageItem);
                                        }
                                        itemValues.add(mileageItem.getValue());
                                        activateInfo.setVehicleInfoItemMap(vehicleInfoItemMap);
                                        activateInfo.addVehicleItemInfo(mileageItem);
                                    }
                                    continue;
                                }
                                if (TextUtils.equals(tripleRecord.getName(), "VIN")) {
                                    // The VIN must be non-empty, not one repeated character, and
                                    // alphanumeric. setVin receives the raw value, while the item
                                    // stores the text before the first dot.
                                    if (!TextUtils.isEmpty(value) && !VinValidator.isAllSameChar(value) && VinValidator.isAlphanumeric(value)) {
                                        activateInfo.setVin(value);
                                        VehicleInfoItem vehicleInfoItem = new VehicleInfoItem();
                                        vehicleInfoItem.setFrom(0);
                                        vehicleInfoItem.setCategory(tripleRecord.getName());
                                        vehicleInfoItem.setGroupId(groupName);
                                        vehicleInfoItem.setItemId(tripleRecord.getItemId());
                                        vehicleInfoItem.setLevel(tripleRecord.getLevel());
                                        vehicleInfoItem.setValue(value.trim().split("\\.")[0]);
                                        vehicleInfoItem.setDataStreamName(ecuInfo.getStrCaption());
                                        activateInfo.addVehicleItemInfo(vehicleInfoItem);
                                    }
                                    continue;
                                }
                                // Other rule names keep the raw value. The ECU's group id used
                                // here equals groupName because of the group match above.
                                VehicleInfoItem rawItem = new VehicleInfoItem();
                                rawItem.setGroupId(ecuInfo.getGroupId());
                                rawItem.setValue(value);
                                rawItem.setCategory(tripleRecord.getName());
                                rawItem.setLevel(tripleRecord.getLevel());
                                rawItem.setItemId(tripleRecord.getItemId());
                                rawItem.setFrom(0);
                                rawItem.setDataStreamName(ecuInfo.getStrCaption());
                                activateInfo.addVehicleItemInfo(rawItem);
                                LogUtil.de("TAG", "读取到发动机型号 ： " + value);
                            }
                        }
                }
            }
    }

    /**
     * Loads the XML for a single function id, with no name filter.
     */
    private void readFunctionWithoutList(String path, String functionId) {
        runReadTask(path, functionId, null);
    }

    /**
     * Loads the configuration on mThreadPool and only then posts to handler, so the next step runs
     * after FunctionRepository has been populated.
     */
    private void runReadTask(final String path, final String functionId, final List functionNames) {
        mThreadPool.execute(new Runnable() {
            public void run() {
                DiagnosticDataCache diagnosticDataCache = DiagnosticDataCache.getInstance();
                if (diagnosticDataCache.isReady()) {
                    // While the data cache is ready, its main path becomes the canonical path
                    // without the root prefix. For example, root "/data/diag" (10 characters) and
                    // path "/data/diag/car/x" give "/car/x".
                    int rootLength = diagnosticDataCache.getRootPath().length();
                    diagnosticDataCache.setMainPath(FileUtils2.canonicalPath(path).substring(rootLength));
                }
                // The string table is read from StrTable.txt under the path and registered below,
                // before the XML is parsed.
                Map stringTable = StringTable.loadStringTable(path, "StrTable.txt", DebugFileChecker.getInstance().isDebugFileAbsent());
                SessionMaps.clearSessions();
                MainXmlLoader mainXmlLoader = new MainXmlLoader();
                // Scanning is switched on for IMS_SECURE, IMS_CBB and IMS_CBB_ENG, and in AnChe
                // mode.
                if ("IMS_SECURE".equals(AppConfig.extraValue10) || "IMS_CBB".equals(AppConfig.extraValue10) || "IMS_CBB_ENG".equals(AppConfig.extraValue10) || isAnCheMode)
                    mainXmlLoader.setScanning(true);
                FunctionRepository.setParamMap(stringTable);
                // A null or empty function id parses the main XML; otherwise loadAll loads
                // everything for that id.
                if (TextUtils.isEmpty(functionId)) {
                    mainXmlLoader.parseMainXml(path);
                } else {
                    mainXmlLoader.loadAll(path, functionId);
                }
                if (functionNames != null && functionNames.size() > 0)
                    mainXmlLoader.filterByIds(functionNames);
                // Request 4099 also selects the default item for the function id.
                if (requestType == 4099)
                    mainXmlLoader.selectDefaultItem(functionId);
                resetPresenterState();
                // Example: 4104 posts 104, so startFilterFunction runs next. 4114 is posted as is
                // and reaches readNextEcuFunction(null), while 4099 reaches readVersionFunction.
                if (requestType == 4104 || requestType == 4105) {
                    handler.sendEmptyMessage(104);
                } else {
                    handler.sendEmptyMessage(requestType);
                }
            }
        });
    }

    /**
     * Matches exactly and is case-sensitive. A null list gives false. Null entries are skipped,
     * and a null text never matches because candidate.equals(null) is false.
     */
    private boolean containsString(String text, List strings) {
        if (strings != null) {
            Iterator iterator = strings.iterator();
            while (iterator.hasNext()) {
                String candidate = (String)iterator.next();
                if (candidate != null && candidate.equals(text))
                    return true;
            }
        }
        return false;
    }

    /**
     * AnChe only; runs after the current streams have been stored. Each other-times list is
     * filtered in place. String.valueOf turns a null group number into "null", so only an empty
     * group number leads to removal, and the kept entries go through handleDataStreamInfo.
     */
    private void parseOtherTimesDataStream() {
        List<List<DataStreamInfo>> list = AnCheReportData.getInstance().getOtherTimesDataStreamInfo();
        if (list == null || list.size() == 0)
            return;
        for (int i = 0; i < list.size(); i++) {
            Iterator<DataStreamInfo> iterator = list.get(i).iterator();
            while (iterator.hasNext()) {
                DataStreamInfo dataStreamInfo = iterator.next();
                if (!TextUtils.isEmpty(String.valueOf(dataStreamInfo.getStrGroupNum()))) {
                    handleDataStreamInfo(dataStreamInfo);
                    continue;
                }
                iterator.remove();
            }
        }
    }

    /**
     * Finds the token whose ID equals lastFunctionId, which falls back to the VIN scan menu id,
     * and runs its command sequence. A missing id or sequence is a version-config error. When no
     * token matches, it is a system-config error.
     */
    private void readVersionFunction() {
        // The fallback is written into the field, so later calls reuse it.
        if (TextUtils.isEmpty(lastFunctionId))
            lastFunctionId = FunctionRepository.getVinScanMenuId();
        List<ScanMenuEntry> tokens = FunctionRepository.getTokenList();
        // A null or empty token list falls through to the version-config error at the end.
        if (tokens != null && tokens.size() != 0) {
            if (TextUtils.isEmpty(lastFunctionId)) {
                callback.executeEcuError(requestType, "版本信息配置错误");
                return;
            }
            Iterator<ScanMenuEntry> iterator = tokens.iterator();
            while (iterator.hasNext()) {
                ScanMenuEntry token = iterator.next();
                String tokenId = token.getId();
                if (TextUtils.equals(lastFunctionId, tokenId)) {
                    CommandSequence commandSequence = FunctionRepository.parseCommand(token.getFunction());
                    if (commandSequence != null) {
                        mAnalysePresenter.enqueueFunction(commandSequence);
                        return;
                    }
                    callback.executeEcuError(requestType, "版本信息配置错误");
                    return;
                }
            }
            callback.executeEcuError(requestType, "系统配置错误");
            return;
        }
        callback.executeEcuError(requestType, "版本信息配置错误");
    }

    /**
     * Handles the JSON of a type 20 result. Mileage needs an integer part from 1 to 999999; for
     * example, "45678.9" stores "45678" with unit KM. It replaces the map entry only when higher,
     * but every accepted item is added to activateInfo. A VIN is trimmed and validated as on the
     * ECU path, but only added as an item: setVin is not called here.
     */
    private void parseScanReadData(List<ScanReadData> scanReadDataList) {
        for (ScanReadData scanReadData : scanReadDataList) {
            if (TextUtils.equals(scanReadData.getName(), "mileage")) {
                if (!TextUtils.isEmpty(scanReadData.getValue()) && scanReadData.getValue().trim().matches("[\\d\\.]+") && scanReadData.getValue().trim().split("\\.").length > 0 && Long.parseLong(scanReadData.getValue().trim().split("\\.")[0]) > 0L && Long.parseLong(scanReadData.getValue().trim().split("\\.")[0]) < 1000000L) {
                    VehicleInfoItem mileageItem = new VehicleInfoItem();
                    mileageItem.setCategory(scanReadData.getName());
                    mileageItem.setFrom(1);
                    mileageItem.setValue(scanReadData.getValue().trim().split("\\.")[0]);
                    mileageItem.setUnit("KM");
                    mileageItem.setLevel("255");
                    mileageItem.setDataStreamName("通道数据流里程");
                    // vehicleInfoItemMap must already exist here; this method does not create it.
                    VehicleInfoItem storedMileage = (VehicleInfoItem)vehicleInfoItemMap.get("mileage");
                    if (storedMileage == null || Long.valueOf(storedMileage.getValue()).longValue() < Long.valueOf(scanReadData.getValue().trim().split("\\.")[0]).longValue())
                        vehicleInfoItemMap.put("mileage", mileageItem);
                    activateInfo.addVehicleItemInfo(mileageItem);
                }
                continue;
            }
            if (TextUtils.equals(scanReadData.getName(), "VIN")) {
                String vin = "";
                if (scanReadData.getValue() != null)
                    vin = scanReadData.getValue().trim();
                if (!TextUtils.isEmpty(vin) && !VinValidator.isAllSameChar(vin) && VinValidator.isAlphanumeric(vin)) {
                    VehicleInfoItem vehicleInfoItem = new VehicleInfoItem();
                    vehicleInfoItem.setValue(vin);
                    vehicleInfoItem.setCategory(scanReadData.getName());
                    vehicleInfoItem.setLevel("255");
                    vehicleInfoItem.setFrom(0);
                    vehicleInfoItem.setDataStreamName("通道数据流VIN");
                    activateInfo.addVehicleItemInfo(vehicleInfoItem);
                }
            }
        }
    }

    /**
     * Derives VIN and mileage items from one data-stream entry. With no response list configured,
     * a VIN is only accepted from the id named by FunctionRepository.getVinCfgId(), and only while the
     * VIN scan menu id matches the current function's ID. Otherwise the entry's group and id
     * select the matching rules in the response list.
     */
    private void handleDataStreamInfo(DataStreamInfo dataStreamInfo) {
        List<ItemHolder> responseRules = FunctionRepository.getResponseList();
        String groupId = dataStreamInfo.getStrGroupNum();
        String streamId = dataStreamInfo.getStrID();
        if (responseRules == null) {
            String currentMenuId;
            String vinCfgId = FunctionRepository.getVinCfgId();
            String scanMenuId = FunctionRepository.getVinScanMenuId();
            if (currentFunction != null) {
                currentMenuId = currentFunction.getId();
            } else {
                currentMenuId = "";
            }
            // The configured VIN id is compared as a four-digit string
            if (!TextUtils.isEmpty(vinCfgId)) {
                if (vinCfgId.length() == 1) {
                    vinCfgId = "000" + vinCfgId;
                } else if (vinCfgId.length() == 2) {
                    vinCfgId = "00" + vinCfgId;
                } else if (vinCfgId.length() == 3) {
                    vinCfgId = "0" + vinCfgId;
                }
            }
            // Same conditions as tryParseVin, compared against the padded id; for example, a
            // configured "9" becomes "0009". The item uses from 1 and is also stored in the map
            // under "VIN".
            if (!TextUtils.isEmpty(vinCfgId) && !TextUtils.isEmpty(scanMenuId) && TextUtils.equals(scanMenuId, currentMenuId) && TextUtils.equals(vinCfgId, streamId) && !TextUtils.isEmpty(dataStreamInfo.getStrValue()) && VinValidator.isAlphanumeric(dataStreamInfo.getStrValue())) {
                VehicleInfoItem vehicleInfoItem = new VehicleInfoItem();
                vehicleInfoItem.setFrom(1);
                vehicleInfoItem.setCategory("VIN");
                vehicleInfoItem.setGroupId(groupId);
                vehicleInfoItem.setItemId(streamId);
                vehicleInfoItem.setLevel("255");
                vehicleInfoItem.setValue(dataStreamInfo.getStrValue());
                vehicleInfoItem.setDataStreamName(dataStreamInfo.getStrCaption());
                activateInfo.setVin(dataStreamInfo.getStrValue());
                vehicleInfoItemMap.put("VIN", vehicleInfoItem);
                activateInfo.addVehicleItemInfo(vehicleInfoItem);
            }
        } else {
            if (responseRules.size() > 0)
                for (ItemHolder itemHolder : responseRules) {
                    // A stream without a group number matches no rule.
                    if (groupId == null)
                        continue;
                    if (groupId.equals(itemHolder.getName())) {
                        List<TripleRecord> itemRules = itemHolder.getChildren();
                        if (itemRules != null && itemRules.size() > 0)
                            for (TripleRecord tripleRecord : itemRules) {
                                String ruleItemId = tripleRecord.getItemId();
                                String value = dataStreamInfo.getStrValue();
                                if (tripleRecord.getName().equals("mileage")) {
                                    if (streamId != null && streamId.equals(ruleItemId) && !TextUtils.isEmpty(value)) {
                                        // Example: "123456.7" with unit "km" keeps 123456. The
                                        // limit test is strictly greater than 1000000, so a
                                        // reading of exactly 1000000 still passes.
                                        if (value.trim().matches("[\\d\\.]+") && value.trim().split("\\.").length > 0 && Long.valueOf(value.trim().split("\\.")[0]).longValue() > 0L) {
                                            VehicleInfoItem vehicleInfoItem = new VehicleInfoItem();
                                            vehicleInfoItem.setFrom(1);
                                            vehicleInfoItem.setCategory(tripleRecord.getName());
                                            vehicleInfoItem.setGroupId(groupId);
                                            vehicleInfoItem.setItemId(streamId);
                                            vehicleInfoItem.setLevel(tripleRecord.getLevel());
                                            String unit = dataStreamInfo.getStrUnit().trim();
                                            Boolean withinLimit = true;
                                            long mileage;
                                            if (!TextUtils.equals("米", unit) && !TextUtils.equals("m", unit.toLowerCase())) {
                                                vehicleInfoItem.setUnit(dataStreamInfo.getStrUnit());
                                                mileage = Long.parseLong(value.trim().split("\\.")[0]);
                                                if (mileage > 1000000L)
                                                    withinLimit = false;
                                                vehicleInfoItem.setValue(mileage + "");
                                            } else {
                                                // Values in metres are stored in kilometres
                                                mileage = Long.parseLong(value.trim().split("\\.")[0]) / 1000L;
                                                vehicleInfoItem.setValue(mileage + "");
                                                vehicleInfoItem.setUnit("km");
                                                if (mileage > 1000000L)
                                                    withinLimit = false;
                                            }
                                            // A rejected reading adds nothing. Either way the
                                            // continue moves on to the next rule.
                                            if (withinLimit.booleanValue()) {
                                                vehicleInfoItem.setDataStreamName(dataStreamInfo.getStrCaption());
                                                VehicleInfoItem storedMileage = (VehicleInfoItem) vehicleInfoItemMap.get("mileage");
                                                if (storedMileage == null || Long.valueOf(storedMileage.getValue()).longValue() < mileage)
                                                    vehicleInfoItemMap.put("mileage", vehicleInfoItem);
                                                itemValues.add(vehicleInfoItem.getValue());
                                                activateInfo.addVehicleItemInfo(vehicleInfoItem);
                                            }
                                            continue;
                                        }
                                        // Values such as "234km" or "234KM" fail the
                                        // digits-and-dots test and land here; the text before "km"
                                        // gives 234. Unlike the branch above, this one accepts
                                        // only values below 1000000 and replaces any stored
                                        // mileage without comparing.
                                        if (value.trim().toLowerCase().matches("[\\d]+km$") && value.trim().toLowerCase().split("km").length > 0 && Long.valueOf(value.trim().toLowerCase().split("km")[0]).longValue() > 0L) {
                                            VehicleInfoItem vehicleInfoItem = new VehicleInfoItem();
                                            vehicleInfoItem.setFrom(1);
                                            vehicleInfoItem.setCategory(tripleRecord.getName());
                                            vehicleInfoItem.setGroupId(groupId);
                                            vehicleInfoItem.setItemId(streamId);
                                            vehicleInfoItem.setLevel(tripleRecord.getLevel());
                                            vehicleInfoItem.setUnit("Km");
                                            Long mileageKm = Long.valueOf(value.trim().toLowerCase().split("km")[0]);
                                            if (mileageKm.longValue() < 1000000L) {
                                                vehicleInfoItem.setValue(mileageKm+"");
                                                vehicleInfoItem.setDataStreamName(dataStreamInfo.getStrCaption());
                                                vehicleInfoItemMap.put(tripleRecord.getName(), vehicleInfoItem);
                                                itemValues.add(vehicleInfoItem.getValue());
                                                activateInfo.addVehicleItemInfo(vehicleInfoItem);
                                            }
                                        }
                                    }
                                    continue;
                                }
                                // The VIN value is trimmed, must not be one repeated character,
                                // and must be alphanumeric. It is stored both in the map and
                                // through setVin.
                                if (tripleRecord.getName().equals("VIN") && streamId != null) {
                                    if (streamId.equals(ruleItemId)) {
                                        value = value.trim();
                                        if (!TextUtils.isEmpty(value) && !VinValidator.isAllSameChar(value) && VinValidator.isAlphanumeric(value)) {
                                            VehicleInfoItem vehicleInfoItem = new VehicleInfoItem();
                                            vehicleInfoItem.setFrom(1);
                                            vehicleInfoItem.setCategory(tripleRecord.getName());
                                            vehicleInfoItem.setGroupId(groupId);
                                            vehicleInfoItem.setItemId(streamId);
                                            vehicleInfoItem.setLevel(tripleRecord.getLevel());
                                            vehicleInfoItem.setValue(value);
                                            vehicleInfoItem.setDataStreamName(dataStreamInfo.getStrCaption());
                                            activateInfo.setVin(value);
                                            vehicleInfoItemMap.put(tripleRecord.getName(), vehicleInfoItem);
                                            activateInfo.addVehicleItemInfo(vehicleInfoItem);
                                        }
                                    }
                                }
                            }
                    }
                }
        }
    }

    /**
     * Works like handleDataStreamGroup but uses the ecuGroup and the ECU information. Ids are
     * compared without padding, so "7" matches only an ECU id "7".
     */
    private void parseEcuStaticData(ECUInfo ecuInfo) {
        ShangHaiAiSuoNa shangHaiAiSuoNa = FunctionRepository.getLockInfo();
        if (shangHaiAiSuoNa != null && shangHaiAiSuoNa.getStaticData() != null) {
            if (shangHaiAiSuoNa.getStaticData().getEcuGroup() == null)
                return;
            String[] groupIds = shangHaiAiSuoNa.getStaticData().getEcuGroup().getGroupId().split(",");
            for (int i = 0; i < groupIds.length; i++) {
                if (TextUtils.equals(groupIds[i], ecuInfo.getGroupId())) {
                    List<ItemInfo> itemInfos = shangHaiAiSuoNa.getStaticData().getEcuGroup().getItemInfos();
                    if (itemInfos != null)
                        for (ItemInfo itemInfo : itemInfos) {
                            String[] ids = itemInfo.getValue().split(",");
                            for (int j = 0; j < ids.length; j++) {
                                String id = ids[j];
                                if (id != null && TextUtils.equals(id, ecuInfo.getStrId()))
                                    setBasicInfo(itemInfo.getName(), ecuInfo.getStrInformation());
                            }
                        }
                }
            }
        }
    }

    /**
     * The ResponseData, with code 2, dtcCode as its message and the single item, is added to
     * mAnalysePresenter before the dtcId sequence is queued. onDtcDetail passes the item "0".
     */
    private void runDtcFunction(String item) {
        ResponseData responseData = new ResponseData();
        responseData.setMessage(dtcCode);
        responseData.setCode(2);
        Vector<String> vector = new Vector();
        vector.add(item);
        responseData.setItems(vector);
        mAnalysePresenter.addCommand(responseData);
        CommandSequence commandSequence = FunctionRepository.parseCommand(dtcId);
        mAnalysePresenter.enqueueFunction(commandSequence);
    }

    /**
     * Used for IMS_NEWENERGY_OBD streams. It returns true at the first required-list rule in the
     * stream's group whose item id equals the stream id, after copying the rule name into the
     * stream's show number. Later rules and groups are not checked.
     */
    private boolean matchDataStream(DataStreamInfo dataStreamInfo) {
        String groupId = dataStreamInfo.getStrGroupNum();
        String streamId = dataStreamInfo.getStrID();
        for (ItemHolder itemHolder : (List<ItemHolder>) FunctionRepository.getRequiredList()) {
            if (groupId != null && groupId.equals(itemHolder.getName())) {
                List<TripleRecord> itemRules = itemHolder.getChildren();
                if (itemRules != null && itemRules.size() > 0) {
                    Iterator<TripleRecord> ruleIterator = itemRules.iterator();
                    while (ruleIterator.hasNext()) {
                        TripleRecord tripleRecord = ruleIterator.next();
                        String ruleItemId = tripleRecord.getItemId();
                        if (streamId != null && streamId.equals(ruleItemId)) {
                            dataStreamInfo.setShowNum(tripleRecord.getName());
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Runs the six ProtocolPacker steps in this fixed order. runReadTask calls it after the XML
     * load and before posting the next step.
     */
    private void resetPresenterState() {
        ProtocolPacker.sendNameIndex();
        ProtocolPacker.sendGroupEntries();
        ProtocolPacker.sendRefEntries();
        ProtocolPacker.sendBasicEntries();
        ProtocolPacker.sendFlattenedTree();
        ProtocolPacker.sendTreeNodes();
    }

    /**
     * ECU counterpart of matchDataStream, using the field list. Null rules are skipped, and the
     * first match sets the ECU's show number.
     */
    private boolean matchObdEcu(ECUInfo ecuInfo) {
        List fieldGroups = FunctionRepository.getFieldList();
        if (fieldGroups != null && fieldGroups.size() > 0) {
            Iterator<MenuGroup> iterator = fieldGroups.iterator();
            while (iterator.hasNext()) {
                MenuGroup menuGroup = iterator.next();
                if (TextUtils.equals(menuGroup.getName(), ecuInfo.getGroupId())) {
                    List<TripleRecord> itemRules = menuGroup.getChildren();
                    if (itemRules != null && itemRules.size() > 0) {
                        Iterator<TripleRecord> ruleIterator = itemRules.iterator();
                        while (ruleIterator.hasNext()) {
                            TripleRecord tripleRecord = ruleIterator.next();
                            if (tripleRecord == null)
                                continue;
                            if (TextUtils.equals(tripleRecord.getItemId(), ecuInfo.getStrId())) {
                                ecuInfo.setShowNum(tripleRecord.getName());
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * First step after the XML load for requests 4104 and 4105; its result comes back as showUIMsg
     * type 18. Without a filter_system sequence it posts requestType itself, and MainHandler sends
     * 4104 and 4105 straight to readNextFunction.
     */
    private void startFilterFunction() {
        isReadMode = false;
        isDataStreamMode = false;
        lastFunctionId = null;
        mAnalysePresenter.setActiveCallback(this);
        CommandSequence commandSequence = FunctionRepository.parseCommand("filter_system");
        if (commandSequence != null) {
            mAnalysePresenter.setActivePath(activePath);
            mAnalysePresenter.setResultValue(captionText);
            mAnalysePresenter.enqueueFunction(commandSequence);
        } else {
            handler.sendEmptyMessage(requestType);
        }
    }

    /**
     * Ends a walk. The active callback is removed before the result is reported.
     */
    private void finishReadAndReport() {
        mAnalysePresenter.setActiveCallback(null);
        if (activateInfo != null) {
            // When this walk came from readNextEcuFunction with the activate function's action
            // path and the VCI is connected, the report carries an empty DTC list.
            if (currentActionPath != null && currentActionPath.equals(activateInfo.getActivateFunctionPath().getActionPath()) && VciConnector.getInstance().isConnected2())
                dtcInfoList.clear();
            activateInfo.setDtcInfoList(dtcInfoList);
            callback.executeEcuSuccess(requestType, activateInfo);
        } else {
            callback.executeEcuError(requestType, "读取信息失败");
        }
    }

    /**
     * Read only by startFilterFunction.
     */
    public void setCaptionText(String caption) {
        captionText = caption;
    }

    /**
     * readEcuFunction and showUIMsg type 17 also overwrite this path.
     */
    public void setActionPath(String path) {
        activePath = path;
    }

    /**
     * Reports a path list without any scan; only requestType changes.
     */
    public void onActivatePathList(int type, ActivatePathList pathList) {
        requestType = type;
        if (callback != null)
            callback.executeEcuSuccess(type, pathList);
    }

    /**
     * Full ECU read with no name filter.
     */
    public void readById(int type, String path) {
        readEcuFunction(type, path, null);
    }

    /**
     * Adds DTCs to an existing ActivateInfo. isEcuReadMode makes code 101 finish the run after the
     * first DTC result, provided isDataStreamMode is not set; this method leaves that flag as it
     * was.
     */
    public void readDtcInfo(int type, String path, ActivateInfo info) {
        requestType = type;
        activateInfo = info;
        isReadMode = false;
        isEcuReadMode = true;
        lastFunctionId = null;
        dtcInfoList = info.getDtcInfoList();
        functionIndex = 0;
        readFunctionWithList(path, null);
    }

    /**
     * Read mode ends after the first ECU or data-stream result. functionId is used both as the
     * function id for the XML load and as the version lookup key.
     */
    public void readWithActiveInfo(int type, String path, String functionId) {
        requestType = type;
        lastFunctionId = functionId;
        isReadMode = true;
        isEcuReadMode = false;
        isDataStreamMode = false;
        activateInfo = new ActivateInfo();
        vehicleInfoItemMap = new HashMap<>();
        activateInfo.setVehicleInfoItemMap(vehicleInfoItemMap);
        anCheEcuList = new ArrayList();
        mAnalysePresenter.setActiveCallback(this);
        itemValues = new Vector();
        // The posted requestType then picks the step. For example, 4099 selects the default item
        // and runs readVersionFunction.
        readFunctionWithoutList(path, functionId);
    }

    /**
     * Main full-scan entry. It resets every per-run list and flag, including freezeFrameList,
     * which only this method creates, and then loads the XML with the optional name filter.
     * Example for 4104: XML load, code 104, filter_system, a type 18 result with no filter
     * payload, then readNextFunction walks the tokens until finishReadAndReport.
     */
    public void readEcuFunction(int type, String path, List functionNames) {
        requestType = type;
        isReadMode = false;
        isEcuReadMode = false;
        isDataStreamMode = false;
        activePath = path;
        lastFunctionId = null;
        activateInfo = new ActivateInfo();
        vehicleInfoItemMap = new HashMap<>();
        activateInfo.setVehicleInfoItemMap(vehicleInfoItemMap);
        dtcInfoList = new ArrayList();
        freezeFrameList = new ArrayList();
        anCheEcuList = new ArrayList();
        functionIndex = 0;
        itemValues = new Vector();
        readFunctionWithList(path, functionNames);
    }

    /**
     * Answers at once with no scan: the information of the ECU with the given id, or "". It still
     * replaces activateInfo, its map and itemValues.
     */
    public void readEcuInfoById(int type, List ecuInfos, String id) {
        requestType = type;
        lastFunctionId = null;
        activateInfo = new ActivateInfo();
        vehicleInfoItemMap = new HashMap<>();
        activateInfo.setVehicleInfoItemMap(vehicleInfoItemMap);
        itemValues = new Vector();
        String information = findEcuInformation(ecuInfos, id);
        if (callback != null)
            callback.executeEcuSuccess(requestType, information);
    }

    /**
     * Walks the node list through readNextDtcFunction; isDataStreamMode makes code 101 continue
     * that walk. For 4114 the earlier activateInfo and DTC list are kept, so onDtcInfo can replace
     * their entries by DTC type. 4117 starts fresh and sets both callbacks, and any other type
     * starts fresh and sets only the UI callback.
     */
    public void readFromAnalysis(int type, DiagnosisUiCallback uiCallback) {
        requestType = type;
        isReadMode = false;
        isDataStreamMode = true;
        lastFunctionId = null;
        if (4114 == type) {
            mAnalysePresenter.setActiveCallback(this);
        } else if (4117 == type) {
            mAnalysePresenter.setActiveCallback(this);
            mAnalysePresenter.setUiCallback(uiCallback);
            activateInfo = new ActivateInfo();
            dtcInfoList = new ArrayList();
            vehicleInfoItemMap = new HashMap<>();
            activateInfo.setVehicleInfoItemMap(vehicleInfoItemMap);
            itemValues = new Vector();
        } else {
            mAnalysePresenter.setUiCallback(uiCallback);
            activateInfo = new ActivateInfo();
            dtcInfoList = new ArrayList();
            vehicleInfoItemMap = new HashMap<>();
            activateInfo.setVehicleInfoItemMap(vehicleInfoItemMap);
            itemValues = new Vector();
        }
        functionIndex = 0;
        readNextDtcFunction();
    }

    /**
     * Steps through the request list. The cursor advances whether or not a sequence was found. A
     * null or exhausted list reports the run.
     */
    public void readNextEcuFunction(String actionPath) {
        currentActionPath = actionPath;
        mAnalysePresenter.setActiveCallback(this);
        List<TextTriple> list = FunctionRepository.getRequestList();
        if (list != null && functionIndex < list.size()) {
            TextTriple textTriple = list.get(functionIndex);
            LogUtil.de("TAG", "正在执行: " + textTriple.getCaption());
            callback.executeProgress(requestType, "正在读取 " + textTriple.getCaption());
            CommandSequence commandSequence = FunctionRepository.parseCommand(textTriple.getFunction());
            if (commandSequence != null) {
                mAnalysePresenter.setFunctionPathName(textTriple.getFunction());
                mAnalysePresenter.enqueueFunction(commandSequence);
            } else {
                callback.executeEcuError(requestType, "系统配置错误");
            }
            functionIndex++;
        } else {
            finishReadAndReport();
        }
    }

    /**
     * With a null function id the main XML is parsed, and readVersionFunction falls back to the
     * VIN scan menu id.
     */
    public void readWithoutInfo(int type, String path) {
        readWithActiveInfo(type, path, null);
    }

    /**
     * Returns the information of the ECU whose id is the configured VIN id, or "" when there is
     * none.
     */
    public void onEcuReadResult(int type, List ecuInfos) {
        requestType = type;
        String information = findEcuInformation(ecuInfos, FunctionRepository.getVinCfgId());
        if (callback != null)
            callback.executeEcuSuccess(requestType, information);
    }

    /**
     * Reached through code 102 after data streams. The sequence's result arrives as showUIMsg type
     * 20, which posts 106. Without the sequence, 106 is posted at once, so matchSelectedScanData
     * follows either way.
     */
    public void readScanDataStream() {
        CommandSequence commandSequence = FunctionRepository.parseCommand("get_scan_read_data");
        callback.executeProgress(requestType, "正在读取通道数据流 ");
        if (commandSequence != null) {
            mAnalysePresenter.setFunctionPathName(commandSequence.getName());
            mAnalysePresenter.enqueueFunction(commandSequence);
        } else {
            handler.sendEmptyMessage(106);
        }
    }

    /**
     * Queues the next token and returns. The following call comes from a result callback or from
     * MainHandler, and passing the end of the list reports the run.
     */
    public void readNextFunction() {
        isReadMode = false;
        isDataStreamMode = false;
        lastFunctionId = null;
        mAnalysePresenter.setActiveCallback(this);
        List<ScanMenuEntry> tokens = FunctionRepository.getTokenList();
        // The token list is filtered in place, so the entries are removed from the list
        // FunctionRepository returned, and later calls see the shorter list. The first four characters
        // of the ID act as a function-type prefix. This needs the ID to be at least
        // four characters long.
        if (AppConfig.extraValue10.equals("IMS_VINC")) {
            Iterator<ScanMenuEntry> iterator = tokens.iterator();
            while (iterator.hasNext()) {
                ScanMenuEntry function = iterator.next();
                String typePrefix = function.getId().substring(0, 4);
                if (typePrefix.equals("0001") || typePrefix.equals("0008"))
                    continue;
                iterator.remove();
            }
        }
        // With IMS_NEWENERGY_OBD and levelZero 1, only "0008" entries are kept.
        if (AppConfig.extraValue10.equals("IMS_NEWENERGY_OBD") && AppConfig.levelZero == 1) {
            Iterator<ScanMenuEntry> iterator = tokens.iterator();
            while (iterator.hasNext()) {
                ScanMenuEntry function = iterator.next();
                String typePrefix = function.getId().substring(0, 4);
                if (typePrefix.equals("0008"))
                    continue;
                iterator.remove();
            }
        }
        // Keeps the same two prefixes as IMS_VINC.
        if (AppConfig.extraValue10.equals("IMS_SHXJKJ")) {
            Iterator<ScanMenuEntry> iterator = tokens.iterator();
            while (iterator.hasNext()) {
                ScanMenuEntry function = iterator.next();
                String typePrefix = function.getId().substring(0, 4);
                if (!typePrefix.equals("0001") && !typePrefix.equals("0008")) {
                    iterator.remove();
                    continue;
                }
            }
            ShangHaiAiSuoNa lockInfo = FunctionRepository.getLockInfo();
            Log.i("JBT_SDK", "readAllFunctionInfoAgain: " + lockInfo);
            // Skip the remaining functions when there is nothing left to read
            if (lockInfo == null || lockInfo.getStaticData() == null || ShangHaiAiSuoNaStaticData.getInstance().isReadAllData())
                functionIndex = tokens.size();
        }
        if (functionIndex < tokens.size()) {
            currentFunction = tokens.get(functionIndex);
            // For IMS_HJG_S, any entry whose function does not contain "dtc" (the case is
            // ignored) is skipped. The cursor is advanced first, for the same reason as in the
            // note above.
            if (AppConfig.extraValue10.equals("IMS_HJG_S") && !currentFunction.getFunction().toLowerCase().contains("DTC".toLowerCase())) {
                functionIndex++;
                readNextFunction();
                return;
            }
            // The sequence is parsed before the MAIN_MENU check, even for tokens that are then
            // skipped.
            CommandSequence commandSequence = FunctionRepository.parseCommand(currentFunction.getFunction());
            // When a MAIN_MENU list is pending and not empty, only the functions whose menu ID
            // appears in it are run. All others are skipped.
            Map pending = SessionMaps.pending;
            List mainMenu = null;
            if (pending != null)
                mainMenu = (List)pending.get("MAIN_MENU");
            // Each skipped token adds one level of recursion to this call.
            functionIndex++;
            if (mainMenu != null && mainMenu.size() != 0 && !containsString(currentFunction.getMenuId(), mainMenu)) {
                readNextFunction();
            } else {
                callback.executeProgress(requestType, "正在读取 " + currentFunction.getCaption());
                if (commandSequence != null) {
                    mAnalysePresenter.setFunctionPathName(currentFunction.getFunction());
                    mAnalysePresenter.setActivePath(activePath);
                    mAnalysePresenter.enqueueFunction(commandSequence);
                } else {
                    callback.executeEcuError(requestType, "系统配置错误");
                }
            }
        } else {
            finishReadAndReport();
        }
    }

    /**
     * Stores the function name and code, then runs them with item "0".
     */
    @Override
    public void onDtcDetail(DtcInfo paramDtcInfo, String paramString1, String paramString2) {
        dtcId = paramString1;
        dtcCode = paramString2;
        runDtcFunction("0");
    }

    /**
     * Receives ECU information. The work runs on mThreadPool, then code 100 either finishes the
     * run (read mode) or moves on to the next token.
     */
    @Override
    public void onDataStreamList(final List ecuInfos) {
        mThreadPool.execute(new Runnable() {
            public void run() {
                if (AppConfig.extraValue10.equals("IMS_NEWENERGY_OBD")) {
                    // For IMS_NEWENERGY_OBD, a new list holds only the matched entries, and the
                    // given list is left unchanged.
                    List<ECUInfo> matched = new ArrayList();
                    List<ECUInfo> infos = ecuInfos;
                    if (infos != null)
                        for (ECUInfo ecuInfo : infos) {
                            if (matchObdEcu(ecuInfo))
                                matched.add(ecuInfo);
                        }
                    activateInfo.setObdEcuInfoList(matched);
                } else {
                    List infos = ecuInfos;
                    if (infos != null) {
                        Iterator<ECUInfo> iterator = infos.iterator();
                        while (iterator.hasNext()) {
                            ECUInfo ecuInfo = iterator.next();
                            // Entries with an empty group id are removed from the caller's list in
                            // place; null entries stay in the list.
                            if (ecuInfo != null && TextUtils.isEmpty(ecuInfo.getGroupId())) {
                                iterator.remove();
                                continue;
                            }
                            if (ecuInfo != null) {
                                // A VIN match skips the special-group rules for that entry.
                                if (!tryParseVin(ecuInfo))
                                    collectVehicleItems(ecuInfo);
                                if (AppConfig.extraValue10.equals("IMS_SHXJKJ"))
                                    parseEcuStaticData(ecuInfo);
                            }
                        }
                    }
                    // The filtered list itself is stored.
                    activateInfo.setObdEcuInfoList(ecuInfos);
                }
                handler.sendEmptyMessage(100);
            }
        });
    }

    /**
     * The collected mileage values are sent in a ResponseData before select_scan_data is queued.
     * Its result arrives as showUIMsg type 21, which posts 107 to move on. Without the sequence,
     * 107 is posted at once.
     */
    public void matchSelectedScanData() {
        CommandSequence commandSequence = FunctionRepository.parseCommand("select_scan_data");
        callback.executeProgress(requestType, "正在匹配帅选数据 ");
        if (commandSequence != null) {
            ResponseData responseData = new ResponseData();
            responseData.setItems(itemValues);
            mAnalysePresenter.addCommand(responseData);
            mAnalysePresenter.setFunctionPathName(commandSequence.getName());
            mAnalysePresenter.enqueueFunction(commandSequence);
        } else {
            handler.sendEmptyMessage(107);
        }
    }

    @Override
    public void onEcuInfo(final AnCheEcuInfo anCheInfo) {
        // Removes entries with an empty group id from the list in place. Only IMS_ISUZU_J3 tries
        // VIN parsing here, and its result does not lead to other items. Code 103 is handled like
        // 100.
        mThreadPool.execute(new Runnable() {
            public void run() {
                List<ECUInfo> ecuInfos = anCheInfo.getEcuInfoList();
                if (ecuInfos != null) {
                    Iterator<ECUInfo> iterator = ecuInfos.iterator();
                    while (iterator.hasNext()) {
                        ECUInfo ecuInfo = iterator.next();
                        if (TextUtils.isEmpty(ecuInfo.getGroupId())) {
                            iterator.remove();
                            continue;
                        }
                        if (AppConfig.extraValue10.equals("IMS_ISUZU_J3"))
                            tryParseVin(ecuInfo);
                    }
                }
                // In AnChe mode each call appends one entry tagged with the current token's
                // caption and second id.
                if (isAnCheMode && currentFunction != null) {
                    anCheInfo.setCaption(currentFunction.getCaption());
                    anCheInfo.setSid(currentFunction.getSecondId());
                    anCheEcuList.add(anCheInfo);
                    activateInfo.setAnCheEcuInfoList(anCheEcuList);
                }
                activateInfo.setObdEcuInfoList(ecuInfos);
                handler.sendEmptyMessage(103);
            }
        });
    }

    @Override
    public void onProgress(int status, int percent, String name) {}

    @Override
    public void onFaultList(final List dataStreams) {
        mThreadPool.execute(new Runnable() {
            public void run() {
                if (AppConfig.extraValue10.equals("IMS_NEWENERGY_OBD")) {
                    List<DataStreamInfo> matched = new ArrayList();
                    List<DataStreamInfo> streams = dataStreams;
                    if (streams != null && streams.size() > 0)
                        for (DataStreamInfo dataStreamInfo : streams) {
                            if (matchDataStream(dataStreamInfo))
                                matched.add(dataStreamInfo);
                        }
                    activateInfo.setAnCheDataStreamInfoList(matched);
                } else if (AppConfig.extraValue10.equals("IMS_SHXJKJ")) {
                    List<DataStreamInfo> streams = dataStreams;
                    if (streams != null && streams.size() > 0)
                        for (DataStreamInfo dataStreamInfo : streams)
                            handleDataStreamGroup(dataStreamInfo);
                } else {
                    List<DataStreamInfo> streams = dataStreams;
                    if (streams != null && streams.size() > 0) {
                        List<ScanDataStreamInfo> scanStreams = new ArrayList();
                        List<DataStreamInfo> anCheStreams = new ArrayList();
                        for (int i = 0; i < streams.size(); i++) {
                            DataStreamInfo dataStreamInfo = streams.get(i);
                            // String.valueOf turns a null group number into "null", so such
                            // streams are still processed. Only empty group numbers are skipped.
                            String groupId = String.valueOf(dataStreamInfo.getStrGroupNum());
                            if (!TextUtils.isEmpty(groupId)) {
                                handleDataStreamInfo(dataStreamInfo);
                                if (isAnCheMode) {
                                    anCheStreams.add(dataStreamInfo);
                                } else {
                                    ScanDataStreamInfo scanDataStreamInfo = new ScanDataStreamInfo();
                                    scanDataStreamInfo.setGroupId(groupId);
                                    scanDataStreamInfo.setId(dataStreamInfo.getStrID());
                                    scanDataStreamInfo.setValue(dataStreamInfo.getStrValue());
                                    scanStreams.add(scanDataStreamInfo);
                                }
                            }
                        }
                        // A null or empty input leaves activateInfo's stream lists untouched.
                        // AnChe mode also folds in the other-times streams after the current ones.
                        if (isAnCheMode) {
                            activateInfo.setAnCheDataStreamInfoList(anCheStreams);
                            parseOtherTimesDataStream();
                        } else {
                            activateInfo.setDataStreamInfoList(scanStreams);
                        }
                    }
                }
                handler.sendEmptyMessage(102);
            }
        });
    }

    @Override
    public void onFreezeFrame(ScanFreezeFrameDataStreamInfo freezeInfo) {
        if (isAnCheMode) {
            freezeInfo.setStrCaption(currentFunction.getCaption());
            freezeInfo.setSid(currentFunction.getSecondId());
        }
        freezeFrameList.add(freezeInfo);
        activateInfo.setFreezeFrameDataStreamList(freezeFrameList);
        readNextFunction();
    }

    @Override
    public void onDtcInfo(final DtcInfo dtcInfo) {
        mThreadPool.execute(new Runnable() {
            public void run() {
                callback.executeProgress(requestType, "读取故障码信息");
                // With no DTC list nothing is stored, but code 101 is still posted.
                if (dtcInfoList != null)
                    if (4114 == requestType) {
                        // Replace the stored entries of the same DTC type
                        for (int i = 0; i < dtcInfoList.size(); i++) {
                            // Example: with types A and B stored, an incoming B replaces position
                            // 1. A type that is not stored yet is not added.
                            if (dtcInfo != null && dtcInfo.getDtcTypeId() != null && dtcInfo.getDtcTypeId().equals(((DtcInfo)dtcInfoList.get(i)).getDtcTypeId())) {
                                dtcInfoList.remove(i);
                                dtcInfoList.add(i, dtcInfo);
                            }
                        }
                    } else {
                        if (isAnCheMode) {
                            dtcInfo.setDtcCaption(currentFunction.getCaption());
                            dtcInfo.setSid(currentFunction.getSecondId());
                        }
                        // Outside 4114, a DTC is kept only when it carries at least one id code.
                        if (dtcInfo.getDtcIdCodeList() != null && dtcInfo.getDtcIdCodeList().size() > 0)
                            dtcInfoList.add(dtcInfo);
                    }
                handler.sendEmptyMessage(101);
            }
        });
    }

    @Override
    public void notifyActiveResult(UiShowData msg) {}

    @Override
    public void onEcuList(List ecuList) {
        activateInfo.setEngineControlInfos(ecuList);
        handler.sendEmptyMessage(105);
    }

    @Override
    public void showFunctionList(List itemList) {
        if (itemList != null && itemList.size() != 0) {
            MenuEntry menuEntry = (MenuEntry)itemList.get(0);
            callback.executeProgress(requestType, "正在读取 " + menuEntry.getCaption());
            String functionName = menuEntry.getFunction();
            CommandSequence commandSequence = FunctionRepository.parseCommand(functionName);
            if (commandSequence != null) {
                mAnalysePresenter.setFunctionPathName(functionName);
                mAnalysePresenter.setActivePath(activePath);
                mAnalysePresenter.enqueueFunction(commandSequence);
            } else {
                callback.executeEcuError(requestType, "系统配置错误");
            }
        } else {
            readNextFunction();
        }
    }

    @Override
    public void showUIMsg(UiShowData msg) {
        ScanMenuEntry function = currentFunction;
        // The current menu id is stamped on the message before any sub-reader sees it.
        if (function != null && function.getMenuId() != null)
            msg.setFunctionID(currentFunction.getMenuId());
        if (msg.getType() == 0) {
            callback.executeProgress(requestType, "读取故障码信息");
            // For 4114, the current function is switched to the token whose function equals
            // the calling function id. When several tokens match, the last one wins.
            if (4114 == requestType) {
                List<ScanMenuEntry> tokens = FunctionRepository.getTokenList();
                for (int i = 0; i < tokens.size(); i++) {
                    if (tokens.get(i).getFunction().equals(msg.getCallFunctionID()))
                        currentFunction = tokens.get(i);
                }
            }
            dtcReader.startScan(currentFunction, msg);
        } else if (msg.getType() == 10) {
            dtcReader.startScan(currentFunction, msg);
        } else if (msg.getType() == 1) {
            // Type 1 is loaded only in AnChe mode; otherwise it skips to the next token.
            if (isAnCheMode) {
                dataStreamReader.loadDtc(currentFunction, msg);
            } else {
                readNextFunction();
            }
        } else if (msg.getType() == 2) {
            freezeFrameReader.loadFreezeFrame(msg);
        } else if (msg.getType() == 3) {
            callback.executeProgress(requestType, "读取数据流列表信息");
            if (dataStreamParser != null)
                dataStreamParser.parseDataStream(msg);
        } else if (msg.getType() == 4) {
            if (dataStreamParser != null)
                dataStreamParser.showDataStreamData(msg);
        } else if (msg.getType() == 5) {
            readNextFunction();
        } else if (msg.getType() == 6) {
            ecuReader.start(msg);
        } else if (msg.getType() == 7) {
            FunctionListPresenter uiMsgProcessor = new FunctionListPresenter(msg, this);
            // This controller is passed as the presenter's FunctionListCallback.
            uiMsgProcessor.parseRootMenu(msg, 10);
        } else if (msg.getType() == 11) {
            readNextFunction();
        } else if (msg.getType() == 12) {
            readNextFunction();
        } else if (msg.getType() == 9) {
            readNextFunction();
        } else if (msg.getType() == 17) {
            // Type 17 switches the active path and restarts as a node-list walk with the current
            // requestType and no UI callback.
            activePath = msg.getActivePath();
            readFromAnalysis(requestType, null);
        } else if (msg.getType() == 18) {
            String filerResultJson = ProtocolParser.extractPayload("filter_system_rules");
            // A non-empty filter_system_rules payload marks activateInfo as filtered and ends the
            // run at once. Otherwise the token walk begins.
            if (!TextUtils.isEmpty(filerResultJson)) {
                LogUtil.de("TAG", "filerResultJson : " + filerResultJson);
                NullCastGuard.assertNull(GsonUtils.fromJson(filerResultJson, FilterResultInfo.class));
                activateInfo.setFilterSystem(true);
                finishReadAndReport();
            } else {
                readNextFunction();
            }
        } else if (msg.getType() == 19) {
            activeReader.loadTestData(msg);
        } else if (msg.getType() == 20) {
            String json = ProtocolParser.extractPayload(msg.getLabel());
            try {
                List<ScanReadData> scanReadDataList = GsonUtils.jsonToArrayList(json, ScanReadData.class);
                parseScanReadData(scanReadDataList);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Code 106 is posted even when the JSON cannot be parsed, so the walk continues.
                handler.sendEmptyMessage(106);
            }
        } else if (msg.getType() == 21) {
            String payload = ProtocolParser.extractPayload(msg.getLabel());
            try {
                if (payload != null) {
                    // Example: "88000.5" gives 88000, which is accepted because it is above 0 and
                    // below 1000000. A non-numeric payload throws, the exception is caught, and
                    // 107 still follows.
                    String strValue = payload.trim().split("\\.")[0];
                    if (Long.parseLong(strValue) > 0L && Long.parseLong(strValue) < 1000000L) {
                        VehicleInfoItem item = new VehicleInfoItem();
                        item.setCategory("mileage");
                        item.setFrom(1);
                        item.setValue(strValue);
                        item.setUnit("KM");
                        item.setLevel("255");
                        item.setDataStreamName("里程筛选结果");
                        VehicleInfoItem storedMileage = (VehicleInfoItem) vehicleInfoItemMap.get("mileage");
                        if (storedMileage == null || Long.valueOf(storedMileage.getValue()).longValue() < Long.valueOf(strValue).longValue()) {
                            vehicleInfoItemMap.put("mileage", item);
                        }
                        activateInfo.addVehicleItemInfo(item);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                handler.sendEmptyMessage(107);
            }
        } else {
            readNextFunction();
        }
    }

    /**
     * Node-list counterpart of readNextEcuFunction that also sets the active path. Code 101 brings
     * control back here while isDataStreamMode is set.
     */
    public void readNextDtcFunction() {
        List<TextRecord> list = FunctionRepository.getNodeList();
        if (list != null && functionIndex < list.size()) {
            TextRecord textRecord = list.get(functionIndex);
            LogUtil.de("TAG", "正在执行: " + textRecord.getCaption());
            callback.executeProgress(requestType, "正在读取 " + textRecord.getCaption());
            CommandSequence commandSequence = FunctionRepository.parseCommand(textRecord.getFunction());
            if (commandSequence != null) {
                mAnalysePresenter.setFunctionPathName(textRecord.getFunction());
                mAnalysePresenter.setActivePath(activePath);
                mAnalysePresenter.enqueueFunction(commandSequence);
            } else {
                callback.executeEcuError(requestType, "系统配置错误");
            }
            functionIndex++;
        } else {
            finishReadAndReport();
        }
    }

    /**
     * Runs the next step for the codes posted after the XML load and after pool-thread work.
     */
    private class MainHandler extends WeakHandler {
        private DiagnosisController controller;

        MainHandler(DiagnosisController diagnosisController) {
            super(diagnosisController);
            // The controller is taken from the weak reference once, at construction.
            controller = (DiagnosisController)getRef();
        }

        /**
         * Routing by message code. 4099, 4110 and 4132 run readVersionFunction. 4114 runs
         * readNextEcuFunction(null). 4104 and 4105 run readNextFunction. Codes 100 to 107 are
         * posted by this class itself. Any other code is ignored.
         */
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if (what != 4099) {
                if (what != 4104 && what != 4105) {
                    if (what != 4110) {
                        if (what != 4114) {
                            if (what != 4132) {
                                switch (what) {
                                    default:
                                        return;
                                    case 107:
                                        controller.readNextFunction();
                                        return;
                                    case 106:
                                        controller.matchSelectedScanData();
                                        return;
                                    case 105:
                                        controller.readNextFunction();
                                        return;
                                    case 104:
                                        controller.startFilterFunction();
                                        return;
                                    case 103:
                                    // ECU results: read mode from readWithActiveInfo ends after
                                    // the first one, and any other mode moves on to the next
                                    // token.
                                    case 100:
                                        if (controller.isReadMode) {
                                            controller.finishReadAndReport();
                                            return;
                                        }
                                        controller.readNextFunction();
                                        return;
                                    case 102:
                                        // IMS_VINC skips both the scan data stream read and the
                                        // mileage matching step.
                                        if (AppConfig.extraValue10.equals("IMS_VINC")) {
                                            controller.readNextFunction();
                                            return;
                                        }
                                        controller.readScanDataStream();
                                        return;
                                    case 101:
                                        // Example: readDtcInfo sets isEcuReadMode, so a single DTC
                                        // result ends that run.
                                        if (controller.isEcuReadMode && !controller.isDataStreamMode) {
                                            controller.finishReadAndReport();
                                            return;
                                        }
                                        if (controller.isDataStreamMode) {
                                            controller.readNextDtcFunction();
                                            return;
                                        }
                                        controller.readNextFunction();
                                        return;
                                }
                            } else {
                                controller.readVersionFunction();
                                return;
                            }
                        }
                        controller.readNextEcuFunction(null);
                        return;
                    }
                } else {
                    controller.readNextFunction();
                    return;
                }
            }
            // 4099 and 4110 both end here; 4110 leaves the nested checks without returning.
            controller.readVersionFunction();
        }
    }
}
