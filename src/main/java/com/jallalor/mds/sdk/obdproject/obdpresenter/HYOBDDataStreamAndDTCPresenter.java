/*
 * Runs an OBD read session through the shared ScanController. It loads the function list, builds
 * the selected data stream rows and polls their values on a 10 ms timer, with DTC reads between
 * polls. On exit it reads DTCs and freeze-frame data before enqueueing the quit function.
 * Responses come back through the DiagnosisUiCallback methods, mostly showUIMsg, which branches on
 * the UiShowData type; background parsing reports back through the Handler. The isReadEnable flag
 * lets only one read be outstanding. By build flavor, each batch of values is uploaded over
 * AnCheSocket or one of the upload presenters, and handleReceiveData answers socket queries from
 * the same shared row and DTC lists.
 */
package com.jallalor.mds.sdk.obdproject.obdpresenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.jallalor.mds.sdk.R;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.diagnosis.dtc.Dtc;
import com.jallalor.mds.sdk.diagnosis.dtc.NullCastGuard;
import com.jallalor.mds.sdk.model.CheckItem;
import com.jallalor.mds.sdk.model.DataStreamInfo;
import com.jallalor.mds.sdk.model.ECUInfo;
import com.jallalor.mds.sdk.model.TreeNode;
import com.jallalor.mds.sdk.model.TreeNodeData;
import com.jallalor.mds.sdk.obdproject.INMObdWebServiceView;
import com.jallalor.mds.sdk.obdproject.anche.AnCheReportData;
import com.jallalor.mds.sdk.obdproject.anche.AnCheSingleton;
import com.jallalor.mds.sdk.obdproject.anche.AnCheSocket;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.bean.ChiDaOBDCheckBean;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.presenter.ChiDaOBDCheckPresenter;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.views.IChiDaOBDCheckView;
import com.jallalor.mds.sdk.obdproject.jbtobd.presenter.UploadOBDInformationPresenter;
import com.jallalor.mds.sdk.obdproject.jbtobd.view.IUploadOBDInformationView;
import com.jallalor.mds.sdk.obdproject.view.IOBDDataStreamAndDTCView;
import com.jallalor.mds.sdk.obdproject.webservice.presenter.HuaYanWebServicePresenter;
import com.jallalor.mds.sdk.obdproject.webservice.view.IHuaYanWebServiceRequestView;
import com.jallalor.mds.sdk.widget.CustomProgress;
import com.jallalor.mds.sdk.xml.model.AttributeHolder;
import com.jallalor.mds.sdk.xml.model.ComponentInfo;
import com.jallalor.mds.sdk.xml.model.MapRecord;
import com.jallalor.mds.sdk.xml.model.ObjectRecord;
import com.jallalor.mds.sdk.xml.model.ParamInfo;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;

import app.datastream.DataItemFinder;
import app.datastream.DataStreamListListener;
import app.datastream.DataStreamMenuBuilder;

import menu.ChooseFunctionPresenter;
import menu.ChooseFunctionView;

import app.landeren.FileUtils2;
import app.landeren.ProtocolParser;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.data.DtcDatabase;

import protocol.FrameHeader;
import protocol.RangePair;
import protocol.ResponseData;
import protocol.SessionMaps;
import protocol.SoLoader;

import app.scan.ui.UiShowData;

import app.tree.TreeElement;

import app.flow.steps.CommandSequence;

import app.bluetooth.callback.DiagnosisUiCallback;

import app.scan.ScanController;

import app.util.AppPrefs;
import app.util.HexUtils;

import app.xml.DtcRepository;

import bluetooth.VciConnector;

/**
 * Serves as the single UI callback of ScanController and as the view or listener of the menu
 * builder and upload presenters it creates, so every response for this session arrives in one of
 * its overrides.
 */
public class HYOBDDataStreamAndDTCPresenter implements DiagnosisUiCallback, IChiDaOBDCheckView,
        DataStreamListListener, ChooseFunctionView, IUploadOBDInformationView, INMObdWebServiceView, IHuaYanWebServiceRequestView {
    /**
     * Message codes for the handler below; they are sent with sendEmptyMessage or
     * sendEmptyMessageDelayed, so only the what field carries meaning.
     */
    private static final int HANDLE_MSG_SEND_DATA_STREAM = 0;// 发送数据流
    private static final int HANDLE_MSG_QUIT_DATA_STREAM = 1;// 退出数据流
    private static final int HANDLE_MSG_ANALYZE_DTC = 2;// 解析完DTC
    private static final int HANDLE_MSG_HUA_YAN_SEND_DATA_STREAM = 3;
    private static final int HANDLE_MSG_ANALYZE_ECU_INFO = 4;// 解析ECU info数据

    private static final int HANDLE_MSG_CHI_DA_OBD_SEND_DATA_STREAM = 5;

    private static final int HANDLE_MSG_SHOW_LOADING = 6;
    private static final int HANDLE_MSG_JBT_OBD_SEND_JSON_DATA_STREAM = 8;
    private static final int HANDLE_MSG_SEND_NEW_ENERGY_DATA_STREAM = 9;
    private static final int HANDLE_MSG_JBT_OBD_SEND_JSON_DATA_STREAM_ONE_FOR_ONE = 10;// 一发一收发送数据流

    /**
     * Milliseconds between sending the result data frame and the automatic quit message that
     * sendDataStreamResultData schedules.
     */
    private static final int DELAY_TIME = 5000;
    /**
     * Cursor into mDataStreamInfos for the one polled row each read adds; it advances past skipped
     * rows and wraps to 0 at the end of the list.
     */
    protected int currentIndex = 0;// 读取数据流的下标

    private DataStreamMenuBuilder mSelectDataStreamPresenter;//选择数据流Presenter
    private ChiDaOBDCheckPresenter mChiDaOBDCheckPresenter;// 上传OBD检测信息
    private ScanController mAnalysePresenter;
    private HuaYanWebServicePresenter mHuaYanWebServicePresenter;//上传WebService
    private UploadOBDInformationPresenter mUploadOBDInformationPresenter;//上传OBD信息
    private Context mContext;
    private String mBuildConfigFlavor;//标志产品
    private IOBDDataStreamAndDTCView mIOBDDataStreamAndDTCView;
    private String chiDaStatus;// 上报接口返回的状态
    private ExecutorService cachedThreadPool;// 线程池
    private DtcDatabase dbResourcesManager;// 获取DTC全局描述的数据库

    protected ArrayList<TreeNode> mDataTreeNode;
    private ArrayList<DataStreamInfo> mDataStreamInfos;// 选择的数据流列表
    /**
     * These IDs are compared with DataStreamInfo.getStrID values; the first two are requested on
     * every cycle by setReadDataStream, independent of currentIndex.
     */
    private String engineRetationRateId = "00012000";// 发动机转速
    private String carSpeedId = "00013000";// 车速
    private String throttlePositionId = "00073000";
    /**
     * When a response pair carries this ID, its expanded value is kept in milxslcMILValue and
     * later sent in the result data frame.
     */
    private String milxslcMILId = "00033000";//故障指示灯数据流
    private String milxslcMILValue = "";//故障指示灯数据流值
    /**
     * Gate between the polling timer and the ECU: a timer tick clears it before each read, and it
     * is set again only after the data-stream response, or its DTC follow-up, has been handled, so
     * at most one read is outstanding.
     */
    private boolean isReadEnable = true;// 上一次读取结束后才能再次读取
    private boolean startFlag = false;
    /**
     * While true, each handled data-stream response is followed by a DTC read; it is cleared when
     * a DTC read ends during exit or the ECU reports no DTC, and set again by onClickQuit.
     */
    private boolean readDtcFlag = true;
    /**
     * Set by socket command 21 and cleared by dataStreamFinishFrames; only while it is true does
     * updateDataStreamData push JSON frames for the JSON-stream flavors.
     */
    private boolean sendDataStreamBl = false;//发送数据流
    /**
     * Marks that the session is leaving: DTC and dialog handling then lead to quit or freeze-frame
     * reading instead of resuming the poll, and the upload callbacks stop scheduling new uploads.
     */
    private boolean isExitRequest = false;//退出发送数据流
    /**
     * Stamped when an upload message is handled, so that sendDataStream can keep two uploads at
     * least 400 ms apart.
     */
    private long startTime = 0;// 上一帧数据流上传的时间

    private FileOutputStream out;

    private String strFunctionID;// 读取冻结帧的功能ID
    private String strLabel;// 读取冻结帧的标签
    /**
     * Collects the DTCs of all DTC function units of one read; getDtcFromResourceDB clears it for
     * the first response and readDtcDataList clears it at index 0.
     */
    private List<Dtc> mDtcs = new ArrayList<>();// 故障码列表
    /**
     * Never changed in this class, so the PCBU conversion in both DTC parsers is always active.
     */
    private boolean isPcbuCode = true;// 是否是PCBU码
    private List<DataStreamInfo> mFreezeFrameDataStreamInfos = new ArrayList<>();// 冻结帧数据流
    private int updateSuccess = 0;// 上传成功的帧数
    private int updateFiled = 0;// 上传失败的帧数
    private long mTime = 0;// 距上一帧上传的时间
    /**
     * Becomes true once setReadDataStream has wrapped around the list; from then on six more
     * showNums are left out of the polling rotation.
     */
    private boolean isReadDown = false; //是否已读完一轮
    /**
     * Ensures sendDataStreamStartFrames sends the start frame at most once per presenter.
     */
    private boolean isSendDataStreamStartFrames = true; // 是否需要发送数据流开始帧

    /**
     * Rebuilt by showFunctionList from every tree element whose function number is 2;
     * readDtcDataList walks it using mDTCCurrentIndex.
     */
    private ArrayList<CommandSequence> mDtcFunctionUnitList;// 读取DTC功能单元列表
    private CommandSequence mFunctionUnit;// 读取数据流功能单元
    private CommandSequence mDtcFunctionUnit;// 读取DTC功能单元
    private CommandSequence mFreezeFrameDataStreamFunctionUnit;// 冻结帧数据流功能单元

    private CommandSequence mReadVINFunctionUnit;// 读取VIN功能单元
    private CommandSequence mWriteMchFunctionUnit;// 写Mch功能单元
    private CommandSequence mWriteMcBFunctionUnit;
    private CommandSequence mReadECUInfoFunctionUnit;// 读ECU信息功能单元
    private CommandSequence mDataStreamFunctionUnit; // 读数据流功能单元
    private CommandSequence mQuitFunctionUnit;// 退出系统功能单元
    private CommandSequence mSetVinFunctionUnit;
    private ChooseFunctionPresenter mChooseFunctionPresenter;
    private ScheduledExecutorService executorService; // 读取数据流
    private List<String> mDTCList = null;
    /**
     * Shared counter: readDtcDataList and startReadFrameDataStream both increment it, showUIMsg
     * resets it after the last DTC unit, and getDtcFromResourceDB clears mDtcs while it is at most
     * 1.
     */
    private int mDTCCurrentIndex = 0;
    private boolean mIsFrameDTC = false;
    private AppPrefs mSharedFileUtils;
    /**
     * Holds ECUInfo rows despite the Object element type, and handleReceiveData casts element 1 to
     * ECUInfo. It is cleared only in directReadDataStream, so repeated ECU reads append to it.
     */
    private List<Object> mVehicleInfos = new ArrayList<>();//车辆信息
    /**
     * Group IDs taken from nType 5 params labelled group in parseEcuData; parseEcuInfo uses them
     * to keep only those top-level groups.
     */
    private List<String> mChooseGroup = new ArrayList<>();//选择的组信息
    private boolean isShowGroup = false;
    private boolean isReadDataOnly = false;//判断数据流是不是只读不发送
    /**
     * When non-empty, showDataStreamList keeps only collected nodes whose name appears in this
     * list.
     */
    private List<String> mFilterNodeName = new ArrayList<>();

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that creates
     * the presenter; the thread-pool tasks post here to move follow-up work onto that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Serialises all current row values to JSON and sends them over the socket, for
                // the flavors that updateDataStreamData routes here.
                case HANDLE_MSG_SEND_DATA_STREAM:// 发送数据流
                    String strJson = AnCheReportData.getInstance().saveRealTimeDataStream(mDataStreamInfos);
                    AnCheSocket.getInstance().sendRealTimeDataStreamMsg(strJson);
                    break;
                // Reached through the delayed message from sendDataStreamResultData; the exit flag
                // is cleared before quitSystem, which also cancels any other queued quit message.
                case HANDLE_MSG_QUIT_DATA_STREAM://退出数据流
                    isExitRequest = false;
                    quitSystem();
                    break;
                // Posted after the last DTC unit during exit. Reads are re-enabled and further DTC
                // reads stopped; then, if still exiting, the listed flavors quit directly and
                // every other flavor first reads freeze-frame data.
                case HANDLE_MSG_ANALYZE_DTC:
                    setReadEnable(true);
                    readDtcFlag = false;
                    if (isExitRequest) {
                        if ("IMS_ANCHE".equals(mBuildConfigFlavor) || "IMS_ANCHE_D92".equals(mBuildConfigFlavor) || "IMS_JBTLO_D91".equals(mBuildConfigFlavor) || "IMS_JBTLO_D92".equals(mBuildConfigFlavor) || "IMS_XIAOZHAO_PHONE".equals(mBuildConfigFlavor) || "IMS_ANCHE_D93".equals(mBuildConfigFlavor)) {
                            quitSystem();
                        } else {
                            readFreezeFrameDataStream();
                        }
                    }
                    break;
                // Builds a JSON snapshot of the values and DTCs, passing the two localized
                // fuel-type strings, and posts it through the web service presenter.
                case HANDLE_MSG_HUA_YAN_SEND_DATA_STREAM:
                    String huaYanStrJson = AnCheReportData.getInstance().saveHuaYanRealTimeDataStream(mDataStreamInfos, mDtcs, mContext.getString(R.string.an_che_str_obd_type_gasoline), mContext.getString(R.string.an_che_str_obd_type_Diesel));
                    mHuaYanWebServicePresenter.huaYanHBObdRTData(huaYanStrJson);
                    break;
                // Posted only after parseEcuData has finished on the thread pool, so the ECU info
                // list is complete before polling starts.
                case HANDLE_MSG_ANALYZE_ECU_INFO:
                    setReadEnable(true);
                    readDataStreamTimerTask();
                    break;
                // One step of the upload loop: startTime is stamped now so that sendDataStream can
                // measure the gap when the reply callback schedules the next upload.
                case HANDLE_MSG_CHI_DA_OBD_SEND_DATA_STREAM:
                    startTime = System.currentTimeMillis();
                    String jsonData = AnCheReportData.getInstance().saveChiDaRealTimeDataStream(mDataStreamInfos, chiDaStatus, mContext.getString(R.string.an_che_str_obd_type_gasoline), mContext.getString(R.string.an_che_str_obd_type_Diesel));
                    mChiDaOBDCheckPresenter.uploadChiDaOBDCheck(jsonData, "1");
                    break;
                case HANDLE_MSG_JBT_OBD_SEND_JSON_DATA_STREAM:// 发送JSON数据流
                    String json = AnCheReportData.getInstance().saveJBTRealTimeDataStream(mDataStreamInfos, mDtcs, mVehicleInfos);
                    AnCheSocket.getInstance().sendJbtRealTimeDataStream(21, json);
                    break;
                case HANDLE_MSG_SEND_NEW_ENERGY_DATA_STREAM:
                    // 发送新能源数据流
                    String mNewEngryJson = AnCheReportData.getInstance().saveNewEnergyRealTimeDataStream(mDataStreamInfos);
                    // Uploads the JSON together with the hardware and software versions and the
                    // session start time taken from the singletons.
                    mUploadOBDInformationPresenter.uploadOBDInformation(mNewEngryJson, "2", AnCheSingleton.getInstance().getHardVersion(), AnCheSingleton.getInstance().getSoftVersion(), AnCheReportData.getInstance().getStartTime(), "");
                    break;
                // Answers socket command 23 with a single JSON frame, sent with code 23 instead of
                // the 21 used by the periodic stream.
                case HANDLE_MSG_JBT_OBD_SEND_JSON_DATA_STREAM_ONE_FOR_ONE:// 一发一收发送数据流
                    String oneAndOneJson = AnCheReportData.getInstance().saveJBTRealTimeDataStream(mDataStreamInfos, mDtcs, mVehicleInfos);
                    AnCheSocket.getInstance().sendJbtRealTimeDataStream(23, oneAndOneJson);
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * The given list is kept by reference, so the caller sees the rows that
     * startBuildDataStreamList appends and the values that updateDataStreamData writes. The
     * context must be an Activity, because getActivity casts it.
     */
    public HYOBDDataStreamAndDTCPresenter(final Context context, ArrayList<DataStreamInfo> dataStreamInfos, String buildConfigFlavor, AppPrefs sharedFileUtils, IOBDDataStreamAndDTCView IOBDDataStreamAndDTCView) {
        this.mContext = context;
        this.mIOBDDataStreamAndDTCView = IOBDDataStreamAndDTCView;
        mBuildConfigFlavor = buildConfigFlavor;
        mDataStreamInfos = dataStreamInfos;
        mSharedFileUtils = sharedFileUtils;
        init();
    }

    /**
     * Registers this presenter as the ScanController UI callback, so responses to functions
     * enqueued later arrive here. It also creates the thread pool that DTC and ECU parsing run on.
     */
    private void init() {
        mAnalysePresenter = ScanController.getInstance();
        mAnalysePresenter.setUiCallback(this);
        //选择数据流菜单创建者
        mSelectDataStreamPresenter = new DataStreamMenuBuilder(this);
        mHuaYanWebServicePresenter = new HuaYanWebServicePresenter(this);
        mUploadOBDInformationPresenter = new UploadOBDInformationPresenter(this);
        mChiDaOBDCheckPresenter = new ChiDaOBDCheckPresenter(this);
        dbResourcesManager = DtcDatabase.getInstance();
        cachedThreadPool = Executors.newCachedThreadPool();
        mDtcFunctionUnitList = new ArrayList<>();
    }

    /**
     * 是否可以发送读取请求
     *
     * @return 是/否
     */
    private boolean isReadEnable() {
        return isReadEnable;
    }

    private void setReadEnable(boolean isReadEnable) {
        this.isReadEnable = isReadEnable;
    }

    @Override
    public void getUiShowDataText(UiShowData uiData) {

    }

    public void showDataStreamData(UiShowData uiShowData) {

    }

    /**
     * 更新数据流的值，并按产品发送数据流
     */
    private void updateDataStreamData(UiShowData uiShowData) {
        if (uiShowData != null) {

            // Each vector entry is parsed as a triple; only nType 0 entries name a session whose
            // frames hold the ID/value pairs.
            for (int i = 0; i < uiShowData.getVectorValue().size(); i++) {
                ParamInfo mParam = (ParamInfo) ProtocolParser.parseTriple(uiShowData
                        .getVectorValue().get(i));
                if (mParam.getNType() == 0) {
                    Vector v;
                    v = SessionMaps.findSession(mParam.getStrValue());
                    FrameHeader frameHeader = new FrameHeader();
                    Vector vRangePair = new Vector();
                    if (ProtocolParser.parseFrames(v, frameHeader, vRangePair)) {
                        int rangePairSize = vRangePair.size();
                        for (int k = 0; k < rangePairSize; k++) {
                            String strId = ProtocolParser.vectorToString(((RangePair) vRangePair.get(k)).getFirst().getEntries());
                            String strValue = ProtocolParser.vectorToString(((RangePair) vRangePair.get(k)).getSecond().getEntries());
                            String strInputValue = ProtocolParser.expandTemplate(strValue, FunctionRepository.getParamMap());
                            // Response IDs shorter than four characters are left-padded with zeros
                            // to match the stored IDs, e.g. 7 becomes 0007 and 12 becomes 0012;
                            // IDs of four or more characters pass unchanged.
                            String strCutID = strId;
                            if (strCutID.length() == 1) {
                                strCutID = "000" + strCutID;
                            } else if (strCutID.length() == 2) {
                                strCutID = "00" + strCutID;
                            } else if (strCutID.length() == 3) {
                                strCutID = "0" + strCutID;
                            }
                            // Only the first matching row is updated, and the view is refreshed
                            // once per match; group and title rows are skipped because their IDs
                            // are placeholders.
                            for (DataStreamInfo dataStreamInfo : mDataStreamInfos) {
                                if (dataStreamInfo != null && !dataStreamInfo.getStrID().equals("title") && !dataStreamInfo.getStrID().equals("group")) {
                                    String strDataStreamID = dataStreamInfo.getStrID();
                                    if (strDataStreamID.equals(strCutID)) {
                                        if (milxslcMILId.equals(strCutID)) {
                                            milxslcMILValue = strInputValue;
                                        }
                                        dataStreamInfo.setStrValue(strInputValue);
                                        mIOBDDataStreamAndDTCView.updateView();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // After the values are stored, one upload per response is dispatched through the handler
        // according to the flavor; flavors not listed only update the screen.
        if ("IMS_ANCHE".equals(mBuildConfigFlavor) || "IMS_JBTLO_D91".equals(mBuildConfigFlavor) || "IMS_ANCHE_D93".equals(mBuildConfigFlavor)) {
            handler.sendEmptyMessage(HANDLE_MSG_SEND_DATA_STREAM);
        } else if ("IMS_HUAYAN_D91".equals(mBuildConfigFlavor) || "IMS_HYOBD_PHONE".equals(mBuildConfigFlavor)) {
            handler.sendEmptyMessage(HANDLE_MSG_HUA_YAN_SEND_DATA_STREAM);
        } else if ("IMS_JBTOBD".equals(mBuildConfigFlavor) || "IMS_JBTOBD_PHONE".equals(mBuildConfigFlavor) || "IMS_GB2020_D91".equals(mBuildConfigFlavor) || "IMS_XIAOZHAO_PHONE".equals(mBuildConfigFlavor) || "IMS_BEIJING_D91".equals(mBuildConfigFlavor)) {
            // JSON frames go out only after socket command 21 has enabled the stream.
            if (sendDataStreamBl) {
                handler.sendEmptyMessage(HANDLE_MSG_JBT_OBD_SEND_JSON_DATA_STREAM);
            }
        } else if ("IMS_NEWENERGY_D91".equals(mBuildConfigFlavor)) {// 新能源
            // 新能源设备不需要读取DTC
            readDtcFlag = false;
            handler.sendEmptyMessage(HANDLE_MSG_SEND_NEW_ENERGY_DATA_STREAM);
        }

        // Either chains a DTC read, whose response in showUIMsg re-enables reading, or re-opens
        // the timer gate directly; skipping both would leave polling stalled.
        if (mDtcFunctionUnit != null && readDtcFlag) {// 读取DTC
            mAnalysePresenter.enqueueFunction(mDtcFunctionUnit);
        } else {
            setReadEnable(true);
        }
    }

    @Override
    public void showDataStreamList(ArrayList<TreeNode> info,
                                   String infoOutType, String helpType, String direction) {
        CustomProgress.dismissDialog();
        // Every node is marked checked first, so the walk below collects all leaves. info must be
        // non-null, because the loop calls info.size() unconditionally.
        if (info != null) {
            setAllChecked(info);
        }
        ArrayList<TreeNode> unit = new ArrayList<>();
        for (int i = 0; i < info.size(); i++) {
            // getRollCheckedNode returns the group node followed by its checked leaves in tree
            // order, or nothing for a group without any.
            ArrayList<TreeNode> checkedNode = getRollCheckedNode(info.get(i));
            // With a filter set, only nodes whose names are listed are kept, group nodes included;
            // a node that yields nothing adds nothing either way.
            if (mFilterNodeName.size() > 0 && checkedNode.size() > 0) {
                for (TreeNode node : checkedNode) {
                    if (mFilterNodeName.contains(node.getName())) {
                        unit.add(node);
                    }
                }
            } else {
                if (checkedNode.size() != 0) {
                    unit.addAll(checkedNode);
                }
            }
        }
        // The read function unit is parsed here because readDataStream enqueues it. Next step: the
        // two upload-loop flavors start the upload loop and polling at once, read-only mode starts
        // polling, and otherwise VIN and ECU info are read first.
        if (unit.size() > 0) {
            mIOBDDataStreamAndDTCView.isHaveDataStream(true);
            mDataTreeNode = unit;
            mFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_READ_DATASTREAM");
            startBuildDataStreamList(mDataTreeNode, FunctionRepository.getCommandMap(), true);
            if ("IMS_JBTOBD_D911".equals(mBuildConfigFlavor) || "IMS_JBTOBDD911_PHONE".equals(mBuildConfigFlavor)) {
                startFlag = true;
                handler.sendEmptyMessage(HANDLE_MSG_CHI_DA_OBD_SEND_DATA_STREAM);
                readDataStreamTimerTask();
            } else {
                if (isReadDataOnly){
                    readDataStreamTimerTask();
                }else{
                    readVIN();
                }
            }
        } else {
            CustomProgress.dismissDialog();
            mIOBDDataStreamAndDTCView.isHaveDataStream(false);
        }
    }

    public void readDataStream() {
        // With no rows there is nothing to poll; the timer tick has already cleared isReadEnable,
        // so no further reads are sent.
        if (mDataStreamInfos == null || mDataStreamInfos.size() == 0) {
            return;
        }
        // Code 2 with the message data_stream_id labels the packet that carries the requested IDs;
        // it is queued with addCommand just before the read function is enqueued.
        ResponseData response = new ResponseData();
        response.setCode(2);
        response.setMessage("data_stream_id");
        Vector<String> v = new Vector<>();
        // The three flavors listed use their own ID selection instead of the fixed engine and
        // speed IDs.
        if ("IMS_NEWENERGY_D91".equals(mBuildConfigFlavor) || "IMS_DFHS".equals(mBuildConfigFlavor) || "IMS_HY_NEWENERGY_D91".equals(mBuildConfigFlavor)) {
            setNewEngryReadDataStream(v);
        } else {
            setReadDataStream(v);
        }
        response.setItems(v);
        if (mFunctionUnit != null && mAnalysePresenter != null) {
            mAnalysePresenter.addCommand(response);
            mAnalysePresenter.enqueueFunction(mFunctionUnit);
        }
    }

    private void setNewEngryReadDataStream(Vector<String> v) {
        String dynamicMinPressure303Id = "";
        String dynamicMaxPressure303Id = "";
        // The IDs of rows with these four showNums are requested on every call, and the IDs of the
        // 0302 and 0305 rows are remembered so that the two can be requested together.
        for (DataStreamInfo dataSteamInfo : mDataStreamInfos) {
            if ("0611".equals(dataSteamInfo.getShowNum()) || "0612".equals(dataSteamInfo.getShowNum()) || "0605".equals(dataSteamInfo.getShowNum()) || "0606".equals(dataSteamInfo.getShowNum())) {
                v.add(dataSteamInfo.getStrID());
            }
            if ("0302".equals(dataSteamInfo.getShowNum())) {
                dynamicMinPressure303Id = dataSteamInfo.getStrID();
            }
            if ("0305".equals(dataSteamInfo.getShowNum())) {
                dynamicMaxPressure303Id = dataSteamInfo.getStrID();
            }
        }
        // One further row is then polled from currentIndex, skipping empty showNums and the four
        // fixed ones. Example: rows [0611, 0302, 0701] with currentIndex 0 add the 0611 ID above;
        // the loop skips it, reaches 0302, adds both pressure IDs and leaves currentIndex at 2.
        for (int i = currentIndex; i < mDataStreamInfos.size(); i++) {
            String showNum = mDataStreamInfos.get(i).getShowNum();
            if (showNum == null || TextUtils.isEmpty(showNum) || showNum.equals("0611") || showNum.equals("0612") || showNum.equals("0605") || showNum.equals("0606")) {//这四路数据流已单独加入
                currentIndex++;
                continue;
            }
            if ("0302".equals(mDataStreamInfos.get(i).getShowNum()) || "0305".equals(mDataStreamInfos.get(i).getShowNum())) {
                v.add(dynamicMinPressure303Id);
                v.add(dynamicMaxPressure303Id);
            } else {
                v.add(mDataStreamInfos.get(i).getStrID());
            }
            currentIndex++;
            break;
        }
        // Wrapping here makes the next call start again at the first row.
        if (currentIndex >= mDataStreamInfos.size()) {
            currentIndex = 0;
        }
    }

    /**
     * 每次读取固定的数据流和一路轮询的数据流
     */
    private void setReadDataStream(Vector<String> v) {
        // Each request carries the two fixed IDs and the ID of the first 0100 row, then at most
        // one polled row.
        v.add(engineRetationRateId);
        v.add(carSpeedId);
        for (DataStreamInfo dataSteamInfo : mDataStreamInfos) {
            if ("0100".equals(dataSteamInfo.getShowNum())) {
                v.add(dataSteamInfo.getStrID());
                break;
            }
        }
        // Example: showNums [0100, 0101, 0105, 0106] with currentIndex 0. 0100 and 0101 are
        // skipped, 0105 is added and currentIndex becomes 3. The next call adds 0106, reaches 4,
        // wraps to 0 and sets isReadDown.
        int currentCount = 0;// 当前读取数量
        for (int i = currentIndex; i < mDataStreamInfos.size(); i++) {
            String showNum = mDataStreamInfos
                    .get(i).getShowNum();
            // Rows with an empty showNum, which include the group and title rows, and these fixed
            // numbers never take the polled slot.
            if (showNum == null || TextUtils.isEmpty(showNum) || showNum.equals("0101") || showNum.equals("0103") || showNum.equals("0204") || showNum.equals("0205") || showNum.equals("0100")) {//不需要轮询的数据流
                currentIndex++;
                continue;
            }
            // After the first full pass these six showNums no longer take the slot; the loop moves
            // on to the next row, and a call that reaches the end of the list adds no polled ID.
            if (isReadDown) {
                if (!showNum.equals("020B") && !showNum.equals("010F") && !showNum.equals("0110") && !showNum.equals("020C") && !showNum.equals("0111") && !showNum.equals("020D")) {
                    v.add(mDataStreamInfos
                            .get(i).getStrID());
                    currentCount++;
                }
            } else {
                v.add(mDataStreamInfos
                        .get(i).getStrID());
                currentCount++;
            }
            currentIndex++;
            if (currentCount >= 1) {
                break;
            }
        }
        if (currentIndex >= mDataStreamInfos.size()) {
            // isReadDown is never reset, so the reduced rotation holds for the rest of the
            // presenter's life.
            currentIndex = 0;
            isReadDown = true;
        }
    }

    @Override
    public void callBeginReadDs(UiShowData uiShowData) {
    }

    @Override
    public void callEndReadDs(UiShowData uiShowData) {
    }

    public void callFunction(UiShowData uiShowData) {
    }

    @Override
    public void updateControlState(UiShowData uiShowData) {
    }

    @Override
    public void updateUIMsg(UiShowData uiShowData) {
    }

    /**
     * 根据数据类型分发处理
     */
    @Override
    public void showUIMsg(UiShowData uiShowData) {
        // Type 3 carries the data-stream menu, which DataStreamMenuBuilder loads asynchronously
        // with this presenter as its listener; type 4 carries polled values.
        if (uiShowData.getType() == 3) {
            mSelectDataStreamPresenter.loadMenuAsync(uiShowData);
        } else if (uiShowData.getType() == 4) {
            updateDataStreamData(uiShowData);
        } else if (uiShowData.getType() == 0) {
            // DTC parsing runs on the thread pool and uses the DTC database when it is open,
            // otherwise the XML sources.
            cachedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    if (dbResourcesManager.isDbOpened()) {
                        getDtcFromResourceDB(uiShowData, "zh_CN");
                    } else {
                        getDtcFromXml(uiShowData, "zh_CN");
                    }
                    // While more DTC units remain, the next one is read before anything is shown.
                    // After the last one the index resets, the view gets all DTCs, and the session
                    // either continues exiting through the handler or re-opens the gate and
                    // restarts the timer that readDtcDataList stopped.
                    if (mDTCCurrentIndex < mDtcFunctionUnitList.size()) {
                        readDtcDataList();
                    } else {
                        mDTCCurrentIndex = 0;
                        mIOBDDataStreamAndDTCView.showDtcInfo(mDtcs);
                        if (isExitRequest) {
                            handler.sendEmptyMessage(HANDLE_MSG_ANALYZE_DTC);
                        } else {
                            setReadEnable(true);
                            readDataStreamTimerTask();
                        }
                    }
                }
            });
        } else if (uiShowData.getType() == 2) {// 冻结帧数据流
            // Freeze-frame rows replace any earlier ones before the result frame is sent.
            mFreezeFrameDataStreamInfos.clear();
            buildFreezeFrameDataStream(uiShowData);
            sendDataStreamResultData();
        } else if (uiShowData.getType() == 1) {
            getParameter(uiShowData);
        } else if (uiShowData.getType() == 6) {
            // ECU info is parsed off the handler thread; the handler message sent afterwards
            // starts polling.
            cachedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    parseEcuData(uiShowData);
                    handler.sendEmptyMessage(HANDLE_MSG_ANALYZE_ECU_INFO);
                }
            });
        }
    }

    /**
     * 解析冻结帧的参数，开始读取冻结帧
     */
    private void getParameter(UiShowData uida) {
        if (uida == null) {
            CustomProgress.dismissDialog();
            return;
        }
        // nType 1 gives the function to run and nType 2 the label used as the packet message. Each
        // ID/value pair of an nType 0 session adds its index as a string, e.g. three pairs give 0,
        // 1 and 2.
        mIsFrameDTC = true;
        mDTCList = new ArrayList<>();
        for (int i = 0; i < uida.getVectorValue().size(); i++) {
            ParamInfo mParam = (ParamInfo) ProtocolParser.parseTriple(uida.getVectorValue().get(i));
            if (mParam.getNType() == 1) {// 函数的ID
                strFunctionID = mParam.getStrValue();
            } else if (mParam.getNType() == 2) {// 标签信息
                strLabel = mParam.getStrLabel();
            } else if (mParam.getNType() == 0) {
                Vector v = SessionMaps.findSession(mParam.getStrValue());
                FrameHeader frameHeader = new FrameHeader();
                Vector vRangePair = new Vector();
                if (ProtocolParser.parseFrames(v, frameHeader, vRangePair)) {
                    int rangePairSize = vRangePair.size();
                    for (int k = 0; k < rangePairSize; k++) {
                        mDTCList.add(String.valueOf(k));
                    }
                }
            }
        }
        // With no indices there is nothing to read, so only the progress dialog is closed.
        if (mDTCList.size() == 0) {
            CustomProgress.dismissDialog();
            return;
        }
        // Only index 0 is requested here.
        startReadFrameDataStream(0);
    }

    private void startReadFrameDataStream(int index) {
        // Sends one index under the stored label, then enqueues the function parsed from
        // strFunctionID; mDTCCurrentIndex is advanced too, the same counter that DTC units use.
        ResponseData response = new ResponseData();
        response.setMessage(strLabel);
        response.setCode(2);
        Vector<String> items = new Vector<>();
        items.add(mDTCList.get(index));
        response.setItems(items);
        mDTCCurrentIndex++;
        mAnalysePresenter.addCommand(response);
        CommandSequence functionUnit = FunctionRepository.parseCommand(strFunctionID);
        mAnalysePresenter.enqueueFunction(functionUnit);
    }

    private void readDataStreamTimerTask() {
        // A running executor is kept, so cleanSendTimerTask must null the field before polling can
        // be restarted.
        if (executorService != null) {// 服务已经开启了
            return;
        }
        // A single thread ticks every 10 ms starting now; a tick sends nothing while a read is
        // outstanding, so the actual rate follows the ECU response time.
        executorService = new ScheduledThreadPoolExecutor(1);
        executorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {// 上一次读取结束后才开始下一次读取
                if (isReadEnable()) {
                    setReadEnable(false);
                    readDataStream();
                }
            }
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

    public void quitSystem() {
        // Stops polling and drops the freeze-frame rows and any queued delayed quit. The quit
        // function is enqueued only if it was parsed by showFunctionList or startReadDataStream
        // and showTipPopupWindow has not cleared it since.
        cleanSendTimerTask();
        CustomProgress.dismissDialog();
        mFreezeFrameDataStreamInfos.clear();
        handler.removeMessages(HANDLE_MSG_QUIT_DATA_STREAM);
        if (mQuitFunctionUnit != null && mAnalysePresenter != null) {
            CustomProgress.show(getActivity(), "正在退出系统...", false, false, null);
            mAnalysePresenter.enqueueFunction(mQuitFunctionUnit);
        }
    }

    /**
     * 处理对话框消息
     */
    @Override
    public void showDialogMsg(final UiShowData tmpUiData, int dialogResult) {
        // Types 5 and 4 are acknowledged and end the session through showTipPopupWindow, with a
        // format error or a timeout message.
        if (5 == tmpUiData.getType()) {
            selectDialogOk(tmpUiData);
            showTipPopupWindow("数据流格式错误", tmpUiData.getType());
        } else if (4 == tmpUiData.getType()) {
            selectDialogOk(tmpUiData);
            showTipPopupWindow("与车辆ECU通信超时，读取数据失败！", tmpUiData.getType());
        } else if ("no_dtc".equals(tmpUiData.getLabel())) {
            readDtcFlag = false;
            selectDialogOk(tmpUiData);
            setReadEnable(true);
            sendDataStreamStartFrames();
            if (isExitRequest) {
                if ("IMS_ANCHE".equals(mBuildConfigFlavor) || "IMS_ANCHE_D92".equals(mBuildConfigFlavor) || "IMS_JBTLO_D91".equals(mBuildConfigFlavor) || "IMS_JBTLO_D92".equals(mBuildConfigFlavor) || "IMS_XIAOZHAO_PHONE".equals(mBuildConfigFlavor) || "IMS_ANCHE_D93".equals(mBuildConfigFlavor)) {
                    quitSystem();
                } else {
                    readFreezeFrameDataStream();
                }
            }
        } else if ("no_freeze_ds".equals(tmpUiData.getLabel())) {
            // No freeze-frame data: the result frame is sent with the current, possibly empty,
            // freeze-frame list.
            selectDialogOk(tmpUiData);
            sendDataStreamResultData();
        } else if ("no_vin_info".equals(tmpUiData.getLabel())) {
            // No VIN: polling starts directly, without reading ECU info.
            selectDialogOk(tmpUiData);
            readDataStreamTimerTask();
        }
    }

    private void showTipPopupWindow(String msg, int type) {
        // Clearing the quit unit keeps a later quitSystem or exitSystem from enqueueing the quit
        // function again.
        mQuitFunctionUnit = null;
        CustomProgress.dismissDialog();
        // Without an Activity the view is not notified and isExitRequest keeps its value.
        if (getActivity() == null) {
            return;
        }
        isExitRequest = true;
        mIOBDDataStreamAndDTCView.OBDQuitSystemSuccess(msg, type);
    }

    @Override
    public void notiyQuitResult(int result) {
        // Stops the controller, queues its quit and removes the library copy; type -10 differs
        // from the 4 and 5 used for the error tips in showDialogMsg.
        mAnalysePresenter.setRunning(false);
        mAnalysePresenter.enqueueQuit();
        SoLoader.getInstance().removeLibraryCopy();
        showTipPopupWindow("", -10);
    }

    @Override
    public void notifyActiveResult(UiShowData uiShowData) {
        LogUtil.di("AAA", "notifyActiveResult");
        // Answers the activation prompt with OK through selectDialogOk.
        selectDialogOk(uiShowData);
    }

    /**
     * 退出系统
     */
    public void exitSystem() {
        cleanSendTimerTask();
        // Same steps as quitSystem, except that isExitRequest is set, so a DTC or dialog response
        // that still arrives takes the exit path.
        isExitRequest = true;
        CustomProgress.dismissDialog();
        mFreezeFrameDataStreamInfos.clear();
        handler.removeMessages(HANDLE_MSG_QUIT_DATA_STREAM);
        if (mQuitFunctionUnit != null && mAnalysePresenter != null) {
            CustomProgress.show(getActivity(), "正在退出系统...", false, false, null);
            mAnalysePresenter.enqueueFunction(mQuitFunctionUnit);
        }
    }

    /**
     * 构建冻结帧数据流列表
     *
     * @param uidata 数据转换类
     */
    private void buildFreezeFrameDataStream(UiShowData uidata) {
        if (uidata != null) {
            for (int i = 0; i < uidata.getVectorValue().size(); i++) {
                ParamInfo mParam = (ParamInfo) ProtocolParser.parseTriple(uidata.getVectorValue().get(i));
                if (mParam.getNType() == 0) {
                    Vector v;
                    v = SessionMaps.findSession(mParam.getStrValue());
                    // A missing session ends the whole build, so later params are not read either.
                    if (v == null) {
                        return;
                    }
                    int len = v.size();
                    FrameHeader frameHeader = new FrameHeader();
                    Vector vRangePair = new Vector();
                    if (ProtocolParser.parseFrames(v, frameHeader, vRangePair)) {
                        int rangePairSize = vRangePair.size();
                        for (int k = 0; k < rangePairSize; k++) {
                            DataStreamInfo dataStreamInfo = new DataStreamInfo();
                            String strId = ProtocolParser.vectorToString(((RangePair) vRangePair.get(k)).getFirst().getEntries());
                            dataStreamInfo.setStrID(strId);
                            ComponentInfo comInfo = null;
                            // Caption, group, range and unit come from the first type-map record
                            // whose data stream map contains the ID; without a match the row keeps
                            // only its ID and value.
                            Map commandMap = FunctionRepository.getTypeMap();
                            if (commandMap != null) {
                                for (String key : (Set<String>) commandMap.keySet()) {
                                    MapRecord childMapRecord = ((MapRecord) commandMap.get(key));
                                    comInfo = (ComponentInfo) childMapRecord.getDataStreamMap().get(strId);
                                    if (comInfo != null) {
                                        dataStreamInfo.setStrGroup(childMapRecord.getCaption());
                                        dataStreamInfo.setStrCaption(comInfo.getCaption());
                                        dataStreamInfo.setStrMinValue(comInfo.getMin());
                                        dataStreamInfo.setStrMaxValue(comInfo.getMax());
                                        break;
                                    }

                                }
                            }
                            Map paramMap = FunctionRepository.getParamMap();

                            String strValue = ProtocolParser.vectorToString(((RangePair) vRangePair.get(k)).getSecond().getEntries());
                            // The raw value is expanded with the shared parameter map before it is
                            // stored.
                            String strTemp = ProtocolParser.expandTemplate(strValue, paramMap);
                            if (comInfo != null) {
                                dataStreamInfo.setStrUnit(comInfo.getUnit());
                            }
                            dataStreamInfo.setStrValue(strTemp);
                            mFreezeFrameDataStreamInfos.add(dataStreamInfo);
                        }
                    }
                }
            }
        }
    }

    /**
     * 读取冻结帧数据流
     */
    private void readFreezeFrameDataStream() {
        if (CustomProgress.isShow()) {
            CustomProgress.dismissDialog();
        }
        // The response arrives as type 2 or as the no_freeze_ds dialog; without the unit the
        // session quits at once.
        if (mFreezeFrameDataStreamFunctionUnit != null && mAnalysePresenter != null) {
            CustomProgress.show(getActivity(), "正在读取冻结帧数据...", false, false, null);
            mAnalysePresenter.enqueueFunction(mFreezeFrameDataStreamFunctionUnit);
        } else {
            quitSystem();
        }
    }

    /**
     * 读取完DTC和冻结帧数据之后发送数据流结果数据
     */
    private void sendDataStreamResultData() {
        // For the result-frame flavors the JSON is sent and a quit is scheduled DELAY_TIME (5000
        // ms) later; quitSystem removes that message if the session quits earlier. Other flavors
        // quit immediately.
        if ("IMS_JBTOBD".equals(mBuildConfigFlavor) || "IMS_JBTOBD_D92T".equals(mBuildConfigFlavor) || "IMS_JBTOBD_PHONE".equals(mBuildConfigFlavor) || "IMS_JBTOBDD92_PHONE".equals(mBuildConfigFlavor) || "IMS_GB2020_D91".equals(mBuildConfigFlavor) || "IMS_JBTOBDD92_PHONE2".equals(mBuildConfigFlavor) || "IMS_BEIJING_D91".equals(mBuildConfigFlavor)) {
            CustomProgress.dismissDialog();
            CustomProgress.show(mContext, mContext.getString(R.string.an_che_str_data_stream_result_data), false, false, null);
            handler.sendEmptyMessageDelayed(HANDLE_MSG_QUIT_DATA_STREAM, DELAY_TIME);
            String json = AnCheReportData.getInstance().saveDataStreamResultData(mFreezeFrameDataStreamInfos, mDtcs, milxslcMILValue, mBuildConfigFlavor);
            AnCheSocket.getInstance().sendJbtDataStreamResultData(json);
        } else {
            quitSystem();
        }
    }


    /**
     * 清除数据流计时器
     */
    private void cleanSendTimerTask() {
        if (executorService != null) {
            // shutdownNow interrupts a pending tick, and nulling the field lets
            // readDataStreamTimerTask create a fresh executor later.
            executorService.shutdownNow();
            executorService = null;
        }
    }

    /**
     * 离开数据流时发送数据流结束帧
     */
    private void dataStreamFinishFrames() {
        if ("IMS_JBTOBD".equals(mBuildConfigFlavor) || "IMS_JBTOBD_D92T".equals(mBuildConfigFlavor) || "IMS_JBTOBD_PHONE".equals(mBuildConfigFlavor) || "IMS_JBTOBDD92_PHONE".equals(mBuildConfigFlavor) || "IMS_GB2020_D91".equals(mBuildConfigFlavor) || "IMS_XIAOZHAO_PHONE".equals(mBuildConfigFlavor) || "IMS_JBTOBDD92_PHONE2".equals(mBuildConfigFlavor) || "IMS_BEIJING_D91".equals(mBuildConfigFlavor)) {
            // Clearing the flag first stops updateDataStreamData from sending more JSON frames
            // after the finish frame.
            sendDataStreamBl = false;
            AnCheSocket.getInstance().sendDataStreamFinishFrames();
        }
    }

    @Override
    public AppPrefs getSharedFileUtils() {
        return mSharedFileUtils;
    }

    /**
     * 开始列表化每一条数据流数据
     *
     * @param dataStreamInfo 数据流选择列表
     * @param mapRecords     数据流ID、名称、值的列表
     */
    private void startBuildDataStreamList(ArrayList<TreeNode> dataStreamInfo, Map<String, MapRecord> mapRecords, boolean isBuildChild) {
        // Rows are appended to mDataStreamInfos without clearing it, so a second call adds a
        // second copy of every row.
        int count = 0;// 显示在列表的序号
        for (int i = 0; i < dataStreamInfo.size(); i++) {
            TreeNode node = dataStreamInfo.get(i);
            // A group node becomes a group row with a fixed caption, plus a title row when
            // isBuildChild is set and the next node is a leaf; both get an empty showNum so that
            // polling skips them.
            if (node.isChildrenAdded()) {
                DataStreamInfo groupInfo = new DataStreamInfo();
                groupInfo.setStrID("group");// 组类
                groupInfo.setStrGroup("OBD实时数据流");
                groupInfo.setShowNum("");
                mDataStreamInfos.add(groupInfo);
                if (isBuildChild) {
                    if (i + 1 < dataStreamInfo.size() && !dataStreamInfo.get(i + 1).isChildrenAdded()) {// 此时有数据流
                        DataStreamInfo title = new DataStreamInfo();
                        title.setStrID("title");
                        title.setStrCaption("名称");
                        title.setStrValue("值");
                        title.setShowNum("");
                        mDataStreamInfos.add(title);
                    }
                }
            } else {
                String strId = node.getCheckItem().getStrID();
                ComponentInfo dataStreamInputInfo = DataItemFinder.findItem(mapRecords, strId);
                // A leaf becomes a row only when its ID is found in the command map and its parent
                // has an ID; count numbers the accepted rows from 1.
                if (dataStreamInputInfo != null && node.getParent().getNodeData().getStrID() != null) {
                    DataStreamInfo dataStreamInfo1 = new DataStreamInfo();
                    dataStreamInfo1.setStrID(strId);
                    dataStreamInfo1.setStrValue("");
                    dataStreamInfo1.setStrGroup(node.getParent().getNodeData().getStrCaption());
                    dataStreamInfo1.setStrGroupNum(node.getParent().getNodeData().getStrID());
                    count++;
                    dataStreamInfo1.setIntShowNum(count);
                    dataStreamInfo1.setStrCaption(dataStreamInputInfo.getCaption());
                    dataStreamInfo1.setStrUnit(dataStreamInputInfo.getUnit());
                    dataStreamInfo1.setStrMaxValue(dataStreamInputInfo.getMax());
                    dataStreamInfo1.setStrMinValue(dataStreamInputInfo.getMin());
                    // showNum from the component info is the key used by polling and by the socket
                    // commands in handleReceiveData.
                    dataStreamInfo1.setShowNum(dataStreamInputInfo.getShowNum());
                    mDataStreamInfos.add(dataStreamInfo1);
                }
            }
        }
    }


    /**
     * 获取DTC全局描述
     */
    private void getDtcFromResourceDB(UiShowData uidata, String language) {
        if (uidata == null) {
            return;
        }
        // mDtcs is cleared only for the first DTC response of a read, when the index is 0 or 1;
        // later units append.
        if (mDTCCurrentIndex <= 1) {
            mDtcs.clear();
        }
        List<Dtc> DTCList = new ArrayList<Dtc>();
        List<String> DTCMap = new ArrayList<String>();
        for (int i = 0; i < uidata.getVectorValue().size(); i++) {
            ParamInfo mParam = (ParamInfo) ProtocolParser.parseTriple(uidata.getVectorValue().get(i));
            if (mParam.getNType() == 1) {// 函数的ID

            } else if (mParam.getNType() == 2) {// 标签信息

            } else if (mParam.getNType() == 0) {
                Vector v;
                v = SessionMaps.findSession(mParam.getStrValue());
                int len = v.size();
                FrameHeader frameHeader = new FrameHeader();
                Vector vRangePair = new Vector();
                if (ProtocolParser.parseFrames(v, frameHeader, vRangePair)) {
                    int rangePairSize = vRangePair.size();
                    // Each pair gives one Dtc numbered from 1 within this response; its status is
                    // the expanded value, or the raw value when expansion yields nothing.
                    for (int k = 0; k < rangePairSize; k++) {
                        Dtc dtc = new Dtc();
                        dtc.setId(String.valueOf(k + 1));
                        String strId = ProtocolParser.vectorToString(((RangePair) vRangePair.get(k)).getFirst().getEntries());
                        dtc.setFaultCode(strId);
                        String strValue = ProtocolParser.vectorToString(((RangePair) vRangePair.get(k)).getSecond().getEntries());
                        String strTemp;
                        if (TextUtils.isEmpty(strValue)) {
                            strTemp = null;
                        } else {
                            strTemp = ProtocolParser.expandTemplate(strValue, FunctionRepository.getParamMap());
                        }
                        if (TextUtils.isEmpty(strTemp)) { //解析失败，返回原始数据
                            strTemp = strValue;
                        }
                        dtc.setStatus(strTemp);
                        DTCList.add(dtc);
                        DTCMap.add(strId);
                    }
                }
            }
        }
        // The ECU id is the active path with double slashes turned into the platform separator and
        // the database base path's length cut from the front, then normalised; the path must be at
        // least as long as the base path for substring to succeed.
        int length = dbResourcesManager.getBasePath().length();
        String ecuId = uidata.getActivePath().replaceAll("//", File.separator).substring(length);
        ecuId = FileUtils2.normalizePath(ecuId);// 格式化路径
        List<String> strTexts = new ArrayList<>();
        // 查到数据库节点时直接抛出NullPointerException
        List mainNodes = dbResourcesManager.findDtcsByMainPath(DTCMap, ecuId);
        Iterator mainIterator = mainNodes.iterator();
        if (mainIterator.hasNext()) {
            NullCastGuard.assertNull(mainIterator.next());
            throw null;
        }
        List pathNodes = new ArrayList<>();
        if (mainNodes.size() < DTCList.size()) {// 如果有DTC未找到则根据路径查找
            pathNodes.addAll(dbResourcesManager.findDtcsByPath(DTCMap, ecuId));
            Iterator pathIterator = pathNodes.iterator();
            if (pathIterator.hasNext()) {
                NullCastGuard.assertNull(pathIterator.next());
                throw null;
            }
        }
        List DtcString = dbResourcesManager.findStringsByIds(strTexts);
        for (Dtc mainDTC : DTCList) {
            if (DtcString != null && DtcString.size() > 0) {
                Iterator mainNodeIterator = mainNodes.iterator();
                if (mainNodeIterator.hasNext()) {
                    NullCastGuard.assertNull(mainNodeIterator.next());
                    throw null;
                }
                Iterator pathNodeIterator = pathNodes.iterator();
                if (pathNodeIterator.hasNext()) {
                    NullCastGuard.assertNull(pathNodeIterator.next());
                    throw null;
                }
            }
            // Codes longer than two characters are rewritten in PCBU form, and a DTC without a
            // description gets the fixed reserved text.
            if (isPcbuCode && mainDTC.getFaultCode() != null && mainDTC.getFaultCode().length() > 2) {// 原来是PCBU码
                String str = changeDtcIdToPcbuStr(mainDTC.getFaultCode());
                mainDTC.setFaultCode(str);
            }
            if (mainDTC.getDescription() == null) {
                mainDTC.setDescription("ISO或SAE预留（各车型定义不一致）");
            }
            // Appended rather than replaced, so after the last unit the view receives the DTCs of
            // all units.
            mDtcs.add(mainDTC);
        }
    }

    /**
     * 获取DTC全局描述
     */
    private void getDtcFromXml(UiShowData uida, String language) {
        if (uida == null) {
            return;
        }
        // This method only appends to mDtcs; clearing is left to readDtcDataList.
        DtcRepository dtcRepository = DtcRepository.getInstance();
        for (int i = 0; i < uida.getVectorValue().size(); i++) {
            ParamInfo mParam = (ParamInfo) ProtocolParser.parseTriple(uida.getVectorValue().get(i));
            if (mParam.getNType() == 1) {// 函数的ID

            } else if (mParam.getNType() == 2) {// 标签信息

            } else if (mParam.getNType() == 0) {
                Vector v;
                v = SessionMaps.findSession(mParam.getStrValue());
                int len = v.size();
                FrameHeader frameHeader = new FrameHeader();
                Vector vRangePair = new Vector();
                if (ProtocolParser.parseFrames(v, frameHeader, vRangePair)) {
                    int rangePairSize = vRangePair.size();
                    for (int k = 0; k < rangePairSize; k++) {
                        Dtc dtc = new Dtc();
                        dtc.setId(String.valueOf(k + 1));
                        String strId = ProtocolParser.vectorToString(((RangePair) vRangePair.get(k)).getFirst().getEntries());
                        dtc.setFaultCode(strId);
                        Dtc dtcTemp = null;
                        // 存在定制的故障码库 && 定制的故障码库中的故障码里带有"-"
                        List<String> subDtcList = new ArrayList<String>();
                        boolean isStandardDtc = false;
                        String mainDtcId = strId;
                        // With custom sources, a hyphenated ID is split, e.g. A-B-C gives main ID
                        // A and sub IDs B and C.
                        if (dtcRepository.hasCustomSources() && strId.contains("-")) {
                            String[] dtcIds = strId.split("-");
                            mainDtcId = dtcIds[0];
                            for (int n = 1; n < dtcIds.length; n++) {
                                subDtcList.add(dtcIds[n]);
                            }
                        }
                        // Lookup order: the DTC sources if present, otherwise the function table,
                        // then the diagnosis sources; only a hit in the diagnosis sources leaves
                        // isStandardDtc true.
                        if (dtcRepository.hasDtcSources()) {// 诊断故障码库
                            dtcTemp = dtcRepository.findInDtcSources(mainDtcId, language);
                        } else {
                            dtcTemp = (Dtc) FunctionRepository.getFunctionTable().get(mainDtcId);
                        }
                        if (dtcTemp == null && dtcRepository.hasDiagnosisSources()) {// 标准故障码库
                            dtcTemp = dtcRepository.findInDiagnosisSources(mainDtcId, language);
                            isStandardDtc = true;
                        }
                        // 在故障码代码库中找到匹配的故障码描述，则显示故障码描述；如果没找到故障码描述考虑定制的故障码库
                        if (dtcTemp != null) {
                            dtc.setFaultCode(dtcTemp.getFaultCode());
                            dtc.setDescription(dtcTemp.getDescription());
                            for (String s : subDtcList) {
                                dtcTemp = dtcRepository.findInCustomSources(s, language);
                                if (dtcTemp != null) {
                                    dtc.setFaultCode(dtc.getFaultCode() + "-" + dtcTemp.getFaultCode());
                                    if (!TextUtils.isEmpty(dtcTemp.getDescription().trim())) {
                                        dtc.setDescription(dtc.getDescription() + "-" + dtcTemp.getDescription());
                                    }
                                } else {
                                    dtc.setFaultCode(dtc.getFaultCode() + "-" + s);
                                }
                            }
                        } else {
                            // Without a hit, the hyphenated raw ID is kept as it is, or a plain ID
                            // longer than two characters is converted to PCBU form.
                            if (dtcRepository.hasCustomSources() && strId.contains("-")) {
                                dtc.setFaultCode(strId);
                            } else {
                                if (isPcbuCode && strId != null && strId.length() > 2) {
                                    strId = changeDtcIdToPcbuStr(strId);
                                    dtc.setFaultCode(strId);
                                }
                            }
                            isStandardDtc = false;
                        }
                        String strTemp = ProtocolParser.expandTemplate(ProtocolParser.vectorToString(((RangePair) vRangePair.get(k)).getSecond().getEntries()), FunctionRepository.getParamMap());
                        dtc.setStatus(strTemp);
                        // Type 1 marks a code found in the diagnosis sources, type 0 every other
                        // case.
                        if (isStandardDtc == false) {
                            dtc.setType(0);
                        } else {
                            dtc.setType(1);
                        }
                        mDtcs.add(dtc);
                    }
                }
            }
        }
    }

    /**
     * PCBU码，第一位字节根据64求商对应的大写字母+十六进制字符串+后续的数据
     */
    private String changeDtcIdToPcbuStr(String str) {
        if (str == null) {
            return "";
        }
        // The top two bits of the first byte pick P, C, B or U, the low six bits are formatted by
        // toHexByte, and the rest of the string from character 2 follows. Example: 4123 has first
        // byte 0x41 = 65; 65/64 = 1 picks C, 65 & 0x3F = 0x01 is formatted, then 23 is appended
        // and all is upper-cased.
        byte[] byteId = HexUtils.hexToBytes(str);
        String strTmp = "PCBU";
        return (strTmp.charAt((byteId[0] & 0xFF) / 64) + HexUtils.toHexByte((byte) (byteId[0] & 0x3F)) + str.substring(2)).toUpperCase();
    }

    /**
     * 获取车辆系统信息
     */
    public void parseEcuData(final UiShowData uida) {
        if (uida == null) {
            return;
        }
        for (int i = 0; i < uida.getVectorValue().size(); i++) {
            ParamInfo mParam = (ParamInfo) ProtocolParser.parseTriple(uida.getVectorValue().get(i));
            // nType 5 params labelled group carry a comma-separated list of group IDs, e.g. 01,03
            // adds 01 and 03 to mChooseGroup and sets isShowGroup.
            if (mParam.getNType() == 5 && mParam.getStrLabel() != null && mParam.getStrLabel().equals("group")) {
                if (mParam.getStrValue() != null) {
                    String strGroupID = mParam.getStrValue().toString();
                    String[] chooseID = strGroupID.split(",");
                    for (int s = 0; s < chooseID.length; s++) {
                        mChooseGroup.add(chooseID[s]);
                        isShowGroup = true;
                    }
                }
            }
        }
        // Runs on the thread pool from showUIMsg, so the view call at the end of getListView
        // happens on that thread too.
        getListView(uida);
    }

    /**
     * 显示车辆系统信息
     */
    private void getListView(final UiShowData uidata) {
        Map<String, List<String>> pendingMap = SessionMaps.pending;
        List<String> groupId = new ArrayList<>();
        Map<String, List<String>> groupTable = new HashMap<>();
        List<String> infos;
        if (pendingMap != null) {
            infos = pendingMap.get(uidata.getFunctionID());
            if (infos != null) {
                for (int j = 0; j < infos.size(); j++) {
                    String strParam = infos.get(j);
                    // Pending entries look like "group=01-02". Every value after the first "=" is
                    // split on "-" and kept under its key; the "group" key gives the groups 01 and
                    // 02.
                    String[] mCollectParam = strParam.split("=");
                    List<String> getInfoGroup = new ArrayList<>();
                    for (int n = 1; n < mCollectParam.length; n++) {
                        String strGroup = mCollectParam[n];
                        String[] arrGroup = strGroup.split("-");
                        for (int m = 0; m < arrGroup.length; m++) {
                            String strGroups = arrGroup[m];
                            getInfoGroup.add(strGroups);
                        }
                    }
                    groupTable.put(mCollectParam[0], getInfoGroup);
                    if (mCollectParam[0].equals("group")) {
                        groupId.addAll(getInfoGroup);
                    }
                }
            }
        }
        // The local flag shadows the field and is true when no pending group IDs exist; that case
        // uses parseEcuInfo with the groups chosen in parseEcuData. Otherwise the field is set and
        // parseScanEcuInfo filters by the pending groups and their item lists.
        boolean isShowGroup = groupId.size() == 0;
        ArrayList<TreeNode> allTree = new ArrayList<>();
        Map<String, AttributeHolder> mVehicleInfoRecord = FunctionRepository.getParamIndex();
        ArrayList<TreeNode> unit;
        if (!isShowGroup) {
            this.isShowGroup = true;
            unit = parseScanEcuInfo(mVehicleInfoRecord, 0, groupId, groupTable);
        } else {
            unit = parseEcuInfo(mVehicleInfoRecord, 0, mChooseGroup);
        }
        // getCheckedNode drops groups without checked leaves, so only groups with content reach
        // the list.
        for (int i = 0; i < unit.size(); i++) {
            ArrayList<TreeNode> checkedNode = getCheckedNode(unit.get(i));
            if (checkedNode.size() != 0) {
                allTree.addAll(checkedNode);
            }
        }
        // The field picks the layout: a flat list under one title row when no group came from
        // either source, otherwise group rows, each with its own title row.
        if (!this.isShowGroup) {
            showNotSetGroupInfo(allTree, mVehicleInfoRecord, uidata);
        } else {
            showSetGroupInfo(allTree, mVehicleInfoRecord, uidata);
        }
        // mVehicleInfos is handed over after appending, so it also contains rows from earlier
        // reads unless directReadDataStream cleared it.
        mIOBDDataStreamAndDTCView.showVehcleInfo(mVehicleInfos);
    }


    /**
     * 非设置组的车辆系统信息
     */
    private void showNotSetGroupInfo(List<TreeNode> data, Map<String, AttributeHolder> mVehicleInfoRecord, UiShowData uida) {
        // Only one title row heads the flat list; group nodes are skipped, and each leaf whose ID
        // occurs in the response adds one row.
        ECUInfo title = new ECUInfo();
        title.setStrId("title");
        title.setStrCaption(mContext.getString(R.string.ecu_information_attribute));
        title.setStrInformation(mContext.getString(R.string.ecu_information_value));
        mVehicleInfos.add(title);
        for (int i = 0; i < data.size(); i++) {
            TreeNode node = data.get(i);
            if (!node.isChildrenAdded()) {
                ECUInfo protocelReturnEcuInfo = getProtocelReturnEcuInfoItem(node, mVehicleInfoRecord, uida);
                if (protocelReturnEcuInfo != null) {
                    mVehicleInfos.add(protocelReturnEcuInfo);
                }
            }
        }
    }


    /**
     * 设置组的车辆系统信息
     */
    private void showSetGroupInfo(List<TreeNode> data, Map<String, AttributeHolder> mVehicleInfoRecord, UiShowData uida) {
        for (int i = 0; i < data.size(); i++) {
            TreeNode node = data.get(i);
            // Same layout rule as the data stream list: a group row, plus a title row only when a
            // leaf follows directly.
            if (node.isChildrenAdded()) {
                ECUInfo groupInfo = new ECUInfo();
                groupInfo.setStrId("group");
                groupInfo.setStrCaption(node.getName());// 属性分类
                mVehicleInfos.add(groupInfo);
                if (i + 1 < data.size() && !data.get(i + 1).isChildrenAdded()) {// 后面有属性项
                    ECUInfo title = new ECUInfo();
                    title.setStrId("title");
                    title.setStrCaption(mContext.getString(R.string.ecu_information_attribute));
                    title.setStrInformation(mContext.getString(R.string.ecu_information_value));
                    mVehicleInfos.add(title);
                }
            } else {
                ECUInfo protocelReturnEcuInfo = getProtocelReturnEcuInfoItem(node, mVehicleInfoRecord, uida);
                if (protocelReturnEcuInfo != null) {
                    mVehicleInfos.add(protocelReturnEcuInfo);
                }
            }
        }
    }

    private ArrayList<TreeNode> parseScanEcuInfo(Map<String, AttributeHolder> data, int iLevel, List<String> itemID, Map<String, List<String>> pendingMap) {
        ArrayList<TreeNode> result = new ArrayList<>();
        for (Map.Entry<String, AttributeHolder> entry : data.entrySet()) {
            AttributeHolder attributeHolder = entry.getValue();
            TreeNodeData nodeData = new TreeNodeData();
            nodeData.setStrID(attributeHolder.getId());
            nodeData.setStrCaption(attributeHolder.getCaption());
            nodeData.setbChecked(false);
            TreeNode node = new TreeNode(nodeData.getStrCaption());
            node.setLevel(iLevel);
            node.setNodeData(nodeData);
            // strID stays empty unless this holder's ID is in itemID; it then keys the lookup of
            // the allowed item and subgroup IDs in pendingMap.
            String strID = "";
            // An empty or null itemID keeps every holder; a holder that does not match is still
            // expanded but left out of the result, so its subtree is discarded.
            if (itemID != null && itemID.size() != 0) {
                for (int i = 0; i < itemID.size(); i++) {
                    if (itemID.get(i).equals(nodeData.getStrID())) {
                        result.add(node);
                        strID = nodeData.getStrID();
                        break;
                    }
                }
            } else if (itemID == null || itemID.size() == 0) {
                result.add(node);
            }

            Map<String, ObjectRecord> options = attributeHolder.getEcuInfos();
            if (options != null) {
                Iterator<Map.Entry<String, ObjectRecord>> iterator = options.entrySet().iterator();
                // With a non-empty list for this group only matching options become checked
                // leaves, otherwise every option does.
                List<String> chooseId = pendingMap.get(strID);
                while (iterator.hasNext()) {
                    ObjectRecord objectRecord = iterator.next().getValue();
                    if (chooseId != null && chooseId.size() != 0) {
                        for (int j = 0; j < chooseId.size(); j++) {
                            if (objectRecord.getId().equals(chooseId.get(j))) {
                                CheckItem checkItem = new CheckItem();
                                checkItem.setStrID(objectRecord.getId());
                                checkItem.setStrCaption(objectRecord.getCaption());
                                checkItem.setbChecked(true);
                                TreeNode tempNode = new TreeNode(checkItem.getStrCaption());
                                tempNode.setHasParent(true);
                                tempNode.setLevel(iLevel + 1);
                                tempNode.setCheckItem(checkItem);
                                tempNode.setParent(node);
                                node.addChild(tempNode);
                            }
                        }
                    } else {
                        CheckItem checkItem = new CheckItem();
                        checkItem.setStrID(objectRecord.getId());
                        checkItem.setStrCaption(objectRecord.getCaption());
                        checkItem.setbChecked(true);
                        TreeNode tempNode = new TreeNode(checkItem.getStrCaption());
                        tempNode.setHasParent(true);
                        tempNode.setLevel(iLevel + 1);
                        tempNode.setCheckItem(checkItem);
                        tempNode.setParent(node);
                        node.addChild(tempNode);
                    }
                }
            }

            Map<String, AttributeHolder> attributes = attributeHolder.getSubGroups();
            if (attributes != null) {
                // Subgroups are filtered by the list stored under this group's ID, which is looked
                // up with an empty key for unmatched holders.
                List<String> tempID = pendingMap.get(strID);
                ArrayList<TreeNode> tempNodes = parseScanEcuInfo(attributes, iLevel + 1, tempID, pendingMap);
                for (TreeNode tempNode : tempNodes) {
                    tempNode.setParent(node);
                    tempNode.setHasParent(true);
                    node.addChild(tempNode);
                }
            }
        }
        return result;
    }

    /**
     * 只保留要设置的组
     */
    private ArrayList<TreeNode> parseEcuInfo(Map<String, AttributeHolder> data, int iLevel, List<String> itemID) {
        ArrayList<TreeNode> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        for (Map.Entry<String, AttributeHolder> entry : data.entrySet()) {
            AttributeHolder attributeHolder = entry.getValue();
            TreeNodeData nodeData = new TreeNodeData();
            nodeData.setStrID(attributeHolder.getId());
            nodeData.setStrCaption(attributeHolder.getCaption());
            nodeData.setbChecked(false);
            TreeNode node = new TreeNode(nodeData.getStrCaption());
            node.setLevel(iLevel);
            node.setNodeData(nodeData);
            // Filtering by itemID applies only at level 0; deeper groups and all options are
            // always kept.
            if (iLevel == 0) {
                if (itemID != null && itemID.size() != 0) {
                    for (int i = 0; i < itemID.size(); i++) {
                        if (itemID.get(i).equals(nodeData.getStrID())) {
                            result.add(node);
                            break;
                        }
                    }
                } else if (itemID == null || itemID.size() == 0) {
                    result.add(node);
                }
            } else {
                result.add(node);
            }


            Map<String, ObjectRecord> options = attributeHolder.getEcuInfos();
            if (options != null) {
                for (Map.Entry<String, ObjectRecord> tempEntry : options.entrySet()) {
                    ObjectRecord objectRecord = tempEntry.getValue();
                    CheckItem checkItem = new CheckItem();
                    checkItem.setStrID(objectRecord.getId());
                    checkItem.setStrCaption(objectRecord.getCaption());
                    checkItem.setbChecked(true);
                    TreeNode tempNode = new TreeNode(checkItem.getStrCaption());
                    tempNode.setHasParent(true);
                    tempNode.setLevel(iLevel + 1);
                    tempNode.setCheckItem(checkItem);
                    tempNode.setParent(node);
                    node.addChild(tempNode);
                }
            }

            Map<String, AttributeHolder> attributes = attributeHolder.getSubGroups();
            if (attributes != null) {
                ArrayList<TreeNode> tempNodes = parseEcuInfo(attributes, iLevel + 1, itemID);

                for (TreeNode tempNode : tempNodes) {
                    tempNode.setParent(node);
                    tempNode.setHasParent(true);
                    node.addChild(tempNode);
                }
            }
        }
        return result;
    }

    private ECUInfo getProtocelReturnEcuInfoItem(TreeNode treeNode, Map<String, AttributeHolder> mVehicleInfoRecord, UiShowData uida) {
        String strdID = treeNode.getCheckItem().getStrID();
        // Finds the record of the checked item anywhere in the tree; without one, or without
        // response values, null is returned and no row is added.
        ObjectRecord objectRecord = getEcuInfoByID(mVehicleInfoRecord, strdID);
        if (objectRecord != null) {
            ECUInfo ecuInfo = new ECUInfo();
            ecuInfo.setStrId(strdID);
            ecuInfo.setStrCaption(objectRecord.getCaption());
            ecuInfo.setShowNum(objectRecord.getShowNum());
            ParamInfo protocolParamInfo;
            if (uida.getVectorValue() == null) {
                return null;
            }
            for (int i = 0; i < uida.getVectorValue().size(); i++) {
                protocolParamInfo = (ParamInfo) ProtocolParser.parseTriple(uida.getVectorValue().get(i));
                if (protocolParamInfo.getNType() == 0) {
                    Vector v = SessionMaps.findSession(protocolParamInfo.getStrValue());
                    FrameHeader frameHeader = new FrameHeader();
                    Vector vRangePair = new Vector();
                    if (ProtocolParser.parseFrames(v, frameHeader, vRangePair)) {
                        int rangePairSize = vRangePair.size();
                        for (int k = 0; k < rangePairSize; k++) {
                            ECUInfo ecuInfos = new ECUInfo();
                            ecuInfos.setStrId(String.valueOf(k + 1));
                            String strId = ProtocolParser.vectorToString(((RangePair) vRangePair.get(k)).getFirst().getEntries());
                            // IDs are compared as decimal integers after mapping an empty string
                            // to 0, so 007 matches 7; a non-numeric ID makes Integer.parseInt
                            // throw NumberFormatException.
                            if ("".equals(strId)) {
                                strId = "0";
                            }
                            String temp = String.valueOf(Integer.parseInt(strId));
                            if ("".equals(strdID)) {
                                strdID = "0";
                            }
                            strdID = String.valueOf(Integer.parseInt(strdID));
                            if (strdID.equals(temp)) {
                                // The first matching pair supplies the expanded value, and the
                                // search stops there.
                                String strValue = ProtocolParser.vectorToString(((RangePair) vRangePair.get(k)).getSecond().getEntries());
                                ecuInfo.setStrInformation(ProtocolParser.expandTemplate(strValue, FunctionRepository.getParamMap()));
                                return ecuInfo;
                            }
                        }

                    }
                }
            }
        }
        return null;

    }

    private ObjectRecord getEcuInfoByID(Map<String, AttributeHolder> mVehicleInfoRecord, String strID) {
        // Depth-first: a holder's own records are checked before its subgroups, and the first
        // match wins.
        for (Map.Entry<String, AttributeHolder> mEntry : mVehicleInfoRecord.entrySet()) {
            AttributeHolder attributeHolder = mEntry.getValue();
            Map<String, ObjectRecord> objectRecords = attributeHolder.getEcuInfos();
            if (objectRecords != null) {
                ObjectRecord objectRecord = objectRecords.get(strID);
                if (objectRecord != null) {
                    return objectRecord;
                }
            }
            Map<String, AttributeHolder> attributeHolders = attributeHolder.getSubGroups();
            if (attributeHolders != null) {
                ObjectRecord objectRecord = getEcuInfoByID(attributeHolders, strID);
                if (objectRecord != null) {
                    return objectRecord;
                }
            }
        }
        return null;
    }

    private void setAllChecked(ArrayList<TreeNode> units) {
        for (int i = 0; i < units.size(); i++) {
            setGroupChecked(units.get(i));
        }
    }

    private ArrayList<TreeNode> getCheckedNode(TreeNode parent) {
        ArrayList<TreeNode> result = new ArrayList<>();
        // Pre-order walk: a group node precedes its checked descendants, and a group that collects
        // nothing is removed again. An exception, such as a leaf without a check item, is printed,
        // and whatever was collected so far is returned.
        try {
            if (parent.isChildrenAdded()) {
                result.add(parent);
                ArrayList<TreeNode> children = parent.getChildren();
                for (int i = 0; i < children.size(); i++) {
                    ArrayList<TreeNode> tempResult = getCheckedNode(children.get(i));
                    if (tempResult.size() != 0) {
                        result.addAll(tempResult);
                    }
                }
            } else {
                if (parent.getCheckItem().isbChecked()) {
                    result.add(parent);
                }
            }
            if (result.size() == 1 && parent.isChildrenAdded()) {
                result.remove(result.size() - 1);// 去除没有子项的根节点
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    private void setGroupChecked(TreeNode node) {
        setRollChecked(node, true);
    }

    private ArrayList<TreeNode> getRollCheckedNode(TreeNode parent) {
        ArrayList<TreeNode> result = new ArrayList<>();
        // Same walk as getCheckedNode, but a leaf without a check item is skipped instead of
        // raising an exception.
        if (parent.isChildrenAdded()) {
            result.add(parent);
            ArrayList<TreeNode> children = parent.getChildren();
            for (int i = 0; i < children.size(); i++) {
                ArrayList<TreeNode> tempResult = getRollCheckedNode(children.get(i));
                if (tempResult.size() != 0) {
                    result.addAll(tempResult);
                }
            }
        } else {
            if (parent.getCheckItem() != null && parent.getCheckItem().isbChecked() == true) {
                result.add(parent);
            }
        }
        if (result.size() == 1 && parent.isChildrenAdded()) {
            result.remove(result.size() - 1);// 去除没有子项的根节点
        }
        return result;
    }

    private void setRollChecked(TreeNode node, boolean flag) {
        // Groups record the flag in their node data and leaves in their check item; the recursion
        // reaches every descendant.
        if (node.isChildrenAdded()) {
            node.getNodeData().setbChecked(flag);
            ArrayList<TreeNode> children = node.getChildren();
            for (int i = 0; i < children.size(); i++) {
                setRollChecked(children.get(i), flag);
            }
        } else {
            //在某些型号中，CheckItem为空
            if (node.getCheckItem() == null) {
            } else {
                node.getCheckItem().setbChecked(flag);
            }
        }
    }

    public void showMeasuredupdate(UiShowData uidata) {
    }

    @Override
    public void showListMsg(final UiShowData uiShowData) {
        // Passed straight to the view, which renders list messages itself.
        mIOBDDataStreamAndDTCView.showOBDDataStreamListMsg(uiShowData);
    }

    @Override
    public void showFunctionList(List<TreeElement> treeElements, String label) {
        // Units are parsed again for each function list; a parse may give null, which the callers
        // check before enqueueing.
        mDataStreamFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_DATASTREAM");// 数据流
        mDtcFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_READ_DTC");// 读取DTC
        mFreezeFrameDataStreamFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_FREEZE_DATA");// 冻结帧数据流
        mReadVINFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_ECU_READ_VIN");// 读取VIN
        mWriteMchFunctionUnit = FunctionRepository.parseCommand("SpecFunc_V910_PAR00");// 写Mch
        mReadECUInfoFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_ECU_INFORMATION");// 读ECU信息
        mQuitFunctionUnit = FunctionRepository.parseCommand("quit_function");// 退出系统
        // The DTC unit list is rebuilt from the elements with function number 2, so units from an
        // earlier list do not remain.
        mDtcFunctionUnitList.clear();
        for (TreeElement ele : treeElements) {
            if (ele.getFunctionNumber() == 2) {// 读取dtc
                CommandSequence dtc = FunctionRepository.parseCommand(ele.getStrData());// 读取DTC
                mDtcFunctionUnitList.add(dtc);
            }
        }
        // Starts the data-stream function under its menu serial number; without it only the
        // progress dialog closes.
        if (mDataStreamFunctionUnit != null) {
            mAnalysePresenter.setSerialNumber("ID_MENU_DATA_STREAM");
            mAnalysePresenter.enqueueFunction(mDataStreamFunctionUnit);
        } else {
            CustomProgress.dismissDialog();
        }
    }

    public void updateFunctionList(List<TreeElement> treeElements) {
        if (treeElements != null) {
            LogUtil.de("AAA", "" + treeElements.size());
        }
    }

    @Override
    public void showLoading() {
        CustomProgress.show(mContext, "正在加载数据，请稍候...", false, false, null);
    }

    @Override
    public void chiDaOBDCheckSuccess(ChiDaOBDCheckBean result) {
        // Each reply schedules the next upload, so uploads run as a loop until the session exits;
        // status 1 counts as success and any other status as a failure.
        if (!isExitRequest) {// 判断是否退出
            chiDaStatus = result.getData().getZt();
            if (chiDaStatus.equals("1")) {
                sendDataStream();
                updateSuccess++;
            } else if (chiDaStatus.equals("0")) {
                sendDataStream();
                updateFiled++;
            } else {
                sendDataStream();
                updateFiled++;
            }
            mIOBDDataStreamAndDTCView.updateTextView(updateSuccess, updateFiled);
        }
    }

    @Override
    public void chiDaOBDCheckFailure() {
        // A failed upload is retried at once, replacing any delayed send that was already queued.
        if (!isExitRequest) {// 判断是否退出
            updateFiled++;
            mIOBDDataStreamAndDTCView.updateTextView(updateSuccess, updateFiled);
            handler.removeMessages(HANDLE_MSG_CHI_DA_OBD_SEND_DATA_STREAM);// 删除延时的消息
            handler.sendEmptyMessage(HANDLE_MSG_CHI_DA_OBD_SEND_DATA_STREAM);
        }
    }

    /**
     * 发送数据流，两帧上传之间至少间隔400ms
     */
    private void sendDataStream() {
        // The gap is measured from startTime, e.g. a reply 150 ms after the send delays the next
        // upload by 250 ms, while a reply after 500 ms sends it at once.
        long currentMillis = System.currentTimeMillis();
        mTime = currentMillis - startTime;
        if (mTime < 400) {
            handler.sendEmptyMessageDelayed(HANDLE_MSG_CHI_DA_OBD_SEND_DATA_STREAM, 400 - mTime);
        } else {// 大于等于400ms就不要等待时延发送了
            handler.sendEmptyMessage(HANDLE_MSG_CHI_DA_OBD_SEND_DATA_STREAM);
        }
    }

    public void WriteMch() {
        // Polling stops and stays off, because nothing in this path re-enables isReadEnable or
        // restarts the timer.
        setReadEnable(false);
        cleanSendTimerTask();
        if (mWriteMchFunctionUnit != null) {
            mAnalysePresenter.setSerialNumber("ID_MENU_FUNCTION_WRITECFG");
            mAnalysePresenter.enqueueFunction(mWriteMchFunctionUnit);
        }
    }

    /**
     * 依次读取每个DTC功能单元
     */
    public void readDtcDataList() {
        // Polling is suspended while DTC units run; showUIMsg restarts it after the last unit.
        setReadEnable(false);
        cleanSendTimerTask();
        if (mDTCCurrentIndex == 0) {
            mDtcs.clear();
        }
        // Example with two units: index 0 enqueues unit 0 and moves to 1; its response calls back
        // here for unit 1 and index 2; the next response finds 2 not below 2, resets the index and
        // shows the list.
        if (mDTCCurrentIndex < mDtcFunctionUnitList.size()) {
            CommandSequence dtcFunctionUnit = mDtcFunctionUnitList.get(mDTCCurrentIndex);
            mAnalysePresenter.enqueueFunction(dtcFunctionUnit);
            mDTCCurrentIndex++;
        }
    }

    public int getDTCCurrentIndex() {
        return mDTCCurrentIndex;
    }

    public void ReadEcuInfo() {
        // The type 6 response is parsed in showUIMsg, which then starts polling through the
        // handler.
        mAnalysePresenter.setSerialNumber("ID_MENU_READ_ECU_INFO");
        mAnalysePresenter.enqueueFunction(mReadECUInfoFunctionUnit);
    }

    private void readVIN() {
        // Falls back to ECU info and then to polling when the units are missing; a VIN read
        // without data arrives as the no_vin_info dialog, which starts polling.
        if (mReadVINFunctionUnit != null) {
            mAnalysePresenter.enqueueFunction(mReadVINFunctionUnit);
        } else if (mReadECUInfoFunctionUnit != null) {
            ReadEcuInfo();
        } else {
            readDataStreamTimerTask();
        }
    }

    private void selectDialogOk(final UiShowData data) {
        // Echoes the dialog's type as code and its label as message with a single OK item, and
        // offers the packet to the controller's status queue.
        ResponseData response = new ResponseData();
        response.setCode(data.getType());
        response.setMessage(data.getLabel());

        Vector<String> items = new Vector();
        items.add("OK");
        response.setItems(items);
        mAnalysePresenter.getStatusParams().offerPacket(response);
    }

    public void handleReceiveData(byte[] mRev) {
        // Without a VCI connection every command gets the error frame and nothing else happens.
        if (!VciConnector.getInstance().isConnected2()) {
            String mStrError = "0000";
            AnCheSocket.getInstance().sendErrorDataMsg(mStrError);
            return;
        }
        // Command 1: bytes 3 and 4 form the hex showNum of one row, matched case-insensitively; an
        // unknown number gets a row whose value is the text null. mRev needs at least five bytes.
        if (mRev[0] == 1) {// 读取单路数据流值
            DataStreamInfo streamInfo;
            String id = HexUtils.bytesToHexRange(mRev, 3, 2);
            streamInfo = null;
            for (DataStreamInfo info : mDataStreamInfos) {
                if (id.equalsIgnoreCase(info.getShowNum())) {
                    streamInfo = info;
                    break;
                }
            }
            if (streamInfo != null) {
                // 找到了
                AnCheSocket.getInstance().sendSingleDataStream(streamInfo);
            } else {
                // 未找到时发回值为"null"的数据流
                streamInfo = new DataStreamInfo();
                streamInfo.setShowNum(id);
                streamInfo.setStrValue("null");
                AnCheSocket.getInstance().sendSingleDataStream(streamInfo);
            }
        } else if (mRev[0] == 2) {// 读取多路数据流值
            // 2个字节表示一个数据流
            List<String> dsIDList = new ArrayList<>();
            // Command 2: IDs are read in two-byte steps from byte 3 while two bytes remain, e.g. 8
            // bytes give IDs at offsets 3 and 5, and the trailing byte 7 is ignored.
            for (int i = 3; i + 1 < mRev.length; i += 2) {
                String id = HexUtils.bytesToHexRange(mRev, i, 2);
                dsIDList.add(id);
            }
            List<DataStreamInfo> resultList = new ArrayList<>();
            DataStreamInfo streamInfo;
            for (String id : dsIDList) {
                streamInfo = null;
                for (DataStreamInfo dsi : mDataStreamInfos) {
                    if (id.equalsIgnoreCase(dsi.getShowNum())) {
                        streamInfo = dsi;
                        break;
                    }
                }
                if (streamInfo != null) {
                    // 找到了
                    resultList.add(streamInfo);
                } else {
                    // 未找到时发回值为"null"的数据流
                    streamInfo = new DataStreamInfo();
                    streamInfo.setShowNum(id);
                    streamInfo.setStrValue("null");
                    resultList.add(streamInfo);
                }
            }
            AnCheSocket.getInstance().sendDataStreams(resultList);
        } else if (mRev[0] == 3) {// 读取全部数据流值
            // Command 3: every row with a showNum, plus element 1 of mVehicleInfos as one extra
            // row when it has a showNum; nothing is sent when the list stays empty.
            List<DataStreamInfo> dataStreamInfos = new ArrayList<>();
            for (DataStreamInfo info : mDataStreamInfos) {
                if (!TextUtils.isEmpty(info.getShowNum())) {
                    dataStreamInfos.add(info);
                }
            }
            //加上ECU信息
            if (mVehicleInfos != null && mVehicleInfos.size() >= 2) {
                DataStreamInfo info = new DataStreamInfo();
                ECUInfo ecuInfo = (ECUInfo) mVehicleInfos.get(1);
                info.setStrID(ecuInfo.getStrId());
                info.setShowNum(ecuInfo.getShowNum());
                info.setStrCaption(ecuInfo.getStrCaption());
                info.setStrValue(ecuInfo.getStrInformation());
                if (!TextUtils.isEmpty(ecuInfo.getShowNum())) {
                    dataStreamInfos.add(info);
                }
            }
            if (dataStreamInfos.size() > 0) {
                AnCheSocket.getInstance().sendDataStreams(dataStreamInfos);
            }
        } else if (mRev[0] == 0x0E) {// 退出数据流
            // The exit command quits without reading DTCs or freeze-frame data.
            CustomProgress.dismissDialog();
            quitSystem();
        } else if (mRev[0] == (byte) 0x11) {// 读取DTC
            // Sends the DTCs collected so far, which may be empty before the first DTC read.
            String json = AnCheReportData.getInstance().saveJbtRealTimeDtcData(mDtcs);
            AnCheSocket.getInstance().sendJbtRealTimeDtcData(json);
        } else if (mRev[0] == 21) {// 开启发送数据流
            // Command 21 only arms the periodic stream; frames follow with each later data-stream
            // response.
            sendDataStreamBl = true;
        } else if (mRev[0] == 23) {// 一发一收发送数据流
            handler.sendEmptyMessage(HANDLE_MSG_JBT_OBD_SEND_JSON_DATA_STREAM_ONE_FOR_ONE);
        }
    }

    /**
     * 开启数据流时发送开始帧
     */
    private void sendDataStreamStartFrames() {
        // Besides the flavor check, the one-shot flag keeps repeated no_dtc dialogs from sending
        // the start frame again.
        if ((("IMS_JBTOBD").equals(mBuildConfigFlavor) || ("IMS_JBTOBD_D92T").equals(mBuildConfigFlavor)
                || ("IMS_JBTOBD_PHONE").equals(mBuildConfigFlavor) || ("IMS_JBTOBDD92_PHONE").equals(mBuildConfigFlavor)
                || "IMS_GB2020_D91".equals(mBuildConfigFlavor) || "IMS_HONGYAN_D92".equals(mBuildConfigFlavor)
                || "IMS_XIAOZHAO_PHONE".equals(mBuildConfigFlavor) || "IMS_JBTOBDD92_PHONE2".equals(mBuildConfigFlavor)
                || "IMS_BEIJING_D91".equals(mBuildConfigFlavor))
                && isSendDataStreamStartFrames) {
            AnCheSocket.getInstance().sendDataStreamStartFrames();
            isSendDataStreamStartFrames = false;
        }
    }

    @Override
    public void closeDialogMsg(Message msg) {

    }

    @Override
    public void loginAgain() {

    }

    @Override
    public void uploadOBDInformationSuccess() {

    }

    @Override
    public void uploadOBDInformationFailure() {

    }

    @Override
    public void huaYanWebServiceRequestSuccess(String xmlResult, String methodLabel) {
        Log.i("HuaYan", "huaYanWebServiceRequestSuccess methodLabel: " + methodLabel + " xmlResult:" + xmlResult);
    }

    @Override
    public void huaYanWebServiceRequestFailed(String methodLabel, Exception e) {
        Log.i("HuaYan", "huaYanWebServiceRequestFailed methodLabel: " + e.getMessage());
    }

    @Override
    public Activity getActivity() {
        // mContext must be an Activity; the cast throws ClassCastException otherwise.
        return (Activity) mContext;
    }

    @Override
    public void nmObdWebServiceResult(String result) {

    }

    public void directReadDataStream(UiShowData data) {
        // Clears the lists and index kept from a previous session and re-registers this presenter
        // as the controller callback before ChooseFunctionPresenter starts with the active path
        // and quit function.
        mVehicleInfos.clear();
        mChooseGroup.clear();
        mDTCCurrentIndex = 0;
        mAnalysePresenter = ScanController.getInstance();
        mAnalysePresenter.setUiCallback(this);
        mChooseFunctionPresenter = new ChooseFunctionPresenter(data.getActivePath(), data.getQuitFunction(), false, this);
        mChooseFunctionPresenter.start();
    }

    public void startReadDataStream() {
        CustomProgress.dismissDialog();
        // Parses the function units directly instead of from a function list, so
        // mDtcFunctionUnitList keeps its contents and the write-config unit is not parsed.
        mFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_READ_DATASTREAM");
        mDtcFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_READ_DTC");
        mFreezeFrameDataStreamFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_FREEZE_DATA");
        mReadVINFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_ECU_READ_VIN");
        mQuitFunctionUnit = FunctionRepository.parseCommand("quit_function");
        mReadECUInfoFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_ECU_INFORMATION");
        if ("IMS_JBTOBD_D911".equals(mBuildConfigFlavor) || "IMS_JBTOBDD911_PHONE".equals(mBuildConfigFlavor)) {
            startFlag = true;
            handler.sendEmptyMessage(HANDLE_MSG_CHI_DA_OBD_SEND_DATA_STREAM);
            readDataStreamTimerTask();
        } else {
            readVIN();
        }
    }

    /**
     * 点击了退出选项，需要先读取DTC
     */
    public void onClickQuit() {
        // If no read is outstanding the DTC read starts now. Otherwise only readDtcFlag is set,
        // and updateDataStreamData enqueues the DTC read after the current response; its result
        // then leads through the handler to quit or to freeze-frame reading.
        cleanSendTimerTask();
        isExitRequest = true;
        dataStreamFinishFrames();// 发送数据流结束帧
        if ("IMS_NEWENERGY_D91".equals(mBuildConfigFlavor) || "IMS_DFHS".equals(mBuildConfigFlavor) || "IMS_HY_NEWENERGY_D91".equals(mBuildConfigFlavor)) {// 新能源
            // 新能源设备不需要读取DTC
            quitSystem();
        } else {
            if (isReadEnable()) {
                readDtcFlag = true;
                readDtc();
            } else {
                readDtcFlag = true;
                CustomProgress.show(getActivity(), "正在退出环保排放检测...", false, false, null);
            }
        }
    }

    /**
     * 读取DTC
     */
    private void readDtc() {
        // Quits directly when no DTC unit was parsed or DTC reading is switched off.
        if (mDtcFunctionUnit != null && readDtcFlag) {// 读取DTC
            mAnalysePresenter.enqueueFunction(mDtcFunctionUnit);
        } else {
            quitSystem();
        }
    }

    public void setReadDataOnly(boolean readDataStreamOnly) {
        // Read-only mode makes showDataStreamList start polling without reading VIN or ECU info
        // first.
        this.isReadDataOnly = readDataStreamOnly;

    }

    /**
     * 初始化过滤标题
     */
    public void setFilterNodeName(List<String> queryCondition) {
        // The list is stored by reference and must not be null, since showDataStreamList calls
        // size on it.
        mFilterNodeName = queryCondition;
    }
}
