/*
 * Process-wide SDK entry point. init(app, flavor) does work only in the app's main process: it
 * stores the Application and preferences, sets up storage paths, starts resource installation,
 * HTTP and VIN helpers, and binds DataTransferService. Binding is asynchronous. When the service
 * connects, setBluetoothService gives it to VciConnector, to reconnect the saved device, and then
 * to SoLoader. Until then getDataTransferService returns null, and getContext throws if init never
 * ran in this process.
 */
package com.jallalor.mds.sdk.obd;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import app.util.AppPrefs;
import app.resource.ResourceInstaller;
import app.scan.ScanController;
import bluetooth.VciConnector;
import config.StoragePaths;
import protocol.SoLoader;
import utils.BluetoothAddressFormatter;

import com.jallalor.mds.sdk.datatransfer.DataTransferService;
import com.jallalor.mds.sdk.dbutils.DbUtilsConfig;
import com.jallalor.mds.sdk.okhttp.JbtOkHttp;
import com.jallalor.mds.sdk.vin.VinUtils;

public class JbtOBDSDK
{
    private static JbtOBDSDK instance;

    private Application mApplication;

    private AppPrefs mSharedFileUtils;

    // 蓝牙服务
    private DataTransferService mDataTransferService;

    /**
     * Set by init; the one-argument init passes "JBTOBDSDK". Being static, it is readable without
     * the instance.
     */
    public static String mBuildFlavor;

    /**
     * Android calls these methods on the main thread after bindService. A later reconnect calls
     * onServiceConnected again, which redoes the VCI and protocol setup.
     */
    private ServiceConnection mBluetoothConn = new ServiceConnection() {

        @Override
        public void onServiceConnected(final ComponentName name, final IBinder binder)
        {
            setBluetoothService(binder);
        }

        @Override
        public void onServiceDisconnected(ComponentName n)
        {
            // Cleared so that getDataTransferService reports null while the service is gone.
            mDataTransferService = null;
        }

    };

    private void bindBluetoothService()
    {
        final Intent bt = new Intent(mApplication, DataTransferService.class);
        // BIND_AUTO_CREATE starts the service if it is not running. The binding completes later,
        // in mBluetoothConn.
        mApplication.bindService(bt, mBluetoothConn, Context.BIND_AUTO_CREATE);
    }

    private void connectDefaultDevcie(DataTransferService mDataTransferService)
    {
        VciConnector vci = VciConnector.getInstance();
        // The stored value has the form sn_mac_pin. For example, "SN1_MAC1_PIN1" splits into
        // ["SN1","MAC1","PIN1"]. With fewer than three parts the index throws, is caught, and
        // control falls through to the empty-value setup below. An underscore inside any part
        // shifts the fields.
        String obdSdkVci = mSharedFileUtils.getObdSdkVci();
        if (!TextUtils.isEmpty(obdSdkVci))
        {
            try
            {
                // 保存格式：sn_mac_pin
                String[] obdArray = obdSdkVci.split("_");
                vci.init(mApplication).setSavedSerial(obdArray[0]).setSavedAddress(BluetoothAddressFormatter.format(obdArray[1])).setSavedKey(obdArray[2])
                        .setSelectedDevicesList(null).setDataTransfer(mDataTransferService);
                // The saved device is restored and the timeout scheduled only when there is no
                // connection yet.
                if (!vci.isConnectedFlag())
                {
                    vci.restoreSavedDevice(true);
                    vci.scheduleTimeout();
                }
                // Returning here skips the empty-value setup that follows.
                return;
            }
            catch (Exception e)
            {

                e.printStackTrace();
            }
        }

        // Reached when nothing is saved or parsing failed. The connector gets empty serial,
        // address and key values.
        vci.init(mApplication).setSavedSerial("").setSavedAddress(BluetoothAddressFormatter.format("")).setSavedKey("").restoreSavedDevice(true)
                .setSelectedDevicesList(null).setDataTransfer(mDataTransferService);

        if (!vci.isConnectedFlag())
        {
            vci.restoreSavedDevice(true);
        }
    }

    private void copyObdResourceFile()
    {

        final ResourceInstaller rc_ins = new ResourceInstaller(mApplication, null, 0, mSharedFileUtils);
        rc_ins.startUpdates();

    }

    /**
     * app入口核心类
     * 
     * @return
     */
    public static JbtOBDSDK getInstance()
    {
        // The instance is created lazily. The second null check inside the lock keeps two racing
        // threads from each creating one.
        if (instance == null)
        {
            synchronized (JbtOBDSDK.class)
            {
                if (instance == null)
                {
                    instance = new JbtOBDSDK();
                }
            }
        }
        return instance;
    }

    /**
     * 蓝牙参数初始化
     * 
     * @param dataTransferService 蓝牙服务
     */
    private void initBluetoothConnect(DataTransferService dataTransferService)
    {
        // The reconnect flag is read from preferences before connecting, so a value saved by
        // ObdDetector.commInit applies on the next service bind.
        VciConnector.getInstance().setReconnectEnabled(mSharedFileUtils.isEnableAutoConnectVci());

        connectDefaultDevcie(dataTransferService);
    }

    private void initProtocolSo(DataTransferService mDataTransferService2)
    {
        SoLoader.getInstance().withContext(mApplication).withTransferService(mDataTransferService2);
    }

    public Context getContext()
    {
        if (mApplication == null)
        {
            // Thrown when init has not run, or when it returned early because this is not the main
            // process.
            throw new RuntimeException("Please call JbtOBDSDK.init(...) in app application first !");
        }
        return mApplication.getApplicationContext();
    }

    /**
     * 蓝牙服务
     * 
     * @return
     */
    public DataTransferService getDataTransferService()
    {
        return mDataTransferService;
    }

    public String getProcessName(Application app)
    {
        // Looks up this pid among the running app processes and returns that process's name, or
        // null if none matches.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) app.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses())
        {
            try
            {
                if (appProcess.pid == pid)
                {
                    return appProcess.processName;
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 接口配置类
     */
    public AppPrefs getSharedFileUtils()
    {
        return mSharedFileUtils;
    }

    public void init(Application app)
    {
        init(app, "JBTOBDSDK");
    }

    public boolean isAppProcess(Application app)
    {
        String name = getProcessName(app);
        // The main process is named after the package. A secondary process such as "pkg:remote"
        // does not match, so init skips it.
        return name != null && name.equalsIgnoreCase(app.getPackageName());
    }

    public void setBluetoothService(IBinder binder)
    {
        // The cast assumes the binder is DataTransferService's LocalBinder, which holds only for a
        // binding inside the same process.
        mDataTransferService = ((DataTransferService.LocalBinder) binder).getService();
        // VCI connection setup runs before the protocol loader receives the same service.
        initBluetoothConnect(mDataTransferService);
        initProtocolSo(mDataTransferService);
    }

    public void init(Application app, String buildFlavor)
    {
        // Returning here leaves every field null, so getContext throws in non-main processes.
        if (!isAppProcess(app))
            return;
        DbUtilsConfig.Ext.init(app);
        mApplication = app;
        mBuildFlavor = buildFlavor;
        String prefsName = "shared_file";
        // Preferences must exist before binding: the connection callback reads mSharedFileUtils in
        // initBluetoothConnect and connectDefaultDevcie.
        mSharedFileUtils = AppPrefs.getInstance(mApplication, prefsName);
        String appName = "JBTOBDSDK";
        // The returned instance is discarded; the call only makes sure the singleton exists.
        ScanController.getInstance();
        StoragePaths.initialize(mApplication, mSharedFileUtils, appName, appName, mBuildFlavor);
        bindBluetoothService();
        copyObdResourceFile();
        JbtOkHttp.getInstance().init(mApplication);
        ObdSdkConfigInit.init();
        VinUtils.init(mApplication, false);
    }
}
