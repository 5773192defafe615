/*
 * Bound Android service between the protocol code and the device link. send clears mDataBuffer and
 * then routes a command to the TPMS device, the USB link or the VCI connector. Replies reach
 * receiveData; unless AppConfig.isFlagTwo sends them to ReceiveFrameBuffer or a VCI serial read is
 * pending, they land in mDataBuffer, where recv polls until a reply or a timeout. The service also
 * reacts to USB disconnects and passes firmware-write progress to a handler.
 */
package com.jallalor.mds.sdk.datatransfer;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import bluetooth.BleDevice;
import bluetooth.VciConnector;
import com.jallalor.mds.sdk.feedback.utils.LogSaveUtils;
import com.jallalor.mds.sdk.tpms.CommonlySerialPortDevice;
import com.jallalor.mds.sdk.tpms.TPMSDevice;
import com.jallalor.mds.sdk.vcidevice.control.VciCommond;
import config.AppConfig;
import device.UsbDisconnectDialog;
import device.UsbDisconnectListener;
import device.UsbTransfer;
import app.landeren.FrameParser;
import app.scan.ScanController;
import app.util.ActivityHolder;

public class DataTransferService extends Service implements UsbDisconnectListener {

    private static final String TAG = "DataTransfer";
    private CircularBuffer mDataBuffer;
    private boolean mIsSendWritBin = false;
    /**
     * Set by setWriteBinFileListenHandler; while it is null, progress is not reported.
     */
    private Handler mWriteBinFileProgressHandler;

    private void callbackWriteBinProgress(byte[] data) {
        // A value of -2 is skipped; any other value goes to the handler, boxed as an Integer in
        // message.obj.
        int progress = FrameParser.parseProgress(data);
        if (progress == -2) {
            return;
        }
        if (null != mWriteBinFileProgressHandler) {
            Message message = Message.obtain();
            message.obj = progress;
            mWriteBinFileProgressHandler.sendMessage(message);
        }
    }

    public boolean isFastSend(byte[] data, int len) {
        if (len == 5 && data[0] == (byte) 0xE0 && data[1] == 0 && data[2] == 5 && data[3] == (byte) 0xAA && data[4] == (byte) 0x8F) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否只返回vci_sn信息，返回结构为：CD 00 11 0C
     */
    private boolean isRetrunVciSnInfo(byte[] data, int len) {
        if (len == 17 && data[0] == (byte) 0xCD && data[1] == 0 && data[2] == (byte) 0x11 && data[3] == (byte) 0x0C) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否只返回空闲数据 00 00 05 00 05
     */
    private boolean isReturnVciIdleData(byte[] data, int len) {
        if (len == 5 && data[0] == 0x00 && data[1] == 0x00 && data[2] == 0x05 && data[3] == 0x00 && data[4] == 0x05) {
            return true;
        }
        return false;
    }

    private void sendReceivedDataToProtocol(byte[] data, int len) {
        if (VciCommond.READ_VCI_SN.equals(VciConnector
                .getInstance().getCurrentCommand())) {
            // An idle reply is ignored and leaves the serial-read command pending, so the next
            // reply is checked again.
            if (!isReturnVciIdleData(data, len)) {
                //读取VCI的SN,获取到VCI信息,按数据包长度去截取数据
                VciConnector.getInstance().setCurrentCommand(null);
                String vciSn = "FFFFFFFFFFFF";
                // Only a 17-byte reply with the expected 4-byte header carries a serial, read as
                // 12 bytes from offset 4; any other reply passes the fixed F string to
                // verifyDevice.
                if (isRetrunVciSnInfo(data, len)) {
                    vciSn = new String(data, 4, 12);
                }
                VciConnector.getInstance().verifyDevice(vciSn);
            }
        } else {
            try {
                // A first byte of 0 is stored whole; otherwise the first 3 bytes and the last byte
                // are cut, so 10 bytes store bytes 3 to 8.
                if (data[0] == 0) { // 判断是否是新协议的数据
                    mDataBuffer.write(data, 0, len);
                } else { // 旧协议的数据
                    mDataBuffer.write(data, 3, len - 4);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Logged with flag 1, where send logs with 0.
        LogSaveUtils.getInstance().saveDiagLog(data, len, 1);
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built before the serial device starts, so data arriving through that device finds a
        // buffer.
        mDataBuffer = new CircularBuffer();
        // the TPMS tool's USB serial link: its attach and permission broadcasts, and the protocol data it carries
        CommonlySerialPortDevice.getInstance().init(this, this);
    }

    public void timeDelay(int time) {
        SystemClock.sleep(time);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReceiveFrameBuffer.getInstance().stop();
    }

    @Override
    public void receiveData(byte[] data, int len) {
        // Write-ID progress is handled first; the same bytes still continue to normal parsing
        // below.
        if (TPMSDevice.getInstance().isWriteId()) {
            TPMSDevice.getInstance().handleWriteProgressData(data);
        }
        if (AppConfig.isFlagTwo) {
            if (len > 5) { // 长度不超过5字节的数据不处理
                ReceiveFrameBuffer.getInstance().parseFrames(data, len);
            }
        } else {
            sendReceivedDataToProtocol(data, len);
        }
    }

    public class LocalBinder extends Binder {
        public DataTransferService getService() {
            return DataTransferService.this;
        }
    }

    /**
     * Returns len bytes from mDataBuffer, polling every millisecond; an offline link or a timeout
     * returns an empty array, never null.
     */
    public byte[] recv(int len, int count) {
        byte[] result = null;
        long start = System.currentTimeMillis();

        // 胎压获取数据
        TPMSDevice tpmsDevice = TPMSDevice.getInstance();
        if (tpmsDevice.isTpmsData()) {
            if (!tpmsDevice.isOnLine()) {
                return new byte[0];
            }
            try {
                do {
                    result = mDataBuffer.read(len);
                    if (result != null) {
                        break;
                    }
                    // On the TPMS path, count is a timeout in milliseconds used as given.
                    if (System.currentTimeMillis() - start > count) {
                        break;
                    }
                    try {
                        Thread.sleep(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } while (true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (!UsbTransfer.getInstance().isUsbOpened()
                    && !VciConnector.getInstance().isConnected2()
                    && !BleDevice.getInstance().isConnected()) {
                return new byte[0];
            }
            try {
                // 按读取长度估算超时时间，最长4000毫秒
                int timeout = len * 30;
                // count is replaced only when len*30 reaches it, and then by len*30 capped at
                // 4000: len 100 with count 1000 gives 3000, len 200 gives 4000, and len 10 keeps
                // 1000.
                if (timeout >= count) {
                    count = 4000;
                    if (timeout <= 4000) {
                        count = timeout;
                    }
                }
                while (true) {
                    // 一直去获取数据，直到获取到结果，或者累计时长超过count
                    result = mDataBuffer.read(len);
                    if (result != null) {
                        if ((AppConfig.isForceUpdate) && len > 1) {
                            //强行升级的时候清除缓冲区
                            mDataBuffer.clear();
                        }
                        break;
                    }
                    if (System.currentTimeMillis() - start > count) {
                        break;
                    }
                    try {
                        Thread.sleep(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (result == null) {
            return new byte[0];
        }
        // Set by the last send, so progress is parsed only from replies to a 0xB1 command.
        if (mIsSendWritBin) {
            callbackWriteBinProgress(result);
        }
        return result;
    }

    public int send(byte[] buffer, int length) {
        // 记录当前是否在发送写固件的指令
        int cmd = buffer[0] & 0xFF;
        mIsSendWritBin = cmd == 0xB1;

        // 清空缓存区
        mDataBuffer.clear();

        TPMSDevice tpmsDevice = TPMSDevice.getInstance();
        //如果是胎压数据，把数据发送给胎压设备
        if (tpmsDevice.isTpmsData()) {
            tpmsDevice.sendDataToDevice(buffer, length);
        } else {
            // USB is used only when it is open and not in peripheral mode; otherwise the VCI
            // connector sends.
            if (UsbTransfer.getInstance().isUsbOpened() && !UsbTransfer.getInstance().isPeripheral()) {
                UsbTransfer.getInstance().sendMessage(buffer, length);
            } else {
                VciConnector.getInstance().sendData(buffer, length);
            }
        }
        LogSaveUtils.getInstance().saveDiagLog(buffer, length, 0);
        // Always returns 0, whatever the chosen route did.
        return 0;
    }

    @Override
    public void showUsbDisconnectDialog() {
        // In peripheral mode, a disconnect only marks the TPMS device offline, which makes recv on
        // the TPMS path return empty at once. Otherwise, scanning is queued to quit and the dialog
        // opens on the current activity.
        if (UsbTransfer.getInstance().isPeripheral()) {
            TPMSDevice.getInstance().setOnLine(false);
        } else {
            // Usb线 断开时发通知出来
            ScanController.getInstance().enqueueQuit();
            UsbDisconnectDialog.showDisconnectDialog(ActivityHolder.getCurrentActivity());
        }
    }

    @Override
    public void closeUsbDisconnectDialog() {
        // As in showUsbDisconnectDialog, only non-peripheral mode notifies the scan controller.
        if (!UsbTransfer.getInstance().isPeripheral()) {
            ScanController.getInstance().notifyQuit();
        }
    }

    public void setWriteBinFileListenHandler(Handler writeBinFileProgressHandler) {
        this.mWriteBinFileProgressHandler = writeBinFileProgressHandler;
    }
}
