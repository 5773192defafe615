/*
 * Bound Android service that owns a DiagnoseLogManager and feeds it system events. onCreate
 * registers a receiver for network, Bluetooth and USB broadcasts, and onDestroy unregisters it. A
 * client binds, gets the service through FeadBackBinder and calls createDiagnoseManager; until
 * then the receiver ignores every event. Connectivity changes report availability to the manager
 * and, when a network is active, trigger uploads of OBD check records and TPMS write data. Device
 * events set connect status codes: 0 on ACL connect or USB attach, 1 on ACL disconnect or USB
 * detach, and 2 when Bluetooth turns off.
 */
package com.jallalor.mds.sdk.feedback;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.okhttp.utils.NetWorkUtils;
import com.jallalor.mds.sdk.tpms.tpmsPresenter.UploadTpmsWriteInfo;

public class FeedbackService extends Service {
    private ConnectivityManager connectivityManager;
    private NetworkInfo mInfo;
    private DiagnoseLogManager mDiagnoseLogManager;

    /**
     * Lets in-process clients reach this service instance directly after binding.
     */
    public class FeadBackBinder extends Binder {
        public FeedbackService getService() {
            return FeedbackService.this;
        }
    }

    //网络、蓝牙、USB状态监听
    private BroadcastReceiver mNetBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The manager exists only after createDiagnoseManager; broadcasts that arrive earlier
            // are dropped.
            if (null == mDiagnoseLogManager)
                return;
            switch (action) {
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    //调用上传
                    if (mDiagnoseLogManager != null) {
                        mDiagnoseLogManager.onNetChange(NetWorkUtils.isNetworkAvailable(FeedbackService.this));
                    }

                    // The active network is read fresh on each broadcast, so the uploads run only
                    // while one is currently available.
                    connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    mInfo = connectivityManager.getActiveNetworkInfo();

                    if (mInfo != null && mInfo.isAvailable()) {
                        mDiagnoseLogManager.uploadOBDCheckRecords();
                        uploadTmpsWriteInfo();
                    }
                    break;
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                    mDiagnoseLogManager.setConnectStatus(1);
                    break;
                case BluetoothDevice.ACTION_ACL_CONNECTED:
                    mDiagnoseLogManager.setConnectStatus(0);
                    break;
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra yields ERROR, which falls through to the default case and
                    // changes nothing.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    switch (state) {
                        case BluetoothAdapter.STATE_ON:
                            // Turning Bluetooth on leaves the status unchanged; it becomes 0 only
                            // when an ACL connection arrives.
                            break;
                        case BluetoothAdapter.STATE_OFF:
                            mDiagnoseLogManager.setConnectStatus(2);
                            break;
                        default:
                            break;
                    }
                    break;
                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    mDiagnoseLogManager.setConnectStatus(1);
                    break;
                case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                    mDiagnoseLogManager.setConnectStatus(0);
                    break;
                default:
                    break;

            }
        }
    };

    private void initNetBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        registerReceiver(mNetBroadcastReceiver, intentFilter);
    }


    private void uploadTmpsWriteInfo() {
        UploadTpmsWriteInfo mUploadTpmsWriteInfo = new UploadTpmsWriteInfo(this);
        mUploadTpmsWriteInfo.uploadTpmsWrtieData();
    }

    public void createDiagnoseManager(String appClientId, AppPrefs sharedFileUtils, String updateDir) {
        // Replaces any earlier manager, then reports the current network state at once so it does
        // not have to wait for the next connectivity broadcast.
        mDiagnoseLogManager = new DiagnoseLogManager(1, appClientId, sharedFileUtils, this, updateDir);
        mDiagnoseLogManager.onNetChange(NetWorkUtils.isNetworkAvailable(this));
    }

    public DiagnoseLogManager getDiagnoseLogManager() {
        return mDiagnoseLogManager;
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A new binder is made on each bind, but every one returns this same service.
        return new FeadBackBinder();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here and unregistering in onDestroy keeps the receiver alive exactly as long
        // as the service.
        initNetBroadcastReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mNetBroadcastReceiver);
    }
}
