package app.sdk

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import app.util2.KvStorage
import build.AppBuildConfig
import com.jallalor.mds.sdk.party.JbtSdk
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils
import config.StoragePaths
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback

/**
 * Starts the SDKs that need the user's consent: the diagnostics SDK (JbtSdk) and Umeng (push and
 * share). App.onCreate calls it once privacy is agreed, MainActivity on every start; it runs once.
 */
object SdkInitializer {

    /** Whether one-key login can run here: it needs a ready SIM card. */
    @JvmStatic
    var isEnvAvailable = false
        private set

    private var initialized = false

    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        if (initialized) return
        initialized = true
        val app = context.applicationContext as Application
        JbtSdk.getInstance().init(app, AppBuildConfig.flavor, app.packageName)
        // the host's storage layout, where the SDK saves and unpacks a package fetched again
        ScanPhoneSpUtils.writeValue("download_path", StoragePaths.downloadDir)
        ScanPhoneSpUtils.writeValue("diagnosis_program_path", StoragePaths.diagnosisProgramDir)
        UMConfigure.init(app, "YOUR_UMENG_APP_KEY", null, UMConfigure.DEVICE_TYPE_PHONE, "")
        // MainActivity binds this token to the account ("push_token")
        PushAgent.getInstance(app).register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                KvStorage.instance.putAppString("push_token", deviceToken)
            }

            override fun onFailure(errCode: String, errDesc: String) {
            }
        })
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        isEnvAvailable = telephony?.simState == TelephonyManager.SIM_STATE_READY
    }
}
