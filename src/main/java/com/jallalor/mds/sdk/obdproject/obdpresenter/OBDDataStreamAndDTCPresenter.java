/*
 * Runs an OBD emissions-check session on top of the ScanController singleton. It registers itself
 * as the UI callback, enqueues CommandSequence functions (function menu, data-stream menu, VIN or
 * ECU info, live reads, DTC read, freeze frame, quit) and handles their results as they come back
 * through showUIMsg, showDialogMsg and showDataStreamList. Live values are read by a single-thread
 * scheduler that wakes every 10 ms, but it sends a new read only while isReadEnable is true; each
 * result reopens that gate or, while readDtcFlag is set, queues one DTC read instead. Parsed data
 * goes into shared lists (mDataStreamInfos, mDtcs, mFreezeFrameDataStreamInfos, mVehicleInfos),
 * which are shown by the view and, depending on mBuildConfigFlavor, uploaded by socket or uploader
 * presenters from the Handler. For most flavors, quitting runs a last DTC read, then freeze frame
 * and result upload, then the quit function, and ends when notiyQuitResult reports to the view.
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
import com.jallalor.mds.sdk.xml.model.ComponentInfo;
import com.jallalor.mds.sdk.xml.model.MapRecord;
import com.jallalor.mds.sdk.xml.model.AttributeHolder;
import com.jallalor.mds.sdk.xml.model.ObjectRecord;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;
import com.jallalor.mds.sdk.xml.model.ParamInfo;

import bluetooth.VciConnector;
import app.bluetooth.callback.DiagnosisUiCallback;
import app.landeren.FileUtils2;
import app.landeren.ProtocolParser;
import menu.ChooseFunctionPresenter;
import menu.ChooseFunctionView;
import app.data.DtcDatabase;
import app.datastream.DataItemFinder;
import app.datastream.DataStreamListListener;
import app.datastream.DataStreamMenuBuilder;
import app.flow.steps.CommandSequence;
import protocol.FrameHeader;
import protocol.RangePair;
import protocol.ResponseData;
import protocol.SessionMaps;
import protocol.SoLoader;
import app.scan.ScanController;
import app.tree.TreeElement;
import app.scan.ui.UiShowData;
import app.util.AppPrefs;
import app.util.HexUtils;
import app.xml.DtcRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Implements the callback interfaces of the scan controller, the function and data-stream menu
 * builders and each uploader presenter, so one object receives all of their results; most uploader
 * callbacks are left empty.
 */
public class OBDDataStreamAndDTCPresenter implements DiagnosisUiCallback, IChiDaOBDCheckView, DataStreamListListener, ChooseFunctionView, IUploadOBDInformationView, INMObdWebServiceView, IHuaYanWebServiceRequestView {

    /**
     * Message codes handled by handler. Each upload case rebuilds its payload from the current
     * lists when the message is handled, not when it is posted.
     */
    private static final int HANDLE_MSG_SEND_DATA_STREAM = 0;
    private static final int HANDLE_MSG_QUIT_DATA_STREAM = 1;
    private static final int HANDLE_MSG_ANALYZE_DTC = 2;
    private static final int HANDLE_MSG_HUA_YAN_SEND_DATA_STREAM = 3;
    private static final int HANDLE_MSG_ANALYZE_ECU_INFO = 4;
    private static final int HANDLE_MSG_CHI_DA_OBD_SEND_DATA_STREAM = 5;
    private static final int HANDLE_MSG_SHOW_LOADING = 6;
    private static final int HANDLE_MSG_SEND_NEW_ENERGY_DATA_STREAM = 9;
    private static final int HANDLE_MSG_JBT_OBD_SEND_JSON_DATA_STREAM = 8;
    private static final int HANDLE_MSG_JBT_OBD_SEND_JSON_DATA_STREAM_ONE_FOR_ONE = 10;

    /**
     * Milliseconds between sending the result data and the posted quit message; quitSystem and
     * exitSystem remove that message if they run first.
     */
    private static final int DELAY_TIME = 5000;

    private String mBuildConfigFlavor;
    private ScanController mAnalysePresenter;

    private IOBDDataStreamAndDTCView mIOBDDataStreamAndDTCView;

    /**
     * mFunctionUnit is the live-read function. The others are parsed by function ID in
     * showFunctionList or startReadDataStream. A null unit makes its caller skip that step:
     * readVIN falls through to ECU info or polling, and readDtc and readFreezeFrameDataStream go
     * straight to quitSystem.
     */
    private CommandSequence mFunctionUnit;
    private CommandSequence mDataStreamFunctionUnit;
    private CommandSequence mDtcFunctionUnit;
    private CommandSequence mFreezeFrameDataStreamFunctionUnit;
    private CommandSequence mReadVINFunctionUnit;
    private CommandSequence mWriteMchFunctionUnit;
    private CommandSequence mReadECUInfoFunctionUnit;
    private CommandSequence mQuitFunctionUnit;
    private CommandSequence mWriteMcBFunctionUnit;
    private CommandSequence mSetVinFunctionUnit;

    /**
     * Live rows: the list passed to the constructor, appended to by startBuildDataStreamList and
     * read by the poller, the uploads and handleReceiveData. Rows with ID "group" or "title" are
     * layout rows with an empty show number.
     */
    private ArrayList<DataStreamInfo> mDataStreamInfos;
    /**
     * Checked nodes flattened from the data-stream menu, each group followed by its checked
     * leaves.
     */
    protected ArrayList<TreeNode> mDataTreeNode;

    // 当前读取的数据流位置，每次循环读取一部分
    protected int currentIndex = 0;
    /**
     * The first two IDs are added to every poll request in setReadDataStream. milxslcMILId is
     * watched in updateDataStreamData so that its latest value can go into the result data.
     */
    private String engineRetationRateId = "00012000";// 发动机转速ID
    private String carSpeedId = "00013000";// 车速
    private String ymkd = "00073000";// 输入：节气门位置值
    private String milxslcMILId = "00033000";// 故障指示灯
    /**
     * Last value received for the milxslcMILId row, passed to saveDataStreamResultData; stays
     * empty if that row never receives a value.
     */
    private String milxslcMILValue = "";

    /**
     * Gate for the poller. It is cleared before each read is sent and set again when the result,
     * or a dialog that ends the read, has been handled, so the poller does not queue a new read
     * while one is outstanding.
     */
    private boolean isReadEnable = true;

    private boolean startFlag = false;
    /**
     * True until the first DTC result or a no_dtc dialog arrives. While it is true, a live-data
     * result queues a DTC read instead of reopening the gate. onClickQuit sets it again so that a
     * last DTC read runs on exit.
     */
    private boolean readDtcFlag = true;
    /**
     * Set by host command 21 in handleReceiveData and cleared by dataStreamFinishFrames; it gates
     * the per-update JSON push in updateDataStreamData.
     */
    private boolean sendDataStreamBl = false;

    /**
     * Set when leaving. It makes the DTC-result paths continue into freeze frame or quit, and it
     * stops the upload callbacks from scheduling more uploads. The delayed quit message resets it
     * before quitting.
     */
    private boolean isExitRequest = false;
    /**
     * Time the last periodic upload started; sendDataStream keeps upload starts at least 400 ms
     * apart from it.
     */
    private long startTime = 0;

    /**
     * Parsed fault codes, rebuilt on a pool thread for every DTC result and read by the uploads
     * and by host command 17.
     */
    private List<Dtc> mDtcs = new ArrayList<Dtc>();
    /**
     * Not changed in this class, so the P/C/B/U conversion in both DTC parsers is always enabled.
     */
    private boolean isPcbuCode = true;

    /**
     * Freeze-frame rows built from a type-2 result and sent with the result data; cleared on every
     * quit path.
     */
    private List<DataStreamInfo> mFreezeFrameDataStreamInfos = new ArrayList<>();
    /**
     * Counts of successful and failed uploads, shown through updateTextView.
     */
    private int updateSuccess = 0;
    private int updateFiled = 0;
    private long mTime = 0;

    /**
     * Becomes true after the first full pass of setReadDataStream; from then on, a further set of
     * show numbers is left out of the poll rotation.
     */
    private boolean isReadDown = false;// 是否已经读取最下面一部分的数据流
    /**
     * Makes sure the start frames go out at most once per presenter, whichever DTC path reaches
     * sendDataStreamStartFrames first.
     */
    private boolean isSendDataStreamStartFrames = true;

    /**
     * Frame-index strings ("0", "1", ...) collected by getParameter. strFunctionID and strLabel
     * come from the same result and name the function and message used to request one freeze
     * frame.
     */
    private List<String> mDTCList = null;
    private int mDTCCurrentIndex = 0;
    private boolean mIsFrameDTC = false;
    private String strFunctionID;
    private String strLabel;

    /**
     * Rows for the vehicle-info view: ECUInfo objects, including "title" and "group" layout rows.
     * handleReceiveData casts index 1 back to ECUInfo.
     */
    private List<Object> mVehicleInfos = new ArrayList<>();

    /**
     * Group IDs selected by the ECU-info result. When no scan configuration exists, they filter
     * the level-0 groups in parseEcuInfo; parseEcuData only appends to the list, and
     * directReadDataStream clears it.
     */
    private List<String> mChooseGroup = new ArrayList<>();

    /**
     * Chooses the grouped layout in getListView. It is set by a group selection or by a scan
     * configuration and is not cleared in this class.
     */
    private boolean isShowGroup = false;

    private AppPrefs mSharedFileUtils;
    /**
     * Runs DTC and ECU-info parsing off the callback thread; the results come back through handler
     * messages.
     */
    private ExecutorService cachedThreadPool;//可缓存的线程池

    /**
     * When true, showDataStreamList skips the VIN and ECU step and starts polling at once.
     */
    private boolean isReadDataOnly = false;// 是否只读数据流
    /**
     * When non-empty, only checked nodes with these names, group nodes included, enter the
     * data-stream list.
     */
    private List<String> mFilterNodeName = new ArrayList<>();
    /**
     * Status from the last successful check upload, sent with the next upload payload.
     */
    private String zt;
    private DtcDatabase dbResourcesManager;//数据库工具类
    /**
     * Must be an Activity: getActivity casts it for every progress dialog.
     */
    private Context mContext;
    private UploadOBDInformationPresenter mUploadOBDInformationPresenter;
    private HuaYanWebServicePresenter mHuaYanWebServicePresenter;
    private ChiDaOBDCheckPresenter mChiDaOBDCheckPresenter;
    private DataStreamMenuBuilder mSelectDataStreamPresenter;
    private ChooseFunctionPresenter mChooseFunctionPresenter;
    private FileOutputStream out;

    public OBDDataStreamAndDTCPresenter(Context context,
                                        ArrayList<DataStreamInfo> dataStreamInfos,
                                        String mBuildConfigFlavor,
                                        AppPrefs sharedFileUtils,
                                        IOBDDataStreamAndDTCView IOBDDataStreamAndDTCView) {

        // The view and settings are stored before init(), because init registers this object as
        // the controller callback. dataStreamInfos is kept by reference and appended to, so the
        // caller sees the same rows.
        mContext = context;

        mIOBDDataStreamAndDTCView = IOBDDataStreamAndDTCView;
        this.mBuildConfigFlavor = mBuildConfigFlavor;
        mDataStreamInfos = dataStreamInfos;
        mSharedFileUtils = sharedFileUtils;
        init();

    }

    private void init() {
        // The controller is a singleton, and setUiCallback makes its results arrive here;
        // directReadDataStream registers again before a new run.
        mAnalysePresenter = ScanController.getInstance();
        mAnalysePresenter.setUiCallback(this);
        mSelectDataStreamPresenter = new DataStreamMenuBuilder(this);

        mHuaYanWebServicePresenter = new HuaYanWebServicePresenter(this);
        mUploadOBDInformationPresenter = new UploadOBDInformationPresenter(this);
        mChiDaOBDCheckPresenter = new ChiDaOBDCheckPresenter(this);

        //数据库工具类
        dbResourcesManager = DtcDatabase.getInstance();
        // Cached pool: each DTC or ECU-info result is handed to a pool thread, created as needed.
        cachedThreadPool= Executors.newCachedThreadPool();
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * created the presenter. Pool threads and upload callbacks post here to get back onto that
     * thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLE_MSG_SEND_DATA_STREAM:
                    // 数据流实时数据
                    String message = AnCheReportData.getInstance().saveRealTimeDataStream(mDataStreamInfos);
                    // Serializes every row's current value into one message for the socket.
                    AnCheSocket.getInstance().sendRealTimeDataStreamMsg(message);
                    break;
                // ECU info has been parsed into vehicle rows, so live polling can start.
                case HANDLE_MSG_ANALYZE_ECU_INFO:
                    readDataStreamTimerTask();
                    break;
                // Delayed quit posted by sendDataStreamResultData; it clears isExitRequest before
                // quitting.
                case HANDLE_MSG_QUIT_DATA_STREAM:
                    isExitRequest = false;
                    quitSystem();
                    break;
                // Posted after a DTC result has been parsed. It reopens the poller's gate and
                // turns off further DTC reads. On exit, the listed flavors quit at once and the
                // others read freeze frames first; the no_dtc branch of showDialogMsg does the
                // same.
                case HANDLE_MSG_ANALYZE_DTC:
                    setReadEnable(true);
                    readDtcFlag = false;
                    if (isExitRequest) {
                        if ("IMS_ANCHE".equals(mBuildConfigFlavor) || "IMS_ANCHE_D92".equals(mBuildConfigFlavor)
                                || "IMS_JBTLO_D91".equals(mBuildConfigFlavor) || "IMS_JBTLO_D92".equals(mBuildConfigFlavor)
                                || "IMS_XIAOZHAO_PHONE".equals(mBuildConfigFlavor) || "IMS_ANCHE_D93".equals(mBuildConfigFlavor)) {
                            quitSystem();
                        } else {
                            readFreezeFrameDataStream();
                        }

                    }
                    break;
                case HANDLE_MSG_HUA_YAN_SEND_DATA_STREAM:
                    // OBD实时数据上传
                    String huaYanMessage = AnCheReportData.getInstance().saveHuaYanRealTimeDataStream(mDataStreamInfos, mDtcs, mContext.getString(R.string.an_che_str_obd_type_gasoline), mContext.getString(R.string.an_che_str_obd_type_Diesel));
                    mHuaYanWebServicePresenter.huaYanHBObdRTData(huaYanMessage);
                    break;
                case HANDLE_MSG_SEND_NEW_ENERGY_DATA_STREAM:
                    // 新能源数据流实时数据
                    String newEnergyDataStreamData = AnCheReportData.getInstance().saveNewEnergyRealTimeDataStream(mDataStreamInfos);
                    // The new-energy payload is uploaded together with the session's hardware and
                    // software versions and start time.
                    mUploadOBDInformationPresenter.uploadOBDInformation(newEnergyDataStreamData, "2", AnCheSingleton.getInstance().getHardVersion(), AnCheSingleton.getInstance().getSoftVersion(), AnCheReportData.getInstance().getStartTime(), "");
                    break;
                // Commands 21 and 23 send the same payload, built from rows, DTCs and vehicle
                // info; only the message code passed to the socket differs.
                case HANDLE_MSG_JBT_OBD_SEND_JSON_DATA_STREAM:
                    String jbtSendDataStreamMsg = AnCheReportData.getInstance().saveJBTRealTimeDataStream(mDataStreamInfos, mDtcs, mVehicleInfos);
                    AnCheSocket.getInstance().sendJbtRealTimeDataStream(21, jbtSendDataStreamMsg);
                    break;
                case HANDLE_MSG_JBT_OBD_SEND_JSON_DATA_STREAM_ONE_FOR_ONE:
                    // 数据流一对一
                    String jbtOneForOneMsg = AnCheReportData.getInstance().saveJBTRealTimeDataStream(mDataStreamInfos, mDtcs, mVehicleInfos);
                    AnCheSocket.getInstance().sendJbtRealTimeDataStream(23, jbtOneForOneMsg);
                    break;
                case HANDLE_MSG_CHI_DA_OBD_SEND_DATA_STREAM:
                    // OBD实时数据上传
                    startTime = System.currentTimeMillis();
                    String chiDaMessage = AnCheReportData.getInstance().saveChiDaRealTimeDataStream(mDataStreamInfos, zt, mContext.getString(R.string.an_che_str_obd_type_gasoline), mContext.getString(R.string.an_che_str_obd_type_Diesel));
                    mChiDaOBDCheckPresenter.uploadChiDaOBDCheck(chiDaMessage, "1");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public Activity getActivity() {
        return (Activity) mContext;
    }

    @Override
    public void updateUIMsg(final UiShowData Uidata) {


    }

    /**
     * 显示数据流列表
     */
    @Override
    public void showDataStreamList(ArrayList<TreeNode> dsGroup, final String dsGroupValueText, final String lastItem, final String in) {
        // Called when the data-stream menu is ready. Every group is checked in full first, so each
        // group adds itself and all its leaves unless the name filter removes them. The flat
        // result becomes mDataTreeNode and the row list; then either polling starts at once or the
        // VIN or ECU step runs first.
        CustomProgress.dismissDialog();

        if (dsGroup != null) {
            setAllChecked(dsGroup);// 先选中所有group

        }

        final ArrayList<TreeNode> temp = new ArrayList<TreeNode>();
        for (int i = 0; i < dsGroup.size(); i++) {
            ArrayList<TreeNode> ds = getCheckedNode(dsGroup.get(i));
            // With a filter of ["A"] and a group G holding A and B, only A is kept; G itself is
            // kept only if its name is in the filter.
            if (mFilterNodeName.size()>0&&ds.size()>0){
                for (TreeNode node:ds){
                    if (mFilterNodeName.contains(node.getName())){
                        temp.add(node);
                    }
                }
            }else {
                if (ds.size() != 0) {
                    temp.addAll(ds);
                }
            }

        }

        // Nothing checked: the view is told there is no data stream and no read is started.
        if (temp.size() <= 0) {

            CustomProgress.dismissDialog();
            mIOBDDataStreamAndDTCView.isHaveDataStream(false);

        } else {

            mIOBDDataStreamAndDTCView.isHaveDataStream(true);

            mDataTreeNode = temp;
            // readDataStream sends nothing while mFunctionUnit is null, so the unit is parsed
            // before any polling path starts.
            mFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_READ_DATASTREAM");

            startBuildDataStreamList(mDataTreeNode, FunctionRepository.getCommandMap(), true);

            // These flavors skip the VIN step: they start the periodic check upload and the poller
            // together.
            if ("IMS_JBTOBD_D911" == mBuildConfigFlavor || "IMS_JBTOBDD911_PHONE" == mBuildConfigFlavor) {
                startFlag = true;
                handler.sendEmptyMessage(HANDLE_MSG_CHI_DA_OBD_SEND_DATA_STREAM);
                readDataStreamTimerTask();
            } else {
                //判断是否只读取数据流
                if (isReadDataOnly) {
                    readDataStreamTimerTask();
                } else {
                    readVIN();// 先读取车辆VIN
                }
            }
        }
    }

    /**
     * Checks every node under each top-level group, so getCheckedNode later keeps the whole tree.
     */
    private void setAllChecked(ArrayList<TreeNode> dsGroup) {

        for (int i = 0; i < dsGroup.size(); i++) {
            TreeNode node = dsGroup.get(i);
            setGroupChecked(node);
        }

    }

    private void setGroupChecked(TreeNode node) {

        setRollChecked(node, true);

    }

    /**
     * 递归设置选中状态
     */
    private void setRollChecked(TreeNode node, boolean checked) {
        // Groups are nodes whose children have been added: their TreeNodeData flag and every
        // descendant are set. Leaves keep the flag in their CheckItem, which may be absent.
        if (node.isChildrenAdded()) {// Group
            node.getNodeData().setbChecked(checked);
            ArrayList<TreeNode> children = node.getChildren();
            for (int i = 0; i < children.size(); i++) {
                TreeNode child = children.get(i);
                setRollChecked(child, checked);
            }
        } else {// Item
            if (node.getCheckItem() != null) {
                node.getCheckItem().setbChecked(checked);
            }
        }
    }

    /**
     * Takes the first step that is available: VIN read, then ECU info, then polling. A no_vin_info
     * dialog starts polling from showDialogMsg, and an ECU-info result starts it through
     * HANDLE_MSG_ANALYZE_ECU_INFO.
     */
    private void readVIN() {

        if (mReadVINFunctionUnit != null) {
            mAnalysePresenter.enqueueFunction(mReadVINFunctionUnit);
        } else if (mReadECUInfoFunctionUnit != null) {
            ReadEcuInfo();
        } else {
            readDataStreamTimerTask();
        }

    }

    private void ReadEcuInfo() {

        mAnalysePresenter.setSerialNumber("ID_MENU_READ_ECU_INFO");
        mAnalysePresenter.enqueueFunction(mReadECUInfoFunctionUnit);

    }

    /**
     * At most one poller exists: a second call returns while executorService is set, and only
     * cleanSendTimerTask clears it. The task wakes every 10 ms but sends a read only when the gate
     * is open, closing the gate first, so the read rate follows how quickly results return.
     */
    private void readDataStreamTimerTask() {
        if (executorService != null) {
            return;
        }
        executorService = new ScheduledThreadPoolExecutor(1);
        executorService.scheduleAtFixedRate(new Runnable() {
            public void run() {
                if (isReadEnable()) {
                    setReadEnable(false);
                    readDataStream();
                }
            }
        }, 0, 10, TimeUnit.MILLISECONDS);// 每隔10毫秒执行一次
    }

    private boolean isReadEnable() {
        return isReadEnable;
    }

    private void setReadEnable(boolean isReadEnable) {
        this.isReadEnable = isReadEnable;
    }

    /**
     * Builds one poll request: the two fixed IDs, the ID of the first row with show number "0100",
     * then at most one rotating row from currentIndex on. Rows with no show number, and the listed
     * show numbers, are passed over without counting.
     */
    private void setReadDataStream(Vector<String> items) {

        items.add(engineRetationRateId);// 发动机转速ID
        items.add(carSpeedId);// 车速ID
        for (DataStreamInfo mDataStreamInfo : mDataStreamInfos) {
            if ("0100".equals(mDataStreamInfo.getShowNum())) {
                items.add(mDataStreamInfo.getStrID());
                break;
            }
        }

        int count = 0;

        // Example: rows [group, title, X(0104), Y(0100)] with currentIndex 0. group and title have
        // empty show numbers and are skipped, X is added and currentIndex becomes 3. On the next
        // call Y is skipped, the end is reached, and the cursor wraps to 0 with isReadDown set.
        for (int i = currentIndex; i < mDataStreamInfos.size(); i++) {
            String showNum = mDataStreamInfos.get(i).getShowNum();
            if (showNum == null || TextUtils.isEmpty(showNum)) {
                currentIndex++;
                continue;
            }
            if (showNum.equals("0101") || showNum.equals("0103") || showNum.equals("0204") || showNum.equals("0205") || showNum.equals("0100")) {
                currentIndex++;
                continue;
            }

            // After the first full pass, these show numbers are skipped without counting, so the
            // loop goes on to the next row in the same call.
            if (isReadDown) {
                // 不读取的数据流
                if (!(showNum.equals("020B") || showNum.equals("010F") || showNum.equals("0110") || showNum.equals("020C") || showNum.equals("0111") || showNum.equals("020D"))) {
                    items.add(mDataStreamInfos.get(i).getStrID());
                    count++;
                }
            } else {
                items.add(mDataStreamInfos.get(i).getStrID());
                count++;
            }

            currentIndex++;
            if (count >= 1) {
                break;
            }

        }

        // The cursor also wraps when the last row was just added, so the next call starts again at
        // 0.
        if (currentIndex >= mDataStreamInfos.size()) {
            currentIndex = 0;
            isReadDown = true;
        }

    }

    /**
     * New-energy variant: every call adds all rows whose show number is in the first set, then one
     * rotating row. Rows 0302 and 0305 are always requested as a pair, using the IDs of the last
     * such rows in the list; if one of them is absent, its empty ID is still added.
     */
    private void setNewEngryReadDataStream(Vector<String> items) {
        String carSpeedID = "";
        String targetOilPressureID = "";
        for (DataStreamInfo dataStreamInfo : mDataStreamInfos) {
            if ("0611".equals(dataStreamInfo.getShowNum())||"0612".equals(dataStreamInfo.getShowNum())||"0605".equals(dataStreamInfo.getShowNum())||"0606".equals(dataStreamInfo.getShowNum())){
                items.add(dataStreamInfo.getStrID());
            }
            if ("0302".equals(dataStreamInfo.getShowNum())) {
                carSpeedID = dataStreamInfo.getStrID();
            }
            if ("0305".equals(dataStreamInfo.getShowNum())) {
                targetOilPressureID = dataStreamInfo.getStrID();
            }
        }

        for (int i = currentIndex; i < mDataStreamInfos.size(); i++) {
            String showNum = mDataStreamInfos.get(i).getShowNum();
            if (showNum == null || TextUtils.isEmpty(showNum)) {
                currentIndex++;
                continue;
            }
            if (showNum.equals("0611")||showNum.equals("0612")||showNum.equals("0605")||showNum.equals("0606")){
                currentIndex++;
                continue;
            }
            if ("0302".equals(mDataStreamInfos.get(i).getShowNum())||"0305".equals(mDataStreamInfos.get(i).getShowNum())) {
                items.add(carSpeedID);
                items.add(targetOilPressureID);
            } else {
                items.add(mDataStreamInfos.get(i).getStrID());
            }
            break;
        }
        // This increment steps past the row just added, since the skip branches already moved past
        // skipped rows. If the loop ran off the end, currentIndex becomes size + 1 here and is
        // reset to 0.
        currentIndex++;
        if (currentIndex >= mDataStreamInfos.size()) {
            currentIndex = 0;
        }
    }

    /**
     * 获取车辆信息部分
     */
    private void getListView(UiShowData ci) {
        // Builds the vehicle-info rows from an ECU-info result. If SessionMaps.pending holds a
        // scan configuration for the result's function ID, it decides which groups and leaves
        // appear; otherwise the groups chosen in parseEcuData decide.
        Map<String, List<String>> pending = null;
        pending = SessionMaps.pending;
        List<String> checkECU = new ArrayList<>();
        Map<String, List<String>> groupTable = new HashMap<>();
        if (pending != null) {
            List<String> pathList = pending.get(ci.getFunctionID());
            if (pathList != null) {
                for (int i = 0; i < pathList.size(); i++) {
                    //解析数据
                    String[] path = pathList.get(i).split("=");
                    List<String> group = new ArrayList<>();
                    for (int j = 1; j < path.length; j++) {
                        String[] binPath = path[j].split("-");
                        for (int k = 0; k < binPath.length; k++) {
                            group.add(binPath[k]);
                        }
                    }
                    groupTable.put(path[0], group);
                    //封装配置车系的数据
                    if (path[0].equals("group")) {
                        checkECU.addAll(group);
                    }
                }
            }
        }
        List<TreeNode> vehInfosOptionsData;
        List<TreeNode> vehInfosAttributesData = new ArrayList<>();

        Map<String, AttributeHolder> index = FunctionRepository.getParamIndex();
        //未配置车系时按选择的分组解析
        if (checkECU.size() == 0) {
            vehInfosOptionsData = parseEcuInfo(index, 0, mChooseGroup);
        } else {
            isShowGroup = true;
            vehInfosOptionsData = parseScanEcuInfo(index, 0, checkECU, groupTable);

        }
        // Every leaf built by the parsers is checked, so this step drops only groups that have no
        // leaf anywhere below them.
        for (int i = 0; i < vehInfosOptionsData.size(); i++) {
            ArrayList<TreeNode> ds = getCheckedNode(vehInfosOptionsData.get(i));
            if (ds.size() != 0) {
                vehInfosAttributesData.addAll(ds);
            }
        }

        //展示所有盘点系统的详细信息
        if (!isShowGroup) {
            showNotSetGroupInfo(vehInfosAttributesData, index, ci);
        } else {
            showSetGroupInfo(vehInfosAttributesData, index, ci);
        }
        // The view receives the whole mVehicleInfos list. This method appends to it, and
        // directReadDataStream clears it.
        mIOBDDataStreamAndDTCView.showVehcleInfo(mVehicleInfos);


    }

    /**
     * Flattens a subtree depth-first into a group row followed by its checked descendants. For G
     * with leaves A (checked) and B (not), the result is [G, A]; with neither checked, it is [].
     * An exception, such as a leaf with no CheckItem, is printed, and the list built so far at
     * this level is returned.
     */
    private ArrayList<TreeNode> getCheckedNode(TreeNode node) {
        ArrayList<TreeNode> checkNodes = new ArrayList<TreeNode>();
        try {
            if (node.isChildrenAdded()) { // group
                checkNodes.add(node);
                ArrayList<TreeNode> children = node.getChildren();
                for (int i = 0; i < children.size(); i++) {
                    ArrayList<TreeNode> seleNodes = getCheckedNode(children.get(i));
                    if (seleNodes.size() != 0) {
                        checkNodes.addAll(seleNodes);
                    }
                }
            } else {
                if (node.getCheckItem().isbChecked()) {// DS
                    checkNodes.add(node);
                }

            }
            if (checkNodes.size() == 1 && node.isChildrenAdded()) {// 去除选中的父节点
                checkNodes.remove(checkNodes.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return checkNodes;
    }

    /**
     * 车辆信息解析
     */
    private ArrayList<TreeNode> parseEcuInfo(Map<String, AttributeHolder> index, int level, List<String> mChooseGroup) {
        // Turns the attribute index into a tree. Each AttributeHolder becomes a group node, its
        // ECU infos become checked leaves, and its sub-groups are parsed one level deeper and
        // attached. Only level 0 is filtered, by ID in mChooseGroup when that list is non-empty; a
        // group that is filtered out is still built but not returned.
        ArrayList<TreeNode> treeNodes = new ArrayList<TreeNode>();
        if (index == null) {
            return treeNodes;
        }

        Iterator<Map.Entry<String, AttributeHolder>> iterator = index.entrySet().iterator();

        while (iterator.hasNext()) {

            AttributeHolder info = iterator.next().getValue();
            TreeNodeData nodeData = new TreeNodeData();
            nodeData.setStrID(info.getId());
            nodeData.setStrCaption(info.getCaption());
            nodeData.setbChecked(false);

            TreeNode node = new TreeNode(nodeData.getStrCaption());
            node.setLevel(level);
            node.setNodeData(nodeData);
            //level 0 时按选择的分组过滤
            if (level == 0) {
                if (mChooseGroup != null && mChooseGroup.size() != 0) {
                    //依次判断权限，有权限的就展示
                    for (int i = 0; i < mChooseGroup.size(); i++) {
                        if (mChooseGroup.get(i).equals(nodeData.getStrID())) {
                            treeNodes.add(node);
                            break;
                        }
                    }
                } else if (mChooseGroup == null || mChooseGroup.size() == 0) {
                    treeNodes.add(node);
                }

            } else {
                treeNodes.add(node);
            }

            // Options
            if (info.getEcuInfos() != null) {

                Iterator<Map.Entry<String, ObjectRecord>> options = info.getEcuInfos().entrySet().iterator();

                while (options.hasNext()) {

                    ObjectRecord option = options.next().getValue();

                    CheckItem checkItem = new CheckItem();
                    checkItem.setStrID(option.getId());
                    checkItem.setStrCaption(option.getCaption());
                    checkItem.setbChecked(true);

                    TreeNode leaf = new TreeNode(checkItem.getStrCaption());
                    leaf.setHasParent(true);
                    leaf.setLevel(level + 1);
                    leaf.setCheckItem(checkItem);
                    leaf.setParent(node);
                    node.addChild(leaf);

                }

            }
            // Attributes
            if (info.getSubGroups() != null) {
                // 递归遍历
                ArrayList<TreeNode> list = parseEcuInfo(info.getSubGroups(), level + 1, mChooseGroup);
                for (TreeNode treeNode : list) {
                    treeNode.setParent(node);
                    treeNode.setHasParent(true);
                    node.addChild(treeNode);
                }
            }

        }

        return treeNodes;
    }

    /**
     * 盘点系统解析
     */
    private ArrayList<TreeNode> parseScanEcuInfo(Map<String, AttributeHolder> index,
                                                 int level,
                                                 List<String> lval,
                                                 Map<String, List<String>> pending) {
        // Scan-configuration variant. At each level a holder is kept when lval is empty or
        // contains its ID, and pending.get of the kept ID lists which leaves to show. The same
        // list is passed down as lval for the next level, so one key lists both child group IDs
        // and leaf IDs.
        ArrayList<TreeNode> treeNodes = new ArrayList<TreeNode>();

        Iterator<Map.Entry<String, AttributeHolder>> iterator = index.entrySet().iterator();

        while (iterator.hasNext()) {

            AttributeHolder info = iterator.next().getValue();
            TreeNodeData nodeData = new TreeNodeData();
            nodeData.setStrID(info.getId());
            nodeData.setStrCaption(info.getCaption());
            nodeData.setbChecked(false);

            TreeNode node = new TreeNode(nodeData.getStrCaption());
            node.setLevel(level);
            node.setNodeData(nodeData);
            // Stays empty when the holder is not matched or no filter applies; the leaf list is
            // then looked up under the empty key.
            String groupId = "";
            if (lval == null || lval.size() == 0) {
                treeNodes.add(node);
            } else {
                for (int i = 0; i < lval.size(); i++) {
                    if (lval.get(i).equals(nodeData.getStrID())) {
                        treeNodes.add(node);
                        groupId = nodeData.getStrID();
                        break;
                    }
                }
            }
            // Options
            if (info.getEcuInfos() != null) {

                Iterator<Map.Entry<String, ObjectRecord>> options = info.getEcuInfos().entrySet().iterator();
                List<String> leafIds = pending.get(groupId);
                while (options.hasNext()) {

                    ObjectRecord option = options.next().getValue();
                    // With no leaf list, every option becomes a checked leaf. Otherwise one leaf
                    // is added for each matching entry, so an ID repeated in the list gives
                    // repeated leaves.
                    if (leafIds == null || leafIds.size() == 0) {
                        CheckItem checkItem = new CheckItem();
                        checkItem.setStrID(option.getId());
                        checkItem.setStrCaption(option.getCaption());
                        checkItem.setbChecked(true);

                        TreeNode leaf = new TreeNode(checkItem.getStrCaption());
                        leaf.setHasParent(true);
                        leaf.setLevel(level + 1);
                        leaf.setCheckItem(checkItem);
                        leaf.setParent(node);
                        node.addChild(leaf);
                    } else {
                        for (int i = 0; i < leafIds.size(); i++) {
                            if (option.getId().equals(leafIds.get(i))) {
                                CheckItem checkItem = new CheckItem();
                                checkItem.setStrID(option.getId());
                                checkItem.setStrCaption(option.getCaption());
                                checkItem.setbChecked(true);

                                TreeNode leaf = new TreeNode(checkItem.getStrCaption());
                                leaf.setHasParent(true);
                                leaf.setLevel(level + 1);
                                leaf.setCheckItem(checkItem);
                                leaf.setParent(node);
                                node.addChild(leaf);
                            }
                        }
                    }


                }

            }
            // Attributes
            if (info.getSubGroups() != null) {
                // 递归遍历
                ArrayList<TreeNode> list = parseScanEcuInfo(info.getSubGroups(), level + 1, pending.get(groupId), pending);
                for (TreeNode treeNode : list) {
                    treeNode.setParent(node);
                    treeNode.setHasParent(true);
                    node.addChild(treeNode);
                }
            }
        }

        return treeNodes;
    }

    /**
     * Stops polling, marks the exit and sends the finish frames. New-energy flavors quit at once.
     * Otherwise a last DTC read is forced: it is queued now if no read is outstanding; if one is,
     * readDtcFlag makes updateDataStreamData queue it when that result arrives. The DTC path then
     * goes on into freeze frame or quit.
     */
    public void onClickQuit() {
        cleanSendTimerTask();
        isExitRequest = true;
        dataStreamFinishFrames();
        if ("IMS_NEWENERGY_D91".equals(mBuildConfigFlavor) || "IMS_DFHS".equals(mBuildConfigFlavor) || "IMS_HY_NEWENERGY_D91".equals(mBuildConfigFlavor)) {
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
     * Also stops the per-update JSON push by clearing sendDataStreamBl. The flavor list differs
     * from the one in sendDataStreamStartFrames.
     */
    private void dataStreamFinishFrames() {
        //发送结束（退出）数据流格式信息
        if ("IMS_JBTOBD".equals(mBuildConfigFlavor) || "IMS_JBTOBD_D92T".equals(mBuildConfigFlavor) || "IMS_JBTOBD_PHONE".equals(mBuildConfigFlavor) || "IMS_JBTOBDD92_PHONE".equals(mBuildConfigFlavor) || "IMS_GB2020_D91".equals(mBuildConfigFlavor) || "IMS_XIAOZHAO_PHONE".equals(mBuildConfigFlavor) || "IMS_JBTOBDD92_PHONE2".equals(mBuildConfigFlavor) || "IMS_BEIJING_D91".equals(mBuildConfigFlavor)) {
            sendDataStreamBl = false;
            AnCheSocket.getInstance().sendDataStreamFinishFrames();
        }
    }

    private void readDtc() {
        // Falls through to quitSystem when there is no DTC function, so the exit never waits on a
        // read that cannot run.
        if (mDtcFunctionUnit != null && readDtcFlag) {
            mAnalysePresenter.enqueueFunction(mDtcFunctionUnit);
        } else {
            quitSystem();
        }
    }


    /**
     * Sends one poll: the items name the data IDs to read and travel as a code-2 command labelled
     * data_stream_id. The command is added before mFunctionUnit is enqueued.
     */
    public void readDataStream() {

        if (mDataStreamInfos == null || mDataStreamInfos.size() == 0) {
            return;
        }

        ResponseData oReceive = new ResponseData();
        oReceive.setCode(2);
        oReceive.setMessage("data_stream_id");

        Vector<String> items = new Vector<String>();

        if ("IMS_NEWENERGY_D91".equals(mBuildConfigFlavor) || "IMS_DFHS".equals(mBuildConfigFlavor) || "IMS_HY_NEWENERGY_D91".equals(mBuildConfigFlavor)) {
            setNewEngryReadDataStream(items);
        } else {
            setReadDataStream(items);
        }

        oReceive.setItems(items);

        if (mFunctionUnit != null && mAnalysePresenter != null) {

            mAnalysePresenter.addCommand(oReceive);
            mAnalysePresenter.enqueueFunction(mFunctionUnit);
        }

    }

    /**
     * Appends rows without clearing the list. It adds a "group" row for each group node (all with
     * the same fixed caption), a "title" header row when the next node is a leaf, and one row for
     * each leaf whose ID DataItemFinder finds in the command map. intShowNum numbers the kept
     * leaves from 1 in order; showNum comes from the item definition and is what the poller and
     * the host commands match on.
     */
    private void startBuildDataStreamList(ArrayList<TreeNode> mDataTreeNode, Map<String, MapRecord> keyMap, boolean isDataStreamFinish) {
        int intShowNum = 0;
        for (int i = 0; i < mDataTreeNode.size(); i++) {
            TreeNode node = mDataTreeNode.get(i);
            if (node.isChildrenAdded()) {
                DataStreamInfo dataStreamInfo = new DataStreamInfo();
                dataStreamInfo.setStrID("group");
                dataStreamInfo.setStrGroup("OBD实时数据流");
                dataStreamInfo.setShowNum("");
                mDataStreamInfos.add(dataStreamInfo);

                if (isDataStreamFinish && i + 1 < mDataTreeNode.size() && !mDataTreeNode.get(i + 1).isChildrenAdded()) {
                    DataStreamInfo dataStreamInfo1 = new DataStreamInfo();
                    dataStreamInfo1.setStrID("title");
                    dataStreamInfo1.setStrCaption("名称");
                    dataStreamInfo1.setStrValue("值");
                    dataStreamInfo1.setShowNum("");
                    mDataStreamInfos.add(dataStreamInfo1);
                }
            } else {
                String ID = node.getCheckItem().getStrID();
                ComponentInfo dataStreamItem = DataItemFinder.findItem(keyMap, ID);

                // Leaves with no definition, or whose parent group has no ID, are dropped and do
                // not use up a number.
                if (dataStreamItem != null && node.getParent().getNodeData().getStrID() != null) {
                    DataStreamInfo dataStreamInfo = new DataStreamInfo();
                    dataStreamInfo.setStrID(ID);
                    dataStreamInfo.setStrValue("");
                    dataStreamInfo.setStrGroup(node.getParent().getNodeData().getStrCaption());
                    dataStreamInfo.setStrGroupNum(node.getParent().getNodeData().getStrID());

                    intShowNum++;
                    dataStreamInfo.setIntShowNum(intShowNum);
                    dataStreamInfo.setStrCaption(dataStreamItem.getCaption());
                    dataStreamInfo.setStrUnit(dataStreamItem.getUnit());
                    dataStreamInfo.setStrMaxValue(dataStreamItem.getMax());
                    dataStreamInfo.setStrMinValue(dataStreamItem.getMin());
                    dataStreamInfo.setShowNum(dataStreamItem.getShowNum());
                    mDataStreamInfos.add(dataStreamInfo);
                }
            }
        }
    }


    /**
     * Unlike quitSystem, this also marks the exit so later callbacks stop
     * uploading. Any scheduled delayed quit is dropped so the quit function is not queued twice.
     */
    public void exitSystem() {
        cleanSendTimerTask();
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
     * Stops the poller, clears freeze-frame results and any pending delayed quit, then runs the
     * quit function if there is one. Without one, only the dialog is dismissed.
     */
    public void quitSystem() {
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
     * Runs on a pool thread. For each type-0 parameter, the stored frames are parsed into (code,
     * status) pairs, and each pair becomes a Dtc whose id is 1-based within its frame list.
     */
    private void getDtcFromXml(UiShowData ci, String language) {
        if (ci == null) {
            return;
        }
        mDtcs.clear();
        final DtcRepository dtcRepository = DtcRepository.getInstance();
        for (int n = 0; n < ci.getVectorValue().size(); n++) {
            ParamInfo parmInfo = (ParamInfo) ProtocolParser.parseTriple(ci.getVectorValue().get(n));
            if (parmInfo.getNType() == 1) { // 读取所有故障码功能ID

            } else if (parmInfo.getNType() == 2) { // 故障码列表名称

            } else if (parmInfo.getNType() == 0) {
                Vector<String> lpHexCode = SessionMaps.findSession(parmInfo.getStrValue());
                int wLen = lpHexCode.size();
                FrameHeader lphead = new FrameHeader();
                Vector<RangePair> pDataFrText = new Vector<RangePair>();
                boolean isSuccess = ProtocolParser.parseFrames(lpHexCode, lphead, pDataFrText);
                if (isSuccess) { // 按分组获取故障码
                    int size = pDataFrText.size();
                    for (int i = 0; i < size; i++) {
                        final Dtc tempDtcData = new Dtc();
                        tempDtcData.setId((i + 1) + "");
                        String id = ProtocolParser.vectorToString(pDataFrText.get(i).getFirst().getEntries());
                        tempDtcData.setFaultCode(id);
                        final List<String> multiDtcID = new ArrayList<>(); // 子故障码ID集合
                        String mainId = id; // 用于查找的主故障码ID
                        Dtc foundDtc = null;
                        boolean isPublicDtc = false; // 是否通用故障码
                        // Composite codes are split only when custom sources exist: the main ID
                        // comes first, sub IDs after it.
                        if (dtcRepository.hasCustomSources()) { // 通过配置表进行故障码的查找
                            if (id.contains("-")) { // 复合故障码
                                String[] dtcIds = id.split("-"); // "RXSU-81-23"

                                mainId = dtcIds[0]; // "RXSU"
                                for (int j = 1; j < dtcIds.length; j++) {
                                    multiDtcID.add(dtcIds[j]); // "81"-"23"
                                }
                            }
                        }
                        // Lookup order: DTC sources if there are any, otherwise the function
                        // table; if the code is still missing, diagnosis sources, which mark it as
                        // public.
                        if (dtcRepository.hasDtcSources()) {
                            foundDtc = dtcRepository.findInDtcSources(mainId, language); // 厂商故障码
                        } else {
                            foundDtc = (Dtc) FunctionRepository.getFunctionTable().get(mainId); // 厂商故障码
                        }
                        if (foundDtc == null && dtcRepository.hasDiagnosisSources()) {
                            foundDtc = dtcRepository.findInDiagnosisSources(mainId, language); // 通用故障码
                            isPublicDtc = true;
                        }
                        if (foundDtc != null) {
                            tempDtcData.setFaultCode(foundDtc.getFaultCode());
                            tempDtcData.setDescription(foundDtc.getDescription());
                            // Each sub ID is appended with "-": its table code when found, its raw
                            // text otherwise; descriptions are appended only when non-blank. For
                            // example, a main code found as X, sub 81 found as Y and sub 23 not
                            // found give "X-Y-23".
                            for (String dtcId : multiDtcID) {
                                foundDtc = dtcRepository.findInCustomSources(dtcId, language);
                                if (foundDtc != null) {
                                    tempDtcData.setFaultCode(tempDtcData.getFaultCode() + "-" + foundDtc.getFaultCode());
                                    if (!TextUtils.isEmpty(foundDtc.getDescription().trim())) {
                                        tempDtcData.setDescription(tempDtcData.getDescription() + "-" + foundDtc.getDescription());
                                    }
                                } else {
                                    tempDtcData.setFaultCode(tempDtcData.getFaultCode() + "-" + dtcId);
                                }
                            }
                        } else {
                            // Code not found: a composite keeps its raw text; otherwise a raw code
                            // longer than two characters is turned into P/C/B/U form. isPublicDtc
                            // is reset because no table matched.
                            if (dtcRepository.hasCustomSources() && id.contains("-")) {
                                tempDtcData.setFaultCode(id);
                            } else {
                                if (isPcbuCode && ((id != null) && (id.length() > 2))) {
                                    id = changeDtcIdToPcbuStr(id);
                                    tempDtcData.setFaultCode(id);
                                }
                            }
                            isPublicDtc = false;
                        }
                        String formatStr = ProtocolParser.vectorToString(pDataFrText.get(i).getSecond().getEntries());
                        // The status text is expanded through the parameter map before it is
                        // stored.
                        formatStr = ProtocolParser.expandTemplate(formatStr, FunctionRepository.getParamMap());
                        tempDtcData.setStatus(formatStr);
                        // Type 1 is set only for codes found in diagnosis sources; every other
                        // code gets type 0.
                        if (!isPublicDtc) { // 定义私有故障码类型
                            tempDtcData.setType(0);
                        } else {
                            tempDtcData.setType(1);
                        }
                        mDtcs.add(tempDtcData);
                    }
                }
            }
        }
    }

    /**
     * 从资源数据库读取故障码信息
     */
    private void getDtcFromResourceDB(UiShowData ci, String language) {
        // Database variant. It first collects every code with its status, then looks the codes up
        // by the path of the active menu relative to the database base path.
        if (ci == null) {
            return;
        }
        mDtcs.clear();
        List<Dtc> dtcList=new ArrayList<>();//返回的解析的dtc对象
        List<String> ids = new ArrayList<>();//id信息

        for (int n = 0; n < ci.getVectorValue().size(); n++) {
            ParamInfo parmInfo = (ParamInfo) ProtocolParser.parseTriple(ci.getVectorValue().get(n));
            if (parmInfo.getNType() == 1) { // 读取所有故障码功能ID
            } else if (parmInfo.getNType() == 2) { // 故障码列表名称
            } else if (parmInfo.getNType() == 0) {
                Vector<String> lpHexCode = SessionMaps.findSession(parmInfo.getStrValue());
                int wLen = lpHexCode.size();
                FrameHeader lphead = new FrameHeader();
                Vector<RangePair> pDataFrText = new Vector<RangePair>();
                boolean isSuccess = ProtocolParser.parseFrames(lpHexCode, lphead, pDataFrText);
                if (isSuccess) { // 按分组获取故障码
                    int size = pDataFrText.size();
                    for (int i = 0; i < size; i++) {
                        final Dtc tempDtcData = new Dtc();
                        tempDtcData.setId((i + 1) + "");
                        String id = ProtocolParser.vectorToString(pDataFrText.get(i).getFirst().getEntries());
                        tempDtcData.setFaultCode(id);

                        String displayS = ProtocolParser.vectorToString(pDataFrText.get(i).getSecond().getEntries());
                        String displayTemp = null;
                        // The status text is expanded through the parameter map; if expansion
                        // gives an empty result, the raw text is kept.
                        if(!TextUtils.isEmpty(displayS)){
                            displayTemp = ProtocolParser.expandTemplate(displayS, FunctionRepository.getParamMap());
                        }
                        if(!TextUtils.isEmpty(displayTemp)){
                            displayS=displayTemp;
                        }
                        tempDtcData.setStatus(displayS);
                        dtcList.add(tempDtcData);
                        ids.add(id);
                    }
                }
            }
        }

        //获取资源文件路径信息
        int length = dbResourcesManager.getBasePath().length();
        // The active path, with "//" turned into the platform separator, loses its first
        // basePath-length characters and is normalized into the key for the lookups.
        String filePath = FileUtils2.normalizePath(ci.getActivePath().replaceAll("//", File.separator).substring(length));
        final List<String> convertIds = new ArrayList<>();
        List mainPathDtcs = dbResourcesManager.findDtcsByMainPath(ids, filePath);//根据路径代码查找故障码
        Iterator mainIterator = mainPathDtcs.iterator();
        if (mainIterator.hasNext()) { // 查询结果非空时抛出异常
            NullCastGuard.assertNull(mainIterator.next());
            throw null;
        }
        List pathDtcs = new ArrayList<>();
        //如果路径请求到的和传递进来的不一致的情况，则继续从如下方法查看
        if (mainPathDtcs.size() < ids.size()) {
            pathDtcs.addAll(dbResourcesManager.findDtcsByPath(ids, filePath));
            Iterator pathIterator = pathDtcs.iterator();
            if (pathIterator.hasNext()) {
                NullCastGuard.assertNull(pathIterator.next());
                throw null;
            }
        }

        List sList = dbResourcesManager.findStringsByIds(convertIds);
        for (Dtc dtc : dtcList) {
            if(sList != null && sList.size() > 0 ){
                Iterator mainIterator2 = mainPathDtcs.iterator();
                if (mainIterator2.hasNext()) {
                    NullCastGuard.assertNull(mainIterator2.next());
                    throw null;
                }
                Iterator pathIterator2 = pathDtcs.iterator();
                if (pathIterator2.hasNext()) {
                    NullCastGuard.assertNull(pathIterator2.next());
                    throw null;
                }
            }
            // Every code longer than two characters is converted to P/C/B/U form here, whatever
            // the lookups found.
            if(isPcbuCode && ((dtc.getFaultCode() != null)&& (dtc.getFaultCode().length() > 2))){
                //转化为相应的故障码
                String convertDtcStr=changeDtcIdToPcbuStr(dtc.getFaultCode());
                dtc.setFaultCode(convertDtcStr);
            }
            // A code left without a description gets the fixed reserved-code text.
            if (dtc.getDescription() == null) {
                dtc.setDescription("ISO或SAE预留（各车型定义不一致）");
            }
            mDtcs.add(dtc);
        }
    }

    /**
     * 故障码ID转换为 P/C/B/U 开头的故障码
     */
    private String changeDtcIdToPcbuStr(String dtcCode) {
        // The top two bits of the first byte pick the letter. For "4123", the first byte 0x41
        // gives 0x41 / 0x40 = 1, so 'C'; 0x41 & 0x3F = 0x01 is written as a hex byte, followed by
        // "23" from the third character on. A null code gives an empty string.
        if(dtcCode==null){
            return "";
        }
        byte[] dataStr = HexUtils.hexToBytes(dtcCode);
        char[] arrChar = {'P', 'C', 'B', 'U'};
        String pcbuCode = arrChar[((dataStr[0] & 0xff) / 0x40)] + HexUtils.toHexByte((byte) (dataStr[0] & 0x3F)) + dtcCode.substring(2);
        return pcbuCode.toUpperCase();
    }

    /**
     * Uploader results: outcomes are not acted on here, except that the web-service ones are
     * logged.
     */
    @Override
    public void uploadOBDInformationFailure() {

    }

    @Override
    public void uploadOBDInformationSuccess() {

    }

    @Override
    public void huaYanWebServiceRequestSuccess(String xmlResult, String methodLabel) {

        Log.i("HuaYan", "huaYanWebServiceRequestSuccess methodLabel: " + methodLabel + " xmlResult:" + xmlResult);

    }

    @Override
    public void huaYanWebServiceRequestFailed(String methodLabel, Exception e) {

        Log.i("HuaYan", "huaYanWebServiceRequestFailed methodLabel: " + e.getMessage());
    }

    /**
     * Handles the freeze-frame count result. Type 1 gives the function that reads one frame, type
     * 2 the message label, and type 0 the frames, whose count yields the index strings "0", "1",
     * and so on. With no frames the dialog is closed and nothing is read; otherwise the frame at
     * index 0 is requested.
     */
    private void getParameter(final UiShowData ci) {
        if (ci == null) {
            CustomProgress.dismissDialog();
            return;
        }

        mIsFrameDTC = true;
        mDTCList = new ArrayList<String>();
        for (int n = 0; n < ci.getVectorValue().size(); n++) {
            ParamInfo parmInfo = (ParamInfo) ProtocolParser.parseTriple(ci.getVectorValue().get(n));
            if (parmInfo.getNType() == 1) { // 读取所有故障码功能ID
                strFunctionID = parmInfo.getStrValue();
            } else if (parmInfo.getNType() == 2) { // 故障码列表名称
                strLabel = parmInfo.getStrLabel();
            } else if (parmInfo.getNType() == 0) {
                Vector<String> lpHexCode = SessionMaps.findSession(parmInfo.getStrValue());
                FrameHeader lphead = new FrameHeader();
                Vector<RangePair> pDataFrText = new Vector<RangePair>();
                boolean isSuccess = ProtocolParser.parseFrames(lpHexCode, lphead, pDataFrText);
                if (isSuccess) { // 按分组获取故障码
                    int size = pDataFrText.size();
                    for (int i = 0; i < size; i++) {
                        mDTCList.add(i + "");
                    }
                }
            }
        }

        if (mDTCList.size() == 0) {
            CustomProgress.dismissDialog();
            return;
        }
        startReadFrameDataStream(0);
    }

    /**
     * Queues a code-2 command carrying the label and one index string, then the parsed read
     * function; mDTCCurrentIndex counts the requests sent.
     */
    private void startReadFrameDataStream(int dtcCount) {
        ResponseData responseData = new ResponseData();
        responseData.setMessage(strLabel);
        responseData.setCode(2);

        Vector<String> items = new Vector<String>();
        items.add(mDTCList.get(dtcCount));

        responseData.setItems(items);
        mDTCCurrentIndex++;
        mAnalysePresenter.addCommand(responseData);

        CommandSequence function = FunctionRepository.parseCommand(strFunctionID);
        mAnalysePresenter.enqueueFunction(function);
    }

    /**
     * Replaces any open dialog with the freeze-frame one. Without a freeze-frame function the
     * session quits directly. A type-2 result or a no_freeze_ds dialog continues in
     * sendDataStreamResultData.
     */
    private void readFreezeFrameDataStream() {

        if (CustomProgress.isShow()) {
            CustomProgress.dismissDialog();
        }

        if (mFreezeFrameDataStreamFunctionUnit != null && mAnalysePresenter != null) {

            CustomProgress.show(getActivity(), "正在读取冻结帧数据...", false, false, null);
            mAnalysePresenter.enqueueFunction(mFreezeFrameDataStreamFunctionUnit);
        } else {
            quitSystem();
        }
    }

    /**
     * Handles a live-data result: values are written into the matching rows, the flavor's upload
     * is posted, and then either the first DTC read is queued or the gate is reopened. A null
     * result still runs the upload and gate steps.
     */
    private void updateDataStreamData(UiShowData ci) {

        if (ci != null) {

            // Only type-0 parameters carry frames; each one names a session whose frames are
            // parsed into (ID, value) pairs.
            for (int n = 0; n < ci.getVectorValue().size(); n++) {
                ParamInfo parmInfo = (ParamInfo) ProtocolParser.parseTriple(ci.getVectorValue().get(n));

                if (parmInfo.getNType() == 0) {
                    Vector<String> lpHexCode = SessionMaps.findSession(parmInfo.getStrValue());
                    FrameHeader lphead = new FrameHeader();
                    Vector<RangePair> pDataFrText = new Vector<RangePair>();
                    boolean isSuccess = ProtocolParser.parseFrames(lpHexCode, lphead, pDataFrText);
                    if (isSuccess) { // 按分组获取数据流
                        int size = pDataFrText.size();
                        for (int i = 0; i < size; i++) {
                            String ID = ProtocolParser.vectorToString(pDataFrText.get(i).getFirst().getEntries());
                            String value = ProtocolParser.vectorToString(pDataFrText.get(i).getSecond().getEntries());
                            value = ProtocolParser.expandTemplate(value, FunctionRepository.getParamMap());

                            // IDs are left-padded with zeros to four characters to match the row
                            // IDs, so "12" becomes "0012"; IDs of four or more characters are used
                            // as they are.
                            if (ID.length() == 1) {
                                ID = "000" + ID;
                            } else if (ID.length() == 2) {
                                ID = "00" + ID;
                            } else if (ID.length() == 3) {
                                ID = "0" + ID;
                            }

                            // Only the first matching row is updated, and the view is refreshed
                            // once for each updated value.
                            for (DataStreamInfo item : mDataStreamInfos) {// 遍历全部
                                if (item != null && !item.getStrID().equals("title") && !item.getStrID().equals("group") && item.getStrID().equals(ID)) {
                                    if (milxslcMILId.equals(ID)) {
                                        milxslcMILValue = value;
                                    }
                                    item.setStrValue(value);
                                    mIOBDDataStreamAndDTCView.updateView();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        if ("IMS_ANCHE".equals(mBuildConfigFlavor) || "IMS_JBTLO_D91".equals(mBuildConfigFlavor) || "IMS_ANCHE_D93".equals(mBuildConfigFlavor)) {
            handler.sendEmptyMessage(HANDLE_MSG_SEND_DATA_STREAM);// 刷新数据流
        } else if ("IMS_HUAYAN_D91".equals(mBuildConfigFlavor) || "IMS_HYOBD_PHONE".equals(mBuildConfigFlavor)) {
            handler.sendEmptyMessage(HANDLE_MSG_HUA_YAN_SEND_DATA_STREAM);
        } else if ("IMS_JBTOBD".equals(mBuildConfigFlavor) || "IMS_JBTOBD_PHONE".equals(mBuildConfigFlavor) || "IMS_GB2020_D91".equals(mBuildConfigFlavor) || "IMS_XIAOZHAO_PHONE".equals(mBuildConfigFlavor) || "IMS_BEIJING_D91".equals(mBuildConfigFlavor)) { // 刷新数据流
            // These flavors push data only after the host has asked for it with command 21.
            if (sendDataStreamBl) {
                handler.sendEmptyMessage(HANDLE_MSG_JBT_OBD_SEND_JSON_DATA_STREAM);
            }
        } else if ("IMS_NEWENERGY_D91".equals(mBuildConfigFlavor)) {
            // The flag is cleared just before the check below, so the new-energy flavor never
            // queues a DTC read from here.
            readDtcFlag = false;
            handler.sendEmptyMessage(HANDLE_MSG_SEND_NEW_ENERGY_DATA_STREAM);// 新能源数据项
        }

        // While readDtcFlag is set the gate stays closed; the DTC result reopens it through
        // HANDLE_MSG_ANALYZE_DTC.
        if (mDtcFunctionUnit != null && readDtcFlag) { // 读取故障码
            mAnalysePresenter.enqueueFunction(mDtcFunctionUnit);
        } else {
            setReadEnable(true);
        }

    }

    /**
     * Builds the freeze-frame rows. For each frame, the first group in the type map that defines
     * the ID supplies the group, caption, limits and unit, and the value is expanded through the
     * parameter map. A frame with no definition is still added with only its ID and value; a
     * missing session stops the whole build.
     */
    private void buildFreezeFrameDataStream(UiShowData ci) {
        if (ci == null) {
            return;
        }

        for (int n = 0; n < ci.getVectorValue().size(); n++) {
            ParamInfo parmInfo = (ParamInfo) ProtocolParser.parseTriple(ci.getVectorValue().get(n));
            if (parmInfo.getNType() == 0) {
                Vector<String> lpHexCode = SessionMaps.findSession(parmInfo.getStrValue());
                if (lpHexCode == null) {
                    return;
                }
                int wLen = lpHexCode.size();

                FrameHeader lphead = new FrameHeader();
                Vector<RangePair> pDataFrText = new Vector<RangePair>();
                boolean isSuccess = ProtocolParser.parseFrames(lpHexCode, lphead, pDataFrText);
                if (isSuccess) { // 按分组获取冻结帧数据
                    int size = pDataFrText.size();
                    for (int i = 0; i < size; i++) {
                        DataStreamInfo tempDataStreamData = new DataStreamInfo();
                        String ID = ProtocolParser.vectorToString(pDataFrText.get(i).getFirst().getEntries());
                        tempDataStreamData.setStrID(ID);

                        final Map<String, MapRecord> allDS = FunctionRepository.getTypeMap();

                        ComponentInfo item = null;
                        if (allDS != null) {
                            Iterator iterator = allDS.keySet().iterator();
                            while (iterator.hasNext()) {
                                String key = (String) iterator.next();
                                MapRecord group = allDS.get(key);
                                // 遍历当前组中的所有数据项
                                Map<String, ComponentInfo> theDS = group.getDataStreamMap();
                                item = theDS.get(ID);
                                if (item != null) {
                                    String strGroup = group.getCaption();
                                    tempDataStreamData.setStrGroup(strGroup);

                                    tempDataStreamData.setStrCaption(item.getCaption());
                                    tempDataStreamData.setStrMinValue(item.getMin());
                                    tempDataStreamData.setStrMaxValue(item.getMax());

                                    break;
                                }
                            }
                        }

                        String value = ProtocolParser.vectorToString(pDataFrText.get(i).getSecond().getEntries());
                        value = ProtocolParser.expandTemplate(value, FunctionRepository.getParamMap());

                        if (item != null) {
                            tempDataStreamData.setStrUnit(item.getUnit());
                        }
                        tempDataStreamData.setStrValue(value);

                        mFreezeFrameDataStreamInfos.add(tempDataStreamData);
                    }
                }
            }
        }
    }

    /**
     * Each dialog handled here is answered with OK through selectDialogOk so the controller can go
     * on. Types 5 and 4 are errors that end the session in the view. The labelled cases continue
     * the flow: no_dtc acts like a parsed DTC result, no_freeze_ds goes to the result upload, and
     * no_vin_info starts polling.
     */
    @Override
    public void showDialogMsg(UiShowData ci, int type) {
        if (5 == ci.getType()) {// 提示数据流格式错误
            selectDialogOk(ci);
            showTipPopupWindow("数据流格式错误", ci.getType());
        } else if (4 == ci.getType()) {// 与车辆通信超时
            selectDialogOk(ci);
            showTipPopupWindow("与车辆ECU通信超时，读取数据失败！", ci.getType());
        } else if ("no_dtc".equals(ci.getLabel())) {
            readDtcFlag = false;
            selectDialogOk(ci);
            setReadEnable(true);

            sendDataStreamStartFrames();// 发送数据流开启帧的格式信息
            if (isExitRequest) {
                if ("IMS_ANCHE".equals(mBuildConfigFlavor) || "IMS_ANCHE_D92".equals(mBuildConfigFlavor) || "IMS_JBTLO_D91".equals(mBuildConfigFlavor) || "IMS_JBTLO_D92".equals(mBuildConfigFlavor) || "IMS_XIAOZHAO_PHONE".equals(mBuildConfigFlavor) || "IMS_ANCHE_D93".equals(mBuildConfigFlavor)) {
                    quitSystem();
                } else {
                    readFreezeFrameDataStream();
                }


            }
        } else if ("no_freeze_ds".equals(ci.getLabel())) {
            selectDialogOk(ci);

            sendDataStreamResultData();// 发送数据流结果数据
        } else if ("no_vin_info".equals(ci.getLabel())) {
            selectDialogOk(ci);

            readDataStreamTimerTask();
        }
    }

    public void showDataStreamData(UiShowData ci) {
    }

    /**
     * For the socket flavors, the freeze-frame rows, DTCs and MIL value are sent as one JSON
     * message, and a quit is posted DELAY_TIME ms later. All other flavors quit at once.
     */
    private void sendDataStreamResultData() {
        if ("IMS_JBTOBD".equals(mBuildConfigFlavor) || "IMS_JBTOBD_D92T".equals(mBuildConfigFlavor) || "IMS_JBTOBD_PHONE".equals(mBuildConfigFlavor) || "IMS_JBTOBDD92_PHONE".equals(mBuildConfigFlavor) || "IMS_GB2020_D91".equals(mBuildConfigFlavor) || "IMS_JBTOBDD92_PHONE2".equals(mBuildConfigFlavor) || "IMS_BEIJING_D91".equals(mBuildConfigFlavor)) {
            CustomProgress.dismissDialog();
            CustomProgress.show(mContext, mContext.getString(R.string.an_che_str_data_stream_result_data), false, false, null);
            handler.sendEmptyMessageDelayed(HANDLE_MSG_QUIT_DATA_STREAM, DELAY_TIME);
            String jsonData = AnCheReportData.getInstance().saveDataStreamResultData(mFreezeFrameDataStreamInfos, mDtcs, milxslcMILValue, mBuildConfigFlavor);
            AnCheSocket.getInstance().sendJbtDataStreamResultData(jsonData);
        } else {
            quitSystem();
        }
    }

    private void sendDataStreamStartFrames() {
        if ("IMS_JBTOBD".equals(mBuildConfigFlavor) || "IMS_JBTOBD_D92T".equals(mBuildConfigFlavor) || "IMS_JBTOBD_PHONE".equals(mBuildConfigFlavor) || "IMS_JBTOBDD92_PHONE".equals(mBuildConfigFlavor) || "IMS_GB2020_D91".equals(mBuildConfigFlavor) || "IMS_HONGYAN_D92".equals(mBuildConfigFlavor) || "IMS_XIAOZHAO_PHONE".equals(mBuildConfigFlavor) || "IMS_JBTOBDD92_PHONE2".equals(mBuildConfigFlavor) || "IMS_BEIJING_D91".equals(mBuildConfigFlavor)) {
            // The flag is cleared after the first send, so later DTC results do not repeat the
            // start frames.
            if (isSendDataStreamStartFrames) {
                AnCheSocket.getInstance().sendDataStreamStartFrames();
                isSendDataStreamStartFrames = false;

            }
        }
    }

    public void showMeasuredupdate(UiShowData ci) {

    }

    /**
     * Answers host commands whose code is bytes[0]. When VciConnector reports no connection, every
     * command gets an error message instead.
     */
    public void handleReceiveData(byte[] bytes) {

        if (!VciConnector.getInstance().isConnected2()) {
            AnCheSocket.getInstance().sendErrorDataMsg("0000");
            return;
        }

        // Code 1: the two bytes at offsets 3 and 4, as hex text, are matched case-insensitively
        // against the rows' show numbers; an unknown number is answered with a row whose value is
        // "null".
        if (bytes[0] == 1) { // 读取动态数据流

            String fullId = HexUtils.bytesToHexRange(bytes, 3, 2);
            DataStreamInfo temp = null;
            for (DataStreamInfo item : mDataStreamInfos) {
                if (fullId.equalsIgnoreCase(item.getShowNum())) {
                    temp = item;
                    break;
                }
            }
            if (temp != null) {
                AnCheSocket.getInstance().sendSingleDataStream(temp);
            } else {
                DataStreamInfo data = new DataStreamInfo();
                data.setShowNum(fullId);
                data.setStrValue("null");
                AnCheSocket.getInstance().sendSingleDataStream(data);
            }

        } else if (bytes[0] == 2) { // 读取多个动态数据流

            List<String> fullIds = new ArrayList<>();
            // Code 2: IDs are read two bytes at a time from offset 3 while a full pair fits before
            // the last byte. With 8 bytes, pairs start at 3 and 5, and byte 7 is not read.
            for (int i = 3; i < bytes.length - 1; i += 2) {
                String fullId = HexUtils.bytesToHexRange(bytes, i, 2);
                fullIds.add(fullId);
            }

            List<DataStreamInfo> showList = new ArrayList<>();
            for (String fullId : fullIds) {
                DataStreamInfo temp = null;
                for (DataStreamInfo item : mDataStreamInfos) {
                    if (fullId.equalsIgnoreCase(item.getShowNum())) {
                        temp = item;
                        break;
                    }
                }
                if (temp != null) {
                    showList.add(temp);
                } else {
                    DataStreamInfo data = new DataStreamInfo();
                    data.setShowNum(fullId);
                    data.setStrValue("null");
                    showList.add(data);
                }
            }
            AnCheSocket.getInstance().sendDataStreams(showList);

        } else if (bytes[0] == 3) { // 获取所有数据流

            // Code 3: every row that has a show number, plus the vehicle-info entry at index 1 if
            // it has one; in the ungrouped layout that entry is the first item after the title
            // row.
            List<DataStreamInfo> streamInfoList = new ArrayList<>();
            for (DataStreamInfo info : mDataStreamInfos) {
                if (!TextUtils.isEmpty(info.getShowNum())) {
                    streamInfoList.add(info);
                }
            }
            if (mVehicleInfos != null && mVehicleInfos.size() >= 2) { // 添加第一条车辆信息
                DataStreamInfo milxslcStatus = new DataStreamInfo();
                ECUInfo ecuInfo = (ECUInfo) mVehicleInfos.get(1);
                milxslcStatus.setStrID(ecuInfo.getStrId());
                milxslcStatus.setShowNum(ecuInfo.getShowNum());
                milxslcStatus.setStrCaption(ecuInfo.getStrCaption());
                milxslcStatus.setStrValue(ecuInfo.getStrInformation());
                if (!TextUtils.isEmpty(ecuInfo.getShowNum()))
                    streamInfoList.add(milxslcStatus);
            }
            if (streamInfoList.size() > 0)
                AnCheSocket.getInstance().sendDataStreams(streamInfoList);

        } else if (bytes[0] == 14) { // 退出系统

            // Code 14 closes any dialog and quits; codes 17, 21 and 23 below send the DTCs, turn
            // on the per-update push, or send one payload.
            CustomProgress.dismissDialog();
            quitSystem();

        } else if (bytes[0] == 17) { // 读取故障码
            String jsonDataStreamData = AnCheReportData.getInstance().saveJbtRealTimeDtcData(mDtcs);
            AnCheSocket.getInstance().sendJbtRealTimeDtcData(jsonDataStreamData);
        } else if (bytes[0] == 21) {
            sendDataStreamBl = true;
        } else if (bytes[0] == 23) {
            handler.sendEmptyMessage(HANDLE_MSG_JBT_OBD_SEND_JSON_DATA_STREAM_ONE_FOR_ONE);
        }

    }

    @Override
    public void showLoading() {
        CustomProgress.show(mContext, "正在加载数据，请稍候...", false, false, null);
    }

    @Override
    public void notifyActiveResult(UiShowData Uidata) {
        LogUtil.di("AAA", "notifyActiveResult");
        selectDialogOk(Uidata);
    }

    @Override
    public void closeDialogMsg(Message message) {

    }

    /**
     * Answers a controller dialog: the reply echoes the dialog's type as code and its label as
     * message, with a single "OK" item, and is offered to the controller's status-parameter queue.
     */
    private void selectDialogOk(UiShowData Uidata) {
        ResponseData oReceive = new ResponseData();
        oReceive.setCode(Uidata.getType());
        oReceive.setMessage(Uidata.getLabel());

        Vector<String> result = new Vector<String>();
        result.add("OK");

        oReceive.setItems(result);
        mAnalysePresenter.getStatusParams().offerPacket(oReceive);
    }

    /**
     * Function menu loaded: parses each step's function once. Only the data-stream menu function
     * is started here; its type-3 result builds the menu, which ends in showDataStreamList.
     */
    @Override
    public void showFunctionList(List<TreeElement> list, String title) {
        mDataStreamFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_DATASTREAM");// 读取数据流菜单
        mDtcFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_READ_DTC");
        mFreezeFrameDataStreamFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_FREEZE_DATA");
        mReadVINFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_ECU_READ_VIN");
        mWriteMchFunctionUnit = FunctionRepository.parseCommand("SpecFunc_V910_PAR00");
        mReadECUInfoFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_ECU_INFORMATION");// 读取ECU
        mQuitFunctionUnit = FunctionRepository.parseCommand("quit_function");

        if (mDataStreamFunctionUnit != null) {
            mAnalysePresenter.setSerialNumber("ID_MENU_DATA_STREAM");
            mAnalysePresenter.enqueueFunction(mDataStreamFunctionUnit);
        } else {
            CustomProgress.dismissDialog();
        }

    }

    @Override
    public void callBeginReadDs(UiShowData ci) {


    }

    @Override
    public void callEndReadDs(UiShowData ci) {


    }

    @Override
    public void getUiShowDataText(UiShowData ci) {

    }

    @Override
    public void showListMsg(UiShowData Uidata) {

        mIOBDDataStreamAndDTCView.showOBDDataStreamListMsg(Uidata);

    }

    public void callFunction(UiShowData Uidata) {


    }

    @Override
    public void loginAgain() {

    }

    @Override
    public void nmObdWebServiceResult(String message) {

    }

    /**
     * 开始直接读取数据流
     */
    public void directReadDataStream(UiShowData uiShowData) {
        // Entry point: clears the vehicle-info rows and group choices from an earlier run,
        // registers with the controller again and loads the function list for the active path; the
        // result arrives in showFunctionList.
        mVehicleInfos.clear();
        mChooseGroup.clear();
        mAnalysePresenter = ScanController.getInstance();
        mAnalysePresenter.setUiCallback(this);
        mChooseFunctionPresenter = new ChooseFunctionPresenter(uiShowData.getActivePath(), uiShowData.getQuitFunction(), false, this);
        mChooseFunctionPresenter.start();
    }

    public void startReadDataStream() {
        CustomProgress.dismissDialog();
        // Parses all functions directly, without the menu steps, then starts the same
        // periodic-upload or VIN-first flow as showDataStreamList, using the rows already in
        // mDataStreamInfos.
        mFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_READ_DATASTREAM");
        mDtcFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_READ_DTC");
        mFreezeFrameDataStreamFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_FREEZE_DATA");
        mReadVINFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_ECU_READ_VIN");
        mQuitFunctionUnit = FunctionRepository.parseCommand("quit_function");
        mReadECUInfoFunctionUnit = FunctionRepository.parseCommand("ID_FUNCTION_ECU_INFORMATION");// 读取ECU
        if ("IMS_JBTOBD_D911".equals(mBuildConfigFlavor) || "IMS_JBTOBDD911_PHONE".equals(mBuildConfigFlavor)) {
            startFlag = true;
            handler.sendEmptyMessage(HANDLE_MSG_CHI_DA_OBD_SEND_DATA_STREAM);
            readDataStreamTimerTask();
        } else {
            readVIN();// 先读取车辆VIN
        }
    }

    @Override
    public void showUIMsg(final UiShowData ci) {

        // Routes controller results by type: 3 menu, 4 live values, 0 DTCs, 2 freeze frames, 1
        // freeze-frame count, 6 ECU info. DTC and ECU-info parsing run on the pool and post back
        // to the handler, which continues the flow.
        if (ci.getType() == 3) {
            // The menu is built asynchronously and is delivered to showDataStreamList.
            mSelectDataStreamPresenter.loadMenuAsync(ci);

        } else if (ci.getType() == 4) {// 实时更新数据流

            updateDataStreamData(ci);

        } else if (ci.getType() == 0) { // 读取故障码

            cachedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    // The database lookup is used when the resource database is open, the XML and
                    // table lookup otherwise; both rebuild mDtcs before the handler message is
                    // posted.
                    if(dbResourcesManager.isDbOpened()){
                        getDtcFromResourceDB(ci, "zh_CN");
                    }else {
                        getDtcFromXml(ci, "zh_CN");
                    }
                    sendDataStreamStartFrames();// 发送数据流开启帧的格式信息
                    handler.sendEmptyMessage(HANDLE_MSG_ANALYZE_DTC);
                }
            });
        } else if (ci.getType() == 2) { // 冻结帧数据流

            // Cleared first so each type-2 result replaces the earlier rows; the result upload
            // follows at once.
            mFreezeFrameDataStreamInfos.clear();
            buildFreezeFrameDataStream(ci);
            sendDataStreamResultData();

        } else if (ci.getType() == 1) { // 读取故障码数量（冻结帧）

            getParameter(ci);

        } else if (ci.getType() == 6) { // 读取ECU信息

            cachedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                   parseEcuData(ci);
                   handler.sendEmptyMessage(HANDLE_MSG_ANALYZE_ECU_INFO);
                }
            });

        }
    }

    @Override
    public void notiyQuitResult(int Msg_result) {

        // Quit function finished: stops the controller, queues its quit, removes the library copy
        // through SoLoader and reports to the view with type -10 and an empty message.
        mAnalysePresenter.setRunning(false);
        mAnalysePresenter.enqueueQuit();
        SoLoader.getInstance().removeLibraryCopy();
        showTipPopupWindow("", -10);
    }

    private void showTipPopupWindow(String errorMsg, int type) {
        // Nulled so that later quitSystem calls do not queue the quit function again;
        // isExitRequest is set so the upload callbacks stop. The view is told only when
        // getActivity() is non-null.
        mQuitFunctionUnit = null;
        CustomProgress.dismissDialog();
        if (getActivity() == null) {
            return;
        }
        isExitRequest = true;
        mIOBDDataStreamAndDTCView.OBDQuitSystemSuccess(errorMsg, type);
    }

    @Override
    public void chiDaOBDCheckSuccess(ChiDaOBDCheckBean beans) {
        // Each answered upload schedules the next one, so uploads run as a chain from the first
        // message; zt is stored for the next payload. Only "1" counts as a success; "0" and any
        // other value count as failures.
        if (!isExitRequest) {
            zt = beans.getData().getZt();
            if (zt.equals("1")) {
                sendDataStream();
                updateSuccess++;
            } else if (zt.equals("0")) {
                sendDataStream();
                updateFiled++;
            } else {
                sendDataStream();
                updateFiled++;
            }

            mIOBDDataStreamAndDTCView.updateTextView(updateSuccess, updateFiled);
        }
    }

    public void updateFunctionList(List<TreeElement> treeElements) {
        // Only logs the list size; the function list is not used in this class.
        if (treeElements != null) {
            LogUtil.de("AAA", "" + treeElements.size());
        }
    }

    private void sendDataStream() {
        // Keeps upload starts at least 400 ms apart: if the last one began 150 ms ago, the next is
        // posted with a 250 ms delay; otherwise it is posted at once.
        mTime = System.currentTimeMillis() - startTime;
        if (mTime < 400) {
            handler.sendEmptyMessageDelayed(HANDLE_MSG_CHI_DA_OBD_SEND_DATA_STREAM, 400 - mTime);
        } else {
            handler.sendEmptyMessage(HANDLE_MSG_CHI_DA_OBD_SEND_DATA_STREAM);
        }
    }

    @Override
    public void chiDaOBDCheckFailure() {
        // Any upload already scheduled is removed before a new one is posted, so the chain
        // continues without being doubled.
        if (!isExitRequest) {
            updateFiled++;
            mIOBDDataStreamAndDTCView.updateTextView(updateSuccess, updateFiled);
            handler.removeMessages(HANDLE_MSG_CHI_DA_OBD_SEND_DATA_STREAM);
            handler.sendEmptyMessage(HANDLE_MSG_CHI_DA_OBD_SEND_DATA_STREAM);
        }

    }

    @Override
    public AppPrefs getSharedFileUtils() {

        return mSharedFileUtils;
    }

    private void cleanSendTimerTask() {
        // shutdownNow stops the poller, and the field is nulled so that readDataStreamTimerTask
        // can start a new one; reads already handed to the controller are not touched.
        if (executorService != null) {
            executorService.shutdownNow();
            executorService = null;
        }
    }

    /**
     * Single poller thread, non-null while polling runs.
     */
    private ScheduledExecutorService executorService;

    public void WriteMch() {
        // Closes the gate and stops polling before the write function runs, so no read is sent
        // alongside it; polling starts again only through readDataStreamTimerTask.
        setReadEnable(false);
        cleanSendTimerTask();
        if (mWriteMchFunctionUnit != null) {
            mAnalysePresenter.setSerialNumber("ID_MENU_FUNCTION_WRITECFG");
            mAnalysePresenter.enqueueFunction(mWriteMchFunctionUnit);
        }
    }

    @Override
    public void updateControlState(UiShowData ci) {

    }

    public void parseEcuData(UiShowData ci) {
        // Runs on a pool thread. A type-5 parameter labelled "group" holds comma-separated group
        // IDs: "01,03" adds "01" and "03" to mChooseGroup and selects the grouped layout. The rows
        // are built afterwards.
        if (ci == null) {
            return;
        }
        for (int n = 0; n < ci.getVectorValue().size(); n++) {
            ParamInfo parmInfo = (ParamInfo) ProtocolParser.parseTriple(ci.getVectorValue().get(n));
            if (parmInfo.getNType() == 5) {
                if (parmInfo.getStrLabel() != null && parmInfo.getStrLabel().equals("group")) {
                    if (parmInfo.getStrValue() != null) {
                        String[] choose = parmInfo.getStrValue().toString().split(",");
                        for (int i = 0; i < choose.length; i++) {
                            mChooseGroup.add(choose[i]);
                            isShowGroup = true;
                        }
                    }
                }

            }
        }
        //展示选中车系和检测系统
        getListView(ci);
    }

    private void showNotSetGroupInfo(List<TreeNode> nodeList, Map<String, AttributeHolder> index, UiShowData ci) {

        // Ungrouped layout: one title row, then one row for each leaf that has a value in the
        // result; group nodes add nothing.
        ECUInfo item = new ECUInfo();
        item.setStrId("title");
        item.setStrCaption(mContext.getString(R.string.ecu_information_attribute));
        item.setStrInformation(mContext.getString(R.string.ecu_information_value));
        mVehicleInfos.add(item);

        for (int i = 0; i < nodeList.size(); i++) {
            TreeNode node = nodeList.get(i);
            if (node.isChildrenAdded()) { // group
            } else { // Item
                ECUInfo ecuInfo = getProtocelReturnEcuInfoItem(node, index, ci);
                if (ecuInfo != null) mVehicleInfos.add(ecuInfo);
            }
        }
    }

    private void showSetGroupInfo(List<TreeNode> nodeList, Map<String, AttributeHolder> index, UiShowData ci) {

        // Grouped layout: a "group" row for each group node, followed by a title row when a leaf
        // comes next, and one row for each leaf that has a value.
        for (int i = 0; i < nodeList.size(); i++) {
            TreeNode node = nodeList.get(i);
            if (node.isChildrenAdded()) { // group
                ECUInfo item = new ECUInfo();
                item.setStrId("group");
                item.setStrCaption(node.getName());
                mVehicleInfos.add(item);
                if (i + 1 < nodeList.size() && !nodeList.get(i + 1).isChildrenAdded()) {
                    ECUInfo titleRow = new ECUInfo();
                    titleRow.setStrId("title");
                    titleRow.setStrCaption(mContext.getString(R.string.ecu_information_attribute));
                    titleRow.setStrInformation(mContext.getString(R.string.ecu_information_value));
                    mVehicleInfos.add(titleRow);
                }
            } else { // Item
                ECUInfo ecuInfo = getProtocelReturnEcuInfoItem(node, index, ci);
                if (ecuInfo != null) mVehicleInfos.add(ecuInfo);
            }
        }
    }

    private ECUInfo getProtocelReturnEcuInfoItem(TreeNode node, Map<String, AttributeHolder> index, UiShowData ci) {

        // Fills one row: the leaf ID names an info record (caption, show number) in the attribute
        // index, and the value comes from the first frame whose ID equals the leaf ID as a decimal
        // number. Empty IDs count as 0, so "007" matches "7". All frames are parsed again for each
        // leaf. Returns null when there is no record, no parameters or no matching frame.
        String id = node.getCheckItem().getStrID();

        ObjectRecord info = getEcuInfoByID(index, id);
        if (info != null) {
            ECUInfo ecuInfo = new ECUInfo();
            ecuInfo.setStrId(id);
            ecuInfo.setStrCaption(info.getCaption());
            ecuInfo.setShowNum(info.getShowNum());

            if (ci.getVectorValue() == null) return null;

            for (int n = 0; n < ci.getVectorValue().size(); n++) {
                ParamInfo parmInfo = (ParamInfo) ProtocolParser.parseTriple(ci.getVectorValue().get(n));

                if (parmInfo.getNType() == 0) {
                    Vector<String> lpHexCode = SessionMaps.findSession(parmInfo.getStrValue());
                    FrameHeader lphead = new FrameHeader();
                    Vector<RangePair> pDataFrText = new Vector<RangePair>();
                    boolean isSuccess = ProtocolParser.parseFrames(lpHexCode, lphead, pDataFrText);
                    if (isSuccess) { // 按分组获取ECU信息

                        int size = pDataFrText.size();
                        for (int i = 0; i < size; i++) {
                            ECUInfo fromDevice = new ECUInfo();
                            fromDevice.setStrId((i + 1) + "");
                            String deviceId = ProtocolParser.vectorToString(pDataFrText.get(i).getFirst().getEntries());
                            if (deviceId.equals("")) {
                                deviceId = "0";
                            }
                            deviceId = Integer.parseInt(deviceId) + "";
                            if (id.equals("")) {
                                id = "0";
                            }

                            id = Integer.parseInt(id) + "";

                            if (id.equals(deviceId)) {
                                String value = ProtocolParser.vectorToString(pDataFrText.get(i).getSecond().getEntries());
                                value = ProtocolParser.expandTemplate(value, FunctionRepository.getParamMap());
                                ecuInfo.setStrInformation(value);
                                return ecuInfo;
                            }

                        }
                    }
                }
            }
        }

        return null;
    }

    private ObjectRecord getEcuInfoByID(Map<String, AttributeHolder> index, String ID) {

        // Depth-first search in map order: a holder's own ECU infos are checked before its
        // sub-groups, and the first hit is returned.
        ObjectRecord result = null;

        Iterator<Map.Entry<String, AttributeHolder>> iterator = index.entrySet().iterator();

        while (iterator.hasNext()) {
            AttributeHolder info = iterator.next().getValue();

            // Options
            Map<String, ObjectRecord> optionsInfo = info.getEcuInfos();
            if (optionsInfo != null) {
                result = optionsInfo.get(ID);
                if (result != null) {// Find it
                    return result;
                }
            }
            // Attributes
            Map<String, AttributeHolder> attributesInfo = info.getSubGroups();
            if (attributesInfo != null) {
                // 递归遍历
                result = getEcuInfoByID(attributesInfo, ID);
                if (result != null) {// Find it
                    return result;
                }
            }

        }

        return null;
    }

    public void setReadDataOnly(boolean isReadDataOnly) {
        // Read in showDataStreamList when the menu arrives, so it has to be set before then to
        // take effect.
        this.isReadDataOnly = isReadDataOnly;
    }

    public void setFilterNodeName(List<String> item) {
        // The list is kept by reference and read by showDataStreamList when the menu arrives.
        this.mFilterNodeName = item;
    }
}
