package standin.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Bluetooth VCI (a device, not rebuilt): the far end of the RFCOMM link that
 * bluetooth.VciConnector opens. It answers the serial-number read (DataTransferService), the
 * information read and the firmware-update commands of vcidevice.VciUpdate (it takes the image by
 * YModem and then reports its version), and carries bus messages to the car (Vehicle, reset when
 * the VCI is made). found/bonded/linked send the broadcasts Android sends for such a device (linked
 * with the app's socket also ACTION_ACL_DISCONNECTED once the app closes it); a test gives the
 * shadow device its name and bond state and puts serve() on the socket's pipes.
 * Commands: [type][00][05][code][sum]; CD/0C serial, C4/00 information, 05/01 update, 05/AA,
 * 05/02 restart, 05/03 link, 05/10 05/11 05/12 download SDK/APP/DoIP, 05/20 program; 30 carries.
 */
public class BluetoothVci extends SerialDevice {
    private final String serial;
    private final String address;
    private String pcbVersion = "315_BT";
    private String sdkVersion = "SDK_315_V1.0.0";
    private String appVersion = "APP_315_V1.0.0";
    private String doipVersion = "SDK_DoIP_V1.0.0";
    private String receivedKind;
    private String receivedVersion;

    /** serial: the 12 characters the VCI reports; address: its Bluetooth MAC address. */
    public BluetoothVci(String serial, String address) {
        this.serial = serial;
        this.address = address;
        Vehicle.reset();
    }

    @Override
    protected void command(byte[] frame) throws IOException {
        int type = frame[0] & 0xFF;
        int code = frame.length > 4 ? frame[3] & 0xFF : -1;
        if (type == 0xCD && code == 0x0C) {
            byte[] payload = new byte[13];
            payload[0] = 0x0C;
            System.arraycopy(serial.getBytes(StandardCharsets.ISO_8859_1), 0, payload, 1, 12);
            sendFrame(0xCD, payload);
        } else if (type == 0xC4) {
            sendFrame(0xC4, texts(pcbVersion, serial, sdkVersion, appVersion, "STM32F407", doipVersion));
        } else if (type == 0x05 && (code >= 0x10 && code <= 0x12)) {
            receiveImage(code == 0x10 ? "SDK" : code == 0x11 ? "APP" : "DoIP");
        } else if (type == 0x05 && code == 0x20) {
            if (receivedKind == null) {
                send(0x00, 0x00, 0x05, 0x02, 0x07);
                return;
            }
            if (receivedKind.equals("SDK")) {
                sdkVersion = receivedVersion;
            } else if (receivedKind.equals("APP")) {
                appVersion = receivedVersion;
            } else {
                doipVersion = receivedVersion;
            }
            receivedKind = null;
            ok();
        } else if (type == 0x05) {
            ok();
        } else if (type == 0x30) {
            carry(frame);
        } else {
            send(0x00, 0x00, 0x05, 0x02, 0x07);
        }
    }

    @Override
    protected void installed(String kind, String fileName, byte[] data) {
        receivedKind = kind;
        receivedVersion = fileName.endsWith(".bin") ? fileName.substring(0, fileName.length() - 4) : fileName;
    }

    /** ACTION_FOUND during discovery. */
    public void found(Context context) {
        // Android's ACTION_FOUND also always carries EXTRA_CLASS, and it may carry EXTRA_RSSI.
        // This stub sends only the device and a name, and the name is the serial.
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device())
                .putExtra(BluetoothDevice.EXTRA_NAME, serial));
    }

    /** ACTION_BOND_STATE_CHANGED to bonded, once the pairing is accepted. */
    public void bonded(Context context) {
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device())
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING));
    }

    /** ACTION_ACL_CONNECTED, once the link is up. */
    public void linked(Context context) {
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device()));
    }

    /** linked(context), then ACTION_ACL_DISCONNECTED once the app has closed socket, its end of the link. */
    public void linked(Context context, BluetoothSocket socket) {
        linked(context);
        Thread watch = new Thread(() -> {
            try {
                while (!socket.isConnected()) {
                    Thread.sleep(10);
                }
                while (socket.isConnected()) {
                    Thread.sleep(10);
                }
            } catch (InterruptedException e) {
                return;
            }
            // Android sends this broadcast from its Bluetooth stack when the link goes down. Here
            // a daemon thread polls the socket every 10 ms instead. It comes only after the socket
            // has been connected once and then stops being connected, and no broadcast is sent if
            // the thread is interrupted.
            context.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device()));
        }, "BluetoothVci link");
        watch.setDaemon(true);
        watch.start();
    }

    private BluetoothDevice device() {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
    }
}
