/*
 * Lets the user pick a VCI or a Bluetooth device and starts the connection through the
 * VciConnector singleton. onCreate fetches the connector, sizes the window and builds the view.
 * The view shows either a connect hint or the device list, depending on the connector's saved
 * address and pending flag. Buttons skip selection (restore the saved device and post a bond
 * message on EventBus), rescan, or confirm the hint. A row click connects either over BleDevice or
 * via connectDevice2, then dismisses the dialog through the static s_instance.
 */
package app.bluetooth.ui;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.jallalor.mds.sdk.R;
import com.jallalor.mds.sdk.bluetooth.pojo.BandVci;
import com.jallalor.mds.sdk.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import bluetooth.BleDevice;
import bluetooth.VciConnector;
import utils.BluetoothAddressFormatter;

public class SelectDeviceDialog extends Dialog implements View.OnClickListener, android.widget.AdapterView.OnItemClickListener {
    private int layoutResId;
    private Context context;
    private View connectHintView;

    private View bandVciListView;
    private BandVci selectedVci;
    private BluetoothDevice selectedDevice;
    private BondedDeviceAdapter adapter;
    private VciConnector manager;
    /**
     * Read only in onCreate to choose the window size, so it must be set before the dialog is
     * shown.
     */
    private static boolean s_showBonded = false;
    private static SelectDeviceDialog s_instance = null;

    /**
     * This layout is replaced by a freshly inflated one in initView during onCreate.
     */
    public SelectDeviceDialog(Context context, int theme, int resLayout) {
        super(context, theme);
        this.layoutResId = resLayout;
        this.context = context;
        setContentView(resLayout);
    }

    private void initView() {
        setContentView(LayoutInflater.from(context).inflate(layoutResId, null));

        findViewById(R.id.jump).setOnClickListener(this);
        findViewById(R.id.search).setOnClickListener(this);
        findViewById(R.id.btnHintConfirm).setOnClickListener(this);
        connectHintView = findViewById(R.id.connectHintView);
        bandVciListView = findViewById(R.id.bandVciListView);

        // The list is shown when no usable address is saved (empty or "00000000") or the
        // connector's pending flag is set; otherwise the connect hint is shown first.
        String deviceAddress= manager.getDeviceAddress();
        if ("".equals(deviceAddress) ||"00000000".equals(deviceAddress) || manager.isPendingFlag()) {
            bandVciListView.setVisibility(View.VISIBLE);// 显示蓝牙列表
            connectHintView.setVisibility(View.GONE);
        } else {
            bandVciListView.setVisibility(View.GONE);
            connectHintView.setVisibility(View.VISIBLE);
        }

        ListView listView = (ListView) this.findViewById(R.id.bond_list);
        // The connector's selected devices become the VCI list and its discovered devices become
        // the device list.
        adapter = new BondedDeviceAdapter(context, manager.getSelectedDevices(), manager.getDiscoveredDevices());

        // 为true时显示蓝牙设备列表
        if (manager.isPendingFlag()){
            adapter.setShowBondedList(true);
        }

        if (null != listView) {
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(this);
        }

        Log.i("BLE", "onCreate");
    }

    /**
     * The static reference is cleared only when the dialog was showing; a hidden instance stays
     * referenced.
     */
    public static void dismissIfShowing() {
        if (s_instance != null && s_instance.isShowing()) {
            s_instance.dismiss();
            s_instance = null;
        }
    }

    /**
     * Posts a Message with what set to 9 on the default EventBus for subscribers of the bond
     * state.
     */
    private static void postBondMessage() {
        Message msg = new Message();
        // 蓝牙绑定状态消息
        msg.what = 9;
        EventBus.getDefault().post(msg);
    }

    /**
     * Always builds a new dialog and overwrites s_instance without dismissing any dialog already
     * on screen.
     */
    public static void showSelectDialog(Activity activity, int id, int ui) {
        if (activity == null) {
            return;
        }

        s_instance = new SelectDeviceDialog(activity, id, ui);
        s_instance.show();
    }

    /**
     * The flag is stored before showing because onCreate reads it while the dialog is being
     * created.
     */
    public static void showWithBondedMode(Activity activity, boolean showBonded) {
        s_showBonded = showBonded;
        showSelectDialog(activity, R.style.dialog_style, R.layout.activity_bluetooth_select_dialog);
    }

    public static SelectDeviceDialog getInstance() {
        return s_instance;
    }

    /**
     * Requires onCreate to have run, since adapter and manager are assigned there; called on the
     * instance to pick up the connector's current lists.
     */
    public void refreshList() {
        adapter.setBondedDevices(manager.getDiscoveredDevices());
        adapter.setVciList(manager.getSelectedDevices());
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // Skipping restores the saved device, starts the connector's timeout, notifies EventBus
        // subscribers and closes the dialog.
        if (v.getId() == R.id.jump) {
            manager.restoreSavedDevice(true).scheduleTimeout();
            SelectDeviceDialog.postBondMessage();
            SelectDeviceDialog.dismissIfShowing();
            return;
        }

        // Clears both rows and redraws, then clears the saved address and starts a new scan; the
        // rows come back only when refreshList is called.
        if(v.getId() == R.id.search) {
            adapter.setBondedDevices(null);
            adapter.setVciList(null);
            adapter.notifyDataSetChanged();
            manager.restoreSavedDevice(false).setDeviceAddress("").startScan();
            return;
        }

        //蓝牙提示框确认按钮
        if (v.getId() == R.id.btnHintConfirm) {
            // 这些型号的VCI不显示蓝牙列表
            if ("IMS_EOBD".equals(VciConnector.getInstance().getModel()) || "IMS_HJG_TWO_HAND".equals(VciConnector.getInstance().getModel())
                    || "IMS_ZCB".equals(VciConnector.getInstance().getModel())
                    || "IMS_CBZ".equals(VciConnector.getInstance().getModel())
                    || "IMS_QMW".equals(VciConnector.getInstance().getModel())) {
                // For these VCI models the hint confirm closes the dialog with a bond message
                // instead of opening the list.
                SelectDeviceDialog.postBondMessage();
                SelectDeviceDialog.dismissIfShowing();
            } else {
                // Other models switch from the hint to the device list.
                bandVciListView.setVisibility(View.VISIBLE);
                connectHintView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // manager must be assigned before initView, which reads its address, pending flag and
        // device lists.
        manager = VciConnector.getInstance();

        if (s_showBonded) {
            // Device-list mode gets a larger window (0.90 by 0.60) than the default (0.68 by
            // 0.33).
            device.ScreenUtils.fitDialogToScreen(this, context,0.90, 0.60);
        } else {
            device.ScreenUtils.fitDialogToScreen(this, context, 0.68, 0.33);
        }

        setCancelable(false);
        getWindow().getAttributes().dimAmount = 0.2f;
        initView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (adapter.isShowBondedList()) {
            BluetoothDevice device = (BluetoothDevice) adapter.getItem(position);
            // A raw device row connects with the fixed string "0000" and the device's own name.
            manager.restoreSavedDevice(false).connectDevice2(device, "0000", device.getName());
            SelectDeviceDialog.dismissIfShowing();
        } else {
            selectedVci = (BandVci) adapter.getItem(position);
            // The VCI's stored address is matched against the discovered devices; a null result
            // means the VCI was not discovered.
            selectedDevice = BluetoothAddressFormatter.findDevice(manager.getDiscoveredDevices(), selectedVci.getBluetoothadd());

            if (selectedDevice != null) {
                // Serials starting with "90" connect through BleDevice with the application
                // context; all others use connectDevice2 with the VCI's pairing password and
                // serial.
                if (selectedVci.getVcisn().startsWith("90")) {
                    BleDevice.getInstance().connect(context.getApplicationContext(),selectedDevice);
                }
                else {
                    manager.restoreSavedDevice(false).connectDevice2(selectedDevice, selectedVci.getPairingpwd(), selectedVci.getVcisn());
                }
                SelectDeviceDialog.dismissIfShowing();
            } else {
                // When the VCI's device wasn't found the dialog stays open and only a toast is
                // shown.
                ToastUtils.show(context, context.getString(R.string.bluetooth_is_off), Toast.LENGTH_LONG);
            }
        }
    }
}
