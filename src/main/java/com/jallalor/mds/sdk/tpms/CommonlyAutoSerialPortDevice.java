/*
 * Opens the first port of a USB device recognised by the default or custom prober, at 115200 baud
 * 8N1, and supplies the reads and writes for the loop inherited from DeviceTransferThread. init
 * stores the context and listener and registers a receiver whose attach, permission and detach
 * broadcasts drive connect and disconnect. usbPermission links the two halves of a permission
 * round trip: connect requests access and reports NEED_GRANT, then the grant broadcast calls
 * connect again, which opens the port. Outcomes reach an optional
 * ICommonlySerialPortConnectCallback as CONNECT_* codes.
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
import android.util.Log;

import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.driver.UsbSerialProber;
import com.jallalor.mds.sdk.datatransfer.DeviceTransferThread;
import com.jallalor.mds.sdk.datatransfer.ReceiveDataListener;

import java.io.IOException;

import device.ScreenUtils;
import device.UsbDisconnectListener;

 class CommonlyAutoSerialPortDevice extends DeviceTransferThread {
    protected static final String TAG = "CommonlySerialPort";
    /**
     * True only between a successful open in connect and the next disconnect or detach;
     * sendDataToDevice and readDataFromDevice check it before touching the port.
     */
    private boolean isUsbOpened = false;
    private boolean isUsbAttached = false;
    private boolean isPeripheral = false; // 是否为外设连接   true：是
    private UsbSerialPort usbSerialPort;  // USB串口
    private static final int WRITE_WAIT_MILLIS = 2000;
    private static final int READ_WAIT_MILLIS = 2000;
    /**
     * Passed to setParameters together with 8 data bits, 1 stop bit and no parity.
     */
    private static final int BAND_RATE = 115200;

    private UsbDeviceConnection mUsbConnection;

    /**
     * Result codes for commonlyConnectResult; after NEED_GRANT the outcome arrives later, when the
     * permission broadcast runs connect again or reports USER_DENIED.
     */
    public static final int CONNECT_NEED_GRANT = 101;
    public static final int CONNECT_DEVICE_SUCCESS = 100;
    public static final int CONNECT_DEVICE_FAILED = 102;
    public static final int CONNECT_DEVICE_FAILED_USER_DENIED = 103;
    private ICommonlySerialPortConnectCallback mConnectCallback;
    private BroadcastReceiver mUsbUartReceiver; // usb串口广播接收器
    private static final String ACTION_USB_PERMISSION = "com.android.usb.USB_PERMISSION"; // 请求USB权限
    /**
     * Unknown after init, Requested while the system dialog is pending, then Granted or Denied
     * from the broadcast; connect opens a device only when this is Granted.
     */
    private UsbPermission usbPermission = UsbPermission.Unknown;
    private Context mContext; // 注册广播的对象
    private static CommonlyAutoSerialPortDevice mInstance;

    private enum UsbPermission {Unknown, Requested, Granted, Denied}


    /**
     * Returns this so it can be chained after getInstance.
     */
    public CommonlyAutoSerialPortDevice setConnectCallback(ICommonlySerialPortConnectCallback connectCallback) {
        this.mConnectCallback = connectCallback;
        return this;
    }

    public static CommonlyAutoSerialPortDevice getInstance() {
        if (mInstance == null) {
            synchronized (CommonlyAutoSerialPortDevice.class) {
                mInstance = new CommonlyAutoSerialPortDevice();
            }
        }
        return mInstance;
    }


    /*** 初始化USB广播接收者 ***/
    private void initBroadcastReceiver() {
        // Detach clears the open and attached flags and closes the port; a granted permission
        // retries connect; attach marks the device attached and then connects.
        mUsbUartReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                // 处理USB插拔及权限结果
                if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                    Log.i(TAG, "usb onReceive: CommonlySerialPort设备被移除");
                    setUsbOpened(false);
                    setUsbAttached(false);
                    disconnect();
                    // Only a listener that also implements UsbDisconnectListener is asked to show
                    // the disconnect dialog; any other listener gets no removal notice from here.
                    if (receiveDataListener != null && receiveDataListener instanceof UsbDisconnectListener) {
                        ((UsbDisconnectListener) receiveDataListener).showUsbDisconnectDialog();
                    }
                } else if (ACTION_USB_PERMISSION.equals(intent.getAction())) {
                    // A broadcast without the extra counts as denied.
                    usbPermission = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
                            ? UsbPermission.Granted : UsbPermission.Denied;

                    if (usbPermission == UsbPermission.Granted) {
                        // This second connect finds Granted and opens the port if UsbManager also
                        // reports permission for the device.
                        connect();
                    } else {
                        callbackConnectResult(CONNECT_DEVICE_FAILED_USER_DENIED);
                    }
                } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                    Log.i(TAG, "usb onReceive: CommonlySerialPort设备插入");
                    setUsbAttached(true);
                    // With usbPermission still Unknown after init, this connect requests
                    // permission and reports NEED_GRANT instead of opening.
                    connect();
                }
            }
        };
    }

    /**
     * Must run before connect, which reports CONNECT_DEVICE_FAILED while mContext is null. It
     * resets usbPermission, so the next connect asks for permission again even if the system
     * already granted it.
     */
    public void init(Context context, ReceiveDataListener receiveDataListener) {
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is no longer
            // registered; the catch drops the stale reference so a fresh one is built below.
            unRegisterBroadcastReceiver();
        } catch (IllegalArgumentException e) {
            // 上次注册的界面已销毁，其广播接收者已随之注销
            mUsbUartReceiver = null;
        }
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
        // Without a context no receiver is registered, so attach and permission broadcasts never
        // reach this object.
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
        // Each call registers a new receiver object; init unregisters the previous one first.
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
     * Stops at the first recognised device: with permission it opens and configures that device's
     * first port and reports SUCCESS, otherwise it requests permission, reports NEED_GRANT and
     * returns. A device whose open fails or throws is skipped, and FAILED is reported once the
     * list runs out.
     */
    public void connect() {
        if (mContext == null) {
            callbackConnectResult(CONNECT_DEVICE_FAILED);
            return;
        }

        UsbManager usbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
        if (usbManager != null && usbManager.getDeviceList().values().size() > 0) {
            UsbSerialProber defaultProber = UsbSerialProber.getDefaultProber();
            // The custom table is consulted only for devices the default prober does not
            // recognise.
            UsbSerialProber customProber = CustomProber.getCustomProber();
            for (final UsbDevice device : usbManager.getDeviceList().values()) {
                UsbSerialDriver driver = defaultProber.probeDevice(device);
                if (driver == null) {
                    driver = customProber.probeDevice(device);
                }

                if (driver != null) {
                    // Only the first port of a driver is used; the field is overwritten even
                    // before permission is known.
                    usbSerialPort = driver.getPorts().get(0);
                    // Both checks must pass: the flag is Unknown after init even when the system
                    // already granted access, which sends this call to the request branch.
                    if (usbPermission == UsbPermission.Granted && usbManager.hasPermission(driver.getDevice())) {
                        try {
                            mUsbConnection = usbManager.openDevice(driver.getDevice());
                            if (mUsbConnection != null) {
                                usbSerialPort.open(mUsbConnection);
                                usbSerialPort.setParameters(BAND_RATE, 8, 1, UsbSerialPort.PARITY_NONE);
                                isUsbOpened = true;
                                setUsbAttached(true);
                                callbackConnectResult(CONNECT_DEVICE_SUCCESS);

                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // disconnect stops the transfer thread, closes the port and sets
                            // usbSerialPort to null; the loop then tries the next listed device.
                            disconnect();
                        }
                    } else {
                        usbPermission = UsbPermission.Requested;
                        // The reply comes back as an ACTION_USB_PERMISSION broadcast carrying
                        // EXTRA_PERMISSION_GRANTED, handled by the receiver registered in init.
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0,
                                new Intent(ACTION_USB_PERMISSION), 0);

                        usbManager.requestPermission(driver.getDevice(), pendingIntent);
                        callbackConnectResult(CONNECT_NEED_GRANT);
                        return;
                    }
                }
            }
        }

        // Reached when the list is empty, no device is recognised, or every recognised device
        // failed to open.
        callbackConnectResult(CONNECT_DEVICE_FAILED);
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
    private synchronized void setUsbOpened(boolean isCurrentUsbOpen) {
        this.isUsbOpened = isCurrentUsbOpen;
    }

    /**
     * 获取当前USB是否打开
     *
     * @return 打开-true;
     */
    public synchronized boolean isUsbOpened() {
        return this.isUsbOpened;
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
        if (mContext != null && mUsbUartReceiver != null) {
            mContext.unregisterReceiver(mUsbUartReceiver);
            mUsbUartReceiver = null;
        }
    }


    @Override
    public boolean sendDataToDevice(byte[] dataBytes, int bufferSize) {
        // Returns false when the port is not open or the write throws.
        if (!isUsbOpened) {
            return false;
        }

        try {
            usbSerialPort.write(dataBytes, WRITE_WAIT_MILLIS);
            Log.i(TAG, "sendDataToDevice: " + ScreenUtils.toHexString(dataBytes, bufferSize));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    @Override
    protected int readDataFromDevice() {
        // Returns 0 while closed, -1 when the port or the inherited buffer mReadData is missing or
        // read throws, otherwise the byte count, which can be 0 if nothing arrives within
        // READ_WAIT_MILLIS.
        if (!isUsbOpened) {
            return 0;
        }

        // 串口或读缓冲不可用时返回-1
        int len = -1;
        if (usbSerialPort != null && mReadData != null) {
            try {
                len = usbSerialPort.read(mReadData, READ_WAIT_MILLIS);
            } catch (IOException e) {
                e.printStackTrace();
                len = -1;
            }
        }

        return len;
    }


    @Override
    public void stop() {
        // Unregistering first keeps an attach or permission broadcast from starting a new connect
        // while the port is being closed.
        unRegisterBroadcastReceiver();
        disconnect();
    }

    /**
     * Clears the inherited isStart flag and runs the parent stop before closing, then drops
     * usbSerialPort, so the next connect must probe and open the device again; a close error is
     * only printed.
     */
    private void disconnect() {
        isStart = false;
        super.stop();
        isUsbOpened = false;
        if (usbSerialPort != null) {
            if (usbSerialPort.isOpen()) {
                try {
                    usbSerialPort.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            usbSerialPort = null;
        }
    }

    public boolean isPeripheral() {
        return isPeripheral;
    }

    public void setPeripheral(boolean peripheral) {
        isPeripheral = peripheral;
    }
}
