/*
 * Opens the first port of a USB device recognised by the default or custom prober, at 115200 baud
 * 8N1, and supplies the reads and writes for the loop inherited from DeviceTransferThread.
 * connect(boolean) separates manual calls, which report every outcome through
 * ICommonlySerialPortConnectCallback, from automatic ones, which skip the NEED_GRANT and FAILED
 * reports and signal success as CONNECT_DEVICE_SUCCESS_AUTO. The receiver registered in init runs
 * connect on a new executor after an attach or a granted permission; on detach it posts an
 * EventBus Message, stops the transfer thread and closes the port. An I/O error in open, write or
 * read closes the port, after which connect must request permission again.
 */
package com.jallalor.mds.sdk.tpms;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Message;
import android.util.Log;

import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.driver.UsbSerialProber;
import com.jallalor.mds.sdk.datatransfer.DeviceTransferThread;
import com.jallalor.mds.sdk.datatransfer.ReceiveDataListener;

import com.hoho.android.usbserial.util.SerialInputOutputManager;

import java.io.IOException;
import java.util.concurrent.Executors;

import device.ScreenUtils;
import device.UsbDisconnectListener;

import org.greenrobot.eventbus.EventBus;

public class CommonlySerialPortDevice extends DeviceTransferThread {
    protected static final String TAG = "CommonlySerialPort";
    /**
     * Set at the start of every connect call and read when the permission broadcast retries, so a
     * permission asked for during an automatic connect finishes as an automatic one.
     */
    private boolean mIsAutoConnect = false;
    /**
     * Set after a successful open and cleared by disconnect; readDataFromDevice gates on this
     * field, while isUsbOpened() asks the port itself.
     */
    private boolean isUsbOpened = false;
    private boolean isUsbAttached = false;
    private boolean isPeripheral = false; // 是否为外设连接   true：是
    private UsbSerialPort usbSerialPort;  // USB串口
    private SerialInputOutputManager usbIoManager;
    private static final int WRITE_WAIT_MILLIS = 2000;
    private static final int READ_WAIT_MILLIS = 2000;
    private static final int BAND_RATE = 115200;

    private UsbDeviceConnection mUsbConnection;

    public static final int CONNECT_NEED_GRANT = 101;
    public static final int CONNECT_DEVICE_SUCCESS = 100;
    /**
     * Reported instead of CONNECT_DEVICE_SUCCESS when connect runs with isAutoConnect true.
     */
    public static final int CONNECT_DEVICE_SUCCESS_AUTO = 104;
    public static final int CONNECT_DEVICE_FAILED = 102;
    public static final int CONNECT_DEVICE_FAILED_USER_DENIED = 103;
    private ICommonlySerialPortConnectCallback mConnectCallback;
    private BroadcastReceiver mUsbUartReceiver; // usb串口广播接收器
    private static final String ACTION_USB_PERMISSION = "com.android.usb.USB_PERMISSION"; // 请求USB权限
    /**
     * Unknown after init and after every closePort, Requested while the dialog is pending, then
     * Granted or Denied from the broadcast; opening needs Granted.
     */
    private UsbPermission usbPermission = UsbPermission.Unknown;
    private Context mContext; // 注册广播的对象
    private static CommonlySerialPortDevice mInstance;

    private enum UsbPermission {Unknown, Requested, Granted, Denied}


    public CommonlySerialPortDevice setConnectCallback(ICommonlySerialPortConnectCallback connectCallback) {
        this.mConnectCallback = connectCallback;
        return this;
    }

    public static CommonlySerialPortDevice getInstance() {
        if (mInstance == null) {
            synchronized (CommonlySerialPortDevice.class) {
                mInstance = new CommonlySerialPortDevice();
            }
        }
        return mInstance;
    }


    /*** 初始化USB广播接收者 ***/
    private void initBroadcastReceiver() {
        mUsbUartReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                // 处理USB插拔及权限结果
                if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                    Log.i(TAG, "usb onReceive: CommonlySerialPort设备被移除");
                    // 通过EventBus通知USB已移除
                    Message message = new Message();
                    // Subscribers get this Message before the flags are cleared and the port is
                    // closed.
                    message.what = 100011;
                    message.arg1 = -1;
                    EventBus.getDefault().post(message);
                    setUsbOpened(false);
                    setUsbAttached(false);
                    // disconnect only stops the transfer thread and clears the flag; closePort
                    // then releases the port and resets usbPermission to Unknown, so a replugged
                    // device goes through a permission request again.
                    disconnect();
                    closePort();
                    if (receiveDataListener != null && receiveDataListener instanceof UsbDisconnectListener) {
                        ((UsbDisconnectListener) receiveDataListener).showUsbDisconnectDialog();
                    }
                } else if (ACTION_USB_PERMISSION.equals(intent.getAction())) {
                    usbPermission = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
                            ? UsbPermission.Granted : UsbPermission.Denied;
                    if (usbPermission == UsbPermission.Granted) {
                        // connect runs on a newly created single-thread executor, not on the
                        // thread delivering the broadcast, and in the mode stored by the call that
                        // asked for permission.
                        Executors.newSingleThreadExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                connect(mIsAutoConnect);
                            }
                        });
                    } else {
                        callbackConnectResult(CONNECT_DEVICE_FAILED_USER_DENIED);
                    }
                } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                    Log.i(TAG, "usb onReceive: CommonlySerialPort设备插入");
                    Executors.newSingleThreadExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            // Attach always connects in automatic mode, so a permission request or
                            // failure here sends no callback; an already open port is reported as
                            // CONNECT_DEVICE_SUCCESS_AUTO.
                            connect(true);
                        }
                    });
                }
            }
        };
    }

    /**
     * Must run before connect: with no context connect returns at once, reporting FAILED only in
     * manual mode.
     */
    public void init(Context context, ReceiveDataListener receiveDataListener) {
        this.mContext = context;
        super.receiveDataListener = receiveDataListener;
        // 重置USB权限
        usbPermission = UsbPermission.Unknown;
        // 初始化USB相关的广播接受者
        initUsbUartBroadcastReceiver(mContext);
    }

    /**
     * 初始化USB相关的广播接收者
     *
     * @param context
     */
    private void initUsbUartBroadcastReceiver(Context context) {
        if (context == null) {
            return;
        }

        // 初始化广播接收者
        initBroadcastReceiver();
        // 注册广播接收者，监听USB权限，插拔
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.setPriority(500);
        context.registerReceiver(mUsbUartReceiver, filter);
    }


    /**
     * 连接回调结果
     *
     * @param result
     */
    private void callbackConnectResult(int result) {
        if (mConnectCallback != null) {
            mConnectCallback.commonlyConnectResult(result);
        }
    }

    /**
     * Manual connect: every outcome, including NEED_GRANT and FAILED, reaches the callback.
     */
    public void connect() {
        connect(false);
    }

    /**
     * Stops at the first recognised device: with permission it opens and configures its first
     * port, otherwise it requests permission and returns. Failure is reported only in manual mode,
     * success in either.
     */
    public void connect(boolean isAutoConnect) {
        // Stored before any early return so the permission broadcast retries in the same mode.
        mIsAutoConnect = isAutoConnect;
        if (mContext == null) {
            if (!isAutoConnect) {
                callbackConnectResult(CONNECT_DEVICE_FAILED);
            }
            return;
        }
        // An open port is reused, so a repeated attach or manual connect does not reopen the
        // device.
        if (usbSerialPort!=null&&usbSerialPort.isOpen()) {
            if (!isAutoConnect) {
                callbackConnectResult(CONNECT_DEVICE_SUCCESS);
            } else {
                callbackConnectResult(CONNECT_DEVICE_SUCCESS_AUTO);
            }
            return;
        }
        UsbManager usbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
        if (usbManager != null && usbManager.getDeviceList().values().size() > 0) {
            UsbSerialProber defaultProber = UsbSerialProber.getDefaultProber();
            // Consulted only for devices the default prober does not recognise.
            UsbSerialProber customProber = CustomProber.getCustomProber();
            for (final UsbDevice device : usbManager.getDeviceList().values()) {
                UsbSerialDriver driver = defaultProber.probeDevice(device);
                if (driver == null) {
                    driver = customProber.probeDevice(device);
                }

                if (driver != null) {
                    usbSerialPort = driver.getPorts().get(0);
                    // Both checks must pass; the flag is Unknown after init or closePort even when
                    // the system already granted access, which sends this call to the request
                    // branch.
                    if (usbPermission == UsbPermission.Granted && usbManager.hasPermission(driver.getDevice())) {
                        try {
                            mUsbConnection = usbManager.openDevice(driver.getDevice());
                            if (mUsbConnection != null) {
                                usbSerialPort.open(mUsbConnection);
                                usbSerialPort.setParameters(BAND_RATE, 8, 1, UsbSerialPort.PARITY_NONE);
                                isUsbOpened = true;
                                if (!isAutoConnect) {
                                    callbackConnectResult(CONNECT_DEVICE_SUCCESS);
                                } else {
                                    callbackConnectResult(CONNECT_DEVICE_SUCCESS_AUTO);
                                }
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // closePort resets usbPermission to Unknown, so if a later listed
                            // device is recognised, the loop sends it to the permission request
                            // branch and returns.
                            disconnect();
                            closePort();
                        }
                    } else {
                        usbPermission = UsbPermission.Requested;
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0,
                                new Intent(ACTION_USB_PERMISSION), 0);

                        // The reply reaches this class's receiver as ACTION_USB_PERMISSION, which
                        // retries connect(mIsAutoConnect) or reports USER_DENIED in either mode.
                        usbManager.requestPermission(driver.getDevice(), pendingIntent);
                        if (!isAutoConnect) {
                            callbackConnectResult(CONNECT_NEED_GRANT);
                        }
                        return;
                    }
                }
            }
        }
        if (!isAutoConnect) {
            callbackConnectResult(CONNECT_DEVICE_FAILED);
        }
    }

    /**
     * 设置当前USB插入状态
     *
     * @param isCurrentUsbAttached boolean
     */
    private void setUsbAttached(boolean isCurrentUsbAttached) {
        this.isUsbAttached = isCurrentUsbAttached;
    }

    /**
     * 设置当前USB打开状态
     *
     * @param isCurrentUsbOpen boolean
     */
    private void setUsbOpened(boolean isCurrentUsbOpen) {
        this.isUsbOpened = isCurrentUsbOpen;
    }

    /**
     * 获取当前USB是否打开
     *
     * @return 打开-true;
     */
    public boolean isUsbOpened() {
        // Asks the port rather than the field, so it turns false as soon as closePort sets
        // usbSerialPort to null.
        return usbSerialPort!=null&&usbSerialPort.isOpen();
    }

    /**
     * 获取当前USB是否插入
     *
     * @return 插入-true;
     */
    public boolean isUsbAttached() {
        return isUsbAttached;
    }

    /**
     * 注销广播
     */
    public void unRegisterBroadcastReceiver() {
        if (mContext != null)
            mContext.unregisterReceiver(mUsbUartReceiver);
    }


    @Override
    public boolean sendDataToDevice(byte[] dataBytes, int bufferSize) {
        // Checks the singleton, not this object; a write failure closes the port and returns
        // false.
        if (!getInstance().isUsbOpened()) {
            return false;
        }

        try {
            usbSerialPort.write(dataBytes, WRITE_WAIT_MILLIS);
            Log.i(TAG, "sendDataToDevice: " + ScreenUtils.toHexString(dataBytes, bufferSize));
        } catch (Exception e) {
            e.printStackTrace();
            // closePort also resets usbPermission, so the next connect asks for permission again.
            closePort();
            return false;
        }

        return true;
    }

    @Override
    protected synchronized int readDataFromDevice() {
        if (!isUsbOpened){
            return 0;
        }
        int len = 0;
        if (usbSerialPort != null && usbSerialPort.isOpen()) {
            // 串口已打开但读缓冲不可用时返回-1
            len = -1;
            if (mReadData != null) {
                try {
                    Log.i("TAG", "usbSerialPort.read()");
                    len = usbSerialPort.read(mReadData, READ_WAIT_MILLIS);
                } catch (IOException e) {
                    closePort();
                    e.printStackTrace();
                    len = -1;
                }
            }
        }
        return len;
    }

    /**
     * Closes the port if it is open, then drops it and resets usbPermission whether or not a port
     * existed; a close error is only printed.
     */
    public void closePort() {
        if (usbSerialPort != null) {
            if (usbSerialPort.isOpen()) {
                try {
                    usbSerialPort.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        usbPermission = UsbPermission.Unknown;
        usbSerialPort = null;
    }



    @Override
    public void stop() {
        // Unregistering first keeps attach and permission broadcasts from starting a new connect.
        unRegisterBroadcastReceiver();
        disconnect();
    }

    /**
     * Leaves usbSerialPort open and usbPermission unchanged; the detach and failed-open paths call
     * closePort after it to release the port.
     */
    private void disconnect() {
        isStart = false;
        super.stop();
        isUsbOpened = false;
    }

    public boolean isPeripheral() {
        return isPeripheral;
    }

    public void setPeripheral(boolean peripheral) {
        isPeripheral = peripheral;
    }
}
