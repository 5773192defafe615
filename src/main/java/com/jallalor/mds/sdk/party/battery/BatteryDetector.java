/*
 * Runs a battery pack diagnosis. It activates a diagnosis program, walks its function menus down
 * to data stream functions, reads stream values again and again, and folds them into a BatteryInfo
 * that is reported through IBatteryDetectorCallback. A start method calls activateEcu, and a
 * successful activation leads to readBatterySystemFunction. From then on the analyse presenter
 * sends UI messages back through showUIMsg: type 7 carries menus, type 3 carries the stream list
 * that reaches selectBatterPackDataStreamInfoCallback and readDataStream, and type 4 carries
 * values that go to parseReadDataStreamData. That method decides whether to re-read, go to the
 * next function or quit, and notiyQuitResult then builds the result. All run state lives in the
 * one singleton, and one configuration variant instead loops on a count or time limit and writes
 * each read as a CSV row.
 */
package com.jallalor.mds.sdk.party.battery;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import activate.EcuActivateController;
import activate.EcuExecuteListener;

import app.scan.ui.UiShowData;
import app.tree.TreeElement;
import app.flow.steps.CommandSequence;
import app.bluetooth.callback.DiagnosisUiCallback;
import app.landeren.ProtocolParser;
import app.util.AppPrefs;

import bluetooth.VciConnector;

import com.jallalor.mds.sdk.base.BaseDiagnosePresenter;
import com.jallalor.mds.sdk.common.utils.ToastUtils;
import com.jallalor.mds.sdk.feedback.DiagnoseLogManager;
import com.jallalor.mds.sdk.feedback.utils.LogSaveUtils;
import com.jallalor.mds.sdk.model.DataStreamInfo;
import com.jallalor.mds.sdk.party.DetectorResultCode;
import com.jallalor.mds.sdk.party.JbtSdk;
import com.jallalor.mds.sdk.vcidevice.VciUpdate;
import com.jallalor.mds.sdk.vcidevice.pojo.VciInfo;
import com.jallalor.mds.sdk.xml.model.MenuEntry;
import com.jallalor.mds.sdk.xml.model.ParamInfo;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;

import config.AppConfig;
import config.StoragePaths;

import com.csvreader.CsvWriter;

import menu.ChooseFunctionPresenter;
import menu.ChooseFunctionView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import protocol.FrameHeader;
import protocol.RangePair;
import protocol.ResponseData;
import protocol.SessionMaps;
import protocol.SoLoader;

import functionlist.FunctionListCallback;
import functionlist.FunctionListPresenter;

/**
 * Singleton that acts both as the analyse presenter's UI callback and as the pack stream
 * selector's callback, so every message and selection comes back into one set of fields. A run
 * must begin through startBatteryDetector so that the activity, callback and activation controller
 * are set before any message arrives.
 */
public class BatteryDetector extends BaseDiagnosePresenter implements DiagnosisUiCallback, ISelectBatterPackDataStreamInfoCallback {
    /**
     * Passing this value as the VIN turns recording off: createRecordFile, renameRecordFile and
     * the per-read CSV write all return early for it.
     */
    public static final String NO_SAVE = "no_save";
    private static final String TAG = "JBT_SDK";
    /**
     * Created lazily in getInstance; all fields below belong to this one object and are reused by
     * every run.
     */
    private static BatteryDetector instance;
    /**
     * Open between createRecordFile and renameRecordFile; set to null when opening or closing
     * fails, and the row write skips a null writer.
     */
    private CsvWriter csvWriter;
    private EcuActivateController mActionEcuPresenter;
    private Activity mActivity;
    private BatteryInfo mBatteryInfo;
    private ChooseFunctionPresenter mChooseFunctionPresenter;
    private IBatteryDetectorCallback mDetectorCallback;
    private String mDiagnosisProgramPath;
    private String mFilePath;
    private String mFileStartName;
    private String mFunctionLabel;
    private CommandSequence mFunctionUnit;
    private TreeElement mMyTreeElement;
    /**
     * Quit command taken from the activation result; quitFunction enqueues it to leave the
     * diagnosis program before the final result.
     */
    private String mQuitFunction;
    /**
     * Set from the read rate passed to selectBatterPackDataStreamInfoCallback, falling back to 10.
     */
    private int mReadRate;
    /**
     * Remaining number of reads; parseReadDataStreamData lowers a non-zero count to decide when to
     * stop or retry.
     */
    private int mScanNum;
    /**
     * Time limit in milliseconds, compared with the time elapsed since mStartTime to decide
     * whether to read again or stop.
     */
    private long mScanTime;
    private SelectBatteryPackDataStreamInfo mSelectBatteryPackDataStreamInfo;
    private String mVin;
    private String mVoltageUnit;
    /**
     * Entries of the root function menu, walked in order through mCurIndex; each entry's streams
     * are read before the next entry starts.
     */
    private List<MenuEntry> mFirstLevelFunctionList = new ArrayList<>();
    /**
     * Entries of the current submenu, consumed from the front with remove(0) before the next root
     * entry is tried.
     */
    private List<MenuEntry> mSecondLevelFunctionList = new ArrayList<>();
    private int mDataCount = 0;
    private Float mHighVoltage;
    /**
     * The chained assignment sets both mHighVoltage and mLowestVoltage to 0. The BPT03 and BPT05
     * results overwrite them, and batteryDetectorFinish subtracts them.
     */
    private Float mLowestVoltage = mHighVoltage = 0.0F;
    private String mVehicleBrand = "";
    /**
     * True until the first menu message has been handled; it decides whether a type 7 message is
     * parsed as the root menu or as a submenu.
     */
    private boolean isRootMenu = true;
    /**
     * Set when the function menu is first read; it is the base for the elapsed-time column of each
     * row and for the mScanTime limit.
     */
    private long mStartTime = 0;
    /**
     * Index into mFirstLevelFunctionList of the root entry whose streams are being read.
     */
    private int mCurIndex = 0;
    /**
     * Read only after a value response in parseReadDataStreamData; set by stopDetector, by a count
     * that runs out, or by an expired time limit.
     */
    private boolean mStopDetector = false;
    /**
     * One row of values in the same column order as the CSV header; the same array is refilled on
     * every read and handed out by getBatteryCurrentData.
     */
    private String[] mRecordData = new String[12];
    /**
     * Stream items of the selected pack function; their IDs form each read request, and each
     * response fills in their values.
     */
    private List<DataStreamInfo> mBatteryPackDataStreamInfos = new ArrayList<>();
    /**
     * Progress percentage for the caller. The three-part-path start sets it to 10, activation adds
     * 10, and the scanned root entries share up to 80 more.
     */
    private int mProgress = 0;
    /**
     * True when the selected stream list holds cell voltages; incomplete voltage readings then
     * trigger re-reads.
     */
    private boolean isVoltageGroup = false;

    private BatteryDetector() {
    }

    /**
     * Resets menus, counters and battery state for a new run, records log context, then starts the
     * ECU program at filePath. A successful activation passes its UiShowData to
     * readBatterySystemFunction, which starts the menu walk; an error reaches the caller as
     * DETECTOR_ERROR.
     */
    private void activateEcu(String ecuName, String country, String filePath) {
        mSecondLevelFunctionList.clear();
        mFirstLevelFunctionList.clear();
        mBatteryInfo = new BatteryInfo();
        isRootMenu = true;
        mDataCount = 0;
        mCurIndex = 0;
        mDetectorCallback.batteryDetectorProgress(mProgress, "正在激活系统");
        setFeadBackParam(filePath, "00000000000000000000000",
                mBluetoothConnect.getDeviceSerial(), country, mVehicleBrand, ecuName);
        mActionEcuPresenter.activateAt(mDiagnosisProgramPath, filePath, new EcuExecuteListener() {

            @Override
            public void executeEcuSuccess(int currentTask, Object resultObj) {
                // Activation adds 10 to the progress, so a run that began at 10 reports 20 here.
                mProgress = mProgress + 10;
                mDetectorCallback.batteryDetectorProgress(mProgress, "系统激活成功，开始扫描系统数据...");
                Log.i(TAG, "executeEcuSuccess: currentTask：" + currentTask + ", resultObj:" + resultObj);
                readBatterySystemFunction((UiShowData) resultObj);
            }

            @Override
            public void executeEcuError(int currentTask, String errorMsg) {
                Log.i(TAG, "executeEcuError: currentTask：" + currentTask + ", errorMsg:" + errorMsg);
                if (mDetectorCallback != null) {
                    mDetectorCallback.batteryDetectorError(DetectorResultCode.DETECTOR_ERROR, errorMsg);
                }
            }

            @Override
            public void executeProgress(int currentTask, String progressTask) {
                Log.i(TAG, "executeProgress: currentTask：" + currentTask + ", progressTask:" + progressTask);
                // Every intermediate activation step reports the same fixed value of 5, not
                // mProgress.
                mDetectorCallback.batteryDetectorProgress(5, "正在激活系统...");
            }
        });
        // Bound to this instance as its callback, so a stream list it parses from a type 3 message
        // arrives in selectBatterPackDataStreamInfoCallback.
        mSelectBatteryPackDataStreamInfo = new SelectBatteryPackDataStreamInfo(mActivity, this);
    }

    /**
     * Builds the final result from the collected BatteryInfo and hands it to the callback with
     * DETECTOR_FINISH.
     */
    private void batteryDetectorFinish() {
        LogSaveUtils.getInstance().saveDiagLog("batteryDetectorFinish:");
        BatteryCheckResultInfo batteryCheckResultInfo = new BatteryCheckResultInfo();
        batteryCheckResultInfo.setActivateNum(mDataCount);
        batteryCheckResultInfo.setCarBrand(mVehicleBrand);
        batteryCheckResultInfo.setStartTime(System.currentTimeMillis());
        batteryCheckResultInfo.setVciSN(VciConnector.getInstance().getDeviceSerial());
        batteryCheckResultInfo.setType("6");
        // The spread is the highest minus the lowest cell voltage. For example, 3.412 and 3.398
        // with unit "V" give "0.014V" through the %.3f format below.
        Float valueOf = Float.valueOf(mHighVoltage - mLowestVoltage);
        // The unit stays null when neither extreme was read; it is replaced by "" so that the
        // format does not print "null".
        if (TextUtils.isEmpty(mVoltageUnit)) {
            mVoltageUnit = "";
        }
        String format = String.format("%.3f%s", valueOf, mVoltageUnit);
        mBatteryInfo.getBmsCheckResult().setDifferentialPressure(format);
        batteryCheckResultInfo.setBatteryInfo(mBatteryInfo);

        if (mDetectorCallback != null) {
            mDetectorCallback.batteryDetectorResult(DetectorResultCode.DETECTOR_FINISH, batteryCheckResultInfo);
        }
    }

    /**
     * Opens a new CSV file under Records/<VIN>/, named by the start time, and writes the header
     * row; nothing is created for an empty VIN or for NO_SAVE.
     */
    private void createRecordFile() {
        if (TextUtils.isEmpty(this.mVin) || this.mVin.equals(NO_SAVE)) {
            return;
        }
        try {
            // Names follow yyyyMMddHHmmss; renameRecordFile reuses this stored value to find the
            // file again.
            this.mFileStartName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            StringBuilder sb = new StringBuilder();
            sb.append(StoragePaths.appDir);
            sb.append(File.separator);
            sb.append("Records");
            sb.append(File.separator);
            sb.append(this.mVin);
            sb.append(File.separator);
            // This is the same directory string that getRecordFilePathFormVin builds, with a
            // trailing separator so a file name can be appended directly.
            this.mFilePath = sb.toString();
            File file = new File(this.mFilePath + this.mFileStartName + ".csv");
            if (!file.exists()) {
                // mkdirs creates the per-VIN directory the first time this VIN is recorded.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            this.csvWriter = new CsvWriter(this.mFilePath + this.mFileStartName + ".csv", ',', Charset.forName("UTF-8"));
            // Twelve columns, one per slot of mRecordData as filled by the row builder.
            this.csvWriter.writeRecord(new String[]{"时间戳(ms)", "总电压(V)", "总电流(A)", "电压(V)", "温度(℃)", "绝缘阻值", "SOC(电池剩余电量)(%)", "SOH(电池健康状态)(%)", "SOE(剩余能量)", "允许充电电流", "累计充电容量", "累计放电容量"});
        } catch (IOException e) {
            e.printStackTrace();
            // A null writer turns later row writes into no-ops instead of failing on each read.
            this.csvWriter = null;
        }
    }

    /**
     * Parses the chosen menu element's command data and, when that yields a sequence, passes it to
     * the analyse presenter with the element ID and model, then starts the presenter with start2.
     * readFunctionDataStream, by contrast, only enqueues. When parsing returns null, nothing is
     * enqueued or started.
     */
    private void getFunctionList(TreeElement myChoiceElement) {
        CommandSequence findSequence = FunctionRepository.parseCommand(myChoiceElement.getStrData());

        if (findSequence != null) {
            mAnalysePresenter.setSerialNumber(myChoiceElement.getStrID());
            mAnalysePresenter.setDataModel(myChoiceElement);
            mAnalysePresenter.enqueueFunction(findSequence);
            mAnalysePresenter.start2();
        }
    }

    /**
     * Double-checked creation under the class lock; once created, the same instance serves every
     * run.
     */
    public static BatteryDetector getInstance() {
        if (instance == null) {
            synchronized (BatteryDetector.class) {
                if (instance == null) {
                    instance = new BatteryDetector();
                }
            }
        }
        return instance;
    }

    /**
     * Matches the whole string against optional minus signs, one or more digits, optional dots and
     * more digits. "-3.25" and "12." pass, while ".5", "" and "N/A" fail. It keeps a known numeric
     * reading from being replaced by a non-numeric one.
     */
    public static boolean isNumberStr(String str) {

        //可以是负数
        if (str.matches("\\-*[0-9]{1,}\\.*[0-9]*")) {
            return true;
        }
        return false;
    }

    /**
     * Folds one batch of stream items into mBatteryInfo using the scan info's stream library map,
     * whose keys name a kind of group: result, details, voltage or temperature. Result entries are
     * "<id>_<code>" strings matched by numeric item ID, and the code picks which summary field
     * gets the value. The other kinds list group numbers and add or update a named item in the
     * matching list.
     */
    private void parseFunctionDataStream(List<DataStreamInfo> newDataStreamInfoList) {
        BmsCheckResult bmsCheckResult = mBatteryInfo.getBmsCheckResult();
        // The summary object is created on demand so that later fields and batteryDetectorFinish
        // have one to write into.
        if (bmsCheckResult == null) {
            bmsCheckResult = new BmsCheckResult();
            mBatteryInfo.setBmsCheckResult(bmsCheckResult);
        }
        BatteryScanInfo batteryInfo = FunctionRepository.getScanInfo();
        if (batteryInfo != null) {
            for (DataStreamInfo dataStreamInfo : newDataStreamInfoList) {
                // Title and group rows are headings without values, so they are skipped.
                if (!(dataStreamInfo == null || dataStreamInfo.getStrID().equals("title") || dataStreamInfo.getStrID().equals("group"))) {
                    boolean handled = false;
                    String strGroupNum = dataStreamInfo.getStrGroupNum();

                    int parseInt;
                    try {
                        // Result entries are matched by number, so the ID "0028" matches an entry
                        // starting with "28_". An item whose ID is not an integer is skipped
                        // entirely.
                        parseInt = Integer.parseInt(dataStreamInfo.getStrID());
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }
                    for (String groupType : batteryInfo.getStreamLibMap().keySet()) {
                        List<String> liset = batteryInfo.getStreamLibMap().get(groupType);
                        if (groupType.equals("result")) {
                            Iterator<String> it = liset.iterator();
                            while (it.hasNext()) {
                                try {
                                    // For an entry such as "28_BPT00", results[0] is compared with
                                    // the item ID and results[1] selects the field.
                                    String[] results = it.next().split("_");
                                    if (parseInt != Integer.parseInt(results[0])) {
                                        continue;
                                    }
                                    if (results[1].equals("BPT00")) {
                                        bmsCheckResult.setBatteryTotalVoltage(dataStreamInfo.getStrValue());
                                    } else if (results[1].equals("BPT01")) {
                                        bmsCheckResult.setSocPower(dataStreamInfo.getStrValue());
                                    } else if (results[1].equals("BPT02")) {
                                        bmsCheckResult.setSocHealth(dataStreamInfo.getStrValue());
                                    } else if (results[1].equals("BPT03")) {
                                        bmsCheckResult.setHighestVoltage(dataStreamInfo.getStrValue());
                                        // The highest and lowest cell voltages are also kept as
                                        // floats, with their unit, for the spread computed at
                                        // finish. If the value is not numeric, parseFloat throws
                                        // after the string field is already set, the float keeps
                                        // its previous value, and the catch moves on to the next
                                        // entry.
                                        mHighVoltage = Float.parseFloat(dataStreamInfo.getStrValue());
                                        mVoltageUnit = dataStreamInfo.getStrUnit();
                                    } else if (results[1].equals("BPT05")) {
                                        bmsCheckResult.setLowestVoltage(dataStreamInfo.getStrValue());
                                        mLowestVoltage = Float.parseFloat(dataStreamInfo.getStrValue());
                                        mVoltageUnit = dataStreamInfo.getStrUnit();
                                    } else if (results[1].equals("BPT07")) {
                                        bmsCheckResult.setHighestTemperature(dataStreamInfo.getStrValue());
                                    } else if (results[1].equals("BPT09")) {
                                        bmsCheckResult.setLowestTemperature(dataStreamInfo.getStrValue());
                                    } else if (results[1].equals("EPT02")) {
                                        bmsCheckResult.setResistance(dataStreamInfo.getStrValue());
                                    } else if (results[1].equals("EPT00")) {
                                        bmsCheckResult.setBatteryChargingTimes(dataStreamInfo.getStrValue());
                                    } else if (results[1].equals("EPT01")) {
                                        bmsCheckResult.setMileage(dataStreamInfo.getStrValue());
                                    } else if (results[1].equals("EPT03")) {
                                        bmsCheckResult.setTotalCurrent(dataStreamInfo.getStrValue());
                                    } else if (results[1].equals("EPT04")) {
                                        bmsCheckResult.setSingleVoltageCount(dataStreamInfo.getStrValue());
                                    } else if (results[1].equals("EPT05")) {
                                        bmsCheckResult.setSingleTemperatureCount(dataStreamInfo.getStrValue());
                                    } else if (results[1].equals("EPT06")) {
                                        bmsCheckResult.setNumberOfCollectionBoards(dataStreamInfo.getStrValue());
                                    } else if (results[1].equals("EPT07")) {
                                        bmsCheckResult.setBatteryType(dataStreamInfo.getStrValue());
                                    } else if (results[1].equals("EPT09")) {
                                        bmsCheckResult.setSoeEnergy(dataStreamInfo.getStrValue());
                                    } else if (results[1].equals("EPT10")) {
                                        bmsCheckResult.setAllowChargingCurrent(dataStreamInfo.getStrValue());
                                    } else if (results[1].equals("EPT11")) {
                                        bmsCheckResult.setAccumulatedChargingCapacity(dataStreamInfo.getStrValue());
                                    } else if (results[1].equals("EPT12")) {
                                        bmsCheckResult.setAccumulatedDischargeCapacity(dataStreamInfo.getStrValue());
                                    } else if (results[1].equals("EPT13")) {
                                        bmsCheckResult.setVin(dataStreamInfo.getStrValue());
                                    } else if (results[1].equals("EPT14")) {
                                        bmsCheckResult.setVehicleManufacturingTime(dataStreamInfo.getStrValue());
                                    } else if (results[1].equals("EPT15")) {
                                        bmsCheckResult.setBatteryModel(dataStreamInfo.getStrValue());
                                    } else if (results[1].equals("EPT16")) {
                                        bmsCheckResult.setRatedCapacity(dataStreamInfo.getStrValue());
                                    } else {
                                        // An unknown code ends the search in the result group
                                        // without marking the item handled, so the other kinds of
                                        // group are still tried.
                                        if (!results[1].equals("EPT17")) {
                                            break;
                                        }
                                        bmsCheckResult.setNominalCapacity(dataStreamInfo.getStrValue());

                                    }
                                    // Reached only after a known code was stored. The break after
                                    // the catch then leaves the entry loop, and the check below
                                    // leaves the group loop, so this item is not looked at in any
                                    // other group.
                                    handled = true;
                                } catch (Exception e2) {
                                    // A malformed entry, such as one with no "_" and so no
                                    // results[1], is skipped and the next entry is tried.
                                    e2.printStackTrace();
                                    continue;
                                }
                                break;
                            }
                            if (handled) {
                                break;
                            }
                        }
                        // A fresh item per kind of group; it is added only when no item with the
                        // same caption exists yet.
                        BatteryItemData batteryItemData = new BatteryItemData();
                        // Details entries are group numbers; an item in one of those groups goes
                        // to the detail list.
                        if (groupType.equals("details")) {
                            Iterator<String> groupNumIt = liset.iterator();
                            while (true) {
                                if (!groupNumIt.hasNext()) {
                                    break;
                                } else if (groupNumIt.next().equals(strGroupNum)) {
                                    Iterator<BatteryItemData> detailIt = mBatteryInfo.getBmsCheckDetail().iterator();
                                    while (true) {
                                        if (!detailIt.hasNext()) {
                                            batteryItemData.setUnit(dataStreamInfo.getStrUnit());
                                            batteryItemData.setSystemName(dataStreamInfo.getStrCaption());
                                            batteryItemData.setValue(dataStreamInfo.getStrValue());
                                            mBatteryInfo.getBmsCheckDetail().add(batteryItemData);
                                            break;
                                        } else {
                                            BatteryItemData existing = detailIt.next();
                                            // Items are keyed by caption, so a later read updates
                                            // the existing entry instead of adding a duplicate; a
                                            // non-numeric value leaves the old value in place.
                                            if (existing.getSystemName().equals(dataStreamInfo.getStrCaption())) {
                                                if (isNumberStr(dataStreamInfo.getStrValue())) {
                                                    existing.setValue(dataStreamInfo.getStrValue());
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    handled = true;
                                    break;
                                }
                            }
                            if (handled) {
                                break;
                            }
                        }
                        // Same add-or-update by caption, for the per-cell voltage list.
                        if (groupType.equals("voltage")) {
                            Iterator<String> groupNumIt = liset.iterator();
                            while (true) {
                                if (!groupNumIt.hasNext()) {
                                    break;
                                } else if (groupNumIt.next().equals(strGroupNum)) {
                                    Iterator<BatteryItemData> voltageIt = mBatteryInfo.getSingleVoltage().iterator();
                                    while (true) {
                                        if (!voltageIt.hasNext()) {
                                            batteryItemData.setSystemName(dataStreamInfo.getStrCaption());
                                            batteryItemData.setValue(dataStreamInfo.getStrValue());
                                            batteryItemData.setUnit(dataStreamInfo.getStrUnit());
                                            mBatteryInfo.getSingleVoltage().add(batteryItemData);
                                            break;
                                        } else {
                                            BatteryItemData existing = voltageIt.next();
                                            if (existing.getSystemName().equals(dataStreamInfo.getStrCaption())) {
                                                if (isNumberStr(dataStreamInfo.getStrValue())) {
                                                    existing.setValue(dataStreamInfo.getStrValue());
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    handled = true;
                                    break;
                                }
                            }
                            if (handled) {
                                break;
                            }
                        }
                        // Same add-or-update by caption, for the per-cell temperature list.
                        if (groupType.equals("temperature")) {
                            Iterator<String> groupNumIt = liset.iterator();
                            while (true) {
                                if (!groupNumIt.hasNext()) {
                                    break;
                                } else if (groupNumIt.next().equals(strGroupNum)) {
                                    Iterator<BatteryItemData> temperatureIt = mBatteryInfo.getSingleTemperature().iterator();
                                    while (true) {
                                        if (!temperatureIt.hasNext()) {
                                            batteryItemData.setSystemName(dataStreamInfo.getStrCaption());
                                            batteryItemData.setValue(dataStreamInfo.getStrValue());
                                            batteryItemData.setUnit(dataStreamInfo.getStrUnit());
                                            mBatteryInfo.getSingleTemperature().add(batteryItemData);
                                            break;
                                        } else {
                                            BatteryItemData existing = temperatureIt.next();
                                            if (existing.getSystemName().equals(dataStreamInfo.getStrCaption())) {
                                                if (isNumberStr(dataStreamInfo.getStrValue())) {
                                                    existing.setValue(dataStreamInfo.getStrValue());
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    handled = true;
                                    break;
                                }
                            }
                            if (handled) {
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Entry point after a successful activation. It marks the start time, routes the analyse
     * presenter's UI messages to this instance, opens the record file and starts the function
     * menu, whose first element is run through getFunctionList.
     */
    private void readBatterySystemFunction(UiShowData uiShowData) {
        this.mStartTime = System.currentTimeMillis();
        mAnalysePresenter.setUiCallback(this);
        String extractPayload = ProtocolParser.extractPayload("add_parser_file");
        // Stored in a static field of SessionMaps, not on this instance.
        SessionMaps.pending = ProtocolParser.parseResponse("active_ecu");
        this.mQuitFunction = uiShowData.getQuitFunction();
        this.mChooseFunctionPresenter = new ChooseFunctionPresenter(mDiagnosisProgramPath, true, uiShowData.getActivePath(), this.mQuitFunction, false, false, new ChooseFunctionView() {


            @Override
            public void showFunctionList(List<TreeElement> list, String str) {
                // Only the first element of the list is used; an empty list only shows a toast.
                if (list.size() > 0) {
                    Log.i(TAG, "showFunctionList: ：myElement.get(0).getStrID():" + ((TreeElement) list.get(0)).getStrID());
                    mMyTreeElement = (TreeElement) list.get(0);
                    getFunctionList(mMyTreeElement);
                    return;
                }
                ToastUtils.show(mActivity, "菜单数据有错");
            }

            public void updateFunctionList(List<TreeElement> list) {
                Log.i(TAG, "updateFunctionList: ：myElement.size():" + list.size());
            }

            @Override
            public void showLoading() {
                Log.i(TAG, "showLoading: ：");
            }
        }, extractPayload);
        // Opened before the menu presenter starts, so values read later have a writer to use.
        createRecordFile();
        this.mChooseFunctionPresenter.start();
    }

    /**
     * Parses the entry's function string and enqueues the result, using the same string as the
     * serial number; a null parse enqueues nothing.
     */
    private void readFunctionDataStream(MenuEntry item) {
        String function = item.getFunction();
        CommandSequence findSequence = FunctionRepository.parseCommand(function);
        if (findSequence != null) {
            mAnalysePresenter.setSerialNumber(function);
            mAnalysePresenter.enqueueFunction(findSequence);
        }
    }

    /**
     * Closes the writer and renames the file to "<start>-<stop>-rt.csv", with both stamps in
     * yyyyMMddHHmmss.
     */
    private void renameRecordFile() {
        // This assumes the record file was created. A null csvWriter throws here, and the
        // exception is caught and logged.
        if (NO_SAVE.equals(this.mVin)) {
            return;
        }
        try {
            this.csvWriter.close();
            StringBuilder sb = new StringBuilder();
            sb.append(this.mFileStartName);
            sb.append("-");
            sb.append(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
            sb.append("-rt.csv");
            String newName = sb.toString();
            File file = new File(this.mFilePath + this.mFileStartName + ".csv");
            // Only an existing file is renamed.
            if (file.isFile()) {
                file.renameTo(new File(this.mFilePath + newName));
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.csvWriter = null;
        }
    }

    /**
     * Builds one row from the current BatteryInfo, reports it to the caller, and appends it to the
     * CSV unless recording is off or the writer is null. It runs after each value read in the
     * special configuration.
     */
    private void saveBatteryDetectorResultForShangHaiAiSuoNa() {
        try {
            Iterator<BatteryItemData> voltageIt = mBatteryInfo.getSingleVoltage().iterator();
            // Cell values are joined with a trailing ";", so 3.41 and 3.40 become "3.41;3.40;",
            // and an empty list gives "".
            String voltages = "";
            while (voltageIt.hasNext()) {
                BatteryItemData item = voltageIt.next();
                StringBuilder sb = new StringBuilder();
                sb.append(voltages);
                sb.append(item.getValue());
                sb.append(";");
                voltages = sb.toString();
            }
            Iterator<BatteryItemData> temperatureIt = mBatteryInfo.getSingleTemperature().iterator();
            String temperatures = "";
            while (temperatureIt.hasNext()) {
                BatteryItemData item = temperatureIt.next();
                StringBuilder sb = new StringBuilder();
                sb.append(temperatures);
                sb.append(item.getValue());
                sb.append(";");
                temperatures = sb.toString();
            }
            // Column 0 is the number of milliseconds since readBatterySystemFunction set
            // mStartTime.
            mRecordData[0] = String.valueOf(System.currentTimeMillis() - mStartTime);
            // A null or empty field is written as "", so every slot of the row holds a string.
            if (TextUtils.isEmpty(mBatteryInfo.getBmsCheckResult().getBatteryTotalVoltage())) {
                mRecordData[1] = "";
            } else {
                mRecordData[1] = mBatteryInfo.getBmsCheckResult().getBatteryTotalVoltage();
            }
            if (TextUtils.isEmpty(mBatteryInfo.getBmsCheckResult().getTotalCurrent())) {
                mRecordData[2] = "";
            } else {
                mRecordData[2] = mBatteryInfo.getBmsCheckResult().getTotalCurrent();
            }
            mRecordData[3] = voltages;
            mRecordData[4] = temperatures;
            if (TextUtils.isEmpty(mBatteryInfo.getBmsCheckResult().getResistance())) {
                mRecordData[5] = "";
            } else {
                mRecordData[5] = mBatteryInfo.getBmsCheckResult().getResistance();
            }
            if (TextUtils.isEmpty(mBatteryInfo.getBmsCheckResult().getSocPower())) {
                mRecordData[6] = "";
            } else {
                mRecordData[6] = mBatteryInfo.getBmsCheckResult().getSocPower();
            }
            if (TextUtils.isEmpty(mBatteryInfo.getBmsCheckResult().getSocHealth())) {
                mRecordData[7] = "";
            } else {
                mRecordData[7] = mBatteryInfo.getBmsCheckResult().getSocHealth();
            }
            if (TextUtils.isEmpty(mBatteryInfo.getBmsCheckResult().getSoeEnergy())) {
                mRecordData[8] = "";
            } else {
                mRecordData[8] = mBatteryInfo.getBmsCheckResult().getSoeEnergy();
            }
            if (TextUtils.isEmpty(mBatteryInfo.getBmsCheckResult().getAllowChargingCurrent())) {
                mRecordData[9] = "";
            } else {
                mRecordData[9] = mBatteryInfo.getBmsCheckResult().getAllowChargingCurrent();
            }
            if (TextUtils.isEmpty(mBatteryInfo.getBmsCheckResult().getAccumulatedChargingCapacity())) {
                mRecordData[10] = "";
            } else {
                mRecordData[10] = mBatteryInfo.getBmsCheckResult().getAccumulatedChargingCapacity();
            }
            if (TextUtils.isEmpty(mBatteryInfo.getBmsCheckResult().getAccumulatedDischargeCapacity())) {
                mRecordData[11] = "";
            } else {
                mRecordData[11] = mBatteryInfo.getBmsCheckResult().getAccumulatedDischargeCapacity();
            }

            if (mDetectorCallback != null) {
                // The caller receives the shared mRecordData array itself, and the next read
                // overwrites it.
                mDetectorCallback.batteryCurrentData(mRecordData);
                mDetectorCallback.updateBatterySocPower(mBatteryInfo.getBmsCheckResult().getSocPower());
            }
            // Checked after the callback, so the caller still gets live data when recording is
            // off.
            if (NO_SAVE.equals(this.mVin)) {
                return;
            }
            CsvWriter writer = this.csvWriter;
            if (writer == null) {
                return;
            }

            writer.writeRecord(mRecordData);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the diagnosis log for this run. Program info is stored as "<country>_<brand>", the
     * log manager gets path, vehicle, device, country and brand, and these values plus any VCI
     * details are written to the diagnosis log.
     */
    private void setFeadBackParam(String filePath, String vehicleId, String deviceId, String country, String brand, String vehicleName) {
        LogSaveUtils.getInstance().setProgramInfo(country + "_" + brand);
        DiagnoseLogManager diagLogManager = JbtSdk.getInstance().getFeedbackService().getDiagnoseLogManager();
        diagLogManager.setIDiagLogOperaPath(filePath);
        diagLogManager.setIVehicleId(vehicleId);
        diagLogManager.setIVCISn(deviceId);
        diagLogManager.setICountry(country);
        diagLogManager.setIBrand(brand);
        diagLogManager.setVehicle(vehicleName);
        // Called after every field of the log manager has been set.
        diagLogManager.setDiagLogInfoFinish();
        LogSaveUtils.getInstance().saveDiagLog(LogSaveUtils.getInstance().getTime());
        LogSaveUtils.getInstance().saveDiagLog(filePath);
        LogSaveUtils.getInstance().saveDiagLog(brand);
        LogSaveUtils.getInstance().saveDiagLog(vehicleName);

        // 工程的版本信息
        LogSaveUtils.getInstance().saveDiagLog("IMS_TJXL_JBTSDK_V35");
        VciInfo vciInfo = VciUpdate.getInstance().getVciInfo();
        // VCI details are logged only when update info is available.
        if (vciInfo != null) {
            String info = "Vci PcbV：" + vciInfo.getPcbVersion() + " SnName:" + vciInfo.getSnName() + " AppV:" + vciInfo.getAppVersion() + " SdkV:" + vciInfo.getSdkVersion();
            LogSaveUtils.getInstance().saveDiagLog(info);
        }
    }

    /**
     * Finish path for the special configuration: values were already delivered row by row, so the
     * result carries no BatteryCheckResultInfo.
     */
    private void shxjkjBatteryDetectorFinish() {

        if (mDetectorCallback != null) {
            mDetectorCallback.batteryDetectorResult(DetectorResultCode.DETECTOR_FINISH, null);
        }
    }

    @Override
    public void callBeginReadDs(UiShowData uiShowData) {
        Log.i(TAG, "callBeginReadDs: uiShowData：" + uiShowData);
    }

    @Override
    public void callEndReadDs(UiShowData uiShowData) {
        Log.i(TAG, "callEndReadDs: uiShowData：" + uiShowData);
    }

    public void callFunction(UiShowData uiShowData) {
        Log.i(TAG, "callFunction: uiShowData：" + uiShowData);
    }

    @Override
    public void closeDialogMsg(Message msg) {
        Log.i(TAG, "closeDialogMsg: msg：" + msg);
    }

    @Override
    public Activity getActivity() {
        Log.i(TAG, "getActivity: ：");
        return this.mActivity;
    }

    /**
     * Returns the live row array, not a copy, so its contents change with each read.
     */
    public String[] getBatteryCurrentData() {
        return this.mRecordData;
    }

    /**
     * Gives the directory where createRecordFile puts a VIN's recordings, such as
     * "<appDir>/Records/<vin>/" with a trailing separator.
     */
    public String getRecordFilePathFormVin(String vin) {
        StringBuilder sb = new StringBuilder();
        sb.append(StoragePaths.appDir);
        sb.append(File.separator);
        sb.append("Records");
        sb.append(File.separator);
        sb.append(vin);
        sb.append(File.separator);
        return sb.toString();
    }

    @Override
    public AppPrefs getSharedFileUtils() {
        Log.i(TAG, "getSharedFileUtils:：");
        return JbtSdk.getInstance().getSharedFileUtils();
    }

    @Override
    public void getUiShowDataText(UiShowData uiShowData) {
        Log.i(TAG, "getUiShowDataText: uiShowData：" + uiShowData);
    }

    @Override
    public void loginAgain() {
        Log.i(TAG, "loginAgain:：");
    }

    @Override
    public void notifyActiveResult(UiShowData uiShowData) {
        Log.i(TAG, "notifyActiveResult: uiShowData：" + uiShowData);
    }

    @Override
    public void notiyQuitResult(int type) {
        Log.i(TAG, "notiyQuitResult: arg1：" + type);
        if (AppConfig.extraValue10.equals("IMS_SHXJKJ")) {
            shxjkjBatteryDetectorFinish();
        } else {
            batteryDetectorFinish();
        }
    }

    /**
     * Handles one response of stream values. It decodes each returned frame into an ID and a value
     * and writes the value into the matching item of mBatteryPackDataStreamInfos. It then folds
     * the items into mBatteryInfo and decides whether to read again, move to the next function or
     * quit.
     */
    public void parseReadDataStreamData(UiShowData uiShowData) {
        if (uiShowData != null) {
            Log.i(TAG, "parseReadDataStreamData uiShowData.getVectorValue().size(): " + uiShowData.getVectorValue().size());
            for (int i = 0; i < uiShowData.getVectorValue().size(); i++) {
                ParamInfo Triple = (ParamInfo) ProtocolParser.parseTriple((String) uiShowData.getVectorValue().get(i));

                // Only entries of type 0 carry a session reference holding value frames; other
                // entries are ignored.
                if (Triple.getNType() == 0) {
                    Vector findSession = SessionMaps.findSession(Triple.getStrValue());
                    FrameHeader header = new FrameHeader();
                    Vector findFrames = new Vector<>();
                    // Each frame is a pair: the first part decodes to the item ID, and the second
                    // to a value template expanded with the repository's parameter map.
                    if (ProtocolParser.parseFrames(findSession, header, findFrames)) {
                        int nCount = findFrames.size();
                        Log.i(TAG, "parseReadDataStreamData nCount: " + nCount);
                        for (int j = 0; j < nCount; j++) {
                            String StrID = ProtocolParser.vectorToString(((RangePair) findFrames.get(j)).getFirst().getEntries());
                            String StrValue;
                            if (StrID.equals("0028")) {
                                StrValue = ProtocolParser.expandTemplate(ProtocolParser.vectorToString(((RangePair) findFrames.get(j)).getSecond().getEntries()), FunctionRepository.getParamMap());
                            } else {
                                StrValue = ProtocolParser.expandTemplate(ProtocolParser.vectorToString(((RangePair) findFrames.get(j)).getSecond().getEntries()), FunctionRepository.getParamMap());
                            }

                            // IDs are left-padded with zeros to four characters to match item IDs,
                            // so "7" becomes "0007" and "28" becomes "0028"; longer IDs are kept
                            // as they are.
                            if (StrID.length() == 1) {
                                StrID = "000" + StrID;
                            } else if (StrID.length() == 2) {
                                StrID = "00" + StrID;
                            } else if (StrID.length() == 3) {
                                StrID = "0" + StrID;
                            }

                            // Only the first item with that ID receives the value.
                            for (DataStreamInfo dataStreamInfo : mBatteryPackDataStreamInfos) {
                                if (!(dataStreamInfo == null || dataStreamInfo.getStrID().equals("title") || dataStreamInfo.getStrID().equals("group") || !dataStreamInfo.getStrID().equals(StrID))) {
                                    dataStreamInfo.setStrValue(StrValue);
                                    break;
                                }
                            }


                        }
                    }
                }
            }
            // The whole item list is folded again each time, not just the items updated by this
            // response.
            parseFunctionDataStream(mBatteryPackDataStreamInfos);

            if (AppConfig.extraValue10.equals("IMS_SHXJKJ")) {
                saveBatteryDetectorResultForShangHaiAiSuoNa();
            }
        }

        // In the special configuration the same stream list is read over and over, and the count
        // or time limit decides when to stop.
        if (AppConfig.extraValue10.equals("IMS_SHXJKJ")) {
            Log.i(TAG, "parseReadDataStreamData finish");
            // A count of 3 gives three reads in total, with each read lowering it and 0 stopping
            // the run. With count 0 the time limit applies, and with a time of 0 as well the loop
            // runs until stopDetector.
            if (this.mScanNum != 0) {
                this.mScanNum--;
                if (this.mScanNum == 0) {
                    this.mStopDetector = true;
                }
            } else if (this.mScanTime > 0 && this.mScanTime < System.currentTimeMillis() - this.mStartTime) {
                this.mStopDetector = true;
            }

            // The file is renamed before quitting. Without a quit command the finish runs at once;
            // otherwise it is left to notiyQuitResult.
            if (this.mStopDetector) {
                renameRecordFile();
                if (!quitFunction(this.mQuitFunction)) {
                    shxjkjBatteryDetectorFinish();
                }
            } else {
                readDataStream();
            }
        } else {
            // A cell voltage list is re-read while some cells still lack a numeric value, within
            // the scan count or time limit.
            if (this.isVoltageGroup) {
                LogSaveUtils.getInstance().saveDiagLog("mStopDetector:" + mStopDetector);
                LogSaveUtils.getInstance().saveDiagLog("mScanNum:" + mScanNum);
                LogSaveUtils.getInstance().saveDiagLog("mScanTime:" + mScanTime + ", " + "System.currentTimeMillis() - mStartTime:" + (System.currentTimeMillis() - mStartTime));
                int index = 0;
                for (BatteryItemData item : mBatteryInfo.getSingleVoltage()) {
                    if (isNumberStr(item.getValue())) {
                        index = index + 1;
                    }
                }

                // All cells numeric, or an empty list, ends the retries. For example, 96 cells
                // with 90 numeric and a count of 2 lead to up to two more reads.
                if (index >= mBatteryInfo.getSingleVoltage().size()) {
                    mScanNum = 0;
                } else if (mScanNum != 0) {
                    mScanNum--;
                    readDataStream();
                    return;
                } else if (this.mScanTime > System.currentTimeMillis() - this.mStartTime) {
                    readDataStream();
                    return;
                }
            }

            // A stop requested through stopDetector ends the walk here, after the current
            // response.
            if (this.mStopDetector) {
                LogSaveUtils.getInstance().saveDiagLog("BBB mQuitFunction:" + this.mQuitFunction);
                if (!quitFunction(this.mQuitFunction)) {
                    batteryDetectorFinish();
                }

            } else if (mSecondLevelFunctionList.size() > 0) {
                readFunctionDataStream(this.mSecondLevelFunctionList.remove(0));
            } else {
                // Each finished root entry adds 80 divided by the number of entries, using integer
                // division: three entries add 26 each, 78 in total, and an empty list adds 80.
                if (this.mFirstLevelFunctionList.size() > 0) {
                    this.mProgress = this.mProgress + (80 / this.mFirstLevelFunctionList.size());
                } else {
                    this.mProgress = this.mProgress + 80;
                }

                this.mDetectorCallback.batteryDetectorProgress(this.mProgress, "正在扫描系统数据...");

                // Moves to the next root entry; after the last one, the quit command runs or the
                // result is built at once.
                this.mCurIndex++;
                if (this.mCurIndex < mFirstLevelFunctionList.size()) {
                    readFunctionDataStream(this.mFirstLevelFunctionList.get(this.mCurIndex));
                } else {
                    LogSaveUtils.getInstance().saveDiagLog("AAA mQuitFunction:" + this.mQuitFunction);
                    if (!quitFunction(this.mQuitFunction)) {
                        batteryDetectorFinish();
                    }
                }
            }
        }
    }

    /**
     * Enqueues a non-empty quit command and returns true, so callers leave the final result to
     * notiyQuitResult; an empty command returns false and callers finish at once. The library copy
     * is removed in both cases.
     */
    public boolean quitFunction(String quitFunction) {
        boolean z = false;
        if (!TextUtils.isEmpty(quitFunction)) {
            CommandSequence findSequence = FunctionRepository.parseCommand(quitFunction);
            if (findSequence != null) {
                mAnalysePresenter.enqueueFunction(findSequence);
            }
            // Returns true even when parsing yields no sequence.
            z = true;
        }
        SoLoader.getInstance().removeLibraryCopy();
        return z;
    }

    /**
     * Requests one read of the selected stream items: a code 2 response listing their IDs and the
     * label, followed by the stream function itself.
     */
    public void readDataStream() {
        ResponseData responseData = new ResponseData();
        responseData.setCode(2);
        responseData.setMessage(this.mFunctionLabel);
        Vector<String> vector = new Vector<>();
        for (DataStreamInfo next : mBatteryPackDataStreamInfos) {
            if (!next.getStrID().equals("title") && !next.getStrID().equals("group")) {
                vector.add(next.getStrID());
            }
        }
        // With only headings selected, a single "0000" ID keeps the request from being empty.
        if (vector.size() == 0) {
            vector.add("0000");
        }
        responseData.setItems(vector);

        Log.i(TAG, "readDataStream vecValue.size():" + vector.size());
        // Before a stream list has been selected, mFunctionUnit is null and nothing is sent.
        if (mFunctionUnit != null && this.mAnalysePresenter != null) {
            mAnalysePresenter.addCommand(responseData);
            mAnalysePresenter.enqueueFunction(mFunctionUnit);
        }
    }

    @Override
    public void selectBatterPackDataStreamInfoCallback(List<DataStreamInfo> newDataStreamInfoList, String str, String functionLabel, String dataStreamReadRate) {
        Log.i(TAG, "selectBatterPackDataStreamInfoCallback: mDataStreamInfos.size():" + newDataStreamInfoList.size());
        this.mBatteryPackDataStreamInfos.clear();
        List<String> groupNum = FunctionRepository.getScanInfo().getStreamLibMap().get("voltage");
        // A list counts as a voltage group when its first item has type "sum", or when it has more
        // than two items and the second item's group number is listed under "voltage" in the
        // stream library map.
        if ((newDataStreamInfoList.size() > 0 && "sum".equals(newDataStreamInfoList.get(0).getType())) || (newDataStreamInfoList.size() > 2 && groupNum != null && groupNum.contains(newDataStreamInfoList.get(1).getStrGroupNum()))) {
            isVoltageGroup = true;
        } else {
            isVoltageGroup = false;
        }
        this.mBatteryPackDataStreamInfos.addAll(newDataStreamInfoList);
        this.mFunctionUnit = FunctionRepository.parseCommand(str);
        this.mFunctionLabel = functionLabel;

        // A missing, "0" or non-positive rate becomes 10; "25" stays 25.
        if (!TextUtils.isEmpty(dataStreamReadRate) && !dataStreamReadRate.equals("0")) {
            mReadRate = Integer.valueOf(dataStreamReadRate).intValue();
            if (mReadRate <= 0) {
                mReadRate = 10;
            }
        } else {
            mReadRate = 10;
        }

        Log.i(TAG, "selectBatterPackDataStreamInfoCallback: 这里开始读数据流");
        readDataStream();
    }

    public void showDataStreamData(UiShowData uiShowData) {
        Log.i(TAG, "showDataStreamData: uiShowData：" + uiShowData);
    }

    @Override
    public void showDialogMsg(UiShowData uiShowData, int arg1) {
        Log.i(TAG, "showDialogMsg: uiShowData：" + uiShowData + ", arg1:" + arg1);
        int type = uiShowData.getType();
        if (type == 4 || type == 5) {
            ResponseData response = new ResponseData();
            response.setCode(uiShowData.getType());
            response.setMessage(uiShowData.getLabel());
            Vector vector = new Vector();
            vector.add("YES");
            response.setItems(vector);
            mAnalysePresenter.getStatusParams().offerPacket(response);
            mAnalysePresenter.enqueueQuit();
            SoLoader.getInstance().removeLibraryCopy();
            batteryDetectorFinish();
        }
    }

    @Override
    public void showListMsg(UiShowData uiShowData) {
        Log.i(TAG, "showListMsg: uiShowData：" + uiShowData);
    }

    public void showMeasuredupdate(UiShowData uiShowData) {
        Log.i(TAG, "showMeasuredupdate: uiShowData：" + uiShowData);
    }

    @Override
    public void showUIMsg(UiShowData uiShowData) {
        if (uiShowData.getType() == 3) {
            this.mSelectBatteryPackDataStreamInfo.parseDataStream(uiShowData);
        } else if (uiShowData.getType() == 4) {
            Log.i(TAG, "showUIMsg: ST_SHOW_READ_DATA_STREAM_DATA");
            parseReadDataStreamData(uiShowData);
        } else if (uiShowData.getType() == 7) {
            FunctionListPresenter functionListPresenter = new FunctionListPresenter(uiShowData, new FunctionListCallback() {
                @Override
                public void showFunctionList(List<MenuEntry> itemList) {
                    // The first menu becomes the root list and its first entry is read. Any later
                    // menu replaces the submenu list, and its first entry is read and removed.
                    if (BatteryDetector.this.isRootMenu) {
                        BatteryDetector.this.isRootMenu = false;
                        BatteryDetector.this.mFirstLevelFunctionList.clear();
                        BatteryDetector.this.mFirstLevelFunctionList.addAll(itemList);
                        BatteryDetector.this.mDataCount = 0;
                        mCurIndex = 0;
                        readFunctionDataStream(BatteryDetector.this.mFirstLevelFunctionList.get(BatteryDetector.this.mCurIndex));
                        return;
                    }
                    BatteryDetector.this.mSecondLevelFunctionList.clear();
                    BatteryDetector.this.mSecondLevelFunctionList.addAll(itemList);
                    readFunctionDataStream(BatteryDetector.this.mSecondLevelFunctionList.remove(0));
                }
            });
            // The root flag picks the parser here and is cleared in the callback once the root
            // list has been stored.
            if (this.isRootMenu) {
                functionListPresenter.parseRootMenu(uiShowData, 10);
                return;
            }

            functionListPresenter.parseSubMenu(uiShowData, 10, true);
        }
    }

    /**
     * Starts a run from a full activation path and a function name; a scanTime above 0 wins over
     * scanNum. An empty VIN is recorded as "VIN_CODE_IS_EMPTY", so a record file is still written.
     */
    public void startBatteryDetector(Activity activity, String vin, String activePath, String chooseFunction, int scanNum, long scanTime, IBatteryDetectorCallback callback) {
        this.mActivity = activity;
        this.mDetectorCallback = callback;
        this.mScanNum = scanNum;
        this.mScanTime = scanTime;
        if (this.mScanTime > 0) {
            this.mScanNum = 0;
        }
        // Clears the stream items and battery data left by a previous run.
        this.mBatteryPackDataStreamInfos.clear();
        this.mBatteryInfo = new BatteryInfo();
        this.mDataCount = 0;
        this.mActionEcuPresenter = new EcuActivateController(this.mActivity, this, null);
        String country = "";
        this.mVehicleBrand = "";
        if (TextUtils.isEmpty(vin)) {
            this.mVin = "VIN_CODE_IS_EMPTY";
        } else {
            this.mVin = vin;
        }
        this.mStopDetector = false;

        // The path is split on "/", with country at index 2 and brand at index 3, so
        // "/NewEnergy/CN/BrandX" gives country "CN" and brand "BrandX". Fewer than four parts
        // shows a toast and ends the call; a null path leaves mDiagnosisProgramPath as it was.
        if (activePath != null) {
            String[] paths = activePath.split("/");
            if (paths == null || paths.length < 4) {
                ToastUtils.show(activity, "激活路径存在错误", Toast.LENGTH_SHORT);
                return;
            } else {
                country = paths[2];
                this.mVehicleBrand = paths[3];
                this.mDiagnosisProgramPath = StoragePaths.diagnosisProgramDir + activePath;
            }
        }
        // The function name serves both as the ECU name for the log and as the last part of the
        // file to activate.
        activateEcu(chooseFunction, country, this.mDiagnosisProgramPath + File.separator + chooseFunction);
    }

    /**
     * Requests a stop, which takes effect when the next value response is handled.
     */
    public void stopDetector() {
        this.mStopDetector = true;
    }

    @Override
    public void updateControlState(UiShowData uiShowData) {
        Log.i(TAG, "updateControlState: uiShowData：" + uiShowData);
    }

    @Override
    public void updateUIMsg(UiShowData uiShowData) {
        Log.i(TAG, "updateUIMsg: uiShowData：" + uiShowData);
    }

    /**
     * Same as the full start, with no scan count or time limit.
     */
    public void startBatteryDetector(Activity activity, String vin, String activePath, String chooseFunction, IBatteryDetectorCallback callback) {
        startBatteryDetector(activity, vin, activePath, chooseFunction, 0, 0L, callback);
    }

    /**
     * Passes NO_SAVE as the VIN, so no record file is written.
     */
    public void startBatteryDetector(Activity activity, String activePath, String chooseFunction, IBatteryDetectorCallback callback) {
        startBatteryDetector(activity, "no_save", activePath, chooseFunction, 0, 0L, callback);
    }

    /**
     * Pack start with no scan count or time limit.
     */
    public void startBatteryDetector(Activity activity, String activePath, IBatteryDetectorCallback callback) {
        startBatteryDetector(activity, activePath, 0, 0L, callback);
    }

    /**
     * Starts a run for a path under NewEnergy/BATTERYPACK given as "<country>/<brand>/...". Here a
     * non-zero scanNum wins and clears scanTime, and progress starts at 10.
     */
    public void startBatteryDetector(Activity activity, String activePath, int scanNum, long scanTime, IBatteryDetectorCallback callback) {
        this.mActivity = activity;
        this.mDetectorCallback = callback;
        this.mScanNum = scanNum;

        if (this.mScanNum != 0) {
            this.mScanTime = 0L;
        } else {
            this.mScanTime = scanTime;
        }
        this.mActionEcuPresenter = new EcuActivateController(this.mActivity, this, null);
        String country = "";
        this.mVehicleBrand = "";
        if (activePath != null) {
            // At least three parts are required. "CN/BrandX/BMS" gives country "CN", brand
            // "BrandX" and the program directory ".../NewEnergy/BATTERYPACK/CN/BrandX/".
            String[] paths = activePath.split("/");
            if (paths == null || paths.length <= 2) {
                ToastUtils.show(activity, "激活路径存在错误", Toast.LENGTH_SHORT);
                return;
            } else {
                country = paths[0];
                this.mVehicleBrand = paths[1];
                this.mDiagnosisProgramPath = StoragePaths.diagnosisProgramDir + "NewEnergy/" + "BATTERYPACK" + "/" + paths[0] + "/" + paths[1] + "/";
            }
        }
        this.mProgress = 10;
        this.mStopDetector = false;
        // The whole relative path, placed under NewEnergy/BATTERYPACK, names the file to activate.
        activateEcu(activePath, country, StoragePaths.diagnosisProgramDir + "NewEnergy/" + "BATTERYPACK/" + activePath);
    }
}
