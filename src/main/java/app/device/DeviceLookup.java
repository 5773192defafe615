package app.device;

import android.text.TextUtils;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.httpbean.VciDevice;

/**
 * The VCI last used by the SDK, as the preferences keep it: the serial of the connected VCI, else
 * the OBD SDK's saved device (serial, Bluetooth address and pairing pin). Null when none is saved.
 */
public abstract class DeviceLookup {
    public static VciDevice resolve(AppPrefs prefs) {
        if (prefs == null) {
            return null;
        }
        String serial = prefs.getJbtSdkVci();
        if (TextUtils.isEmpty(serial)) {
            serial = prefs.getObdSdkVciSn();
        }
        if (TextUtils.isEmpty(serial) && TextUtils.isEmpty(prefs.getObdSdkVciAddr())) {
            return null;
        }
        VciDevice device = new VciDevice();
        device.setVcisn(serial);
        device.setBluetoothadd(prefs.getObdSdkVciAddr());
        device.setPairingpwd(prefs.getObdSdkVciPin());
        return device;
    }
}
