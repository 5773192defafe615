/*
 * Parses the account's bound-device JSON into a VciDevice list with Gson and lets
 * VciDeviceUtils.getDefaultDevice choose one.
 */
package app.device;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.jallalor.mds.sdk.httpbean.VciDevice;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;

import app.util.AppPrefs;
import device.VciDeviceUtils;

import java.util.List;

/**
 * Finds the user's VCI among the devices bound to the account (kept as JSON in the preferences).
 */
public class DeviceLookup {

    /**
     * The device marked default, else the first bound one; null when none is bound.
     */
    public static VciDevice resolve(AppPrefs prefs) {
        // Null prefs or an empty stored string return null before any parsing is tried.
        if (prefs == null || TextUtils.isEmpty(prefs.getUserVci())) return null;
        List<VciDevice> devices = GsonUtils.fromJson(prefs.getUserVci(), new TypeToken<List<VciDevice>>() {
        }.getType());
        return VciDeviceUtils.getDefaultDevice(devices);
    }
}
