/*
 * Converts dp to pixels by multiplying by the display density of the given context, or of the
 * system resources when the context is null. Every alias funnels into toPx or dpToPx.
 */
package util

import android.content.Context
import android.content.res.Resources

/**
 * dp → px. One helper for the names the screens use (DimenUtils, DensityUtil(s), SizeUtils, …);
 * a null context takes the system density.
 */
object DimenUtils {

    private fun density(context: Context?): Float =
        (context?.resources ?: Resources.getSystem()).displayMetrics.density

    @JvmStatic
    fun toPx(context: Context?, dp: Number): Float = dp.toFloat() * density(context)

    /**
     * Rounds half-up by adding 0.5 and then truncating: 10 dp at density 2.75 is 27.5 + 0.5, which
     * gives 28 px.
     */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Number): Int = (toPx(context, dp) + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Number): Int = dpToPx(null, dp)

    @JvmStatic
    fun dp2px(context: Context?, dp: Number): Int = dpToPx(context, dp)

    @JvmStatic
    fun dp2px(dp: Number): Int = dpToPx(null, dp)

    @JvmStatic
    fun dipToPx(context: Context?, dp: Number): Int = dpToPx(context, dp)

    @JvmStatic
    fun convert(context: Context?, dp: Number): Float = toPx(context, dp)

    /** A dp value as Float, for toPixels. */
    @JvmStatic
    fun dp(value: Number): Float = value.toFloat()
}

/** dp value → px with the system density. */
fun toPixels(dp: Number): Int = DimenUtils.dpToPx(dp)

/**
 * Only re-types the number as Float with no density applied; toPx is what does the conversion.
 */
val Number.dp: Float
    get() = toFloat()

fun Number.toPx(): Float = DimenUtils.toPx(null, this)
