/*
 * Runs one OBD detection session on top of a shared command-queue controller: it reacts to the end
 * of a vehicle scan, then polls data-stream values, real-time fault codes and finally freeze-frame
 * data before telling the ECU to quit. A 10 ms timer issues data-stream requests, and the
 * isReadEnable flag lets only one request be in flight, because only the response handlers set it
 * true again. Responses come back through showUIMsg and showDialogMsg, which pick the next step
 * from isReadingDtc and isExitRequest. The exit runs freeze-frame read, quit command,
 * notiyQuitResult, quitFinish. Results and errors go out through mDetectorCallBack, partly by way
 * of a Handler.
 */
package com.jallalor.mds.sdk.obd;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import menu.MenuView;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.diagnosis.dtc.Dtc;
import com.jallalor.mds.sdk.model.DataStreamInfo;
import com.jallalor.mds.sdk.presenter.ProgramMenuLoader;
import com.jallalor.mds.sdk.scan.bean.ActivateFunctionPath;
import com.jallalor.mds.sdk.scan.bean.ActivateInfo;
import com.jallalor.mds.sdk.scan.bean.ScanResult;
import com.jallalor.mds.sdk.vcidevice.VciUpdate;
import com.jallalor.mds.sdk.vcidevice.control.IVciUpateResult;
import com.jallalor.mds.sdk.vcidevice.control.VciFirmwareManager;
import com.jallalor.mds.sdk.vcidevice.pojo.VciFirmware;
import com.jallalor.mds.sdk.vin.bean.MatchVin.MatchPathInfo;
import com.jallalor.mds.sdk.xml.model.ComponentInfo;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;
import com.jallalor.mds.sdk.xml.model.MapRecord;
import com.jallalor.mds.sdk.xml.model.ParamInfo;
import com.jallalor.mds.sdk.xml.model.VehicleMenu;

import app.autoscan.AutoScanManager;
import app.autoscan.AutoScanCallback;
import app.bluetooth.callback.DiagnosisUiCallback;
import app.landeren.ProtocolParser;
import app.flow.steps.CommandSequence;
import app.scan.ScanController;
import app.scan.ui.UiShowData;
import app.util.AppPrefs;
import app.util.HexUtils;
import app.xml.DtcRepository;
import bluetooth.VciConnector;
import config.AppConfig;
import config.StoragePaths;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import protocol.FrameHeader;
import protocol.RangePair;
import protocol.ResponseData;
import protocol.SessionMaps;
import protocol.SoLoader;

/**
 * Fields activity and mDetectorCallBack are read here but never assigned, so they must hold values
 * before any scan, UI or VCI callback arrives; most UI callbacks from the implemented interfaces
 * only log, and the work is done in scanFinish, showUIMsg, showDialogMsg and notiyQuitResult.
 */
public abstract class BaseDetector implements MenuView, DiagnosisUiCallback, AutoScanCallback,IVciUpateResult {

    /**
     * 检查VCI版本更新
     */
    private final static int CHECK_UPDATE_VCI = 0x00;
    /**
     * What value of the Handler message that runs mDetectorCallBack.updateRealDtc with the list
     * built by parseRealDtc; CHECK_UPDATE_VCI is the other value the Handler handles.
     */
    private final static int UPDATE_REAL_DTC = 0X01;


    protected final static String TAG = "ObdDetector";

    /**
     * Index n holds the two-digit code for protocol n, with an empty string at index 0, so for
     * example mProtocolData[8] is "08", the same code that setVehicleProtocol stores and
     * selectProtocol turns into a name.
     */
    public final static String[] mProtocolData = {"",
            "01", "02", "03", "04", "05", "06", "07", "08", "09", "10",
            "11", "12", "13", "14", "15", "16", "17", "18", "19", "20",
            "21", "22", "23", "24", "25", "26", "27", "28", "29", "30",
            "31", "32", "33", "34", "35", "36", "37", "38", "39", "40",
            "41", "42", "43", "44", "45"};

    protected Activity activity;

    protected IObdDetector mDetectorCallBack;

    /**
     * The controller is a shared singleton, so queued functions, the pending command and the UI
     * callback set in scanFinish belong to whichever detector last used it.
     */
    protected ScanController mAnalysePresenter = ScanController.getInstance();

    protected ProgramMenuLoader mLoadMenuXmlData;


    /**
     * 是否是加密包
     */
    protected boolean isEncryption = true;

    /**
     * 数据流列表
     */
    protected ArrayList<DataStreamInfo> mDataStreamInfos = new ArrayList<>();
    /**
     * 是否有退出请求
     */
    protected boolean isExitRequest = false;

    /**
     * 是否可读数据流
     */
    protected boolean isReadEnable = true;

    /**
     * 是否正在检测汽车
     */
    protected boolean isDetecting = false;

    /**
     * Scan进度
     */
    private int mScanProgress;

    private ScanResult mScanResult;


    /**
     * 单个数据流ID
     */
    protected String singleDataStreamId = "";
    /**
     * 发动机转速数据流ID
     */
    protected String engineRetationRateId = "00012000";

    /**
     * 当前需要读取的数据流列表位置
     */
    protected int currentIndex = 0;

    /**
     * 是否是PCBU码
     */
    private boolean isPcbuCode = true;

    /**
     * 是否正在读取故障码
     */
    private boolean isReadingDtc = false;

    /**
     * 是否没有数据流列表
     */
    protected boolean isNoDataStream = false;


    /**
     * 数据流读取功能单元
     */
    protected CommandSequence mReadDataStreamFunctionUnit;
    /**
     * 故障码读取功能单元
     */
    protected CommandSequence mDtcFunctionUnit;

    /**
     * 冻结帧数据流
     */
    protected CommandSequence mFreezeFrameDataStreamFunctionUnit;

    /**
     * 退出
     */
    protected CommandSequence mQuitFunctionUnit;


    /**
     * 车辆菜单列表
     */
    protected List<VehicleMenu> mVehicleMenuList;

    /**
     * 实时故障码列表
     */
    private List<Dtc> mRealDtcs = new ArrayList<>();



    /**
     * 自动扫描管理
     */
    protected AutoScanManager mAutoScanManager;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so the
     * firmware update and the real-DTC callback run on that thread even when the message is sent
     * from the DTC parsing thread or a VCI state change.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CHECK_UPDATE_VCI:
                   startVciUpdate();
                    break;
                case UPDATE_REAL_DTC:
                    // Passes the shared list itself rather than a copy; a later parseRealDtc
                    // clears and refills this same list on its worker thread.
                    mDetectorCallBack.updateRealDtc(mRealDtcs);
                    break;
            }
        }
    };

    /**
     * Activate激活的数据信息
     */
    protected ActivateInfo activateInfo;

    /**
     * ObdDetector读取-->数据流
     */
    protected ScheduledExecutorService executorService;

    /**
     * 汽车协议
     */
    protected String vehicleProtocol = "";

    /**
     * 诊断程序路径
     */
    protected String mDiagnosisProgramPath = StoragePaths.diagnosisProgramDir + "ANCHE/ANCHE/China/ANCHE/";

    /**
     * 诊断程序根路径
     */
    protected String mBaseDiagnosisProgramPath = StoragePaths.diagnosisProgramDir + "ANCHE/ANCHE/";

    /**
     * 将16进制的故障码首字节的高两位转换为对应的PCBU字母
     *
     * @param dtcId 16进制的dtcID
     * @return PCBU格式的故障码
     */
    private String changeDtcIdToPcbuStr(String dtcId) {

        // A null id gives an empty string; a non-null id must parse to at least one byte, because
        // byte 0 is read with no length check.
        if (null == dtcId) {
            return "";
        }
        String pcbu = "PCBU";
        byte[] hexToBytes = HexUtils.hexToBytes(dtcId);
        // The top two bits of the first byte pick the letter: 0x00-0x3F gives index 0 'P',
        // 0x40-0x7F gives 1 'C', 0x80-0xBF gives 2 'B', 0xC0-0xFF gives 3 'U'.
        int num = (hexToBytes[0] & 0xff) / 64;//   0~3     1100 0000 >> 6 =  0000 0011
        byte real = (byte) (hexToBytes[0] & 0x3f);
        // The letter replaces the first two hex characters: if the first byte parses as 0xC1, num
        // is 193 / 64 = 3 ('U'), real is 0x01, and the result is 'U' plus the hex text of 0x01
        // plus the id from index 2 on, all upper-cased.
        String upperCase = (pcbu.charAt(num) + HexUtils.toHexByte(real) + dtcId.substring(2)).toUpperCase();
        return upperCase;
    }

    /**
     * 对对话框回复OK
     *
     * @param uiShowData
     */
    private void closeDailogForOk(UiShowData uiShowData) {
        // Answers a dialog raised by the running function: the reply keeps the dialog's type and
        // label and carries the single item "OK", and offering it to the controller's status queue
        // lets the waiting command sequence go on.
        ResponseData response = new ResponseData();
        response.setCode(uiShowData.getType());
        response.setMessage(uiShowData.getLabel());

        Vector<String> strings = new Vector<>();
        strings.add("OK");
        response.setItems(strings);
        mAnalysePresenter.getStatusParams().offerPacket(response);

    }

    /**
     * 向汽车电脑发出退出命令<br>
     * 产生 {@link  #notiyQuitResult(int)} 的回调
     */
    private void ecuQuitSystem() {

        LogUtil.di(TAG, "ecuQuitSystem: 向汽车电脑发出退出命令, 产生 notiyQuitResult() 的回调 ");

        // Runs only after scanFinish has parsed "quit_function"; with no unit or no controller
        // nothing is queued, so no notiyQuitResult follows and quitFinish is never reached on this
        // path.
        CommandSequence quitFunctionUnit = mQuitFunctionUnit;
        if(null != quitFunctionUnit && mAnalysePresenter != null){
            mAnalysePresenter.enqueueFunction(quitFunctionUnit);
        }
    }

    /**
     * 开线程去解析实时故障码返回后发送
     *
     * @param uiShowData 实时故障码的 UiShowData
     */
    private void parseRealDtc(final UiShowData uiShowData, final String lang) {
        // Parsing runs off the calling thread, and the result reaches mDetectorCallBack only
        // through the UPDATE_REAL_DTC message posted when the loop ends, so the callback runs on
        // the Handler's thread; the message is sent even when uiShowData is null, giving an empty
        // list.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The list is emptied first, so each DTC response replaces, rather than adds to,
                // the codes from the previous read.
                mRealDtcs.clear();

                if (uiShowData != null) {
                    DtcRepository instance = DtcRepository.getInstance();
                    // Each vector entry is a packed triple; only entries whose type is 0 name a
                    // session whose frames hold code/status pairs, and all other entries are
                    // skipped.
                    for (int j = 0; j < uiShowData.getVectorValue().size(); j++) {
                        ParamInfo paramInfo = (ParamInfo) ProtocolParser.parseTriple((String) uiShowData
                                .getVectorValue().get(j));
                        if (paramInfo.getNType() == 0) {
                            Vector<ResponseData> response = SessionMaps.findSession(paramInfo.getStrValue());
                            int size = response.size();
                            FrameHeader header = new FrameHeader();
                            Vector<RangePair> coding = new Vector<>();
                            // When the frames fail to parse, the session adds no codes and the
                            // loop moves on to the next entry.
                            if (ProtocolParser.parseFrames(response,
                                    header, coding)) {
                                int size2 = coding.size();
                                for (int k = 0; k < size2; k++) {
                                    Dtc dtc = new Dtc();
                                    // Ids count from 1 within one session, so they start again at
                                    // 1 for each type-0 entry of the same response.
                                    dtc.setId(String.valueOf(k + 1));
                                    String codeValue = ProtocolParser
                                            .vectorToString(coding.get(k).getFirst()
                                                    .getEntries());
                                    dtc.setFaultCode(codeValue);
                                    Dtc dtcTemp = null;
                                    boolean isFileDtc = false;
                                    // Lookup order: the DTC sources, or the function table
                                    // when none are present, then the diagnosis sources as a
                                    // fallback. Only a hit in the fallback marks the code as
                                    // coming from a file (type 1).
                                    if (instance.hasDtcSources()) {
                                        dtcTemp = instance.findInDtcSources(codeValue, lang);
                                    } else {
                                        dtcTemp = (Dtc) FunctionRepository.getFunctionTable().get(
                                                codeValue);
                                    }
                                    if (null == dtcTemp && instance.hasDiagnosisSources()) {
                                        dtcTemp = instance.findInDiagnosisSources(codeValue, lang);
                                        isFileDtc = true;
                                    }
                                    /**
                                     * 匹配到故障码
                                     */
                                    if (null != dtcTemp) {
                                        // A hit replaces the raw hex code with the code text from
                                        // the lookup table and takes its description; an empty
                                        // description, or the literal text "null", becomes the
                                        // reserved-code notice.
                                        dtc.setFaultCode(dtcTemp.getFaultCode());

                                        if (TextUtils.isEmpty(dtcTemp.getDescription()) ||
                                                dtcTemp.getDescription().equals("null")) {
                                            //无描述显示系统预留
                                            dtc.setDescription("ISO或SAE预留（各车型定义不一致）");
                                        } else {
                                            dtc.setDescription(dtcTemp.getDescription());
                                        }
                                    } else {
                                        // With no match the raw hex is shown in letter form, for
                                        // example a code whose first byte parses as 0x01 becomes
                                        // 'P' followed by that byte's hex and the rest; codes of
                                        // two characters or fewer stay as raw hex.
                                        if (isPcbuCode && codeValue != null && codeValue.length() > 2) {
                                            String pcbuStr = changeDtcIdToPcbuStr(codeValue);
                                            dtc.setFaultCode(pcbuStr);
                                        }
                                        //未匹配到故障码
                                        if (TextUtils.isEmpty(dtc.getDescription()) ||
                                                dtc.getDescription().equals("null")) {
                                            //无描述显示系统预留
                                            dtc.setDescription("ISO或SAE预留（各车型定义不一致）");
                                        }
                                        // An unmatched code is always type 0, even when the
                                        // fallback source was searched.
                                        isFileDtc = false;
                                    }
                                    // The status text is the second part of the pair, expanded
                                    // against the shared parameter map in the same way data-stream
                                    // values are.
                                    dtc.setStatus(ProtocolParser
                                            .expandTemplate(ProtocolParser
                                                            .vectorToString(coding.get(k)
                                                                    .getSecond().getEntries()),
                                                    FunctionRepository.getParamMap()));
                                    if (!isFileDtc) {
                                        dtc.setType(0);
                                    } else {
                                        dtc.setType(1);
                                    }
                                    mRealDtcs.add(dtc);
                                }
                            }
                        }
                    }
                }
                //通知更新实时故障码
                mHandler.sendEmptyMessage(UPDATE_REAL_DTC);
            }
        }).start();
    }

    /**
     * 读取数据流<br>
     * {@link #cleanReadDataStreamTimerTask()}在时间到之前进行取消
     * <p>
     * 目的：<br>
     * app需要实时的得到车辆数据流<br>
     */
    private void readDataStream() {
        // With no stream list nothing is sent and the read gate stays false, so polling stops
        // until a handler sets isReadEnable again.
        if (mDataStreamInfos == null || mDataStreamInfos.size() == 0) {
            return;
        }
        {
            ResponseData response = new ResponseData();
            response.setCode(2);
            response.setMessage("data_stream_id");
            Vector<String> pids = new Vector<>();
            // Each request carries the engine speed id first, plus at most one list entry, so
            // speed is refreshed on every round while the other values are read one by one.
            if (TextUtils.isEmpty(singleDataStreamId)) {
                pids.add(engineRetationRateId);
                // Entries whose id is "title" or "group" are list headers: they use up one round,
                // so the request holds only the speed id, but currentIndex still moves past them.
                if (currentIndex < mDataStreamInfos.size()) {
                    if (!mDataStreamInfos.get(currentIndex).getStrID().equals("title")
                            && !mDataStreamInfos.get(currentIndex).getStrID().equals("group")) {
                        pids.add(mDataStreamInfos.get(currentIndex).getStrID());
                    }
                    currentIndex++;
                } else {
                    // After the last entry the index wraps to 0 and isReadingDtc is set, so when
                    // this request's type-4 response arrives showUIMsg queues the DTC read instead
                    // of reopening the gate; a list of 3 entries thus reads DTCs once every 4
                    // rounds.
                    currentIndex = 0;
                    isReadingDtc = true;
                }
            } else {//读取单个数据流
                pids.add(singleDataStreamId);
            }

            response.setItems(pids);
            CommandSequence pro = mReadDataStreamFunctionUnit;
            // The command must be staged with addCommand before the function is queued, since the
            // function reads the pending "data_stream_id" command when it runs.
            if(null != pro && mAnalysePresenter != null){
                mAnalysePresenter.addCommand(response);
                mAnalysePresenter.enqueueFunction(pro);
            }
        }
    }

    public String getVehicleProtocol() {
        return vehicleProtocol;
    }

    /**
     * 退出
     */
    protected void quitFinish() {
        // Steps run in order: clear the flags, stop the timer, stop the controller's worker and
        // queue its quit, remove the library copy, and only then report stopFinish.
        isExitRequest = false;
        isDetecting = false;

        //取消定时器任务
        cleanReadDataStreamTimerTask();
        //子线程退出
        mAnalysePresenter.setRunning(false);
        mAnalysePresenter.enqueueQuit();
        //停止检测
        SoLoader.getInstance().removeLibraryCopy();
        //回调通知停止完成
        mDetectorCallBack.stopFinish();
        LogUtil.di(TAG, "quitFinish: ");
    }

    /**
     * 读取数据流<br>
     * 计时器内容-->10ms
     */
    protected void readDataStreamTimerTask() {
        // Only one executor is kept at a time: a second call while polling is active does nothing,
        // and cleanReadDataStreamTimerTask must null the field before polling can restart.
        if (executorService != null) {
            return;
        }
        setReadEnable(true);
        currentIndex = 0;
        // A single-thread pool runs each tick after the one before, so two ticks never call
        // readDataStream at once.
        executorService = new ScheduledThreadPoolExecutor(1);

        // The period is 1000 / 100 = 10 ms, but ticks that find the gate closed do nothing, so the
        // real rate is set by how fast the ECU responds.
        executorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Closing the gate before sending means the next request waits until showUIMsg or
                // showDialogMsg opens it after the response.
                if (isReadEnable()) {
                    setReadEnable(false);
                    readDataStream();
                }
            }
        }, 0, 1000 / 100, TimeUnit.MILLISECONDS);

    }

    /**
     * 取消数据流的定时读取
     */

    protected void cleanReadDataStreamTimerTask() {
        // shutdownNow stops later ticks and interrupts one in progress; setting the field to null
        // lets readDataStreamTimerTask build a new executor later.
        if (executorService != null) {
            executorService.shutdownNow();
            executorService = null;
        }
    }

    protected boolean isReadEnable() {
        return isReadEnable;
    }

    protected void setReadEnable(boolean readEnable) {
        isReadEnable = readEnable;
    }

    /**
     * 车辆加载等待转圈
     */
    @Override
    public void showMenuLoading() {
        LogUtil.di(TAG, "showMenuLoading: ");
    }

    /**
     * 扫描进度
     *
     * @param activateResult 扫描信息
     * @param scanResult     中间状态的值
     * @param progress       当前进度
     * @param total          总数
     */
    @Override
    public void scanProgress(String activateResult, ScanResult scanResult, int progress, int total) {
        // With total of 0 or less the stored result and progress keep their earlier values and
        // only the log line runs.
        if (total > 0) {
            mScanResult = scanResult;
            // Integer percent, for example 3 of 8 gives 300 / 8 = 37; the cap keeps a progress
            // above total at 100.
            mScanProgress = progress * 100 / total;
            mScanProgress = mScanProgress > 100 ? 100 : mScanProgress;
        }
        LogUtil.di(TAG, "scanProgress：mScanProgress：" + mScanProgress);

    }

    /**
     * 扫描结束
     *
     * @param result 扫描结果
     */
    @Override
    public void scanFinish(ScanResult result) {
        // Only the first activation result is used; a null result, a null list or an empty list
        // ends the session as an unidentified vehicle.
        if (result != null && result.getActivateInfoList() != null && result.getActivateInfoList().size() != 0) {
            activateInfo = (ActivateInfo) result.getActivateInfoList().get(0);
            // The caption of the activation path chooses the two-digit protocol code that
            // getVehicleProtocol returns.
            setVehicleProtocol(activateInfo.getActivateFunctionPath());
            // A fresh list is made, so updates written into the old DataStreamInfo objects are not
            // carried over to the new scan.
            mDataStreamInfos = new ArrayList<>();
            if (activateInfo.getAnCheDataStreamInfoList() != null
                    && activateInfo.getAnCheDataStreamInfoList().size() > 0) {
                isNoDataStream = false;
                mDataStreamInfos.addAll(activateInfo.getAnCheDataStreamInfoList());
                mDetectorCallBack.activeSuccess();
                // The four function units are parsed only on this branch; with no data-stream list
                // they stay at their earlier values, and the read, DTC, freeze-frame and quit
                // steps check them for null.
                mReadDataStreamFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_READ_DATASTREAM");
                mDtcFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_READ_DTC");
                mFreezeFrameDataStreamFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_FREEZE_DATA");
                mQuitFunctionUnit = FunctionRepository.parseCommand("quit_function");
                // Registering this object as the controller's UI callback routes the responses to
                // the queued functions into showUIMsg and showDialogMsg.
                mAnalysePresenter.setUiCallback(this);
                readDataStreamTimerTask();
            } else {
                //没有数据流列表
                isNoDataStream = true;
                // This branch reports the error but does not call quitFinish; isNoDataStream makes
                // a later quitDetector finish at once.
                mDetectorCallBack.abortError(AbortCode.NO_DATA_STREAM);
            }
        } else {
            abortExit(AbortCode.UNABLE_IDENTIFY_VEHICLE);
        }
    }

    @Override
    public void scanOnPause(ScanResult result) {
        LogUtil.di(TAG, "scanOnPause");
    }

    /**
     * 扫描异常信息
     *
     * @param message 异常信息
     */
    @Override
    public void scanErrorMessage(String message) {
        LogUtil.di(TAG, "scanErrorMessage errorMsg：" + message);
    }

    public void showDataStreamData(UiShowData uiShowData) {
        LogUtil.di(TAG, "showDataStreamData: ");
    }

    /**
     * 根据索引号,翻译出Protocol的字符串
     *
     * @param Protocol 协议索引号
     * @return 协议名称
     */
    protected static String selectProtocol(String Protocol) {
        String result = "";
        // Unknown codes give an empty string; a null code throws NullPointerException, because a
        // Java switch on a null String does.
        switch (Protocol) {
            case "01":
                result = "OBDⅡ ISO 14230-4 KWP快速协议";
                break;
            case "02":
                result = "OBDⅡ ISO 15765-4 CAN(11 500K)";
                break;
            case "03":
                result = "OBDⅡ ISO 14230-4 KWP地址协议";
                break;
            case "04":
                result = "OBDⅡ SAE J1850 PWM（脉宽调制）协议";
                break;
            case "05":
                result = "OBDⅡ SAE J1850 VPW协议";
                break;
            case "06":
                result = "OBDⅡ ISO 9141-2 ISO地址协议";
                break;
            case "07":
                result = "OBDⅡ SAE J1939 协议";
                break;
            case "08":
                result = "OBDⅡ ISO 15765-4 CAN总线";
                break;
            case "09":
                result = "OBDⅡ ISO 14230-4 KWP协议";
                break;
            case "10":
                result = "ISO 14230-4 KWP快速协议";
                break;
            case "11":
                result = "ISO 27145(29bit 250K CAN)";
                break;
            case "12":
                result = "ISO 15765(29bit 250K CAN)";
                break;
            case "13":
                result = "ISO 27145(11bit 250K CAN)";
                break;
            case "14":
                result = "ISO 15765(11bit 250K CAN)";
                break;
            case "15":
                result = "ISO 27145(29bit 500K CAN)";
                break;
            case "16":
                result = "ISO 15765(29bit 500K CAN)";
                break;
            case "17":
                result = "ISO 27145(11bit 500K CAN)";
                break;
            case "18":
                result = "ISO 15765(11bit 500K CAN)";
                break;
            case "19":
                result = "SAE J1939";
                break;
            case "20":
                result = "ISO 14230-4 KWP地址协议";
                break;
            case "21":
                result = "SAE J1850(PWM)";
                break;
            case "22":
                result = "SAE J1850(VPW)";
                break;
            case "23":
                result = "ISO 9141-2 ISO地址协议";
                break;
            case "24":
                result = "ISO CAN总线协议";
                break;
            case "25":
                result = "SAE J1939协议";
                break;
            case "26":
                result = "ISO 15765 CAN协议";
                break;
            case "27":
                result = "ISO CAN总线";
                break;
            case "28":
                result = "ISO 27145(29bit 250K CAN)协议";
                break;
            case "29":
                result = "ISO 15765(29bit 250K CAN)协议";
                break;
            case "30":
                result = "ISO 27145(11bit 250K CAN)协议";
                break;
            case "31":
                result = "ISO 15765(11bit 250K CAN)协议";
                break;
            case "32":
                result = "ISO 27145(29bit 500K CAN)协议";
                break;
            case "33":
                result = "ISO 15765(29bit 500K CAN)协议";
                break;
            case "34":
                result = "ISO 27145(11bit 500K CAN)协议";
                break;
            case "35":
                result = "ISO 15765(11bit 500K CAN)协议";
                break;
            case "36":
                result = "OBDⅡ ISO 15765-4 CAN(29 500K)";
                break;
            case "37":
                result = "OBDⅡ ISO 15765-4 CAN(11 250K)";
                break;
            case "38":
                result = "OBDⅡ ISO 15765-4 CAN(29 250K)";
                break;

            case "39":
                result = "OBDⅡ ISO 27145-4 CAN(11 500K)";
                break;
            case "40":
                result = "OBDⅡ ISO 27145-4 CAN(29 500K)";
                break;
            case "41":
                result = "OBDⅡ ISO 27145-4 CAN(11 250K)";
                break;
            case "42":
                result = "OBDⅡ ISO 27145-4 CAN(29 250K)";
                break;
            case "43":
                result = "SAE J1939其他";
                break;
            case "44":
                result = "OBDⅡ ISO 13400 协议";
                break;
            case "45":
                result = "ISO 13400 协议";
                break;
        }
        return result;
    }

    /**
     * 根据激活路径的标题得到协议索引号
     *
     * @param path 激活路径
     */
    private void setVehicleProtocol(ActivateFunctionPath path) {
        // A null path is treated as an empty caption, which falls to the default case and leaves
        // the protocol empty.
        String captionStr;
        if (path != null) {
            captionStr = path.getCaptionStr();
        } else {
            captionStr = "";
        }
        if (captionStr == null) {
            vehicleProtocol = "";
            return;
        }
        // Captions must match exactly; some map to a code whose name from selectProtocol is
        // different, for example the caption ending in "协议1" gives "02", which selectProtocol
        // names "OBDⅡ ISO 15765-4 CAN(11 500K)".
        switch (captionStr) {
            case "ISO CAN总线":
                vehicleProtocol = "27";
                break;
            case "OBDⅡ ISO 15765-4 CAN总线":
                vehicleProtocol = "08";
                break;
            case "ISO 15765(11bit 500K CAN)":
                vehicleProtocol = "18";
                break;
            case "ISO 9141-2 ISO地址协议":
                vehicleProtocol = "23";
                break;
            case "ISO 27145(29bit 250K CAN)":
                vehicleProtocol = "11";
                break;
            case "ISO 15765(11bit 500K CAN)协议":
                vehicleProtocol = "35";
                break;
            case "ISO 15765(11bit 250K CAN)协议":
                vehicleProtocol = "31";
                break;
            case "OBDⅡ ISO 14230-4 KWP协议":
                vehicleProtocol = "09";
                break;
            case "ISO 15765(11bit 250K CAN)":
                vehicleProtocol = "14";
                break;
            case "ISO CAN总线协议":
                vehicleProtocol = "24";
                break;
            case "ISO 14230-4 KWP地址协议":
                vehicleProtocol = "20";
                break;
            case "SAE J1939其他":
                vehicleProtocol = "43";
                break;
            case "SAE J1939协议":
                vehicleProtocol = "25";
                break;
            case "ISO 14230-4 KWP快速协议":
                vehicleProtocol = "10";
                break;
            case "OBDⅡ ISO 15765-4 CAN总线协议1":
                vehicleProtocol = "02";
                break;
            case "OBDⅡ ISO 15765-4 CAN总线协议2":
                vehicleProtocol = "36";
                break;
            case "OBDⅡ ISO 15765-4 CAN总线协议3":
                vehicleProtocol = "37";
                break;
            case "OBDⅡ ISO 15765-4 CAN总线协议4":
                vehicleProtocol = "38";
                break;
            case "SAE J1939":
                vehicleProtocol = "19";
                break;
            case "OBDⅡ ISO 14230-4 KWP地址协议":
                vehicleProtocol = "03";
                break;
            case "OBDⅡ ISO 14230-4 KWP快速协议":
                vehicleProtocol = "01";
                break;
            case "ISO 15765(29bit 500K CAN)":
                vehicleProtocol = "16";
                break;
            case "OBDⅡ SAE J1850 VPW协议":
                vehicleProtocol = "05";
                break;
            case "ISO 27145(11bit 500K CAN)协议":
                vehicleProtocol = "34";
                break;
            case "OBDⅡ ISO 9141-2 ISO地址协议":
                vehicleProtocol = "06";
                break;
            case "ISO 27145(11bit 250K CAN)协议":
                vehicleProtocol = "30";
                break;
            case "OBDⅡ ISO 13400 协议":
                vehicleProtocol = "44";
                break;
            case "ISO 27145(11bit 500K CAN)":
                vehicleProtocol = "17";
                break;
            case "OBDⅡ SAE J1939 协议":
                vehicleProtocol = "07";
                break;
            case "ISO 15765(29bit 500K CAN)协议":
                vehicleProtocol = "33";
                break;
            case "ISO 13400 协议":
                vehicleProtocol = "45";
                break;
            case "ISO 15765(29bit 250K CAN)协议":
                vehicleProtocol = "29";
                break;
            case "ISO 15765(29bit 250K CAN)":
                vehicleProtocol = "12";
                break;
            case "OBDⅡ ISO 27145-4 CAN总线协议1":
                vehicleProtocol = "39";
                break;
            case "OBDⅡ ISO 27145-4 CAN总线协议2":
                vehicleProtocol = "40";
                break;
            case "OBDⅡ ISO 27145-4 CAN总线协议3":
                vehicleProtocol = "41";
                break;
            case "OBDⅡ ISO 27145-4 CAN总线协议4":
                vehicleProtocol = "42";
                break;
            case "ISO 27145(11bit 250K CAN)":
                vehicleProtocol = "13";
                break;
            case "ISO 27145(29bit 500K CAN)协议":
                vehicleProtocol = "32";
                break;
            case "OBDⅡ SAE J1850 PWM（脉宽调制）协议":
                vehicleProtocol = "04";
                break;
            case "ISO 27145(29bit 250K CAN)协议":
                vehicleProtocol = "28";
                break;
            case "ISO 15765 CAN协议":
                vehicleProtocol = "26";
                break;
            case "SAE J1850(PWM)":
                vehicleProtocol = "21";
                break;
            case "SAE J1850(VPW)":
                vehicleProtocol = "22";
                break;
            case "ISO 27145(29bit 500K CAN)":
                vehicleProtocol = "15";
                break;
            default:
                vehicleProtocol = "";
                break;
        }
    }

    /**
     * 菜单加载完成的回调
     */
    @Override
    public void onLoadMenuXmlDataResult(List<VehicleMenu> menuXmlDatas) {
        // Expects at least one menu: the list of the first menu's children becomes
        // mVehicleMenuList, and get(0) throws on an empty list.
        LogUtil.di(TAG, "onLoadMenuXmlDataResult: menuXmlDatas.size():" + menuXmlDatas.size());
        mVehicleMenuList = menuXmlDatas.get(0).getChilds();
        mDetectorCallBack.obdDiagnosisInitFinish();
        AppConfig.deviceId = mDiagnosisProgramPath;
    }


    @Override
    public void notifyActiveResult(UiShowData uiShowData) {
        LogUtil.di(TAG, "notifyActiveResult: ");
    }


    /**
     * 需要选择匹配信息时,以无法识别车辆退出
     *
     * @param vinInfo
     */
    @Override
    public void chooseMatchInfo(final MatchPathInfo vinInfo) {
        LogUtil.di(TAG, "chooseMatchInfo：");
        // Choosing among several matched paths is not offered, so the session ends as an
        // unidentified vehicle.
        abortExit(AbortCode.UNABLE_IDENTIFY_VEHICLE);
    }

    /**
     * 产生意外结束时,退出检测
     *
     * @param abortCode 错误码
     */
    public void abortExit(AbortCode abortCode) {
        // Reports the error first, then requests the exit with no freeze-frame read, then finishes
        // at once without waiting for any pending response or sending the ECU quit command.
        mDetectorCallBack.abortError(abortCode);
        quitDetector(false);
        quitFinish();

    }

    /**
     * 退出请求
     *
     * @param keepDataFlow 退出时是否读取冻结帧数据流
     */
    protected void quitDetector(boolean keepDataFlow) {
        // The flag is left set when a request is in flight, so the response handler in showUIMsg
        // or showDialogMsg picks up the exit once the current exchange ends.
        isExitRequest = true;
        // With no data-stream list no polling was started, so there is nothing to wait for and the
        // session finishes at once.
        if (isNoDataStream) {
            quitFinish();
            return;
        }
        // An open gate with no DTC read pending means no request is in flight, so the timer can be
        // stopped here instead of in a response handler.
        if (isReadEnable() && !isReadingDtc) {
            cleanReadDataStreamTimerTask();
            //防止主动定时器在关闭时读取数据流(控制命令)
            setReadEnable(false);
            // The flag is cleared because this call takes care of the exit itself; a response
            // arriving later must not start a second freeze-frame read.
            isExitRequest = false;
            // With false nothing more is queued here, so the caller must call quitFinish itself,
            // as abortExit does.
            if (keepDataFlow) {
                LogUtil.di(TAG, "quitDetector: CCC");
                getRealFreezeFrameDataStream();
            }
        }
    }

    public void callFunction(final UiShowData uiShowData) {
        LogUtil.di(TAG, "callFunction: ");
    }


    /**
     * ECU激活成功
     *
     * @param uiShowData
     */
    @Override
    public void autoScanActivateOBDEcu(final UiShowData uiShowData) {
        LogUtil.di(TAG, "autoScanActivateOBDEcu: 激活成功");

    }

    @Override
    public void getUiShowDataText(UiShowData uiShowData) {
        LogUtil.di(TAG, "getUiShowDataText: ");
    }


    /**
     * 开始读取数据流
     *
     * @param uiShowData
     */
    @Override
    public void callBeginReadDs(final UiShowData uiShowData) {
        LogUtil.di(TAG, "callBeginReadDs: ");
    }

    /**
     * 结束读取数据流
     *
     * @param uiShowData
     */
    @Override
    public void callEndReadDs(final UiShowData uiShowData) {
        LogUtil.di(TAG, "callEndReadDs: ");
    }

    /**
     * 显示对话框消息
     *
     * @param uiShowData 含有对话框的信息
     * @param type       对话框类型
     */
    @Override
    public void showDialogMsg(final UiShowData uiShowData,
                              int type) {
        LogUtil.di(TAG, "showDialogMsg: ");
        // The disconnect check runs first, but the label checks below still run after abortExit
        // returns.
        if (!VciConnector.getInstance().isConnected2()) {
            //VCI断开连接
            abortExit(AbortCode.VCI_DISCONNECTED);
        }
        // "no_dtc" answers a DTC read that found nothing, and it plays the part of the type-0 case
        // in showUIMsg: clear the DTC flag, then either go on to the exit or reopen the gate.
        if ("no_dtc".equals(uiShowData.getLabel())) {
            closeDailogForOk(uiShowData);
            LogUtil.di(TAG, "showDialogMsg: " + uiShowData.getLabel());
            isReadingDtc = false;
            if (isExitRequest) {
                cleanReadDataStreamTimerTask();
                isExitRequest = false;
                getRealFreezeFrameDataStream();
            } else {
                //继续数据流的读取
                setReadEnable(true);
            }
            // Sends an empty list so the caller clears the real-time codes shown before.
            mDetectorCallBack.updateRealDtc(new ArrayList<Dtc>());

        } else if ("no_freeze_ds".equals(uiShowData.getLabel())) {
            // With no freeze-frame data the session goes straight to the ECU quit, whose result
            // callback then runs quitFinish.
            LogUtil.di(TAG, "showDialogMsg: " + uiShowData.getLabel());
            closeDailogForOk(uiShowData);
            mDetectorCallBack.updateRealFreezeFrameDataStream(new ArrayList<DataStreamInfo>());

            //向ECU发送退出命令
            ecuQuitSystem();

        }
    }

    public void showMeasuredupdate(final UiShowData uiShowData) {
        LogUtil.di(TAG, "showMeasuredupdate: ");
    }

    /**
     * 接收到的UI消息
     * 4:数据流数据
     * 0:故障码数据
     * 2:冻结帧数据流
     *
     * @param uiShowData
     */
    @Override
    public void showUIMsg(final UiShowData uiShowData) {
        LogUtil.di(TAG, "showUIMsg: uiShowData.getType():" + uiShowData.getType());
        // The type tells which queued function the response belongs to, and each case decides the
        // next step of the poll, DTC, freeze-frame and quit sequence.
        switch (uiShowData.getType()) {
            case 4:
                updateDataStreamData(uiShowData);
                // An exit asked for while the request was in flight is taken up here, unless a DTC
                // read is due; in that case the exit waits for the DTC response.
                if (isExitRequest && !isReadingDtc) {
                    cleanReadDataStreamTimerTask();
                    isExitRequest = false;
                    getRealFreezeFrameDataStream();
                } else if (mDtcFunctionUnit != null && isReadingDtc) {
                    LogUtil.di(TAG, "showUIMsg: mDtcFunctionUnit:");
                    // The gate stays closed while the DTC function runs, so no data-stream request
                    // is sent until the DTC response or the "no_dtc" dialog opens it.
                    mAnalysePresenter.enqueueFunction(mDtcFunctionUnit);
                } else {
                    LogUtil.di(TAG, "showUIMsg: setReadEnable:");
                    // Reopening the gate lets the next 10 ms tick send the next data-stream
                    // request.
                    setReadEnable(true);
                }
                break;
            case 0:
                // Codes are looked up with the fixed "zh_CN" language, and the parsing thread
                // reports them later, while the next step below starts at once.
                parseRealDtc(uiShowData, "zh_CN");
                isReadingDtc = false;
                if (isExitRequest) {
                    cleanReadDataStreamTimerTask();
                    isExitRequest = false;
                    getRealFreezeFrameDataStream();
                } else {
                    LogUtil.di(TAG, "showUIMsg: ST_SHOW_DTC setReadEnable:");
                    setReadEnable(true);
                }
                break;
            // After the freeze-frame data is passed on, the ECU quit is sent, and its result
            // callback ends the session through quitFinish.
            case 2:
                //获取冻结帧数据
                parseFreezeFrameDataStream(uiShowData);
                //向ECU发送退出命令
                ecuQuitSystem();
            // Case 2 has no break and falls into default, which does nothing.
            default:

                break;
        }
    }

    @Override
    public void showScanDialog(UiShowData uiShowData,
                               int incluedCode) {

    }

    /**
     * 显示列表弹框
     *
     * @param uiShowData
     */
    @Override
    public void showListMsg(final UiShowData uiShowData) {
        LogUtil.di(TAG, "showListMsg: ");
    }

    /**
     * 数据流接口回调<br>
     * 1.更新对应的数据列表
     */
    protected void updateDataStreamData(UiShowData uiShowData) {
        // Only type-0 entries are read, as in parseRealDtc; each pair found gives an id and a
        // value expanded against the shared parameter map.
        if (uiShowData != null) {
            for (int j = 0; j < uiShowData.getVectorValue().size(); j++) {
                ParamInfo pivMap = (ParamInfo) ProtocolParser.parseTriple((String) uiShowData
                        .getVectorValue().get(j));
                if (pivMap.getNType() == 0) {
                    Vector<ResponseData> response = SessionMaps.findSession(pivMap.getStrValue());
                    FrameHeader header = new FrameHeader();
                    Vector<RangePair> coding = new Vector<RangePair>();

                    if (ProtocolParser.parseFrames(response,
                            header, coding)) {
                        int size = coding.size();
                        for (int i = 0; i < size; i++) {
                            // 得到ID值
                            String dataId = ProtocolParser.vectorToString(coding.get(i)
                                    .getFirst().getEntries());
                            //数值
                            String nameResult = ProtocolParser
                                    .expandTemplate(ProtocolParser
                                                    .vectorToString(coding.get(i)
                                                            .getSecond().getEntries()),
                                            FunctionRepository.getParamMap());     //解包，取出pid的值
                            // Short ids are left-padded to four characters so they compare equal
                            // to the stored ids, for example "12" becomes "0012"; ids of four or
                            // more characters, such as "00012000", stay as they are.
                            if (dataId.length() == 1) {
                                dataId = "000" + dataId;
                            } else if (dataId.length() == 2) {
                                dataId = "00" + dataId;
                            } else if (dataId.length() == 3) {
                                dataId = "0" + dataId;
                            }

                            // 更新数据流
                            for (DataStreamInfo mDataStreamInfo : mDataStreamInfos) {
                                // Header entries are skipped, and a null entry is skipped before
                                // getStrID is called on it.
                                if (mDataStreamInfo == null || mDataStreamInfo.getStrID()
                                        .equals(
                                                "title") || mDataStreamInfo.getStrID().equals
                                        ("group")) {
                                    continue;
                                }
                                // Only the first entry with an equal id is updated and reported;
                                // if no entry has that id the value is dropped.
                                if (mDataStreamInfo.getStrID().equals(dataId)) {
                                    mDataStreamInfo
                                            .setStrValue(nameResult);
                                    mDetectorCallBack.updateDataStream(mDataStreamInfo);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void updateControlState(UiShowData uiShowData) {
        LogUtil.di(TAG, "updateControlState: ");
    }

    @Override
    public void updateUIMsg(UiShowData uiShowData) {
        LogUtil.di(TAG, "updateUIMsg: ");
    }

    /**
     * 获取冻结帧数据流
     *
     * @param uiShowData
     */
    public void parseFreezeFrameDataStream(UiShowData uiShowData) {
        // The list is built fresh on every call and is always passed to the callback at the end,
        // so a null uiShowData or a failed parse reports an empty list.
        List<DataStreamInfo> realFreezeFrameDataStreamList = new ArrayList<>();

        if (uiShowData != null) {
            for (int j = 0; j < uiShowData.getVectorValue().size(); j++) {
                ParamInfo pivMap = (ParamInfo) ProtocolParser.parseTriple((String) uiShowData
                        .getVectorValue().get(j));
                if (pivMap.getNType() == 0) {
                    Vector<ResponseData> response = SessionMaps.findSession(pivMap.getStrValue());
                    // A missing session ends the whole entry loop rather than skipping one entry,
                    // so only the values collected up to that point are reported.
                    if (response == null) {
                        break;
                    }
                    int size = response.size();

                    FrameHeader header = new FrameHeader();
                    Vector<RangePair> coding = new Vector<RangePair>();
                    if (ProtocolParser.parseFrames(response,
                            header, coding)) {
                        int size2 = coding.size();
                        for (int k = 0; k < size2; k++) {
                            // Each code/value pair becomes a new DataStreamInfo whose id is the
                            // raw code, with no zero padding, unlike updateDataStreamData.
                            DataStreamInfo mDataStreamInfo = new DataStreamInfo();
                            String nameCode = ProtocolParser.vectorToString(coding.get
                                    (k).getFirst().getEntries());
                            // 使用代码值查找数据流表，得到匹配信息ComponentInfo
                            mDataStreamInfo.setStrID(nameCode);
                            ComponentInfo componentTab = null;

                            Map<String, MapRecord> typeMap = FunctionRepository
                                    .getTypeMap();
                            // With no type map, or no map that holds the code, the entry keeps
                            // only its id and value, with no group, caption, limits or unit.
                            if (typeMap != null) {
                                Iterator<String> mapit = typeMap.keySet().iterator();
                                // The first type map whose data-stream map holds the code sets group,
                                // caption and limits. Which one is found first depends on the
                                // map's iteration order.
                                while (mapit.hasNext()) {
                                    String nameIndex = mapit.next();
                                    MapRecord typeTemp = typeMap
                                            .get(nameIndex);
                                    Map<String, ComponentInfo> dataStreamMap = typeTemp.getDataStreamMap();

                                    String subNameIndex = nameCode;
                                    componentTab = dataStreamMap.get(subNameIndex);
                                    if (componentTab != null) {//找到匹配ID值
                                        mDataStreamInfo.setStrGroup(
                                                typeTemp.getCaption());
                                        mDataStreamInfo
                                                .setStrCaption(componentTab.getCaption());
                                        //取出<Alias>
                                        mDataStreamInfo.setStrMinValue(
                                                componentTab.getMin());
                                        //取出Remark
                                        mDataStreamInfo.setStrMaxValue(
                                                componentTab.getMax());
                                        break;
                                    }
                                }
                            }

                            // The value is expanded against the same parameter map used for live
                            // data-stream values.
                            String nameResult = ProtocolParser
                                    .expandTemplate(ProtocolParser
                                                    .vectorToString(coding.get(k)
                                                            .getSecond().getEntries()),
                                            FunctionRepository.getParamMap());     //解包，取出pid的值

                            {

                                // The unit comes from the component found in the type-map search
                                // above, so it is set only when that search found a match.
                                if (componentTab != null) {
                                    String unit = componentTab.getUnit();
                                    mDataStreamInfo.setStrUnit(unit);
                                }
                            }
                            mDataStreamInfo.setStrValue(nameResult);
                            realFreezeFrameDataStreamList.add(mDataStreamInfo);

                        }
                    }
                }
            }
        }
        mDetectorCallBack.updateRealFreezeFrameDataStream(realFreezeFrameDataStreamList);
    }


    @Override
    public void notiyQuitResult(int quitType) {
        LogUtil.di(TAG, "notiyQuitResult: ");
        // Reached after the quit function sent by ecuQuitSystem completes; this is the normal end
        // of a session.
        quitFinish();
    }


    @Override
    public void closeDialogMsg(Message message) {
        LogUtil.di(TAG, "closeDialogMsg: ");
    }

    /**
     * update Real Freeze Frame DataStream
     */
    protected void getRealFreezeFrameDataStream() {
        //冻结帧数据流
        if (mFreezeFrameDataStreamFunctionUnit != null && mAnalysePresenter != null) {
            // Queues the freeze-frame function; its response arrives as type 2 in showUIMsg, or as
            // the "no_freeze_ds" dialog, and both paths go on to the ECU quit.
            mAnalysePresenter.enqueueFunction(mFreezeFrameDataStreamFunctionUnit);
        } else {
            // Without a parsed freeze-frame unit the error is reported, but no quit command is
            // sent and quitFinish is not called here.
            mDetectorCallBack.abortError(AbortCode.NOT_STARTED_OR_FINISHED);
        }
    }

    @Override
    public Activity getActivity() {
        LogUtil.di(TAG, "getActivity: ");
        return activity;
    }

    @Override
    public AppPrefs getSharedFileUtils() {
        LogUtil.di(TAG, "getSharedFileUtils: ");
        // Always returns null, so callers of this method get no preferences object from this
        // class.
        return null;
    }

    @Override
    public void loginAgain() {
        LogUtil.di(TAG, "loginAgain: ");
    }

    public void updateVciConnectedState(int state) {
        // The update is posted to the Handler rather than started here, so it runs on the
        // Handler's thread whatever thread reports the state.
        if (state == 1) {//vci已连接的状态进行更新
            mHandler.sendEmptyMessage(CHECK_UPDATE_VCI);
        } else if (state == 2 || state == 0) {
            // States 0 and 2 stop any firmware update in progress, end a running detection with
            // VCI_DISCONNECTED, and then pass the state on.
            if (VciUpdate.getInstance().isUpdating()) {
                VciUpdate.getInstance().disconnect();
            }
            // isDetecting is cleared by quitFinish but not set true in the shown code, so this
            // abort happens only if it was set true elsewhere.
            if (isDetecting) {//正在检测的时候vci状态没有连接，则退出检测
                abortExit(AbortCode.VCI_DISCONNECTED);
            }
            mDetectorCallBack.updateVciConnectedState(state);
        } else if (state == 5) {
            // State 5 only stops a running update; unlike the other states it is not passed to
            // mDetectorCallBack.
            if (VciUpdate.getInstance().isUpdating()) {
                VciUpdate.getInstance().disconnect();
            }
        } else if (state == 4) {
            // State 4 and any state not handled above are passed on unchanged.
            mDetectorCallBack.updateVciConnectedState(state);
        } else {
            mDetectorCallBack.updateVciConnectedState(state);
        }
    }

    /**
     * 开始升级VCI固件
     */
    private void startVciUpdate() {
        VciUpdate vciUpdate = VciUpdate.getInstance();
        // Firmware images are listed from a fixed folder under the VCI directory; the update uses
        // the connector's current transport, does not reconnect by itself, and reports back to
        // this object.
        String updPath = StoragePaths.vciDir + "IMS_HJG";
        List<VciFirmware> firmwares = VciFirmwareManager.getFirmwares(updPath);
        vciUpdate.setShowProgressContext(activity).setDataTransfer(VciConnector.getInstance().getTransport())
                .setFirmwares(firmwares).setAutoConnect(false).setUpateResult(this).startVciUpdate(false);
    }

    /**
     * vci升级成功的回调
     */
    @Override
    public void vciUpdateSuccess() {
        // After a successful firmware update the caller is told the VCI is connected, using the
        // same state 1 that started the update.
        mDetectorCallBack.updateVciConnectedState(1);
    }
}
