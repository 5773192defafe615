/*
 * Number-to-text helpers for charts and money; DecimalFormat and String.format use the default
 * locale's separators, and DecimalFormat rounds half-even. toAmount builds its BigDecimal from the
 * number's text, so 2.675 becomes 2.68 instead of following the double's binary value, which lies
 * just below 2.675.
 */
package util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Number formats of the charts, prices and progress texts.
 */
object ChartFormatUtils {

    /** 0.456 → "45.6%" */
    @JvmStatic
    fun formatFraction(fraction: Float): String = DecimalFormat("0.#").format(fraction * 100.0) + "%"

    /** At most two decimals, no trailing zeros: 12.50 → "12.5". */
    @JvmStatic
    fun formatDecimal(value: Number): String = DecimalFormat("0.##").format(value.toDouble())

    /** Money with two decimals: 12.5 → "12.50". */
    @JvmStatic
    fun formatAmount(value: Number): String = String.format("%.2f", value.toDouble())

    /**
     * Gives the same two-decimal text as formatAmount.
     */
    @JvmStatic
    fun formatPrice(value: Number): String = formatAmount(value)

    /** Money rounded half-up to two decimals. */
    @JvmStatic
    fun toAmount(value: Number): Double = BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()

    /** X axis labels are whole numbers. */
    @JvmStatic
    fun formatXValue(value: Float): Int = Math.round(value)

    /**
     * At most one decimal: 3.25 gives "3.2" and 3.0 gives "3".
     */
    @JvmStatic
    fun formatYValue(value: Float): String = DecimalFormat("0.#").format(value.toDouble())

    /**
     * Truncates toward zero: 3.9 gives 3 and -3.9 gives -3.
     */
    @JvmStatic
    fun toInt(value: Number): Int = value.toInt()
}
