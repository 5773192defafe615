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
    private String lastFunctionId;

    private boolean isAnCheMode;

    private DataStreamPresenter dataStreamParser;

    private DtcScanTask dtcReader;

    private EcuInfoLoader ecuReader;

    private FreezeFrameLoader freezeFrameReader;

    private DtcInfoLoader dataStreamReader;

    private OnBoardDataLoader activeReader;

    private Vector itemValues;

    private ScanMenuEntry currentFunction;

    private String activePath;

    private String captionText;

    private List dtcInfoList;

    private EcuExecuteListener callback;

    private int requestType;

    private List freezeFrameList;

    private HashMap vehicleInfoItemMap;

    private int functionIndex = 0;

    private List anCheEcuList;

    private ActivateInfo activateInfo;

    private String dtcId;

    private String dtcCode;

    private boolean isReadMode = false;
    private boolean isEcuReadMode = false;
    private boolean isDataStreamMode = false;

    private String currentActionPath = null;

    private Handler handler = new MainHandler(this);

    public DiagnosisController(Activity paramContext, EcuExecuteListener paramEcuExecuteListener, String paramString, AppPrefs paramAppPrefs, boolean paramBoolean) {
        callback = paramEcuExecuteListener;
        isAnCheMode = paramBoolean;
        ecuReader = new EcuInfoLoader(this, paramString, isAnCheMode);
        dtcReader = new DtcScanTask(this, paramString, paramAppPrefs, isAnCheMode);
        dataStreamReader = new DtcInfoLoader(this);
        freezeFrameReader = new FreezeFrameLoader(this, paramString, isAnCheMode);
        dataStreamParser = new DataStreamPresenter(paramContext, this, isAnCheMode);
        activeReader = new OnBoardDataLoader(this, paramString, isAnCheMode);
    }

    /**
     * For the data-stream group configured in the lock info, each item value is a comma list of
     * ids. Each matching id gives one basic-info field.
     */
    private void handleDataStreamGroup(DataStreamInfo paramDataStreamInfo) {
        ShangHaiAiSuoNa shangHaiAiSuoNa = FunctionRepository.getLockInfo();
        if (shangHaiAiSuoNa != null && shangHaiAiSuoNa.getStaticData() != null) {
            if (shangHaiAiSuoNa.getStaticData().getDsGroup() == null)
                return;
            String[] arrayOfString = shangHaiAiSuoNa.getStaticData().getDsGroup().getGroupId().split(",");
            for (int i = 0; i < arrayOfString.length; i++) {
                if (TextUtils.equals(arrayOfString[i], paramDataStreamInfo.getStrGroupNum())) {
                    List<ItemInfo> list = shangHaiAiSuoNa.getStaticData().getDsGroup().getItemInfos();
                    if (list != null)
                        for (ItemInfo itemInfo : list) {
                            String[] arrayOfString1 = itemInfo.getValue().split(",");
                            for (int j = 0; j < arrayOfString1.length; j++) {
                                String str = arrayOfString1[j];
                                // Data stream ids are compared as four-digit strings
                                if (!TextUtils.isEmpty(str))
                                    if (str.length() == 1) {
                                        str = "000" + str;
                                    } else if (str.length() == 2) {
                                        str = "00" + str;
                                    } else if (str.length() == 3) {
                                        str = "0" + str;
                                    }
                                if (str != null && TextUtils.equals(str, paramDataStreamInfo.getStrID()))
                                    setBasicInfo(itemInfo.getName(), paramDataStreamInfo.getStrValue());
                            }
                        }
                }
            }
        }
    }

    /**
     * Fills each static field only while it is empty, so the first value read wins. A VIN must
     * pass the check digit. Mileage must be numeric with a whole part above 0.
     */
    private void setBasicInfo(String paramString1, String paramString2) {
        ShangHaiAiSuoNaStaticData shangHaiAiSuoNaStaticData = ShangHaiAiSuoNaStaticData.getInstance();
        if (paramString1.equals("VIN") && TextUtils.isEmpty(shangHaiAiSuoNaStaticData.getVin())) {
            if (VinValidator.isCheckDigitValid(paramString2.trim())) {
                shangHaiAiSuoNaStaticData.setVin(paramString2.trim());
                return;
            }
            return;
        }
        if (paramString1.equals("Mileage") && TextUtils.isEmpty(shangHaiAiSuoNaStaticData.getMileage())) {
            if (paramString2.trim().matches("[\\d\\.]+") && paramString2.trim().split("\\.").length > 0 && Long.valueOf(paramString2.trim().split("\\.")[0]).longValue() > 0L) {
                shangHaiAiSuoNaStaticData.setMileage(paramString2);
                return;
            }
            return;
        }
        if (paramString1.equals("ChargingTimes") && TextUtils.isEmpty(shangHaiAiSuoNaStaticData.getChargingTimes())) {
            shangHaiAiSuoNaStaticData.setChargingTimes(paramString2);
            return;
        }
        if (paramString1.equals("FactoryTime") && TextUtils.isEmpty(shangHaiAiSuoNaStaticData.getFactoryTime())) {
            shangHaiAiSuoNaStaticData.setFactoryTime(paramString2);
            return;
        }
        if (paramString1.equals("BatteryModel") && TextUtils.isEmpty(shangHaiAiSuoNaStaticData.getBatteryModel())) {
            shangHaiAiSuoNaStaticData.setBatteryModel(paramString2);
            return;
        }
        if (paramString1.equals("NominalCapacityOfBattery") && TextUtils.isEmpty(shangHaiAiSuoNaStaticData.getNominalCapacityOfBattery())) {
            shangHaiAiSuoNaStaticData.setNominalCapacityOfBattery(paramString2);
            return;
        }
        if (paramString1.equals("NominalEnergy") && TextUtils.isEmpty(shangHaiAiSuoNaStaticData.getNominalEnergy())) {
            shangHaiAiSuoNaStaticData.setNominalEnergy(paramString2);
            return;
        }
        if (paramString1.equals("BatteryVoltage") && TextUtils.isEmpty(shangHaiAiSuoNaStaticData.getBatteryVoltage())) {
            shangHaiAiSuoNaStaticData.setBatteryVoltage(paramString2);
            return;
        }
    }

    private void readFunctionWithList(String paramString, List paramList) {
        runReadTask(paramString, null, paramList);
    }

    /**
     * Takes the ECU information as the VIN only when the version id equals this ECU id, the
     * session id equals the current function's third text, and the value is alphanumeric. When it
     * returns true, collectVehicleItems is skipped for this entry.
     */
    private boolean tryParseVin(ECUInfo paramECUInfo) {
        String str1 = FunctionRepository.getVersion();
        String str2 = FunctionRepository.getSessionId();
        ScanMenuEntry textRecord2 = currentFunction;
        String str3 = "";
        if (textRecord2 != null)
            str3 = textRecord2.getThirdText();
        if (!TextUtils.isEmpty(str1) && !TextUtils.isEmpty(str2) && TextUtils.equals(str2, str3) && TextUtils.equals(str1, paramECUInfo.getStrId()) && !TextUtils.isEmpty(paramECUInfo.getStrInformation()) && VinValidator.isAlphanumeric(paramECUInfo.getStrInformation())) {
            activateInfo.setVin(paramECUInfo.getStrInformation());
            VehicleInfoItem vehicleInfoItem = new VehicleInfoItem();
            vehicleInfoItem.setFrom(0);
            vehicleInfoItem.setCategory("VIN");
            vehicleInfoItem.setGroupId(paramECUInfo.getGroupId());
            vehicleInfoItem.setItemId(paramECUInfo.getStrId());
            vehicleInfoItem.setLevel("255");
            vehicleInfoItem.setValue(paramECUInfo.getStrInformation());
            vehicleInfoItem.setDataStreamName(paramECUInfo.getStrCaption());
            activateInfo.addVehicleItemInfo(vehicleInfoItem);
            return true;
        }
        return false;
    }

    /**
     * Returns "" for a null or empty list, or when no entry matches.
     */
    private String findEcuInformation(List paramList, String paramString) {
        if (paramList != null && paramList.size() > 0)
            for (ECUInfo eCUInfo : (List<ECUInfo>) paramList) {
                if (TextUtils.equals(eCUInfo.getStrId(), paramString))
                    return eCUInfo.getStrInformation();
            }
        return "";
    }

    /**
     * Reads vehicle items from one ECU entry using the special list: the group name must match the
     * ECU group and gamma must match the ECU id. Beta picks the kind of item: "mileage", "VIN", or
     * any other category, which is stored raw.
     */
    private void collectVehicleItems(ECUInfo paramECUInfo) {
        List<MenuGroup> list = FunctionRepository.getSpecialList();
        if (list != null && list.size() > 0)
            for (MenuGroup menuGroup : list) {
                String str = menuGroup.getName();
                if (TextUtils.equals(str, paramECUInfo.getGroupId())) {
                    List<TripleRecord> list1 = menuGroup.getChildren();
                    if (list1 != null && list1.size() > 0)
                        for (TripleRecord tripleRecord : list1) {
                            if (tripleRecord == null)
                                continue;
                            if (TextUtils.equals(tripleRecord.getGamma(), paramECUInfo.getStrId())) {
                                String str1 = paramECUInfo.getStrInformation();
                                if (TextUtils.equals(tripleRecord.getBeta(), "mileage")) {
                                    // Mileage must be numeric, above 0 and below 1000000 once the
                                    // decimals are cut. For example, "54321.9" is stored as
                                    // "54321".
                                    if (!TextUtils.isEmpty(str1) && str1.trim().matches("[\\d\\.]+") && str1.trim().split("\\.").length > 0 && Long.parseLong(str1.trim().split("\\.")[0]) > 0L) {
                                        if (Long.parseLong(str1.trim().split("\\.")[0]) >= 1000000L)
                                            continue;
                                        VehicleInfoItem vehicleInfoItem1 = new VehicleInfoItem();
                                        vehicleInfoItem1.setFrom(0);
                                        vehicleInfoItem1.setCategory(tripleRecord.getBeta());
                                        vehicleInfoItem1.setGroupId(str);
                                        vehicleInfoItem1.setItemId(tripleRecord.getGamma());
                                        vehicleInfoItem1.setLevel(tripleRecord.getAlpha());
                                        vehicleInfoItem1.setValue(str1.trim().split("\\.")[0]);
                                        vehicleInfoItem1.setDataStreamName(paramECUInfo.getStrCaption());
                                        // When the map is created here, the first mileage is
                                        // stored under its beta key, which is "mileage" in this
                                        // branch. Later mileages only replace it when they are
                                        // higher.
                                        if (vehicleInfoItemMap == null) {
                                            vehicleInfoItemMap = new HashMap<Object, Object>();
                                            vehicleInfoItemMap.put(tripleRecord.getBeta(), vehicleInfoItem1);
                                        } else {
                                            // Keep the highest mileage that was read
                                            VehicleInfoItem vehicleInfoItem = (VehicleInfoItem)vehicleInfoItemMap.get("mileage");
                                            if (vehicleInfoItem == null || Long.valueOf(vehicleInfoItem.getValue()).longValue() < Long.valueOf(str1.trim().split("\\.")[0]).longValue())
                                                vehicleInfoItemMap.put("mileage", vehicleInfoItem1);
                                        }
                                        // itemValues must already exist. It is created by the read
                                        // entry points and is later sent by matchSelectedScanData.
                                        itemValues.add(vehicleInfoItem1.getValue());
                                        activateInfo.setVehicleInfoItemMap(vehicleInfoItemMap);
                                        activateInfo.addVehicleItemInfo(vehicleInfoItem1);
                                    }
                                    continue;
                                }
                                if (TextUtils.equals(tripleRecord.getBeta(), "VIN")) {
                                    if (!TextUtils.isEmpty(str1) && !VinValidator.isAllSameChar(str1) && VinValidator.isAlphanumeric(str1)) {
                                        activateInfo.setVin(str1);
                                        VehicleInfoItem vehicleInfoItem = new VehicleInfoItem();
                                        vehicleInfoItem.setFrom(0);
                                        vehicleInfoItem.setCategory(tripleRecord.getBeta());
                                        vehicleInfoItem.setGroupId(str);
                                        vehicleInfoItem.setItemId(tripleRecord.getGamma());
                                        vehicleInfoItem.setLevel(tripleRecord.getAlpha());
                                        vehicleInfoItem.setValue(str1.trim().split("\\.")[0]);
                                        vehicleInfoItem.setDataStreamName(paramECUInfo.getStrCaption());
                                        activateInfo.addVehicleItemInfo(vehicleInfoItem);
                                    }
                                    continue;
                                }
                                VehicleInfoItem vehicleInfoItem2 = new VehicleInfoItem();
                                vehicleInfoItem2.setGroupId(paramECUInfo.getGroupId());
                                vehicleInfoItem2.setValue(str1);
                                vehicleInfoItem2.setCategory(tripleRecord.getBeta());
                                vehicleInfoItem2.setLevel(tripleRecord.getAlpha());
                                vehicleInfoItem2.setItemId(tripleRecord.getGamma());
                                vehicleInfoItem2.setFrom(0);
                                vehicleInfoItem2.setDataStreamName(paramECUInfo.getStrCaption());
                                activateInfo.addVehicleItemInfo(vehicleInfoItem2);
                                LogUtil.de("TAG", "读取到发动机型号 ： " + str1);
                            }
                        }
                }
            }
    }

    private void readFunctionWithoutList(String paramString1, String paramString2) {
        runReadTask(paramString1, paramString2, null);
    }

    /**
     * Runs off the calling thread. It loads the string table and the main XML for the path, and
     * then posts requestType back to the handler. The exception is 4104 and 4105, which are posted
     * as 104 so that the system filter runs first.
     */
    private void runReadTask(final String path, final String paramString2, final List functionNames) {
        mThreadPool.execute(new Runnable() {
            public void run() {
                DiagnosticDataCache diagnosticDataCache = DiagnosticDataCache.getInstance();
                // The main path is stored relative to the cache root. For example, with root
                // "/data/x" (7 characters) and canonical path "/data/x/car", the stored path is
                // "/car".
                if (diagnosticDataCache.isReady()) {
                    int i = diagnosticDataCache.getRootPath().length();
                    diagnosticDataCache.setMainPath(FileUtils2.canonicalPath(path).substring(i));
                }
                Map map = StringTable.loadStringTable(path, "StrTable.txt", DebugFileChecker.getInstance().isDebugFileAbsent());
                // Sessions from any earlier read are cleared before the new XML is parsed, so
                // entries from two vehicles are never mixed.
                SessionMaps.clearSessions();
                MainXmlLoader mainXmlLoader = new MainXmlLoader();
                // These variants, and AnChe mode, parse the XML in scanning mode.
                if ("IMS_SECURE".equals(AppConfig.extraValue10) || "IMS_CBB".equals(AppConfig.extraValue10) || "IMS_CBB_ENG".equals(AppConfig.extraValue10) || isAnCheMode)
                    mainXmlLoader.setScanning(true);
                // The string-table index must be set before the XML is parsed.
                FunctionRepository.setParamMap(map);
                // With no function id, only the main XML is parsed. With an id, everything for
                // that id is loaded.
                if (TextUtils.isEmpty(paramString2)) {
                    mainXmlLoader.parseMainXml(path);
                } else {
                    mainXmlLoader.loadAll(path, paramString2);
                }
                if (functionNames != null && functionNames.size() > 0)
                    mainXmlLoader.filterByIds(functionNames);
                // 4099 also preselects the default item for the given id.
                if (requestType == 4099)
                    mainXmlLoader.selectDefaultItem(paramString2);
                // resetPresenterState is called after all XML loading is done, and before the
                // handler message can start a function.
                resetPresenterState();
                if (requestType == 4104 || requestType == 4105) {
                    handler.sendEmptyMessage(104);
                } else {
                    handler.sendEmptyMessage(requestType);
                }
            }
        });
    }

    private boolean containsString(String paramString, List paramList) {
        if (paramList != null) {
            Iterator iterator = paramList.iterator();
            while (iterator.hasNext()) {
                String str = (String)iterator.next();
                if (str != null && str.equals(paramString))
                    return true;
            }
        }
        return false;
    }

    /**
     * Runs the same vehicle-item derivation over the data streams from the other reads. Entries
     * whose group text is empty are removed from those lists.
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
     * Finds the token whose third text equals lastFunctionId, which falls back to the session id,
     * and runs its command sequence. A missing id or sequence is a version-config error. When no
     * token matches, it is a system-config error.
     */
    private void readVersionFunction() {
        if (TextUtils.isEmpty(lastFunctionId))
            lastFunctionId = FunctionRepository.getSessionId();
        List<ScanMenuEntry> list = FunctionRepository.getTokenList();
        if (list != null && list.size() != 0) {
            if (TextUtils.isEmpty(lastFunctionId)) {
                callback.executeEcuError(requestType, "版本信息配置错误");
                return;
            }
            Iterator<ScanMenuEntry> iterator = list.iterator();
            while (iterator.hasNext()) {
                ScanMenuEntry textRecord21 = iterator.next();
                String str = textRecord21.getThirdText();
                if (TextUtils.equals(lastFunctionId, str)) {
                    CommandSequence commandSequence = FunctionRepository.parseCommand(textRecord21.getSeventhText());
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
     * Channel scan data: mileage must be above 0 and below 1000000 after the decimals are cut. The
     * map keeps only the highest mileage. vehicleInfoItemMap must not be null here.
     */
    private void parseScanReadData(List<ScanReadData> paramList) {
        for (ScanReadData scanReadData : paramList) {
            if (TextUtils.equals(scanReadData.getName(), "mileage")) {
                if (!TextUtils.isEmpty(scanReadData.getValue()) && scanReadData.getValue().trim().matches("[\\d\\.]+") && scanReadData.getValue().trim().split("\\.").length > 0 && Long.parseLong(scanReadData.getValue().trim().split("\\.")[0]) > 0L && Long.parseLong(scanReadData.getValue().trim().split("\\.")[0]) < 1000000L) {
                    VehicleInfoItem vehicleInfoItem1 = new VehicleInfoItem();
                    vehicleInfoItem1.setCategory(scanReadData.getName());
                    vehicleInfoItem1.setFrom(1);
                    vehicleInfoItem1.setValue(scanReadData.getValue().trim().split("\\.")[0]);
                    vehicleInfoItem1.setUnit("KM");
                    vehicleInfoItem1.setLevel("255");
                    vehicleInfoItem1.setDataStreamName("通道数据流里程");
                    VehicleInfoItem vehicleInfoItem = (VehicleInfoItem)vehicleInfoItemMap.get("mileage");
                    if (vehicleInfoItem == null || Long.valueOf(vehicleInfoItem.getValue()).longValue() < Long.valueOf(scanReadData.getValue().trim().split("\\.")[0]).longValue())
                        vehicleInfoItemMap.put("mileage", vehicleInfoItem1);
                    activateInfo.addVehicleItemInfo(vehicleInfoItem1);
                }
                continue;
            }
            if (TextUtils.equals(scanReadData.getName(), "VIN")) {
                String str = "";
                if (scanReadData.getValue() != null)
                    str = scanReadData.getValue().trim();
                if (!TextUtils.isEmpty(str) && !VinValidator.isAllSameChar(str) && VinValidator.isAlphanumeric(str)) {
                    VehicleInfoItem vehicleInfoItem = new VehicleInfoItem();
                    vehicleInfoItem.setValue(str);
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
     * a VIN is only accepted from the id named by FunctionRepository.getVersion(), and only while the
     * session id matches the current function's third text. Otherwise the entry's group and id
     * select the matching rules in the response list.
     */
    private void handleDataStreamInfo(DataStreamInfo paramDataStreamInfo) {
        List<ItemHolder> list = FunctionRepository.getResponseList();
        String str1 = paramDataStreamInfo.getStrGroupNum();
        String str3 = paramDataStreamInfo.getStrID();
        if (list == null) {
            String str6;
            String str4 = FunctionRepository.getVersion();
            String str5 = FunctionRepository.getSessionId();
            if (currentFunction != null) {
                str6 = currentFunction.getThirdText();
            } else {
                str6 = "";
            }
            // The configured VIN id is compared as a four-digit string
            if (!TextUtils.isEmpty(str4)) {
                if (str4.length() == 1) {
                    str4 = "000" + str4;
                } else if (str4.length() == 2) {
                    str4 = "00" + str4;
                } else if (str4.length() == 3) {
                    str4 = "0" + str4;
                }
            }
            if (!TextUtils.isEmpty(str4) && !TextUtils.isEmpty(str5) && TextUtils.equals(str5, str6) && TextUtils.equals(str4, str3) && !TextUtils.isEmpty(paramDataStreamInfo.getStrValue()) && VinValidator.isAlphanumeric(paramDataStreamInfo.getStrValue())) {
                VehicleInfoItem vehicleInfoItem = new VehicleInfoItem();
                vehicleInfoItem.setFrom(1);
                vehicleInfoItem.setCategory("VIN");
                vehicleInfoItem.setGroupId(str1);
                vehicleInfoItem.setItemId(str3);
                vehicleInfoItem.setLevel("255");
                vehicleInfoItem.setValue(paramDataStreamInfo.getStrValue());
                vehicleInfoItem.setDataStreamName(paramDataStreamInfo.getStrCaption());
                activateInfo.setVin(paramDataStreamInfo.getStrValue());
                // The map is shared with activateInfo, so this put is visible in activateInfo at
                // once. A later VIN replaces an earlier one.
                vehicleInfoItemMap.put("VIN", vehicleInfoItem);
                activateInfo.addVehicleItemInfo(vehicleInfoItem);
            }
        } else {
            if (list.size() > 0)
                for (ItemHolder itemHolder : list) {
                    if (str1 == null)
                        continue;
                    if (str1.equals(itemHolder.getName())) {
                        List<TripleRecord> list1 = itemHolder.getChildren();
                        if (list1 != null && list1.size() > 0)
                            for (TripleRecord tripleRecord : list1) {
                                String str2 = tripleRecord.getGamma();
                                String str5 = paramDataStreamInfo.getStrValue();
                                if (tripleRecord.getBeta().equals("mileage")) {
                                    if (str3 != null && str3.equals(str2) && !TextUtils.isEmpty(str5)) {
                                        // A numeric value may carry a decimal part, and only the
                                        // whole part is used: for example, "12345.6" becomes
                                        // 12345. A value of zero or below is not stored.
                                        if (str5.trim().matches("[\\d\\.]+") && str5.trim().split("\\.").length > 0 && Long.valueOf(str5.trim().split("\\.")[0]).longValue() > 0L) {
                                            VehicleInfoItem vehicleInfoItem = new VehicleInfoItem();
                                            vehicleInfoItem.setFrom(1);
                                            vehicleInfoItem.setCategory(tripleRecord.getBeta());
                                            vehicleInfoItem.setGroupId(str1);
                                            vehicleInfoItem.setItemId(str3);
                                            vehicleInfoItem.setLevel(tripleRecord.getAlpha());
                                            String unit = paramDataStreamInfo.getStrUnit().trim();
                                            Boolean bool = true;
                                            long mileage;
                                            // Any unit other than "米" or "m" (the case is ignored)
                                            // is taken as kilometres.
                                            if (!TextUtils.equals("米", unit) && !TextUtils.equals("m", unit.toLowerCase())) {
                                                vehicleInfoItem.setUnit(paramDataStreamInfo.getStrUnit());
                                                mileage = Long.parseLong(str5.trim().split("\\.")[0]);
                                                if (mileage > 1000000L)
                                                    bool = false;
                                                vehicleInfoItem.setValue(mileage + "");
                                            } else {
                                                // Values in metres are stored in kilometres
                                                mileage = Long.parseLong(str5.trim().split("\\.")[0]) / 1000L;
                                                vehicleInfoItem.setValue(mileage + "");
                                                vehicleInfoItem.setUnit("km");
                                                // In both unit branches, a value above 1000000 is
                                                // dropped, and exactly 1000000 is still accepted.
                                                if (mileage > 1000000L)
                                                    bool = false;
                                            }
                                            if (bool.booleanValue()) {
                                                vehicleInfoItem.setDataStreamName(paramDataStreamInfo.getStrCaption());
                                                // The map keeps only the highest mileage. The value
                                                // is still added to itemValues and to the vehicle
                                                // item list even when it is not the highest.
                                                VehicleInfoItem vehicleInfoItem1 = (VehicleInfoItem) vehicleInfoItemMap.get("mileage");
                                                if (vehicleInfoItem1 == null || Long.valueOf(vehicleInfoItem1.getValue()).longValue() < mileage)
                                                    vehicleInfoItemMap.put("mileage", vehicleInfoItem);
                                                itemValues.add(vehicleInfoItem.getValue());
                                                activateInfo.addVehicleItemInfo(vehicleInfoItem);
                                            }
                                            continue;
                                        }
                                        // Handles text such as "12345km" (the case is ignored),
                                        // which becomes 12345. Here the upper bound is strict
                                        // (below 1000000). The map entry is replaced without
                                        // comparing it to the stored mileage.
                                        if (str5.trim().toLowerCase().matches("[\\d]+km$") && str5.trim().toLowerCase().split("km").length > 0 && Long.valueOf(str5.trim().toLowerCase().split("km")[0]).longValue() > 0L) {
                                            VehicleInfoItem vehicleInfoItem = new VehicleInfoItem();
                                            vehicleInfoItem.setFrom(1);
                                            vehicleInfoItem.setCategory(tripleRecord.getBeta());
                                            vehicleInfoItem.setGroupId(str1);
                                            vehicleInfoItem.setItemId(str3);
                                            vehicleInfoItem.setLevel(tripleRecord.getAlpha());
                                            vehicleInfoItem.setUnit("Km");
                                            Long long_ = Long.valueOf(str5.trim().toLowerCase().split("km")[0]);
                                            if (long_.longValue() < 1000000L) {
                                                vehicleInfoItem.setValue(long_+"");
                                                vehicleInfoItem.setDataStreamName(paramDataStreamInfo.getStrCaption());
                                                vehicleInfoItemMap.put(tripleRecord.getBeta(), vehicleInfoItem);
                                                itemValues.add(vehicleInfoItem.getValue());
                                                activateInfo.addVehicleItemInfo(vehicleInfoItem);
                                            }
                                        }
                                    }
                                    continue;
                                }
                                if (tripleRecord.getBeta().equals("VIN") && str3 != null) {
                                    if (str3.equals(str2)) {
                                        // VIN values are trimmed. A value made of one repeated
                                        // character, or one that is not alphanumeric, is rejected.
                                        str5 = str5.trim();
                                        if (!TextUtils.isEmpty(str5) && !VinValidator.isAllSameChar(str5) && VinValidator.isAlphanumeric(str5)) {
                                            VehicleInfoItem vehicleInfoItem = new VehicleInfoItem();
                                            vehicleInfoItem.setFrom(1);
                                            vehicleInfoItem.setCategory(tripleRecord.getBeta());
                                            vehicleInfoItem.setGroupId(str1);
                                            vehicleInfoItem.setItemId(str3);
                                            vehicleInfoItem.setLevel(tripleRecord.getAlpha());
                                            vehicleInfoItem.setValue(str5);
                                            vehicleInfoItem.setDataStreamName(paramDataStreamInfo.getStrCaption());
                                            activateInfo.setVin(str5);
                                            vehicleInfoItemMap.put(tripleRecord.getBeta(), vehicleInfoItem);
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
     * The same lookup for ECU groups. Here the ids are compared without padding.
     */
    private void parseEcuStaticData(ECUInfo paramECUInfo) {
        ShangHaiAiSuoNa shangHaiAiSuoNa = FunctionRepository.getLockInfo();
        if (shangHaiAiSuoNa != null && shangHaiAiSuoNa.getStaticData() != null) {
            if (shangHaiAiSuoNa.getStaticData().getEcuGroup() == null)
                return;
            String[] arrayOfString = shangHaiAiSuoNa.getStaticData().getEcuGroup().getGroupId().split(",");
            for (int i = 0; i < arrayOfString.length; i++) {
                if (TextUtils.equals(arrayOfString[i], paramECUInfo.getGroupId())) {
                    List<ItemInfo> list = shangHaiAiSuoNa.getStaticData().getEcuGroup().getItemInfos();
                    if (list != null)
                        for (ItemInfo itemInfo : list) {
                            String[] arrayOfString1 = itemInfo.getValue().split(",");
                            for (int j = 0; j < arrayOfString1.length; j++) {
                                String str = arrayOfString1[j];
                                if (str != null && TextUtils.equals(str, paramECUInfo.getStrId()))
                                    setBasicInfo(itemInfo.getName(), paramECUInfo.getStrInformation());
                            }
                        }
                }
            }
        }
    }

    /**
     * Runs the sequence named by dtcId, with the DTC code and the one item given as response data
     * with code 2.
     */
    private void runDtcFunction(String paramString) {
        ResponseData responseData = new ResponseData();
        responseData.setMessage(dtcCode);
        responseData.setCode(2);
        Vector<String> vector = new Vector();
        vector.add(paramString);
        responseData.setItems(vector);
        mAnalysePresenter.addCommand(responseData);
        CommandSequence commandSequence = FunctionRepository.parseCommand(dtcId);
        mAnalysePresenter.enqueueFunction(commandSequence);
    }

    /**
     * On a match, the stream's show number is set to the rule's beta before true is returned.
     */
    private boolean matchDataStream(DataStreamInfo paramDataStreamInfo) {
        String str = paramDataStreamInfo.getStrGroupNum();
        String str1 = paramDataStreamInfo.getStrID();
        for (ItemHolder itemHolder : (List<ItemHolder>) FunctionRepository.getRequiredList()) {
            if (str != null && str.equals(itemHolder.getName())) {
                List<TripleRecord> list1 = itemHolder.getChildren();
                if (list1 != null && list1.size() > 0) {
                    Iterator<TripleRecord> iterator1 = list1.iterator();
                    while (iterator1.hasNext()) {
                        TripleRecord tripleRecord = iterator1.next();
                        String str2 = tripleRecord.getGamma();
                        if (str1 != null && str1.equals(str2)) {
                            paramDataStreamInfo.setShowNum(tripleRecord.getBeta());
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Pushes the name index, group, ref and basic entries, then the flattened tree and tree nodes,
     * in this order.
     */
    private void resetPresenterState() {
        ProtocolPacker.sendNameIndex();
        ProtocolPacker.sendGroupEntries();
        ProtocolPacker.sendRefEntries();
        ProtocolPacker.sendBasicEntries();
        ProtocolPacker.sendFlattenedTree();
        ProtocolPacker.sendTreeNodes();
    }

    private boolean matchObdEcu(ECUInfo paramECUInfo) {
        List list = FunctionRepository.getFieldList();
        if (list != null && list.size() > 0) {
            Iterator<MenuGroup> iterator = list.iterator();
            while (iterator.hasNext()) {
                MenuGroup menuGroup = iterator.next();
                if (TextUtils.equals(menuGroup.getName(), paramECUInfo.getGroupId())) {
                    List<TripleRecord> list1 = menuGroup.getChildren();
                    if (list1 != null && list1.size() > 0) {
                        Iterator<TripleRecord> iterator1 = list1.iterator();
                        while (iterator1.hasNext()) {
                            TripleRecord tripleRecord = iterator1.next();
                            if (tripleRecord == null)
                                continue;
                            if (TextUtils.equals(tripleRecord.getGamma(), paramECUInfo.getStrId())) {
                                paramECUInfo.setShowNum(tripleRecord.getBeta());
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
     * Runs the filter_system sequence when it is configured. Its result comes back through
     * showUIMsg as type 18. With no such sequence, the flow goes on with requestType as if the
     * filter had passed.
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
     * Reports the collected activateInfo once. The UI callback is detached first, so no later
     * message can drive this controller. A null activateInfo is reported as a read failure.
     */
    private void finishReadAndReport() {
        mAnalysePresenter.setActiveCallback(null);
        if (activateInfo != null) {
            // The DTC list is cleared only when the current action path equals the activate
            // function path and the VCI is connected. The list object is then attached to
            // activateInfo either way.
            if (currentActionPath != null && currentActionPath.equals(activateInfo.getActivateFunctionPath().getActionPath()) && VciConnector.getInstance().isConnected2())
                dtcInfoList.clear();
            activateInfo.setDtcInfoList(dtcInfoList);
            callback.executeEcuSuccess(requestType, activateInfo);
        } else {
            callback.executeEcuError(requestType, "读取信息失败");
        }
    }

    public void setCaptionText(String paramString) {
        captionText = paramString;
    }

    public void setActionPath(String paramString) {
        activePath = paramString;
    }

    public void onActivatePathList(int paramInt, ActivatePathList paramActivatePathList) {
        requestType = paramInt;
        if (callback != null)
            callback.executeEcuSuccess(paramInt, paramActivatePathList);
    }

    public void readById(int paramInt, String paramString) {
        readEcuFunction(paramInt, paramString, null);
    }

    /**
     * Reuses the caller's ActivateInfo and its DTC list, so results are added to that list.
     */
    public void readDtcInfo(int paramInt, String paramString, ActivateInfo paramActivateInfo) {
        requestType = paramInt;
        activateInfo = paramActivateInfo;
        isReadMode = false;
        isEcuReadMode = true;
        lastFunctionId = null;
        dtcInfoList = paramActivateInfo.getDtcInfoList();
        functionIndex = 0;
        readFunctionWithList(paramString, null);
    }

    /**
     * Read mode ends after the first ECU or data-stream result. paramString2 is used both as the
     * function id for the XML load and as the version lookup key.
     */
    public void readWithActiveInfo(int paramInt, String paramString1, String paramString2) {
        requestType = paramInt;
        lastFunctionId = paramString2;
        isReadMode = true;
        isEcuReadMode = false;
        isDataStreamMode = false;
        activateInfo = new ActivateInfo();
        vehicleInfoItemMap = new HashMap<>();
        activateInfo.setVehicleInfoItemMap(vehicleInfoItemMap);
        anCheEcuList = new ArrayList();
        mAnalysePresenter.setActiveCallback(this);
        itemValues = new Vector();
        readFunctionWithoutList(paramString1, paramString2);
    }

    public void readEcuFunction(int paramInt, String paramString, List paramList) {
        requestType = paramInt;
        isReadMode = false;
        isEcuReadMode = false;
        isDataStreamMode = false;
        activePath = paramString;
        lastFunctionId = null;
        activateInfo = new ActivateInfo();
        vehicleInfoItemMap = new HashMap<>();
        activateInfo.setVehicleInfoItemMap(vehicleInfoItemMap);
        dtcInfoList = new ArrayList();
        freezeFrameList = new ArrayList();
        anCheEcuList = new ArrayList();
        functionIndex = 0;
        itemValues = new Vector();
        readFunctionWithList(paramString, paramList);
    }

    /**
     * Answers at once from the given list without any device traffic. It returns an empty string
     * when the id is not found.
     */
    public void readEcuInfoById(int paramInt, List paramList, String paramString) {
        requestType = paramInt;
        lastFunctionId = null;
        activateInfo = new ActivateInfo();
        vehicleInfoItemMap = new HashMap<>();
        activateInfo.setVehicleInfoItemMap(vehicleInfoItemMap);
        itemValues = new Vector();
        String str = findEcuInformation(paramList, paramString);
        if (callback != null)
            callback.executeEcuSuccess(requestType, str);
    }

    /**
     * 4114 keeps the current activateInfo and DTC list, so the entries can be replaced in place.
     * 4117 and the other codes start with fresh containers.
     */
    public void readFromAnalysis(int paramInt, DiagnosisUiCallback paramDiagnosisUiCallback) {
        requestType = paramInt;
        isReadMode = false;
        isDataStreamMode = true;
        lastFunctionId = null;
        if (4114 == paramInt) {
            mAnalysePresenter.setActiveCallback(this);
        } else if (4117 == paramInt) {
            mAnalysePresenter.setActiveCallback(this);
            mAnalysePresenter.setUiCallback(paramDiagnosisUiCallback);
            activateInfo = new ActivateInfo();
            dtcInfoList = new ArrayList();
            vehicleInfoItemMap = new HashMap<>();
            activateInfo.setVehicleInfoItemMap(vehicleInfoItemMap);
            itemValues = new Vector();
        } else {
            mAnalysePresenter.setUiCallback(paramDiagnosisUiCallback);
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
     * The same cursor walk over the text triples for ECU reads. The action path is kept so that
     * finishReadAndReport can compare it.
     */
    public void readNextEcuFunction(String paramString) {
        currentActionPath = paramString;
        mAnalysePresenter.setActiveCallback(this);
        List<TextTriple> list = FunctionRepository.getRequestList();
        if (list != null && functionIndex < list.size()) {
            TextTriple textTriple = list.get(functionIndex);
            LogUtil.de("TAG", "正在执行: " + textTriple.getPrimary());
            callback.executeProgress(requestType, "正在读取 " + textTriple.getPrimary());
            CommandSequence commandSequence = FunctionRepository.parseCommand(textTriple.getTertiary());
            if (commandSequence != null) {
                mAnalysePresenter.setFunctionPathName(textTriple.getTertiary());
                mAnalysePresenter.enqueueFunction(commandSequence);
            } else {
                callback.executeEcuError(requestType, "系统配置错误");
            }
            functionIndex++;
        } else {
            finishReadAndReport();
        }
    }

    public void readWithoutInfo(int paramInt, String paramString) {
        readWithActiveInfo(paramInt, paramString, null);
    }

    public void onEcuReadResult(int paramInt, List paramList) {
        requestType = paramInt;
        String str = findEcuInformation(paramList, FunctionRepository.getVersion());
        if (callback != null)
            callback.executeEcuSuccess(requestType, str);
    }

    /**
     * When get_scan_read_data is missing, 106 moves straight on to the scan-data match.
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

    public void readNextFunction() {
        isReadMode = false;
        isDataStreamMode = false;
        lastFunctionId = null;
        mAnalysePresenter.setActiveCallback(this);
        List<ScanMenuEntry> list = FunctionRepository.getTokenList();
        // The token list is filtered in place, so the entries are removed from the list
        // FunctionRepository returned, and later calls see the shorter list. The first four characters
        // of the third text act as a function-type prefix. This needs that text to be at least
        // four characters long.
        if (AppConfig.extraValue10.equals("IMS_VINC")) {
            Iterator<ScanMenuEntry> iterator = list.iterator();
            while (iterator.hasNext()) {
                ScanMenuEntry textRecord2 = iterator.next();
                String str = textRecord2.getThirdText().substring(0, 4);
                if (str.equals("0001") || str.equals("0008"))
                    continue;
                iterator.remove();
            }
        }
        // For IMS_NEWENERGY_OBD with levelZero set to 1, only the "0008" functions are kept.
        if (AppConfig.extraValue10.equals("IMS_NEWENERGY_OBD") && AppConfig.levelZero == 1) {
            Iterator<ScanMenuEntry> iterator = list.iterator();
            while (iterator.hasNext()) {
                ScanMenuEntry textRecord2 = iterator.next();
                String str = textRecord2.getThirdText().substring(0, 4);
                if (str.equals("0008"))
                    continue;
                iterator.remove();
            }
        }
        // For IMS_SHXJKJ only the "0001" and "0008" functions are kept.
        if (AppConfig.extraValue10.equals("IMS_SHXJKJ")) {
            Iterator<ScanMenuEntry> iterator = list.iterator();
            while (iterator.hasNext()) {
                ScanMenuEntry textRecord2 = iterator.next();
                String str = textRecord2.getThirdText().substring(0, 4);
                if (!str.equals("0001") && !str.equals("0008")) {
                    iterator.remove();
                    continue;
                }
            }
            ShangHaiAiSuoNa result = FunctionRepository.getLockInfo();
            Log.i("JBT_SDK", "readAllFunctionInfoAgain: " + result);
            // Skip the remaining functions when there is nothing left to read
            if (result == null || result.getStaticData() == null || ShangHaiAiSuoNaStaticData.getInstance().isReadAllData())
                functionIndex = list.size();
        }
        // functionIndex is a cursor into the token list, and it must be moved forward before any
        // recursive call. If it were not, a skipped function would be picked again and the
        // recursion would never end. When the cursor reaches the end of the list, the collected
        // result is reported.
        if (functionIndex < list.size()) {
            currentFunction = list.get(functionIndex);
            // For IMS_HJG_S, any function whose seventh text does not contain "dtc" (the case is
            // ignored) is skipped. The cursor is advanced first, for the same reason as in the
            // note above.
            if (AppConfig.extraValue10.equals("IMS_HJG_S") && !currentFunction.getSeventhText().toLowerCase().contains("DTC".toLowerCase())) {
                functionIndex++;
                readNextFunction();
                return;
            }
            CommandSequence commandSequence = FunctionRepository.parseCommand(currentFunction.getSeventhText());
            // When a MAIN_MENU list is pending and not empty, only the functions whose first text
            // appears in it are run. All others are skipped.
            Map map = SessionMaps.pending;
            List list1 = null;
            if (map != null)
                list1 = (List)map.get("MAIN_MENU");
            // The cursor moves before the command runs, so the callback that comes back later
            // reads the next entry and not this one.
            functionIndex++;
            if (list1 != null && list1.size() != 0 && !containsString(currentFunction.getFirstText(), list1)) {
                readNextFunction();
            } else {
                callback.executeProgress(requestType, "正在读取 " + currentFunction.getSecondText());
                if (commandSequence != null) {
                    mAnalysePresenter.setFunctionPathName(currentFunction.getSeventhText());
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

    @Override
    public void onDtcDetail(DtcInfo paramDtcInfo, String paramString1, String paramString2) {
        dtcId = paramString1;
        dtcCode = paramString2;
        runDtcFunction("0");
    }

    /**
     * The processing runs on the thread pool and then posts 100. Entries with an empty group id
     * are removed from the caller's list before it is stored.
     */
    @Override
    public void onDataStreamList(final List ecuInfos) {
        mThreadPool.execute(new Runnable() {
            public void run() {
                // For IMS_NEWENERGY_OBD, only the ECUs matched by the field list are kept.
                // matchObdEcu also sets their show number.
                if (AppConfig.extraValue10.equals("IMS_NEWENERGY_OBD")) {
                    List<ECUInfo> list1 = new ArrayList();
                    List<ECUInfo> list2 = ecuInfos;
                    if (list2 != null)
                        for (ECUInfo eCUInfo : list2) {
                            if (matchObdEcu(eCUInfo))
                                list1.add(eCUInfo);
                        }
                    activateInfo.setObdEcuInfoList(list1);
                } else {
                    List list1 = ecuInfos;
                    if (list1 != null) {
                        Iterator<ECUInfo> iterator = list1.iterator();
                        while (iterator.hasNext()) {
                            ECUInfo eCUInfo = iterator.next();
                            if (eCUInfo != null && TextUtils.isEmpty(eCUInfo.getGroupId())) {
                                iterator.remove();
                                continue;
                            }
                            if (eCUInfo != null) {
                                if (!tryParseVin(eCUInfo))
                                    collectVehicleItems(eCUInfo);
                                // Static-data fields are read in addition to the VIN and vehicle
                                // items.
                                if (AppConfig.extraValue10.equals("IMS_SHXJKJ"))
                                    parseEcuStaticData(eCUInfo);
                            }
                        }
                    }
                    activateInfo.setObdEcuInfoList(ecuInfos);
                }
                handler.sendEmptyMessage(100);
            }
        });
    }

    /**
     * Sends the collected itemValues to select_scan_data. When that sequence is missing, 107 goes
     * on to the next function.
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

    /**
     * Entries with an empty group id are removed. In AnChe mode, the caption and sid come from the
     * current function, and each result is added to anCheEcuList. The handler then gets 103.
     */
    @Override
    public void onEcuInfo(final AnCheEcuInfo anCheInfo) {
        mThreadPool.execute(new Runnable() {
            public void run() {
                List<ECUInfo> list = anCheInfo.getEcuInfoList();
                if (list != null) {
                    Iterator<ECUInfo> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ECUInfo eCUInfo = iterator.next();
                        if (TextUtils.isEmpty(eCUInfo.getGroupId())) {
                            iterator.remove();
                            continue;
                        }
                        if (AppConfig.extraValue10.equals("IMS_ISUZU_J3"))
                            tryParseVin(eCUInfo);
                    }
                }
                if (isAnCheMode && currentFunction != null) {
                    anCheInfo.setCaption(currentFunction.getSecondText());
                    anCheInfo.setSid(currentFunction.getFifthText());
                    anCheEcuList.add(anCheInfo);
                    activateInfo.setAnCheEcuInfoList(anCheEcuList);
                }
                activateInfo.setObdEcuInfoList(list);
                handler.sendEmptyMessage(103);
            }
        });
    }

    @Override
    public void onProgress(int paramInt1, int paramInt2, String paramString) {}

    /**
     * Splits by variant. NEWENERGY keeps only the streams that match the required list. SHXJKJ
     * only fills the static data. All others derive vehicle items and store the streams. Every
     * path ends with 102.
     */
    @Override
    public void onFaultList(final List dataStreams) {
        mThreadPool.execute(new Runnable() {
            public void run() {
                if (AppConfig.extraValue10.equals("IMS_NEWENERGY_OBD")) {
                    List<DataStreamInfo> list1 = new ArrayList();
                    List<DataStreamInfo> list2 = dataStreams;
                    if (list2 != null && list2.size() > 0)
                        for (DataStreamInfo dataStreamInfo : list2) {
                            if (matchDataStream(dataStreamInfo))
                                list1.add(dataStreamInfo);
                        }
                    activateInfo.setAnCheDataStreamInfoList(list1);
                } else if (AppConfig.extraValue10.equals("IMS_SHXJKJ")) {
                    List<DataStreamInfo> list1 = dataStreams;
                    if (list1 != null && list1.size() > 0)
                        for (DataStreamInfo dataStreamInfo : list1)
                            handleDataStreamGroup(dataStreamInfo);
                } else {
                    List<DataStreamInfo> list1 = dataStreams;
                    if (list1 != null && list1.size() > 0) {
                        List<ScanDataStreamInfo> list2 = new ArrayList();
                        List<DataStreamInfo> list3 = new ArrayList();
                        for (int i = 0; i < list1.size(); i++) {
                            DataStreamInfo dataStreamInfo = list1.get(i);
                            // String.valueOf turns a null group into "null", so that entry is
                            // still handled and not skipped.
                            String str = String.valueOf(dataStreamInfo.getStrGroupNum());
                            if (!TextUtils.isEmpty(str)) {
                                handleDataStreamInfo(dataStreamInfo);
                                if (isAnCheMode) {
                                    list3.add(dataStreamInfo);
                                } else {
                                    ScanDataStreamInfo scanDataStreamInfo = new ScanDataStreamInfo();
                                    scanDataStreamInfo.setGroupId(str);
                                    scanDataStreamInfo.setId(dataStreamInfo.getStrID());
                                    scanDataStreamInfo.setValue(dataStreamInfo.getStrValue());
                                    list2.add(scanDataStreamInfo);
                                }
                            }
                        }
                        if (isAnCheMode) {
                            activateInfo.setAnCheDataStreamInfoList(list3);
                            parseOtherTimesDataStream();
                        } else {
                            activateInfo.setDataStreamInfoList(list2);
                        }
                    }
                }
                handler.sendEmptyMessage(102);
            }
        });
    }

    /**
     * Runs on the calling thread and advances the function list straight away. freezeFrameList
     * must already exist, as it does after readEcuFunction.
     */
    @Override
    public void onFreezeFrame(ScanFreezeFrameDataStreamInfo paramScanFreezeFrameDataStreamInfo) {
        if (isAnCheMode) {
            paramScanFreezeFrameDataStreamInfo.setStrCaption(currentFunction.getSecondText());
            paramScanFreezeFrameDataStreamInfo.setSid(currentFunction.getFifthText());
        }
        freezeFrameList.add(paramScanFreezeFrameDataStreamInfo);
        activateInfo.setFreezeFrameDataStreamList(freezeFrameList);
        readNextFunction();
    }

    /**
     * 4114 re-reads DTCs: each stored entry with the same DTC type id is replaced in its place,
     * and nothing new is added. Other requests add the result only when it has at least one DTC
     * code.
     */
    @Override
    public void onDtcInfo(final DtcInfo dtcInfo) {
        mThreadPool.execute(new Runnable() {
            public void run() {
                callback.executeProgress(requestType, "读取故障码信息");
                if (dtcInfoList != null)
                    if (4114 == requestType) {
                        // Replace the stored entries of the same DTC type
                        for (int i = 0; i < dtcInfoList.size(); i++) {
                            if (dtcInfo != null && dtcInfo.getDtcTypeId() != null && dtcInfo.getDtcTypeId().equals(((DtcInfo)dtcInfoList.get(i)).getDtcTypeId())) {
                                dtcInfoList.remove(i);
                                dtcInfoList.add(i, dtcInfo);
                            }
                        }
                    } else {
                        if (isAnCheMode) {
                            dtcInfo.setDtcCaption(currentFunction.getSecondText());
                            dtcInfo.setSid(currentFunction.getFifthText());
                        }
                        if (dtcInfo.getDtcIdCodeList() != null && dtcInfo.getDtcIdCodeList().size() > 0)
                            dtcInfoList.add(dtcInfo);
                    }
                handler.sendEmptyMessage(101);
            }
        });
    }

    @Override
    public void notifyActiveResult(UiShowData paramUiShowData) {}

    @Override
    public void onEcuList(List paramList) {
        activateInfo.setEngineControlInfos(paramList);
        handler.sendEmptyMessage(105);
    }

    /**
     * Only the first menu entry is run. An empty list goes on to the next function.
     */
    @Override
    public void showFunctionList(List paramList) {
        if (paramList != null && paramList.size() != 0) {
            MenuEntry menuEntry = (MenuEntry)paramList.get(0);
            callback.executeProgress(requestType, "正在读取 " + menuEntry.getCaption());
            String str = menuEntry.getFunction();
            CommandSequence commandSequence = FunctionRepository.parseCommand(str);
            if (commandSequence != null) {
                mAnalysePresenter.setFunctionPathName(str);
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
    public void showUIMsg(UiShowData paramUiShowData) {
        ScanMenuEntry textRecord2 = currentFunction;
        if (textRecord2 != null && textRecord2.getFirstText() != null)
            paramUiShowData.setFunctionID(currentFunction.getFirstText());
        if (paramUiShowData.getType() == 0) {
            callback.executeProgress(requestType, "读取故障码信息");
            // For 4114, the current function is switched to the token whose seventh text equals
            // the calling function id. When several tokens match, the last one wins.
            if (4114 == requestType) {
                List<ScanMenuEntry> list = FunctionRepository.getTokenList();
                for (int i = 0; i < list.size(); i++) {
                    if (((ScanMenuEntry)list.get(i)).getSeventhText().equals(paramUiShowData.getCallFunctionID()))
                        currentFunction = list.get(i);
                }
            }
            dtcReader.startScan(currentFunction, paramUiShowData);
        } else if (paramUiShowData.getType() == 10) {
            dtcReader.startScan(currentFunction, paramUiShowData);
        } else if (paramUiShowData.getType() == 1) {
            if (isAnCheMode) {
                dataStreamReader.loadDtc(currentFunction, paramUiShowData);
            } else {
                readNextFunction();
            }
        } else if (paramUiShowData.getType() == 2) {
            freezeFrameReader.loadFreezeFrame(paramUiShowData);
        } else if (paramUiShowData.getType() == 3) {
            callback.executeProgress(requestType, "读取数据流列表信息");
            if (dataStreamParser != null)
                dataStreamParser.parseDataStream(paramUiShowData);
        } else if (paramUiShowData.getType() == 4) {
            if (dataStreamParser != null)
                dataStreamParser.showDataStreamData(paramUiShowData);
        } else if (paramUiShowData.getType() == 5) {
            readNextFunction();
        } else if (paramUiShowData.getType() == 6) {
            ecuReader.start(paramUiShowData);
        } else if (paramUiShowData.getType() == 7) {
            FunctionListPresenter uiMsgProcessor = new FunctionListPresenter(paramUiShowData, this);
            uiMsgProcessor.parseRootMenu(paramUiShowData, 10);
        } else if (paramUiShowData.getType() == 11) {
            readNextFunction();
        } else if (paramUiShowData.getType() == 12) {
            readNextFunction();
        } else if (paramUiShowData.getType() == 9) {
            readNextFunction();
        } else if (paramUiShowData.getType() == 17) {
            // Type 17 restarts with the node list from the given active path, keeping the same
            // requestType.
            activePath = paramUiShowData.getActivePath();
            readFromAnalysis(requestType, null);
        } else if (paramUiShowData.getType() == 18) {
            // A non-empty filter_system_rules payload marks the system as filtered and ends the
            // read. With an empty payload, the next function runs.
            String filerResultJson = ProtocolParser.extractPayload("filter_system_rules");
            if (!TextUtils.isEmpty(filerResultJson)) {
                LogUtil.de("TAG", "filerResultJson : " + filerResultJson);
                NullCastGuard.assertNull(GsonUtils.fromJson(filerResultJson, FilterResultInfo.class));
                activateInfo.setFilterSystem(true);
                finishReadAndReport();
            } else {
                readNextFunction();
            }
        } else if (paramUiShowData.getType() == 19) {
            activeReader.loadTestData(paramUiShowData);
        } else if (paramUiShowData.getType() == 20) {
            // A failure to parse is only logged. The finally block still sends 106, so the flow
            // never stalls.
            String json = ProtocolParser.extractPayload(paramUiShowData.getLabel());
            try {
                List<ScanReadData> scanReadDataList = GsonUtils.jsonToArrayList(json, ScanReadData.class);
                parseScanReadData(scanReadDataList);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                handler.sendEmptyMessage(106);
            }
        } else if (paramUiShowData.getType() == 21) {
            // A mileage from the filter result has the same bounds and the same highest-wins rule.
            // The value must be a whole number before any "." or parsing fails. Whatever the
            // outcome, 107 continues the flow.
            String string = ProtocolParser.extractPayload(paramUiShowData.getLabel());
            try {
                if (string != null) {
                    String strValue = string.trim().split("\\.")[0];
                    if (Long.parseLong(strValue) > 0L && Long.parseLong(strValue) < 1000000L) {
                        VehicleInfoItem item = new VehicleInfoItem();
                        item.setCategory("mileage");
                        item.setFrom(1);
                        item.setValue(strValue);
                        item.setUnit("KM");
                        item.setLevel("255");
                        item.setDataStreamName("里程筛选结果");
                        VehicleInfoItem vehicleInfoItem1 = (VehicleInfoItem) vehicleInfoItemMap.get("mileage");
                        if (vehicleInfoItem1 == null || Long.valueOf(vehicleInfoItem1.getValue()).longValue() < Long.valueOf(strValue).longValue()) {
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
     * The cursor walk over the node list, used by readFromAnalysis and the 101 message in
     * data-stream mode.
     */
    public void readNextDtcFunction() {
        List<TextRecord> list = FunctionRepository.getNodeList();
        if (list != null && functionIndex < list.size()) {
            TextRecord textRecord = list.get(functionIndex);
            LogUtil.de("TAG", "正在执行: " + textRecord.getPrimary());
            callback.executeProgress(requestType, "正在读取 " + textRecord.getPrimary());
            CommandSequence commandSequence = FunctionRepository.parseCommand(textRecord.getTertiary());
            if (commandSequence != null) {
                mAnalysePresenter.setFunctionPathName(textRecord.getTertiary());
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
     * Handler that moves each step back from the worker threads to the thread that owns it. Every
     * worker callback in this class ends by sending a message code here, and the code picks the
     * next step of the read flow.
     */
    private class MainHandler extends WeakHandler {
        private DiagnosisController controller;

        MainHandler(DiagnosisController param1DiagnosisController) {
            super(param1DiagnosisController);
            controller = (DiagnosisController)getRef();
        }

        /**
         * Routing by message code. 4099, 4110 and 4132 run readVersionFunction. 4114 runs
         * readNextEcuFunction(null). 4104 and 4105 run readNextFunction. Codes 100 to 107 are
         * posted by this class itself. Any other code is ignored.
         */
        @Override
        public void handleMessage(Message param1Message) {
            int i = param1Message.what;
            if (i != 4099) {
                if (i != 4104 && i != 4105) {
                    if (i != 4110) {
                        if (i != 4114) {
                            if (i != 4132) {
                                switch (i) {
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
                                    // 100 means the data-stream list is done and 103 means the ECU
                                    // info is done. In read mode, set by readWithActiveInfo, a
                                    // single function is enough, so the result is reported at
                                    // once. Otherwise the next function in the list is run.
                                    case 103:
                                    case 100:
                                        if (controller.isReadMode) {
                                            controller.finishReadAndReport();
                                            return;
                                        }
                                        controller.readNextFunction();
                                        return;
                                    // 102 means the fault/data-stream list is stored. For IMS_VINC
                                    // the scan-data reads are skipped; otherwise the channel data
                                    // stream is read next, which in turn leads to 106 and then
                                    // 107.
                                    case 102:
                                        if (AppConfig.extraValue10.equals("IMS_VINC")) {
                                            controller.readNextFunction();
                                            return;
                                        }
                                        controller.readScanDataStream();
                                        return;
                                    // 101 means a DTC result was stored. ECU read mode that is not
                                    // data-stream mode reports at once. Data-stream mode goes on
                                    // through the node list, and every other mode goes on through
                                    // the token list.
                                    case 101:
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
            controller.readVersionFunction();
        }
    }
}
