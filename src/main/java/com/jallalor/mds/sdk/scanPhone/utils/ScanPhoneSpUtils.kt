/*
 * Keeps scan-phone settings, such as paths, the token, the device serial, version data and the
 * auto-match flag, in one MMKV store and reads them through small typed helpers. writeValue stores
 * booleans natively and every other value as a string, so readInt has to parse its number back out
 * of text. A missing key falls back to an empty string, zero or the given default. The store opens
 * lazily on first use, so MMKV must be initialized by then.
 */
package com.jallalor.mds.sdk.scanPhone.utils

import android.os.Parcelable

import com.jallalor.mds.sdk.scanPhone.bean.ScanPhoneVciInfo
import com.tencent.mmkv.MMKV

object ScanPhoneSpUtils {

    /**
     * Opened on first access, not when the object loads; every getter and writeValue share this
     * one named instance.
     */
    private val preferences by lazy {
        MMKV.mmkvWithID("scan_phone")
    }

    fun setVin(vin: String?) {
        writeValue("vin", vin)
    }

    fun getScanDbDir(): String? {
        return readString("scan_db_dir")
    }


    fun getMdsPath(): String? {
        return readString("mds_path")
    }

    fun getAdvertiseImagePath(): String? {
        return readString("advertise_image_path")
    }

    val defaultDevice: ScanPhoneVciInfo?
        get() = readParcelable("sp_default_device", ScanPhoneVciInfo::class.java) as ScanPhoneVciInfo?

    fun getAdvertiseDbPath(): String? {
        return readString("advertise_db_path")
    }

    /**
     * Defaults to true when the flag was never stored; setAutoMatch writes it as a real boolean so
     * decodeBool can read it back.
     */
    fun isAutoMatch(): Boolean = readBoolean("is_auto_match", true)!!

    fun setAutoMatch(v: Boolean) {
        writeValue("is_auto_match", v)
    }

    fun getDeviceSn(): String? {
        return readStringOrDefault("deviceSn","")
    }

    fun getDownloadPath(): String? {
        return readString("download_path")
    }

    fun getScanDownloadDbDir(): String? {
        return readString("scan_download_db_dir")
    }

    fun getScanDownloadUnzipDir(): String? {
        return readString("scan_download_unzip_dir")
    }

    fun getMenuPath(): String? {
        return readString("menu_path")
    }

    fun getDsResourceDbDir(): String {
        return readString("ds_resource_db_dir")
    }

    fun getProjectPath(): String {
        return readString("project_path")
    }

    fun getLogPath(): String? {
        return readString("log_path")
    }

    fun getAppVersionCode(): Int {
        return readInt("app_version_code") ?: 0
    }

    fun getScanPhoneToken(): String {
        return readString("scan_phone_token")
    }

    fun getScanApkDirPath(): String {
        return readString("scan_apk_dir_path")
    }

    fun getScanApkDbDirPath(): String {
        return readString("scan_apk_db_dir_path")
    }

    fun getAppPackageName(): String {
        return readString("app_package_name")
    }

    fun getDiagnosisProgramPath(): String {
        return readString("diagnosis_program_path")
    }

    fun getDsPathDbDir(): String {
        return readString("ds_path_db_dir")
    }

    fun getDsApkFilePath(): String {
        return readString("ds_apk_file_path")
    }

    fun getDsResourceDir(): String {
        return readString("ds_resource_dir")
    }

    /**
     * An Int such as 7 is stored as its toString form "7", while a Boolean keeps its MMKV boolean
     * type so readBoolean can decode it.
     */
    fun writeValue(key: String, value: Any?) {
        if (value is Boolean) preferences.encode(key, value) else preferences.encode(key, value?.toString())
    }

    fun getAdvertiseImageDownloadPath(): String? {
        return readString("advertise_image_download_path")
    }

    fun getAppVerifyValue(): String {
        return readString("app_verify_value")
    }

    fun getAppVersionNameCurrent(): String {
        return readStringOrDefault("appVersionNameCurrent", "")
    }

    /**
     * Parses the string form written by writeValue, so "42" gives 42, while a missing key or text
     * like "4a" gives 0.
     */
    private fun readInt(s: String): Int? {
        return preferences.decodeString(s)?.toIntOrNull() ?: 0
    }

    /**
     * An absent key comes back as the empty string.
     */
    private fun readString(s: String): String {
        return preferences.decodeString(s, "")
    }

    private fun readStringOrDefault(s: String,default:String): String {
        return preferences.decodeString(s, default)
    }

    /**
     * The default applies only when no boolean is stored under the key.
     */
    private fun readBoolean(s: String,default:Boolean): Boolean? {
        return preferences.decodeBool(s, default)
    }

    private fun readParcelable(s: String, java: Class<*>): Parcelable? {
        return null
    }

}
