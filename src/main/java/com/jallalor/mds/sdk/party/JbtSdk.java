/*
 * Wires the SDK into a host application through one shared instance. init runs only in the app's
 * main process. It stores the Application, project name and client app id, prepares preferences,
 * storage paths, HTTP and local databases, then binds the data transfer and feedback services.
 * When the transfer service connects, its binder goes to the Bluetooth/VCI layer and the protocol
 * library loader. When the feedback service connects, a diagnose log manager is created and an
 * upload may be scheduled on the main-thread handler. VCI connect, disconnect and update calls
 * delegate to shared connector and update singletons.
 */
package com.jallalor.mds.sdk.party;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.scan.ScanController;
import app.util.AppPrefs;
import bluetooth.BleDevice;
import bluetooth.VciConnector;

import com.jallalor.mds.sdk.datatransfer.DataTransferService;
import com.jallalor.mds.sdk.dbutils.DbUtilsConfig;
import com.jallalor.mds.sdk.feedback.FeedbackService;
import com.jallalor.mds.sdk.okhttp.JbtOkHttp;
import com.jallalor.mds.sdk.party.battery.IVciConnectCallback;
import com.jallalor.mds.sdk.vcidevice.IVciUpdateCallback;
import com.jallalor.mds.sdk.vcidevice.VciUpdate;
import com.jallalor.mds.sdk.vcidevice.control.VciFirmwareManager;
import com.jallalor.mds.sdk.vcidevice.pojo.VciFirmware;

import config.AppConfig;
import config.StoragePaths;

import app.data.MappingPathStore;
import app.data.VehicleDataStore;

import protocol.SoLoader;

import java.util.List;

/**
 * 对外接口，需要对各工程定义提供接口
 */
public class JbtSdk {

    /**
     * On connect, setDataTransferService configures the BLE device, VCI connector and protocol
     * loader. On disconnect only the field is cleared, so getDataTransferService returns null
     * until the next connect.
     */
    private ServiceConnection mBluetoothConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            setDataTransferService(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mDataTransferService = null;
        }
    };// 蓝牙服务传输连接
    private ServiceConnection mFeadBackConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            FeedbackService.FeadBackBinder binder = (FeedbackService.FeadBackBinder) service;
            mFeedbackService = binder.getService();
            //创建上传诊断日志管理器
            mFeedbackService.createDiagnoseManager(mProjectClientAppId, mSharedFileUtils, AppConfig.projectName);
            // The diagnose manager uses the client app id and preferences stored by init. Unless
            // the project name is IMS_SHXJKJ, the upload is posted to mHandler with a 200 ms delay
            // instead of running inside this callback.
            if (!AppConfig.projectName.equals("IMS_SHXJKJ")) {
                mHandler.sendEmptyMessageDelayed(UPLOAD_DIAGNOSE_LOG_DATA, 200);
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mFeedbackService = null;
        }
    };// 反馈服务转接连接
    /**
     * Bound to the main looper, so uploadDiagnoseLog runs on the UI thread whichever thread posted
     * the message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOAD_DIAGNOSE_LOG_DATA:
                    uploadDiagnoseLog();
                    break;
            }
        }
    };

    /**
     * Created lazily in getInstance under a double-checked lock on the class.
     */
    private static JbtSdk instance;

    private Application mApplication; // 应用上下文
    private AppPrefs mSharedFileUtils; // 共享区文件工具类对象
    private DataTransferService mDataTransferService;
    private FeedbackService mFeedbackService;

    public static JbtSdk getInstance() {
        if (instance == null) {
            synchronized (JbtSdk.class) {
                if (instance == null) {
                    instance = new JbtSdk();
                }
            }
        }
        return instance;
    }

    private String mProjectClientAppId; // 对接项目的客户端appID
    public static final String PROJECT_SHARED_PREFERENCE_FILE_NAME = "shared_file";

    /**
     * 初始化方法
     *
     * @param application
     * @param project
     * @param projectClientAppId
     */
    public void init(@NonNull Application application, String project, String projectClientAppId) {
        // Other processes of the app return without setting anything, so every getter there stays
        // null.
        if (isAppProcess(application)) {
            DbUtilsConfig.Ext.init(application);

            // These fields are assigned before the bind calls below because the service callbacks
            // read mApplication, mProjectClientAppId and mSharedFileUtils.
            mApplication = application;
            this.mProjectClientAppId = projectClientAppId;
            AppConfig.projectName = project;
            mSharedFileUtils = AppPrefs.getInstance(mApplication, PROJECT_SHARED_PREFERENCE_FILE_NAME);
            mSharedFileUtils.setAppLanguage(0);
            ScanController.getInstance();
            // Storage paths must be initialised before the databases below, which open files under
            // StoragePaths.downloadDir.
            StoragePaths.initialize(mApplication,mSharedFileUtils, TAG, TAG,project);
            JbtOkHttp.getInstance().init(mApplication);
            // Binding is asynchronous: the services become usable only after their connection
            // callbacks fire, not when init returns.
            bindDataTransferService();
            bindFeadBackService();
            MappingPathStore.getInstance().initDatabase(StoragePaths.downloadDir);
            VehicleDataStore.getInstance().openDatabase(StoragePaths.downloadDir);
            VehicleMenuManager.getInstance().init(mApplication,mSharedFileUtils);
        }
    }

    /**
     * 判断此进程是否为app主进程
     *
     * @param application
     * @return
     */
    private boolean isAppProcess(Application application) {
        // Compares the current process name with the package name, ignoring case; an unknown name
        // counts as not the main process.
        String processName = getProcessName(application);
        if (processName != null) {
            return processName.equalsIgnoreCase(application.getPackageName());
        }
        return false;
    }

    /**
     * 获取进程名称
     *
     * @return 进程名称
     */
    private String getProcessName(Application application) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) application.getApplicationContext().getSystemService
                (Context.ACTIVITY_SERVICE);
        // Linear search of running processes for this pid; returns null when none matches.
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            try {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private void bindDataTransferService() {
        Intent intent = new Intent(mApplication, DataTransferService.class);
        mApplication.bindService(intent, mBluetoothConn, Activity.BIND_AUTO_CREATE);
    }

    private void bindFeadBackService() {
        Intent intent = new Intent(mApplication, FeedbackService.class);
        mApplication.bindService(intent, mFeadBackConn, Activity.BIND_AUTO_CREATE);
    }

    /**
     * The cast succeeds only for a DataTransferService.LocalBinder. BLE setup runs before the
     * protocol loader receives the same service.
     */
    public void setDataTransferService(IBinder service) {
        DataTransferService.LocalBinder binder = (DataTransferService.LocalBinder) service;
        mDataTransferService = binder.getService();
        //初始化blueTooth数据
        initBluetoothConnect(mDataTransferService);
        //初始化协议动态库数据
        initProtocolSo(mDataTransferService);
    }

    private void initProtocolSo(DataTransferService mDataTransferService) {
        SoLoader.getInstance().withContext(mApplication).withTransferService(mDataTransferService);
    }

    private static final String TAG = "JBT_SDK";

    /**
     * vvci初始化
     *
     * @param service
     */
    private void initBluetoothConnect(DataTransferService service) {
        // The BLE device gets the service before its init, and the connector is given the project
        // name before any branch below configures it.
        BleDevice.getInstance().setDataTransferService(service);
        BleDevice.getInstance().init(mApplication);
        VciConnector.getInstance().setModel(AppConfig.projectName);
        // For this project the saved VCI entry is erased and reconnect is disabled, so no earlier
        // device is restored.
        if (AppConfig.projectName.equals("IMS_TJXL")) {
            mSharedFileUtils.setJbtSdkVci("");
            VciConnector.getInstance()
                    .init(mApplication)
                    .setSavedSerial("")
                    .setSavedKey("")
                    .setReconnectEnabled(false)
                    .setSelectedDevicesList(null)
                    .setDataTransfer(service);
            return;
        }
        // The saved entry is split on underscores: part one is the serial, and part two is used as
        // the key only when there are more than two parts. For example, A_B_C sets serial A and
        // key B, while A_B sets serial A and sets no key.
        String jbtVci = mSharedFileUtils.getJbtSdkVci();
        if (!TextUtils.isEmpty(jbtVci)) {
            try {
                String[] values = jbtVci.split("_");
                VciConnector.getInstance()
                        .init(mApplication)
                        .setSavedSerial(values[0])
                        .setSelectedDevicesList(null) // 已有上次保存的设备信息，清空选择列表
                        .setReconnectEnabled(true)
                        .setDataTransfer(service);
                if (values.length > 2) {
                    VciConnector.getInstance().setSavedKey(values[1]);
                }
                // If not already connected, restores the saved device and starts the connection
                // timeout.
                if (!VciConnector.getInstance().isConnected2()) {
                    VciConnector.getInstance().restoreSavedDevice(true);
                    VciConnector.getInstance().scheduleTimeout();
                }
                return;
            } catch (Exception e) {
                // On any exception, including a malformed entry, execution falls through to the
                // default setup below with an empty serial and key.
                e.printStackTrace();
            }
        }
        // Default path when nothing was saved or parsing failed: reconnect stays enabled, but
        // restoreSavedDevice runs without the timeout used above.
        VciConnector.getInstance()
                .init(mApplication)
                .setSavedSerial("")
                .setSavedKey("")
                .setReconnectEnabled(true)
                .setSelectedDevicesList(null)
                .setDataTransfer(service);
        if (!VciConnector.getInstance().isConnected2()) {
            VciConnector.getInstance().restoreSavedDevice(true);
        }
    }

    private static final int UPLOAD_DIAGNOSE_LOG_DATA = 1000;  //上传诊断日志数据
    /**
     * 上传诊断日志
     */
    public void uploadDiagnoseLog() {
        // Does nothing until the feedback service has connected and created its diagnose manager.
        if (mFeedbackService != null && mFeedbackService.getDiagnoseLogManager() != null) {
            mFeedbackService.getDiagnoseLogManager().forceUploadLog();
        }
    }

    //这部分服务处理方法
    public Application getApplication() {
        return mApplication;
    }

    public AppPrefs getSharedFileUtils() {
        return mSharedFileUtils;
    }

    /**
     * Returns null before the transfer service connects or after it disconnects; the same holds
     * for getFeedbackService.
     */
    public DataTransferService getDataTransferService() {
        return mDataTransferService;
    }

    public FeedbackService getFeedbackService() {
        return mFeedbackService;
    }

    public String getProjectClientAppId() {
        return mProjectClientAppId;
    }

    /**
     * 连接vci
     *
     * @param context       应用的上下文
     * @param mac           mac
     * @param needReconnect
     */
    public void connectVci(Context context, String mac, boolean needReconnect, IVciConnectCallback iVciConnectCallback) {
        // Connection results arrive through the callback, not through a return value.
        VciConnector.getInstance().connect(context, mac, needReconnect, iVciConnectCallback);
    }

    public boolean isVciConnected() {
        return VciConnector.getInstance().isConnected2();
    }

    public void disconnectVci() {
        VciConnector.getInstance().disconnect();
    }

    public void startVciUpdate(Activity context, boolean isPhoneApp, IVciUpdateCallback iVciUpdateCallback) {
        VciUpdate vciUpdate = VciUpdate.getInstance();
        // Firmware images are listed from the IMS_HJG folder under the VCI directory, whatever the
        // configured project.
        List<VciFirmware> firmwares = VciFirmwareManager.getFirmwares(StoragePaths.vciDir + "IMS_HJG");
        Log.i(TAG, "startVciUpdate: BleDevice.getInstance():" + BleDevice.getInstance());
        Log.i(TAG, "startVciUpdate: BleDevice.getInstance():" + BleDevice.getInstance().isConnected());
        // If the BLE device is connected, the update talks to it directly. Otherwise it uses the
        // connector's transport and auto-connects only for a non-phone app whose connector is
        // idle.
        if (BleDevice.getInstance().isConnected()) {
            vciUpdate.setBleDevice(BleDevice.getInstance());
        } else {
            vciUpdate.setDataTransfer(VciConnector.getInstance().getTransport());
            if (isPhoneApp) vciUpdate.setAutoConnect(false);
            else vciUpdate.setAutoConnect(VciConnector.getInstance().isIdle());
        }
        vciUpdate.setIsPhoneAPP(true);
        vciUpdate.setShowProgressContext(context);
        vciUpdate.setVciUpdateCallback(iVciUpdateCallback);
        vciUpdate.setFirmwares(firmwares);
        vciUpdate.startVciUpdate(isPhoneApp);
    }

}
