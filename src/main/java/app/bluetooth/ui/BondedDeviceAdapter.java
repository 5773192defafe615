/*
 * Backs a ListView that shows one of two lists, chosen by a mode flag: Bluetooth devices, or VCI
 * records (BandVci). In VCI mode each row looks up the Bluetooth device whose address matches the
 * record's formatted address. That lookup picks the row's icon and its paired, unpaired or
 * not-found status. The setters replace the adapter's own list contents, and callers must call
 * notifyDataSetChanged afterwards for the ListView to redraw.
 */
package app.bluetooth.ui;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallalor.mds.sdk.R;
import com.jallalor.mds.sdk.bluetooth.pojo.BandVci;

import java.util.ArrayList;
import java.util.List;

import bluetooth.BleDevice;
import utils.BluetoothAddressFormatter;

public class BondedDeviceAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Raw lists holding BluetoothDevice and BandVci items respectively; getView and
     * findBondedDevice cast entries to those types, so other item types fail at runtime.
     */
    private List bondedDevices = new ArrayList();
    private List vciList = new ArrayList();
    //true表示显示蓝牙设备列表，false表示显示VCI列表
    private boolean showBondedList = false;

    /**
     * Both lists are copied through the setters, so a null argument leaves that list empty rather
     * than failing.
     */
    public BondedDeviceAdapter(Context context, List vciList, List bondedDevices) {
        this.inflater = LayoutInflater.from(context);

        setBondedDevices(bondedDevices);
        setVciList(vciList);
        this.context = context;
    }

    /**
     * Linear search over the device list that returns the first device whose address equals the
     * VCI's address after BluetoothAddressFormatter.format, or null. String.equals is exact and
     * case-sensitive, so both sides must be in the same format.
     */
    private BluetoothDevice findBondedDevice(BandVci vci) {
        for (int i = 0; i < bondedDevices.size(); i++) {
            BluetoothDevice temp = (BluetoothDevice) bondedDevices.get(i);
            String vciBluetooth = BluetoothAddressFormatter.format(vci.getBluetoothadd());
            if (temp.getAddress().equals(vciBluetooth)) {
                return temp;
            }
        }

        return null;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list don't
     * show here; null simply clears it.
     */
    public void setBondedDevices(List bondedDevices) {
        this.bondedDevices.clear();

        if (bondedDevices != null) {
            this.bondedDevices.addAll(bondedDevices);
        }
    }

    public void setVciList(List vciList) {
        this.vciList.clear();

        if (vciList != null) {
            this.vciList.addAll(vciList);
        }
    }

    public void setShowBondedList(boolean showBondedList) {
        this.showBondedList = showBondedList;
    }

    public boolean isShowBondedList() {
        return showBondedList;
    }

    /**
     * Count and items come from whichever list the mode flag selects; switching mode without
     * notifyDataSetChanged leaves the ListView out of step.
     */
    @Override
    public int getCount() {
        if (showBondedList) {
            return this.bondedDevices.size();
        } else {
            return this.vciList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if (showBondedList) {
            return this.bondedDevices.get(position);
        } else {
            return this.vciList.get(position);
        }
    }

    /**
     * Rows have no stable IDs; the position is used, so IDs shift whenever a list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled row views are reused; only an absent one is inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.bluetooth_list, null);
        }

        TextView mac = (TextView) convertView.findViewById(R.id.tvBluetoothDeviceInfo);
        TextView isDefaultTextView = (TextView) convertView.findViewById(R.id.tvIsBluetoothDeviceDefault);
        TextView bluetoothAddTextView = (TextView) convertView.findViewById(R.id.tvBluetoothAddressInfo);
        ImageView bluetoothImageView = (ImageView) convertView.findViewById(R.id.image_bluetooth);
        TextView conStatus = (TextView) convertView.findViewById(R.id.con_status);

        // Device mode shows the device name and raw address and always uses the usable icon, with
        // the default marker hidden.
        if (showBondedList) {
            BluetoothDevice device = (BluetoothDevice) this.bondedDevices.get(position);
            mac.setText(device.getName());
            bluetoothAddTextView.setText(device.getAddress());
            bluetoothImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.bluetooth_usable));
            isDefaultTextView.setVisibility(View.GONE);

            // While BleDevice reports a connection, the status label is hidden on every device
            // row; otherwise it shows paired in blue for BOND_BONDED and unpaired in gray for any
            // other bond state.
            if (BleDevice.getInstance().isConnected()) {
                conStatus.setVisibility(View.GONE);
            } else {
                if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    conStatus.setText(context.getResources().getString(R.string.bluetooth_matched));
                    conStatus.setTextColor(context.getResources().getColor(R.color.blue));
                } else {
                    conStatus.setText(context.getResources().getString(R.string.bluetooth_unmatched));
                    conStatus.setTextColor(context.getResources().getColor(R.color.gray));
                }
            }

        } else {
            // VCI mode shows the VCI serial and stored address and labels the row from the matched
            // device. For example, a record whose address matches a bonded device gets the usable
            // icon and a blue paired label, while one with no match gets the unusable icon and a
            // gray not-found label.
            BandVci vci = (BandVci) this.vciList.get(position);
            mac.setText(vci.getVcisn());
            bluetoothAddTextView.setText(vci.getBluetoothadd());

            //找到已配对的蓝牙设备
            BluetoothDevice device = findBondedDevice(vci);

            if (device != null) {
                bluetoothImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.bluetooth_usable));
            } else {
                bluetoothImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.bluetooth_unusable));
            }

            // Only an isdefault value of exactly 1 shows the default marker.
            if (vci.getIsdefault() == 1) {
                isDefaultTextView.setVisibility(View.VISIBLE);
            } else {
                isDefaultTextView.setVisibility(View.GONE);
            }

            if (device != null) {
                if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    conStatus.setText(context.getResources().getString(R.string.bluetooth_matched));
                    conStatus.setTextColor(context.getResources().getColor(R.color.blue));
                } else {
                    conStatus.setText(context.getResources().getString(R.string.bluetooth_unmatched));
                    conStatus.setTextColor(context.getResources().getColor(R.color.gray));
                }

            } else {
                conStatus.setText(context.getResources().getString(R.string.buletooth_not_found));
                conStatus.setTextColor(context.getResources().getColor(R.color.gray));
            }
        }

        return convertView;
    }
}
