/*
 * Limits text typed into an Android field to a decimal number with capped integer and fraction
 * digits. Android calls filter for each edit: returning null keeps the edit, and returning an
 * empty string drops it. The checks run in this order: the inserted text, the resulting length,
 * the current text, then the text after the edit.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalInputFilter(private val maxIntegerDigits: Int, private val maxDecimalDigits: Int) :
    InputFilter {

    /**
     * Matched only against the inserted characters, not the whole field: digits, at most one dot,
     * then at most two digits.
     */
    private val pattern = Pattern.compile("^[0-9]*\\.?[0-9]{0,2}$")

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source == null || dest == null) {
            return null
        }

        val matcher = pattern.matcher(source.toString())
        if (!matcher.matches()) { // 如果不满足正则表达式，则不允许输入
            return ""
        }

        // 已有小数点时不能再输入小数点
        if (source.toString() == "." && dest.toString().contains(".")) {
            return ""
        }

        // 判断小数点前后的长度是否超出限制
        if (dest.length - (dend - dstart) + (end - start) > maxIntegerDigits + maxDecimalDigits + 1) {
            return ""
        }

        // 判断小数点后面的长度是否超出限制
        val parts = dest.toString().split(".")
        val intPart = parts.first()
        val decimalPart = if (parts.size > 1) parts[1] else ""

        // Judged on the text before the edit. With maxDecimalDigits 2, a field already reading
        // 1.23 refuses every further insertion.
        if (intPart.length > maxIntegerDigits || (decimalPart.isNotEmpty() && decimalPart.length >= maxDecimalDigits)) {
            return ""
        }

        val newText = dest.toString().replaceRange(dstart, dend, source.subSequence(start, end))

        if (newText.substringBefore('.').length > maxIntegerDigits) {
            return ""
        }

        // Decimal count of the text as it would read once the new characters are in place.
        val decimalPlaces = if (decimalPart.isNotEmpty()) {
            newText.substringAfter('.', "").length
        } else {
            0
        }

        if (decimalPart.isNotEmpty()) {
            if (decimalPlaces > maxDecimalDigits) {
                return ""
            }
        }

        return null
    }
}
