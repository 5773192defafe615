/*
 * Wraps MMKV key-value files in two stores. The app store, with ID "app", holds the consent flag,
 * the first-launch flag and the saved UserInfo as Gson JSON. The user store, keyed by
 * appViewModel.userId, holds user strings, booleans and vehicle values. Every getter reopens its
 * store by ID on each call, so user-level access always follows the userId current at that moment.
 * Login state comes from the saved UserInfo rather than from a separate flag.
 */
package app.util2

import android.text.TextUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.model.UserInfo

/**
 * 基于MMKV的存储：app级存储与当前用户的存储
 */
object KvStorage {
    val instance: KvStorage
        get() = this

    fun getAppStore(): MMKV = MMKV.mmkvWithID("app")
    fun getUserStore(): MMKV =
        MMKV.mmkvWithID("user_${appViewModel.userId}")

    fun getUserString(key: String): String =
        getUserStore().decodeString(key, "")

    fun getAppString(key: String): String =
        getAppStore().decodeString(key, "")

    fun putAppString(key: String, string: String): Boolean =
        getAppStore().encode(key, string)

    fun isGuest(): Boolean {
        return false
    }

    /**
     * Vehicle ids share the user store's key space with putUserString, so a vehicle id equal to
     * another key reads or overwrites that entry.
     */
    fun getVehicleValue(vehicleId: String): String {
        return getUserStore().decodeString(vehicleId, "")
    }

    fun putVehicleVersion(vehicleId: String, version: String): Boolean {
        return getUserStore().encode(vehicleId, version)
    }

    fun putUserString(key: String, string: String): Boolean =
        getUserStore().encode(key, string)

    fun putUserBoolean(key: String, value: Boolean): Boolean =
        getUserStore().encode(key, value)

    fun getUserBoolean(key: String, defaultV: Boolean = false): Boolean =
        getUserStore().decodeBool(key, defaultV)

    /**
     * 是否已同意
     */
    fun isAgreed(): Boolean {
        return getAppStore().decodeBool("isAgree", false)
    }

    /**
     * 保存是否已同意
     */
    fun setAgreed(isAgree: Boolean) {
        getAppStore().encode("isAgree", isAgree)
    }

    fun setFirstLaunch(first: Boolean): Boolean {
        return getAppStore().encode("first", first)
    }

    fun isLoggedIn(): Boolean {
        val info = getUserInfo()
        // A saved user whose id is 0 counts as logged out, the same as having no saved user.
        return info != null && info.id != 0
    }

    fun saveUserInfo(userResponse: UserInfo?) {
        if (userResponse == null) {
            // Clearing writes an empty string rather than removing the key; getUserInfo treats an
            // empty string as no user.
            getAppStore().encode("user", "")
        } else {
            val gson = Gson()
            getAppStore().encode("user", gson.toJson(userResponse))
        }
    }

    fun getUserInfo(): UserInfo? {
        val getAppStore = getAppStore()
        val info = getAppStore.decodeString("user")
        return if (TextUtils.isEmpty(info)) null else Gson().fromJson(
            info,
            UserInfo::class.java
        )
    }
}
