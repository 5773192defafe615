/*
 * A lazily created singleton that wraps one GATT client at a time. connect closes any earlier link
 * and opens a new one. The shared callback then starts service discovery, picks the data
 * characteristics, enables notifications and only then marks the link connected, which sendData
 * requires. Incoming notifications go to the DataReceiver base, either framed or raw depending on
 * setYmodemMode.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.jallalor.mds.sdk.datatransfer.DataReceiver;
import com.jallalor.mds.sdk.datatransfer.DataTransferService;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;

import java.util.UUID;

/**
 * The VCI over Bluetooth LE (GATT): the first service that has a notifying and a writable
 * characteristic carries the byte stream. Notified bytes are cut into frames like the classic
 * link's (raw in YModem mode) and go to the receive listener (the data transfer service unless an
 * update has taken it); sendData writes to the VCI.
 */
public class BleDevice extends DataReceiver {

    private static final String LOG_TAG = "BleDevice";
    /** Client characteristic configuration descriptor, which turns notifications on. */
    private static final UUID CCC_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Created on first use by the synchronized getInstance, so every caller shares one link.
     */
    private static BleDevice mInstance;

    /**
     * Application context from init; connect falls back to it when given a null context.
     */
    private Context mContext;
    /**
     * Read and replaced only inside this object's synchronized methods.
     */
    private BluetoothGatt mGatt;
    private BluetoothGattCharacteristic mWriteCharacteristic;
    /**
     * Volatile because the GATT callback thread writes it while isConnected and sendData read it.
     */
    private volatile boolean mConnected;
    /**
     * Read on the callback thread for every notification, so a mode change applies from the next
     * chunk on.
     */
    private volatile boolean mYmodem;

    public static synchronized BleDevice getInstance() {
        if (mInstance == null) {
            mInstance = new BleDevice();
        }
        return mInstance;
    }

    private BleDevice() {
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setDataTransferService(DataTransferService service) {
        // The service becomes the DataReceiver's receive listener.
        setReceiveDataListener(service);
    }

    public void setYmodemMode(boolean ymodem) {
        mYmodem = ymodem;
    }

    public synchronized void connect(Context context, BluetoothDevice device) {
        // Closing the previous client first keeps one link at a time; connect and disconnect share
        // the lock, so they cannot interleave.
        disconnect();
        Context ctx = context != null ? context : mContext;
        LogUtil.di(LOG_TAG, "connect " + device.getAddress());
        // autoConnect false asks for a direct connection attempt; the results arrive on
        // mGattCallback.
        mGatt = device.connectGatt(ctx, false, mGattCallback);
    }

    public synchronized void disconnect() {
        // Clearing the flags first makes sendData refuse writes until a new discovery succeeds.
        mConnected = false;
        mWriteCharacteristic = null;
        if (mGatt != null) {
            mGatt.disconnect();
            mGatt.close();
            mGatt = null;
        }
    }

    /** True once the GATT link is up and the data characteristics are found. */
    public boolean isConnected() {
        return mConnected;
    }

    public synchronized boolean sendData(byte[] data) {
        if (!mConnected || mGatt == null || mWriteCharacteristic == null) {
            LogUtil.de(LOG_TAG, "sendData while not connected");
            return false;
        }
        // The value is set on the shared characteristic before the write is queued. The result
        // only says whether Android started the write, not whether the VCI received it.
        mWriteCharacteristic.setValue(data);
        return mGatt.writeCharacteristic(mWriteCharacteristic);
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // A connected state is not enough: mConnected stays false until discovery finds
                // the characteristics.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                mConnected = false;
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                return;
            }
            // Services are tried in order and the first that holds both kinds wins; one
            // characteristic with both properties can serve as both.
            for (BluetoothGattService service : gatt.getServices()) {
                BluetoothGattCharacteristic notify = null;
                BluetoothGattCharacteristic write = null;
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    int p = c.getProperties();
                    if (notify == null && (p & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        notify = c;
                    }
                    if (write == null && (p & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        write = c;
                    }
                }
                if (notify != null && write != null) {
                    // Notifications arrive only when they are enabled locally and the CCC
                    // descriptor has also been written on the device.
                    gatt.setCharacteristicNotification(notify, true);
                    BluetoothGattDescriptor descriptor = notify.getDescriptor(CCC_DESCRIPTOR);
                    if (descriptor != null) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        gatt.writeDescriptor(descriptor);
                    }
                    mWriteCharacteristic = write;
                    mConnected = true;
                    return;
                }
            }
            // Reached only when no service had both kinds; sendData keeps refusing on this link.
            LogUtil.de(LOG_TAG, "no data characteristics on " + gatt.getDevice().getAddress());
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] data = characteristic.getValue();
            if (data == null) {
                return;
            }
            if (mYmodem) {
                // In YModem mode the chunk is passed on whole; otherwise the base class cuts it
                // into frames.
                sendReceivedData(data, data.length);
            } else {
                analyzeReceivedData(data, data.length);
            }
        }
    };
}
