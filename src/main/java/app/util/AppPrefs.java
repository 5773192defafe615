/*
 * Typed accessors over one SharedPreferences file. getInstance opens the file once and keeps the
 * preferences and a single editor in static fields, and each public getter or setter maps to a
 * fixed key through the private get and put helpers. Each setter calls commit, so the value is
 * written synchronously before it returns. Getters return a per-key default when the key is
 * absent. A few accessors also lock on AppPrefs.class, the same monitor getInstance uses.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class AppPrefs {
    /**
     * One editor reused by every setter; since each put is committed right away, no edit waits for
     * a later call to flush it.
     */
    private static SharedPreferences.Editor editor;
    private static AppPrefs instance;
    private static SharedPreferences prefs;

    private boolean getBoolean(String tag, boolean defaultval) {
        return prefs.getBoolean(tag, defaultval);
    }

    private void putInt(String tag, int val) {
        // commit writes synchronously on the calling thread, and its boolean result is not
        // checked.
        editor.putInt(tag, val).commit();
    }

    private void putString(String tag, String val) {
        editor.putString(tag, val).commit();
    }

    private void putBoolean(String tag, boolean val) {
        editor.putBoolean(tag, val).commit();
    }

    private int getInt(String tag, int defaultval) {
        return prefs.getInt(tag, defaultval);
    }

    /**
     * Only the first call uses context and SPName; later calls return the same instance even with
     * a different file name. Mode 0 opens the file privately. Every accessor depends on prefs and
     * editor being set here first, so calling one before getInstance fails with a
     * NullPointerException.
     */
    public static AppPrefs getInstance(Context context, String SPName) {
        if (instance == null) {
            synchronized (AppPrefs.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two instances and two editors.
                if (instance == null) {
                    instance = new AppPrefs();
                    prefs = context.getSharedPreferences(SPName, 0);
                    editor = prefs.edit();
                }
            }
        }
        return instance;
    }

    private String getString(String tag, String defaultval) {
        return prefs.getString(tag, defaultval);
    }

    public String getFtpUser() {
        return getString("FTP_USER", "");
    }

    public String getLoginUserName() {
        return getString("LOGIN_USER_NAME", "");
    }

    public String getLoginUser() {
        return getString("LOGIN_USER", "");
    }

    public void setFtpUser(String ftpUser) {
        putString("FTP_USER", ftpUser);
    }

    public String getFtpPwd() {
        return getString("FTP_PWD", "");
    }

    public void setFtpPwd(String ftpPwd) {
        putString("FTP_PWD", ftpPwd);
    }

    public String getFtpUploadPath() {
        return getString("FTP_UPLOADPATH", "");
    }

    public void setFtpUploadPath(String ftpUploadPath) {
        putString("FTP_UPLOADPATH", ftpUploadPath);
    }

    public void setFtpRoot(String ftpRoot) {
        putString("FTP_ROOT", ftpRoot);
    }

    public String getMdsPath() {
        return getString("MDS_PATH", "");
    }

    public void setMdsPath(String mdsPath) {
        putString("MDS_PATH", mdsPath);
    }

    public void setUpdatePathUrl(String file) {
        putString("UPDATE_PATH_URL", file);
    }

    public String getDownloadedVersion() {
        // Defaults to "0" rather than "" when nothing is stored.
        return getString("DOWNLOADED_VERSION", "0");
    }

    public void setDownloadedVersion(String version) {
        putString("DOWNLOADED_VERSION", version);
    }

    public String getApkCurrentVerify() {
        return getString("apk_current_verify", "");
    }

    public void setApkVerify(String verify) {
        putString("apk_verify", verify);
    }

    public void setApkFileSize(int size) {
        putInt("APK_FILE_SIZE", size);
    }

    public void setUpdateDetail(String readme) {
        putString("UPDATE_DETAIL", readme);
    }

    public void setNewVersion(String version) {
        putString("NEW_VERSION", version);
    }

    public int getAppLanguage() {
        // Returns -1 when no language has been stored.
        return getInt("app_language", -1);
    }

    public void setAppLanguage(int language) {
        putInt("app_language", language);
    }

    public String getGuid() {
        return getString("guid", "");
    }

    public String getObdPrintAddr() {
        return getString("obd_print_addr", "");
    }

    public String getObdPrintPort() {
        // Port values are stored as strings; the default when unset is "8123".
        return getString("obd_print_port", "8123");
    }

    public String getChiDaPort() {
        return getString("chi_da_port", "");
    }

    public String getChiDaPageSize() {
        // Also stored as a string, defaulting to "50" when unset.
        return getString("chi_da_page_size", "50");
    }

    public String getDevno() {
        return getString("devno", "");
    }

    public String getAncheWaitCheckAddr() {
        return getString("anche_wait_check_addr", "");
    }

    public String getAncheWaitCheckPort() {
        return getString("anche_wait_check_port", "");
    }

    public boolean isAutoWakeup() {
        // Defaults differ per flag: AutoWakeup, alineSystem and autoUpgrade read true when unset,
        // and the other boolean flags read false.
        return getBoolean("AutoWakeup", true);
    }

    public boolean isReadThrough() {
        return getBoolean("readThrough", false);
    }

    public boolean isLocalReadThrough() {
        return getBoolean("localReadThrough", false);
    }

    public boolean isAlineSystem() {
        return getBoolean("alineSystem", true);
    }

    public boolean isVoicePrompts() {
        return getBoolean("VoicePrompts", false);
    }

    public boolean isInstructionVideoVoice() {
        return getBoolean("InstructionVideoVoice", false);
    }

    public void setJbtSdkVci(String sdkVci) {
        putString("jbt_sdk_vci", sdkVci);
    }

    public String getJbtSdkVci() {
        return getString("jbt_sdk_vci", "");
    }

    public void setObdSdkVci(String sdkVci) {
        putString("obd_sdk_vci", sdkVci);
    }

    public String getObdSdkVci() {
        return getString("obd_sdk_vci", "");
    }

    public void setObdSdkVciSn(String sdkVci) {
        putString("obd_sdk_vci_sn", sdkVci);
    }

    public String getObdSdkVciSn() {
        return getString("obd_sdk_vci_sn", "");
    }

    public void setObdSdkVciAddr(String sdkVci) {
        putString("obd_sdk_vci_addr", sdkVci);
    }

    public String getObdSdkVciAddr() {
        return getString("obd_sdk_vci_addr", "");
    }

    public void setObdSdkVciPin(String sdkVciPin) {
        putString("obd_sdk_vci_pin", sdkVciPin);
    }

    public String getObdSdkVciPin() {
        return getString("obd_sdk_vci_pin", "");
    }

    public void setJbtObdLoginName(String loginName) {
        putString("jbt_obd_login_name", loginName);
    }

    public void setJbtObdLoginPassword(String password) {
        putString("jbt_obd_login_password", password);
    }

    public String getUserVci() {
        return getString("USER_VCI", "");
    }

    public boolean isAutoUpgrade() {
        return getBoolean("autoUpgrade", true);
    }

    public void setChiDaLoginFlag(boolean flag) {
        putBoolean("chi_da_login_flag", flag);
    }

    public String getChiDaAddr() {
        return getString("chi_da_addr", "");
    }

    public boolean isEnableAutoConnectVci() {
        return getBoolean("enable_auto_connect_vci", false);
    }

    public void setEnableAutoConnectVci(boolean val) {
        putBoolean("enable_auto_connect_vci", val);
    }

    public void setDsApkVersion(int version) {
        putInt("ds_apk_version", version);
    }

    public String getDsGpsInfo() {
        String string;
        // Holds the AppPrefs.class monitor while reading, the same lock used by getInstance,
        // isScanInitConfirm and setVciErrorCount.
        synchronized (AppPrefs.class) {
            string = getString("ds_gps_info", "");
        }
        return string;
    }

    public String getHuaYanDeviceNumber() {
        return getString("hua_yan_device_number", "");
    }

    public void setEodbToken(String token) {
        putString("eodb_token", token);
    }

    public String getEodbToken() {
        // Unlike the other string getters, the default is null, so callers must handle a missing
        // token.
        return getString("eodb_token", null);
    }

    public void setMenuMasterVersion(int version) {
        putInt("menu_master_version", version);
    }

    public int getMenuMasterVersion() {
        // The menu and SDK version getters all default to 0 when nothing is stored.
        return getInt("menu_master_version", 0);
    }

    public void setMenuSecondVersion(int version) {
        putInt("menu_second_version", version);
    }

    public int getMenuSecondVersion() {
        return getInt("menu_second_version", 0);
    }

    public void setSdkVersionCode(int version) {
        putInt("sdk_version_code", version);
    }

    public int getSdkVersionCode() {
        return getInt("sdk_version_code", 0);
    }

    public int getAppVersionCode() {
        return getInt("app_version_code", 0);
    }

    public boolean isScan13400() {
        return getBoolean("scan_13400", false);
    }

    public void setScan13400(boolean isChecked) {
        putBoolean("scan_13400", isChecked);
        // Logs the new value under the SetPopupWindow tag after it has been committed.
        Log.i("SetPopupWindow", "saveScan13400Flag: isChecked:" + isChecked);
    }

    public String getVehicleDataMd5() {
        // Defaults to "0" when unset.
        return getString("vehicle_data_md5", "0");
    }

    public void setVehicleDataMd5(String md5) {
        putString("vehicle_data_md5", md5);
    }

    public boolean isScanInitConfirm() {
        boolean z;
        synchronized (AppPrefs.class) {
            z = getBoolean("scan_init_confirm", false);
        }
        return z;
    }

    public String getAddress() {
        return getString("address", "");
    }

    public void setVciErrorCount(int count) {
        // Written under the class lock, the same monitor the other locked accessors use.
        synchronized (AppPrefs.class) {
            putInt("vci_error_count", count);
        }
    }
}
