package util

import android.content.ContentResolver
import android.content.Context

/**
 * Image helpers.
 */
object ImageUtils {

    /** A bundled drawable as a URI string, for viewers that take image URLs. */
    @JvmStatic
    fun imageTranslateUri(context: Context?, resId: Int): String =
        ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + (context?.packageName ?: "") + "/" + resId
}
