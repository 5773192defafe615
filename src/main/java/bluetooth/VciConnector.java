/*
 * Keeps one app-wide link to a vehicle interface unit, over classic Bluetooth RFCOMM or, through
 * BleDevice, over Bluetooth LE. connect() records the target serial and calls startScan(). The
 * broadcast receiver matches discovered devices by address or name, bonds them if needed and opens
 * the socket. A connection event schedules MSG_DISCOVER_AGAIN, whose handler runs onConnectSuccess
 * to start the data channel and request the unit's serial, and verifyDevice accepts or closes by
 * serial. Scan and reconnect timeouts run through the Handler, results go out as EventBus Message
 * codes and, for model "IMS_SHXJKJ", a one-shot IVciConnectCallback. init(Context) must run before
 * scanning because the receiver and permission checks use mContext.
 */
package bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.util.ActivityHolder;
import app.util.AppPrefs;
import app.bluetooth.ui.ProgressDialog;
import app.bluetooth.ui.SelectDeviceDialog;

import build.AppBuildConfig;

import com.jallalor.mds.sdk.datatransfer.DataChannel;
import com.jallalor.mds.sdk.datatransfer.DeviceTransferThread;
import com.jallalor.mds.sdk.datatransfer.ReceiveDataListener;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.obd.ObdDetector;
import com.jallalor.mds.sdk.party.JbtSdk;
import com.jallalor.mds.sdk.party.battery.IVciConnectCallback;
import com.jallalor.mds.sdk.vcidevice.VciUpdate;
import com.jallalor.mds.sdk.vcidevice.control.VciCommond;

import config.StoragePaths;
import device.UsbTransfer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class VciConnector {
    /**
     * Handler code queued 100 ms after BluetoothAdapter.enable() throws in startScan; its handling
     * reports code 7.
     */
    private static final int MSG_CONNECT_FIAL = 4;
    /**
     * Created lazily by getInstance and shared by every caller, so all state below is
     * process-wide.
     */
    private static VciConnector mInstance = null;

    /**
     * Queued 10 s after each startScan that gets as far as discovery; removed when a target is
     * found.
     */
    private static final int MSG_SCAN_TIMEOUT = 1;
    /**
     * Queued 5 s ahead by scheduleTimeout when reconnection is enabled; handling it calls
     * startScan again.
     */
    private static final int MSG_RECONNECTION_TIMEOUT = 2;
    /**
     * Queued by scheduleNextStep once a link is up; handling it runs onConnectSuccess after the
     * delay.
     */
    private static final int MSG_DISCOVER_AGAIN = 3;

    /**
     * Picks which serial policy verifyDevice and restoreSavedDevice apply, and whether
     * onConnectSuccess asks the unit for its serial.
     */
    private boolean isNewProtocol = false;
    private boolean pendingFlag = false;
    private boolean isCompatMode = false;
    /**
     * When true, scheduleNextStep waits 200 ms longer before onConnectSuccess.
     */
    private boolean isFastMode = false;
    /**
     * Chooses the route for sendCommand, sendData and onConnectSuccess: true goes to BleDevice,
     * false goes to mTransport over mSocket.
     */
    private boolean isBleMode = false;

    /**
     * Starts as "" so the model.equals(...) checks never throw before setModel is called;
     * "IMS_SHXJKJ" sends results to the callback instead of, or as well as, EventBus.
     */
    private String model = "";
    private BluetoothSocket mSocket;
    private BluetoothAdapter mBluetoothAdapter;
    private DataChannel mTransport;
    /**
     * Every ACTION_FOUND device is appended, including ones reported again, and the list is
     * cleared only when startScan begins a new discovery. getDiscoveredDevices returns this same
     * list.
     */
    private ArrayList<BluetoothDevice> discoverDevices = new ArrayList<>();

    /**
     * Set on the first match in a scan so later ACTION_FOUND events are ignored and the matching
     * DISCOVERY_FINISHED is not treated as a failure.
     */
    private boolean foundTarget = false;
    /**
     * True while a createBond issued by connectDevice2 is pending; bond-state, discovery-finished
     * and ACL events behave differently while it is set.
     */
    private boolean isBondAction = false;

    /**
     * Set only at the end of a successful onConnectSuccess; cleared, with onDisconnected called,
     * when the adapter turns off or the target's ACL link drops.
     */
    private boolean isConnected = false;
    /**
     * Decides whether scheduleTimeout queues the 5 s rescan and which device restoreSavedDevice
     * picks after a scan timeout.
     */
    private boolean isReconnect = true;
    private boolean isDiscover = false;
    /**
     * True when idle or auto-reconnecting, false during a connect started by connect(); only
     * restoreSavedDevice and STATE_TURNING_OFF change it.
     */
    private boolean isDisconnected = true;
    /**
     * The saved* fields hold the remembered device that restoreSavedDevice(true) copies back into
     * the device* target fields.
     */
    private String savedAddress;
    private String savedKey;
    private String savedSerial;

    /**
     * Current scan target: the receiver compares found devices against deviceAddress and
     * deviceSerial, and deviceKey is passed on to connectDevice2.
     */
    private String deviceAddress;
    private String deviceKey;
    private String deviceSerial;

    private Context mContext;
    private VciCommond mCmd;
    private ReceiveDataListener mReceiveDataListener;
    /**
     * One-shot: every path that reports a result through it then sets it to null, so a later
     * result of the same attempt is not reported twice.
     */
    private IVciConnectCallback mIVciConnectCallback;


    private ArrayList mDeviceList;

    /**
     * Drives the connection state machine from system Bluetooth broadcasts registered in
     * registerReceiver. The flags above decide how each event is treated.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                if (device != null) {
                    // Recorded before matching, so the list also holds devices seen after the
                    // target was found.
                    discoverDevices.add(device);
                    if (!foundTarget) {

                        // 根据蓝牙MAC识别远
                        if (device.getAddress().equalsIgnoreCase(deviceAddress)) {
                            // Marks the match before cancelling discovery so DISCOVERY_FINISHED is
                            // not taken as a failure, then drops the scan timeout and any queued
                            // reconnect so neither starts another scan.
                            foundTarget = true;
                            mBluetoothAdapter.cancelDiscovery();
                            handler.removeMessages(MSG_SCAN_TIMEOUT);
                            handler.removeMessages(MSG_RECONNECTION_TIMEOUT);
                            // handle bluetooth
                            if (device.getType() == BluetoothDevice.DEVICE_TYPE_LE) {
                                // LE devices go to BleDevice without bonding or RFCOMM; the LE
                                // ACL_CONNECTED event then schedules the next step.
                                BleDevice.getInstance().connect(mContext, device);
                                return;
                            }

                            connectDevice2(device, deviceKey, deviceSerial);
                            return;
                        }
                        // Falls back to matching the advertised name against the serial when the
                        // address does not match; the null check is needed because equals is
                        // called on deviceSerial.
                        if (deviceSerial != null && deviceSerial.equals(device.getName())) {
                            foundTarget = true;
                            mBluetoothAdapter.cancelDiscovery();
                            handler.removeMessages(MSG_SCAN_TIMEOUT);
                            handler.removeMessages(MSG_RECONNECTION_TIMEOUT);
                            // handle bluetooth
                            if (device.getType() == BluetoothDevice.DEVICE_TYPE_LE) {
                                BleDevice.getInstance().connect(mContext, device);
                                return;
                            }

                            connectDevice2(device, deviceKey, deviceSerial);
                            return;
                        }
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // Handled only for a discovery started by startScan and not while a bond started
                // here is pending.
                if (!isBondAction && isDiscover) {
                    isDiscover = false;
                    handler.removeMessages(MSG_SCAN_TIMEOUT);
                    if (foundTarget) {
                        foundTarget = false;
                    } else {
                        // A scan that found nothing counts as a failure only when no link is up.
                        if (!isConnected) {
                            handleScanFailure();
                        }
                        if ("JBTOBDSDK".equals(StoragePaths.diagnosisTag)) {
                            if (!isReconnect) {
                                // OBD state 4 is reported only when auto-reconnect is off.
                                ObdDetector.getInstance().updateVciConnectedState(4);
                            }
                        }
                    }
                }
            } else if (action.equals(BluetoothDevice.ACTION_PAIRING_REQUEST)) {
                // A system pairing prompt replaces the device selection dialog.
                SelectDeviceDialog.dismissIfShowing();
            } else if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                switch (device.getBondState()) {
                    case BluetoothDevice.BOND_BONDING:
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        // BONDED also fires for devices bonded outside this flow; only a bond this
                        // class started opens the socket and schedules the next step.
                        if (isBondAction) {
                            // A bond this class started continues straight to the RFCOMM connect;
                            // the ACL_CONNECTED branch skips bonds in progress, so the next step
                            // is scheduled only once.
                            isBondAction = false;
                            connectSocket(device);
                            isBleMode = false;

                            scheduleNextStep();
                            mBluetoothAdapter.cancelDiscovery();
                        }
                        break;
                    case BluetoothDevice.BOND_NONE:
                        if (isBondAction) {
                            isBondAction = false;
                            // A bond that ended without bonding is treated like a scan that found
                            // nothing: flags are reset and handleScanFailure decides between
                            // reporting and retrying.
                            onBondFailed();

                            handler.removeMessages(MSG_SCAN_TIMEOUT);
                            if (foundTarget) {
                                foundTarget = false;
                            }
                            isDiscover = false;
                            handleScanFailure();
                        }
                        break;
                }
            } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // Integer.MIN_VALUE is the default when the extra is missing and matches no case.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -2147483648);
                switch (state) {
                    // A user connect (isDisconnected false) that had to turn Bluetooth on starts
                    // its scan now that it is on.
                    case BluetoothAdapter.STATE_ON:
                        if (!isDisconnected) {
                            startScan();
                        }
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        // Turning off stops any queued reconnect, reports the loss if connected
                        // and enters idle mode. The rescan queued by scheduleTimeout then finds
                        // the adapter disabled while isDisconnected is true, so startScan returns
                        // without enabling it.
                        handler.removeMessages(MSG_RECONNECTION_TIMEOUT);
                        if (isConnected) {
                            isConnected = false;
                            onDisconnected();
                        }
                        isDisconnected = true;
                        isDiscover = false;
                        scheduleTimeout();
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        break;
                }
            } else if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                // Any LE ACL drop is treated as the unit's disconnect, whatever its address.
                if (device.getType() == BluetoothDevice.DEVICE_TYPE_LE) {
                    isBleMode = false;
                    foundTarget = false;
                    if (isConnected) {
                        isConnected = false;
                        onDisconnected();
                    }
                    restoreSavedDevice(true);
                    scheduleTimeout();
                    return;
                }

                // By operator precedence a classic drop counts when no target address is set, or
                // when it comes from the bonded target with no bond pending. For example, with
                // deviceAddress "" any device's drop resets the state.
                if (TextUtils.isEmpty(deviceAddress)
                        || device.getAddress().equalsIgnoreCase(deviceAddress) && !isBondAction
                        && device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    foundTarget = false;
                    if (isConnected) {
                        isConnected = false;
                        onDisconnected();
                    }
                    // Switches back to the saved device in idle mode, then queues the 5 s rescan
                    // if reconnection is enabled.
                    restoreSavedDevice(true);
                    scheduleTimeout();

                }
            } else if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
                Log.i("JBT_SDK", "蓝牙连接成功:" + device.getAddress() + ", isBandAction:" + isBondAction);
                // Any LE ACL connection schedules onConnectSuccess, which later checks
                // BleDevice.isConnected().
                if (device.getType() == BluetoothDevice.DEVICE_TYPE_LE) {
                    isBleMode = true;
                    scheduleNextStep();
                    return;
                }

                if (device.getAddress().equalsIgnoreCase(deviceAddress)) {
                    // Only an already bonded target with no bond pending continues here; a bond
                    // started here continues in the BOND_BONDED branch instead.
                    boolean isBandDevice = device.getBondState() == BluetoothDevice.BOND_BONDED && !isBondAction;
                    if (!isBandDevice || device.getType() == BluetoothDevice.DEVICE_TYPE_LE) {
                        return;
                    }
                    isBleMode = false;
                    scheduleNextStep();
                }
            }
        }
    };

    /**
     * Handler() binds to the Looper of the thread that creates the singleton, so timeouts and
     * onConnectSuccess run on that thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // A fresh Message is built for EventBus because the Message being handled is recycled
            // after handleMessage returns.
            Message message = new Message();
            switch (msg.what) {
                case MSG_SCAN_TIMEOUT:
                    // A scan timeout stops discovery and posts code 6 to all subscribers.
                    mBluetoothAdapter.cancelDiscovery();
                    message.what = 6;
                    EventBus.getDefault().post(message);

                    // For "IMS_SHXJKJ" the timeout also reports 6 through the callback, picks the
                    // device according to isReconnect and queues a retry.
                    if (model.equals("IMS_SHXJKJ")) {
                        if (mIVciConnectCallback != null) {
                            mIVciConnectCallback.vciConnectResult(6);
                            mIVciConnectCallback = null;
                        }
                        restoreSavedDevice(isReconnect);
                        scheduleTimeout();
                    }
                    break;
                case MSG_RECONNECTION_TIMEOUT:

                    // The reconnect delay has passed, so a new scan begins; startScan returns
                    // early if a link is already up.
                    startScan();
                    break;
                case MSG_DISCOVER_AGAIN:
                    // Runs 1000–1500 ms after the link came up, the delay set by scheduleNextStep.
                    onConnectSuccess();

                    break;
                case MSG_CONNECT_FIAL:
                    // Sent only when enabling the adapter failed; reported as code 7.
                    message.what = 7;
                    EventBus.getDefault().post(message);
                    if (mIVciConnectCallback != null) {
                        mIVciConnectCallback.vciConnectResult(7);
                        mIVciConnectCallback = null;
                    }
                    break;
            }
        }
    };

    /**
     * Set when connectDevice2 starts a bond; scheduleNextStep reads and clears it, adding 200 ms
     * to that one delay.
     */
    private boolean bondStart = false;

    /**
     * Service UUID passed to createRfcommSocketToServiceRecord for the classic link.
     */
    private static final UUID sppUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Finishes a connection once scheduleNextStep's delay has passed. In LE mode a BleDevice that
     * is no longer connected is disconnected and code 4 is reported. In classic mode mTransport
     * starts on the socket streams; any exception there, including a null mSocket after a failed
     * connect, returns with isConnected still false.
     */
    private void onConnectSuccess() {
        Log.i("JBT_SDK", "connectSuccess: BleDevice.getInstance().isConnected():" + BleDevice.getInstance().isConnected());
        ProgressDialog.dismissIfShowing();
        if (isBleMode) {
            if (!BleDevice.getInstance().isConnected()) {
                BleDevice.getInstance().disconnect();
                if (model.equals("IMS_SHXJKJ")) {
                    if (mIVciConnectCallback != null) {
                        mIVciConnectCallback.vciConnectResult(4);
                        mIVciConnectCallback = null;
                    }
                } else {
                    Message message = new Message();
                    message.what = 4;
                    EventBus.getDefault().postSticky(message);
                }

                return;
            }
        } else {
            try {
                mTransport.start(mSocket.getInputStream(), mSocket.getOutputStream(), mReceiveDataListener);

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        try {
            // The OBD tag, the new protocol and "IMS_SHXJKJ" ask the unit for its serial so
            // verifyDevice can judge it; other setups post code 1 right away.
            if ("JBTOBDSDK".equals(StoragePaths.diagnosisTag) || isNewProtocol()) {
                sendCommand(VciCommond.READ_VCI_SN);
            } else {
                if (model.equals("IMS_SHXJKJ")) {
                    sendCommand(VciCommond.READ_VCI_SN);
                } else {
                    Message message = new Message();
                    message.what = 1;
                    EventBus.getDefault().postSticky(message);

                }
            }


            // Reached only when the data channel started and the serial request or post did not
            // throw.
            isConnected = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Lazily creates the single instance with a double check inside a class lock; callers still
     * need init(Context) before scanning.
     */
    public static VciConnector getInstance() {
        if (mInstance == null) {
            synchronized (VciConnector.class) {
                if (mInstance == null) {
                    mInstance = new VciConnector();
                }
            }
        }
        return mInstance;
    }

    /**
     * getDefaultAdapter() returns null on hardware without Bluetooth; startScan fetches the
     * adapter again while it is null.
     */
    private VciConnector() {
        mTransport = new DeviceTransferThread();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Stores the command first so getCurrentCommand already names it when the reply arrives.
     */
    private void sendCommand(VciCommond cmd) {
        setCurrentCommand(cmd);
        if (isBleMode) {
            BleDevice.getInstance().sendData(cmd.getCmdDatas());
        } else {
            mTransport.sendDataToDevice(cmd.getCmdDatas(), cmd.getCmdDatas().length);
        }
    }


    /**
     * Marks VciUpdate as updating and queues onConnectSuccess. Delays: LE 1500 ms; classic after a
     * bond 1400 ms fast or 1200 ms normal; classic without a bond 1200 ms fast or 1000 ms normal.
     */
    private void scheduleNextStep() {
        VciUpdate.getInstance().setUpdating(true);
        foundTarget = false;
        if (isBleMode) {
            handler.sendEmptyMessageDelayed(MSG_DISCOVER_AGAIN, 1500);
        } else {
            if (bondStart) {
                bondStart = false;
                if (isFastMode()) {
                    handler.sendEmptyMessageDelayed(MSG_DISCOVER_AGAIN, 1400);
                } else {
                    handler.sendEmptyMessageDelayed(MSG_DISCOVER_AGAIN, 1200);
                }
            } else {
                if (isFastMode()) {
                    handler.sendEmptyMessageDelayed(MSG_DISCOVER_AGAIN, 1200);
                } else {
                    handler.sendEmptyMessageDelayed(MSG_DISCOVER_AGAIN, 1000);
                }
            }
        }
    }


    /**
     * Posted sticky with what 150002 and the code boxed in obj, so a subscriber registering later
     * still receives it.
     */
    private void postErrorCode(int code) {
        Message msg = new Message();
        msg.what = 150002;
        msg.obj = code;
        EventBus.getDefault().postSticky(msg);
    }

    /**
     * Synchronized with connectDevice2 so two connects cannot race on mSocket. connect() blocks
     * the calling thread until the link is up or fails. Any failure restarts scanning.
     */
    private synchronized void connectSocket(BluetoothDevice device) {
        Log.i("JBT_SDK", "connectDevice: ");
        if (isConnected2()) {
            return;
        }
        try {
            mSocket = device.createRfcommSocketToServiceRecord(sppUuid);
            mSocket.connect();
        } catch (Exception e) {
            e.printStackTrace();
            startScan();
        }
    }

    /**
     * Records the target. An unbonded device gets createBond, and the BOND_STATE_CHANGED branch of
     * the receiver continues the connect. A bonded device connects directly and ACL_CONNECTED
     * schedules the next step.
     */
    public synchronized void connectDevice2(BluetoothDevice device, String key, String serial) {
        deviceAddress = device.getAddress();
        deviceKey = key;
        deviceSerial = serial;

        if (device.getBondState() == BluetoothDevice.BOND_NONE) {
            isBondAction = true;
            LogUtil.di("JBT_SDK", "Start connectDevice()AAA:" + ", isBandAction:" + isBondAction);
            bondStart = true;
            device.createBond();
        } else {
            connectSocket(device);
        }
    }

    /**
     * Prefers an active BLE link. Otherwise isConnected2 is also true for an attached USB unit, in
     * which case closeConnection only touches mSocket.
     */
    public void disconnect() {
        if (BleDevice.getInstance().isConnected()) {
            BleDevice.getInstance().disconnect();
        } else {
            if (isConnected2()) {
                closeConnection();
            }
        }
    }

    /**
     * Checks in order, each ending the call: permission (code 11), "IMS_SHXJKJ" serial support
     * (code 5), already connected (code 12). Only then does it persist the reconnect choice, set
     * the target serial and scan.
     */
    public void connect(Context context, String deivceSerial, boolean isNeedReconnect, IVciConnectCallback ivciConnectCallback) {
        mIVciConnectCallback = ivciConnectCallback;

        if(!hasBluetoothPermission(context)){
            Message message = new Message();
            message.what = 11;
            EventBus.getDefault().postSticky(message);
            if (mIVciConnectCallback != null) {
                mIVciConnectCallback.vciConnectResult(11);
                mIVciConnectCallback = null;
            }
            return;
        }

        if (model.equals("IMS_SHXJKJ")) {
            if (!isSupportedSerial(deivceSerial)) {
                if (mIVciConnectCallback != null) {
                    mIVciConnectCallback.vciConnectResult(5);
                    mIVciConnectCallback = null;
                }
                return;
            }
        }

        if (isConnected2()) {
            Message message = new Message();
            message.what = 12;
            EventBus.getDefault().postSticky(message);
            if (mIVciConnectCallback != null) {
                mIVciConnectCallback.vciConnectResult(12);
                mIVciConnectCallback = null;
            }
            return;
        }

        AppPrefs appPrefs = JbtSdk.getInstance().getSharedFileUtils();
        // With reconnect the serial is saved both here and in preferences; without it the stored
        // preference is reset to "".
        if (isNeedReconnect) {
            setSavedSerial(deivceSerial);
            appPrefs.setJbtSdkVci(deivceSerial);
            setReconnectEnabled(true);
        } else {
            appPrefs.setJbtSdkVci("");
            setReconnectEnabled(false);
        }
        setDeviceSerial(deivceSerial);
        setSelectedDevicesList(null);
        if (!isConnected2()) {
            // Passing false marks a user connect in progress without changing the target fields,
            // so startScan may enable Bluetooth and STATE_ON restarts the scan.
            restoreSavedDevice(false);
            startScan();
        }

    }


    /**
     * Applies one of three serial policies. The OBD tag updates OBD state 1 or 5. The new protocol
     * posts code 1 or 5. Otherwise only "IMS_SHXJKJ" reports through the callback. A rejected
     * serial closes the connection.
     */
    public void verifyDevice(String deivceSerial) {
        // 兼容OBD和原通用VCI认证
        if ("JBTOBDSDK".equals(StoragePaths.diagnosisTag)) {
            if (isLegacySerial(deivceSerial)) {
                ObdDetector.getInstance().updateVciConnectedState(1);
            } else {
                ObdDetector.getInstance().updateVciConnectedState(5);
                closeConnection();
            }
        } else {
            // 新的的VCI
            if (isNewProtocol()) {
                if (isValidSerial(deivceSerial)) {
                    Message message = new Message();
                    message.what = 1;
                    EventBus.getDefault().post(message);
                } else {
                    Message message = new Message();
                    message.what = 5;
                    EventBus.getDefault().post(message);
                    closeConnection();
                }
            } else {
                // 原始的VCI
                if (model.equals("IMS_SHXJKJ")) {
                    if (isSupportedSerial(deivceSerial)) {
                        if (mIVciConnectCallback != null) {
                            mIVciConnectCallback.vciConnectResult(1);
                            mIVciConnectCallback = null;
                        }
                    } else {
                        if (mIVciConnectCallback != null) {
                            mIVciConnectCallback.vciConnectResult(5);
                            mIVciConnectCallback = null;
                        }

                        closeConnection();
                    }
                }
            }
        }


    }

    /**
     * In LE mode len is ignored and the whole array is sent.
     */
    public void sendData(byte[] datas, int len) {
        if (isBleMode) {
            BleDevice.getInstance().sendData(datas);
        } else {
            mTransport.sendDataToDevice(datas, len);
        }
    }

    /**
     * Only above API level 30 are the three runtime Bluetooth permissions checked; older levels,
     * and an exception during the check, return true.
     */
    public boolean hasBluetoothPermission(Context context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            try {
                return (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return true;
    }


    /**
     * Returns the live list the receiver keeps appending to, not a copy.
     */
    public List getDiscoveredDevices() {
        return discoverDevices;
    }

    public boolean isPendingFlag() {
        return pendingFlag;
    }

    /**
     * Uses mContext, so it must run after init has set it.
     */
    public void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        // These literals are the action strings of BluetoothDevice.ACTION_FOUND and
        // ACTION_BOND_STATE_CHANGED.
        filter.addAction("android.bluetooth.device.action.FOUND");
        filter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        mContext.registerReceiver(this.mReceiver, filter);
    }

    /**
     * Raw list holding the last setSelectedDevicesList copy; null until that method is first
     * called.
     */
    public List getSelectedDevices() {
        return mDeviceList;
    }

    public VciConnector setSavedKey(String savedKey) {
        this.savedKey = savedKey;
        return this;
    }

    /**
     * True while idle or auto-reconnecting, false during a user connect.
     */
    public boolean isIdle() {
        return isDisconnected;
    }

    public VciConnector setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
        return this;
    }

    public boolean isCompatMode() {
        return isCompatMode;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public VciConnector setSavedSerial(String savedSerial) {
        this.savedSerial = savedSerial;
        return this;
    }

    /**
     * Clears the previous match and any queued reconnect, then gives up if a link is up or
     * permissions are missing.
     */
    public VciConnector startScan() {
        foundTarget = false;
        handler.removeMessages(MSG_RECONNECTION_TIMEOUT);
        if (isConnected2()) {
            return this;
        }

        if(!hasBluetoothPermission(mContext)){
            return this;
        }

        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        // With Bluetooth off, idle mode does nothing. A user connect posts code 3 if the state is
        // turning on or on, then asks the adapter to enable; the STATE_ON broadcast calls
        // startScan again.
        if (!mBluetoothAdapter.isEnabled()) {
            if (isDisconnected) {
                return this;
            }
            switch (mBluetoothAdapter.getState()) {
                case BluetoothAdapter.STATE_TURNING_ON:
                case BluetoothAdapter.STATE_ON:
                    Message msgStartScan = new Message();
                    msgStartScan.what = 3;
                    EventBus.getDefault().post(msgStartScan);
                    break;
            }
            try {
                mBluetoothAdapter.enable();
            } catch (Exception e) {
                handler.sendEmptyMessageDelayed(MSG_CONNECT_FIAL, 100);
                Log.i("JBT_SDK", "mBluetoothAdapter.enable(): 失败");
            }
            return this;
        }
        // A new discovery starts only when none of this class is running; it clears the found list
        // and any stale bond flag first.
        if (!isDiscover) {
            discoverDevices.clear();
            isDiscover = true;
            isBondAction = false;

            mBluetoothAdapter.startDiscovery();
        }
        // The 10 s scan timeout is queued on every call that reaches this point, including while a
        // discovery is already running.
        handler.sendEmptyMessageDelayed(MSG_SCAN_TIMEOUT, 10000);

        // Reports progress: OBD state 3 when auto-reconnect is off, otherwise code 3 during a user
        // connect.
        if ("JBTOBDSDK".equals(StoragePaths.diagnosisTag)) {
            if (!isReconnect) {
                ObdDetector.getInstance().updateVciConnectedState(3);
            }
        } else {
            if (!isDisconnected) {
                Log.e("TAG", "发送链接指令1");
                Message msgDisconnected = new Message();
                msgDisconnected.what = 3;
                EventBus.getDefault().post(msgDisconnected);
            }
        }


        return this;
    }

    public VciCommond getCurrentCommand() {
        return mCmd;
    }

    /**
     * 蓝牙已经连接的判断
     */
    public boolean isConnected2() {
        // Operator precedence makes this: a classic link is up, or a USB unit is attached and this
        // side is not the peripheral, or BLE is connected. Any of these stops new scans.
        return isConnected
                || !UsbTransfer.getInstance().isPeripheral() && UsbTransfer.getInstance().isUsbAttached()
                || BleDevice.getInstance().isConnected();
    }

    public boolean isSpecialSerial() {
        // Null, empty or shorter than six characters is false; otherwise only the first six
        // characters are compared.
        if (TextUtils.isEmpty(deviceSerial) || deviceSerial.length() < 6) {
            return false;
        }
        String serialHead = deviceSerial.substring(0, 6);

        return serialHead.equals("502205") || serialHead.equals("502206");
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    /**
     * Accepts any serial whose first six characters are "502411" or that equals one of the listed
     * serials. For example "502411000001" is true, and "5024" is false because it is shorter than
     * six characters.
     */
    public boolean isSupportedSerial(String devicesSerial) {
        if (TextUtils.isEmpty(devicesSerial) || devicesSerial.length() < 6) {
            return false;
        }
        String serialHead = devicesSerial.substring(0, 6);
        if (serialHead.equals("502411") ) {
            return true;
        }
        return devicesSerial.equals("FFFFFFFFFFFF")
                || devicesSerial.equals("902308000016")
                || devicesSerial.equals("502000000336")
                || devicesSerial.equals("502306000133")
                || devicesSerial.equals("502306000149")
                || devicesSerial.equals("502306000150")
                || devicesSerial.equals("502306000151")
                || devicesSerial.equals("502306000152")
                || devicesSerial.equals("502306000153")
                || devicesSerial.equals("502306000154")
                || devicesSerial.equals("502306000155")
                || devicesSerial.equals("502306000156")
                || devicesSerial.equals("502306000157")
                || devicesSerial.equals("502306000158")
                || devicesSerial.equals("902308002506")
                || devicesSerial.equals("602201919805")
                ;
    }

    public VciConnector setModel(String model2) {
        this.model = model2;
        return this;
    }

    public boolean isNewProtocol() {
        return isNewProtocol;
    }

    public boolean isFastMode() {
        return isFastMode;
    }

    public boolean isConnectedFlag() {
        return isConnected;
    }

    public VciConnector setSavedAddress(String savedAddress) {
        this.savedAddress = savedAddress;
        return this;
    }

    public void handleScanFailure() {
        if (isDisconnected) {
            scheduleTimeout();
        } else if (model.equals("IMS_SHXJKJ")) {
            if (mIVciConnectCallback != null) {
                mIVciConnectCallback.vciConnectResult(6);
                mIVciConnectCallback = null;
            }
            restoreSavedDevice(isReconnect);
            scheduleTimeout();
        } else {
            ProgressDialog.dismissIfShowing();
            if ("".equals(deviceAddress)) {
                if (SelectDeviceDialog.getInstance() != null) {
                    SelectDeviceDialog.getInstance().refreshList();
                }
            } else {
                if (!TextUtils.equals(AppBuildConfig.buildFlavor, "IMS_SCAN_PHONE") && !TextUtils.equals(AppBuildConfig.buildFlavor, "IMS_CBZ")) {
                    SelectDeviceDialog.showWithBondedMode(ActivityHolder.getCurrentActivity(), isCompatMode());
                }
            }
        }
    }

    public DataChannel getTransport() {
        return mTransport;
    }

    public void onBondFailed() {
    }

    public VciConnector init(Context context) {
        mContext = context;
        registerReceiver();
        return this;
    }

    /**
     * The three exact serials are accepted first, so "501903000438" passes although its prefix is
     * excluded. Otherwise any serial of six or more characters passes unless it begins with one of
     * the four prefixes; "501907123456" is false.
     */
    public boolean isValidSerial(String devicesSerial) {
        if (TextUtils.isEmpty(devicesSerial) || devicesSerial.length() < 6) {
            return false;
        }

        String serialHead = devicesSerial.substring(0, 6);
        if (devicesSerial.equals("FFFFFFFFFFFF") || devicesSerial.equals("501903000438") || devicesSerial.equals("502000000336")) {
            return true;
        }

        return !"501903".equals(serialHead)
                && !"501907".equals(serialHead)
                && !"501909".equals(serialHead)
                && !"501915".equals(serialHead);
    }

    /**
     * Read by scheduleTimeout and the discovery and scan-timeout branches.
     */
    public VciConnector setReconnectEnabled(boolean isReconnect) {
        this.isReconnect = isReconnect;
        return this;
    }

    public void setCurrentCommand(VciCommond mCmd) {
        this.mCmd = mCmd;
    }

    /**
     * Unlike closeConnection this also clears mSocket and stops mTransport; it does not touch BLE.
     */
    public void closeSocket() {
        try {
            if (null != mSocket) {
                mSocket.close();
            }
            mSocket = null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (this.mTransport != null) {
            this.mTransport.stop();
        }
    }

    /**
     * Besides the six-character prefixes, "6022" matches on the first four characters only, so
     * "602299000001" is true.
     */
    public boolean isLegacySerial(String deivceSerial) {
        if (TextUtils.isEmpty(deivceSerial) || deivceSerial.length() < 6) {
            return false;
        }

        String serialHead = deivceSerial.substring(0, 6);
        return "501903".equals(serialHead)
                || "501907".equals(serialHead)
                || "501915".equals(serialHead)
                || "501902".equals(serialHead)
                || "501901".equals(serialHead)
                || "501905".equals(serialHead)
                || "501913".equals(serialHead)
                || "501906".equals(serialHead)
                || "6022".equals(serialHead.substring(0, 4))
                || "502205".equals(serialHead)
                || "502206".equals(serialHead)
                || deivceSerial.equals("501800000215")
                || deivceSerial.equals("500200000317")
                || deivceSerial.equals("500200000321")
                || deivceSerial.equals("502000000336")
                || deivceSerial.equals("501800000182")
                || deivceSerial.equals("505500000043")
                || deivceSerial.equals("590000000089")
                || deivceSerial.equals("500200000314")
                || deivceSerial.equals("500200000312")
                || deivceSerial.equals("FFFFFFFFFFFF")
                || deivceSerial.equals("590000000502");
    }

    public VciConnector setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
        return this;
    }

    /**
     * BLE goes first. For classic only the socket is closed; mSocket keeps its reference and
     * mTransport keeps running, and disconnect handling is left to the ACL_DISCONNECTED broadcast.
     */
    public void closeConnection() {
        if (BleDevice.getInstance().isConnected() || isBleMode) {
            BleDevice.getInstance().disconnect();
            return;
        }

        try {
            if (null != mSocket) {
                mSocket.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * With reconnection enabled, either model branch queues the rescan 5 s later; with it disabled
     * nothing is queued.
     */
    public VciConnector scheduleTimeout() {
        if ("IMS_BID".equals(model) || "IMS_CBB".equals(model) || "IMS_CBB_ENG".equals(model)) {
            if (isReconnect) {
                handler.sendEmptyMessageDelayed(MSG_RECONNECTION_TIMEOUT, 5000);
            }
        } else {
            if (isReconnect) {
                handler.sendEmptyMessageDelayed(MSG_RECONNECTION_TIMEOUT, 5000);
            }
        }
        return this;
    }

    public String getModel() {
        return model;
    }

    public VciConnector setDataTransfer(ReceiveDataListener listener) {
        mReceiveDataListener = listener;
        return this;
    }

    /**
     * Stops the data channel in both branches. Outside the OBD tag it posts sticky code 2, and,
     * except for the three listed models, also error code 2 through postErrorCode.
     */
    public void onDisconnected() {
        if ("JBTOBDSDK".equals(StoragePaths.diagnosisTag)) {
            ObdDetector.getInstance().updateVciConnectedState(2);
            mTransport.stop();
        } else {
            if (!"IMS_BID".equals(model) && !"IMS_CBB".equals(model) && !"IMS_CBB_ENG".equals(model)) {
                postErrorCode(2);
            }
            mTransport.stop();
            Message message = new Message();
            message.what = 2;
            EventBus.getDefault().postSticky(message);
        }
    }

    /**
     * Copies into a list created on first use; null or an empty list just clears it.
     */
    public VciConnector setSelectedDevicesList(List selectedDevices) {
        if (mDeviceList == null) {
            mDeviceList = new ArrayList();
        }
        mDeviceList.clear();
        if (selectedDevices != null && selectedDevices.size() > 0) {
            mDeviceList.addAll(selectedDevices);
        }
        return this;
    }

    /**
     * Stores the idle flag. Only when it is true is the target replaced: the saved device if its
     * serial passes the policy of the current mode, otherwise "" for address, key and serial. An
     * empty address makes handleScanFailure refresh the selection list, and the receiver's address
     * test never matches it.
     */
    public VciConnector restoreSavedDevice(boolean isDisconnected) {
        this.isDisconnected = isDisconnected;
        if (isDisconnected) {
            if ("JBTOBDSDK".equals(StoragePaths.diagnosisTag)) {
                if (isLegacySerial(savedSerial)) {
                    deviceAddress = savedAddress;
                    deviceKey = savedKey;
                    deviceSerial = savedSerial;
                } else {
                    deviceAddress = "";
                    deviceKey = "";
                    deviceSerial = "";
                }
            } else if (isNewProtocol()) {
                if (isValidSerial(savedSerial)) {
                    deviceAddress = savedAddress;
                    deviceKey = savedKey;
                    deviceSerial = savedSerial;
                } else {
                    deviceAddress = "";
                    deviceKey = "";
                    deviceSerial = "";
                }
            } else {
                if (model.equals("IMS_SHXJKJ")) {
                    if (isSupportedSerial(savedSerial)) {
                        deviceAddress = savedAddress;
                        deviceKey = savedKey;
                        deviceSerial = savedSerial;
                    } else {
                        deviceAddress = "";
                        deviceKey = "";
                        deviceSerial = "";
                    }
                } else {
                    deviceAddress = savedAddress;
                    deviceKey = savedKey;
                    deviceSerial = savedSerial;
                }
            }
        }
        return this;
    }
}
