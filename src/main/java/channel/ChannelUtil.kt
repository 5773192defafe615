/*
 * Looks up the app's own ApplicationInfo with GET_META_DATA, without which metaData is null; a
 * non-string value also gives the empty string.
 */
package channel

import android.content.Context
import android.content.pm.PackageManager

/**
 * 渠道号：取清单 application 的 meta-data UMENG_CHANNEL，没有时为空串
 */
object ChannelUtil {

    @JvmStatic
    fun getChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("UMENG_CHANNEL") ?: ""
    }
}
