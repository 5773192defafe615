/*
 * Singleton USB transfer thread that tracks attach and open state from the system's USB
 * broadcasts. On detach it clears both flags and stops the transfer thread. If the receive
 * listener is a UsbDisconnectListener, it then asks that listener to show the disconnect dialog.
 * dismissDisconnectDialog closes that dialog through the listener and posts a sticky Message with
 * what set to 0 on the default EventBus. Reading returns 0, and sending only logs the bytes and
 * returns false.
 */
package device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Message;
import android.util.Log;

import com.jallalor.mds.sdk.datatransfer.DeviceTransferThread;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class UsbTransfer extends DeviceTransferThread {

    private boolean used = true;
    private int pmsFailTime = -1;
    private boolean regReceiver = false;

    private static UsbTransfer instance;
    /**
     * The shared instance is created lazily on the first call.
     */
    public static UsbTransfer getInstance(){
        if (instance == null){
            synchronized (UsbTransfer.class) {
                instance = new UsbTransfer();
            }
        }
        return instance;
    }
    private boolean usbOpened = false;

    private boolean isUsbAttached = false;

    private BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are ignored while regReceiver is false.
            if (!regReceiver) return;
            /*接收USB插入和拔出的系统广播*/
            String action = intent.getAction();
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                Log.i("DataTransfer", "usb onReceive: UsbDevice设备插入");
                handleAttach();
                setUsbAttached(true);
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                /*USB拔出广播，停止读写线程*/
                Log.i("DataTransfer", "usb onReceive: UsbDevice设备被移除");
                // The flags are cleared before stopping, so isUsbOpened reports false as soon as
                // the detach is seen.
                setUsbOpened(false);
                setUsbAttached(false);
                stopTransferBriefly();

                /*拔出的时候弹出窗口*/
                if (receiveDataListener != null && receiveDataListener instanceof UsbDisconnectListener) {
                    ((UsbDisconnectListener) receiveDataListener).showUsbDisconnectDialog();
                }
            }
        }
    };

    private void handleAttach() {
        // attaching is not supported here and always fails
        throw null;
    }

    private void setUsbAttached(boolean isAttach) {
        isUsbAttached = isAttach;
    }

    private boolean peripheral = false;

    public boolean isPeripheral() {
        return peripheral;
    }

    /**
     * The open flag is read and written under the instance lock, so a reader on another thread
     * sees the value set by the receiver.
     */
    public synchronized boolean isUsbOpened() {
        return usbOpened;
    }

    private synchronized void setUsbOpened(boolean usbOpened) {
        this.usbOpened = usbOpened;
    }

    public boolean isUsbAttached() {
        return isUsbAttached;
    }


    public void dismissDisconnectDialog() {
        if (receiveDataListener != null && receiveDataListener instanceof UsbDisconnectListener) {
            ((UsbDisconnectListener) receiveDataListener).closeUsbDisconnectDialog();
        }
        // A sticky post is kept by EventBus, so a subscriber that registers later still gets this
        // what=0 message.
        Message msg = new Message();
        msg.what = 0;
        EventBus.getDefault().postSticky(msg);
    }

    @Override
    protected synchronized int readDataFromDevice() {
        return 0;
    }


    public void sendMessage(byte[] buffer, int length) {
        LogUtil.di("DataTransfer", "usb sendMessage: " + ScreenUtils.toHexString(buffer, length));
        sendDataToDevice(buffer, length);
    }

    @Override
    public boolean sendDataToDevice(byte[] package_bytes, int i) {
        // The bytes are only logged as hex and the call reports false; sendMessage ignores that
        // result.
        Log.i("DataTransfer", "usb device sendDataToDevice: " + ScreenUtils.toHexString(package_bytes, i));

        return false;
    }

    @Override
    public void stop() {
        // Clears the running flag, interrupts any live transfer thread and drops the reference, so
        // a repeated call finds no thread to interrupt.
        isRunning = false;
        if (transferThread != null) {
            transferThread.interrupt();
        }
        transferThread = null;
    }

    /**
     * 停止读写线程
     */
    private synchronized void stopTransferBriefly() {
        // A 10 ms pause follows the stop before detach handling goes on; an interrupt during the
        // pause is only logged.
        stop();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
