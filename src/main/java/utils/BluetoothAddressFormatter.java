/*
 * Normalises a Bluetooth address text to uppercase hex pairs joined by colons and looks a device
 * up by it. findDevice relies on format so that both sides compare in the same form.
 */
package utils;

import android.bluetooth.BluetoothDevice;

import java.util.List;

/**
 * A VCI's Bluetooth address as the server stores it ("AABBCCDDEEFF" or with separators) turned
 * into Android's form "AA:BB:CC:DD:EE:FF".
 */
public final class BluetoothAddressFormatter {

    private BluetoothAddressFormatter() {
    }

    public static String format(String address) {
        if (address == null) {
            return null;
        }
        // Separators of any kind are dropped, so "aa-bb" becomes "AABB".
        String hex = address.replaceAll("[^0-9A-Fa-f]", "").toUpperCase();
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < hex.length(); i += 2) {
            if (i > 0) formatted.append(':');
            // An odd digit count leaves one last character on its own, so "ABC" gives "AB:C"; text
            // with no digits gives "".
            formatted.append(hex, i, Math.min(i + 2, hex.length()));
        }
        return formatted.toString();
    }

    /** The device of the list whose address is the given one, or null. */
    public static BluetoothDevice findDevice(List devices, String address) {
        String target = format(address);
        if (devices == null || target == null) {
            return null;
        }
        for (Object o : devices) {
            // Every element must be a BluetoothDevice; any other type throws ClassCastException.
            BluetoothDevice device = (BluetoothDevice) o;
            if (target.equalsIgnoreCase(device.getAddress())) {
                return device;
            }
        }
        return null;
    }
}
