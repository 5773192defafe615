/*
 * Builds mixed-size text on a TextView with SpanUtils: each helper appends pieces with
 * setFontSize(size, true) for sp sizes and bold on the large parts, then create applies the
 * result. Every helper catches any exception and falls back to plain unstyled text, and
 * setSplitText also reaches that fallback on purpose by throwing when no styling applies.
 */
package app.feature

import android.text.TextUtils
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils

/**
 * TextView设置多种字体样式
 * 1.通过setTwoPartText(tv, ...)可以设置2段字体
 * 2.通过setYearMonthText(tv, ...)可以设置类似 3年12个月 的字体（那个3和12很大，个月那些较小）
 * 3.通过setSplitText(tv, ...)可以对分割的字体设置
 */
object SpanTextUtils {
    /**
     * 设置被分割符分开的主体字体大，分割符字体小
     * text:需要操作的文字text
     * smallSplit1:第一个分割符
     * smallSplit2:第二个分割符
     */
    fun setSplitText(
        tv: TextView,
        text: String?,
        smallSplit1: String,
        smallSplit2: String? = null,
        bigSize:Int = 24,
        smallSize: Int = 14
    ) {
        if (TextUtils.isEmpty(text)) {
            tv.text = ""
            return
        }
        try {
            // Styling applies only when text holds the first separator and, if a second one is
            // given, also holds it anywhere.
            if (text!!.contains(smallSplit1) &&
                (TextUtils.isEmpty(smallSplit2) || text.contains(smallSplit2!!))
            ) {
                val list: ArrayList<String> = arrayListOf()
                // Example: "3年12个月" with "年" and "个月" gives texts ["3","12个月"] and list
                // ["3","年","12","个月"]; anything after the second separator, or after a repeated
                // first separator, is dropped.
                val texts = text.split(smallSplit1).toTypedArray()
                list.add(texts[0])
                list.add(smallSplit1)
                if (!smallSplit2.isNullOrEmpty()){
                    if (texts[1].contains(smallSplit2)){
                        list.add(texts[1].split(smallSplit2).toTypedArray()[0])
                        list.add(smallSplit2)
                    }
                }
                val span = SpanUtils.with(tv)
                for (str in list) {
                    // indexOf returns the first match, so a repeated piece takes the parity of its
                    // first position.
                    val isEven = list.indexOf(str) % 2 == 0
                    if (isEven) {
                        // 偶数位置是主体文字，字体大并加粗
                        span.append(str).setFontSize(bigSize,true).setBold()
                    } else {
                        span.append(str).setFontSize(smallSize,true)
                    }
                }
                span.create()
            } else {
                // Routes to the catch below, which shows the text unstyled.
                throw Exception("不需要设置字体")
            }
        } catch (e: Exception) {
            tv.text = text
        }
    }

    /**
     * 设置value数字字体大，suffix汉字数字字体小
     * value:数字
     * suffix:汉字
     */
    fun setTwoPartText(tv: TextView, value: String?, suffix: String?, bigSize:Int = 24, smallSize: Int = 14) {
        try {
            val span = SpanUtils.with(tv)
            // A null or empty value shows "-" in the large bold style.
            span.append(if (TextUtils.isEmpty(value)) "-" else value ?:"-")
                .setFontSize(bigSize,true)
                .setBold()
                .append(suffix ?:"")
                .setFontSize(smallSize,true)
                .create()
        } catch (e: Exception) {
            tv.text = value + suffix
        }
    }

    /**
     * 设置类似 3年12个月 这种格式
     * year:年数
     * month:月数
     */
    fun setYearMonthText(tv: TextView, year: Int, month: Int, bigSize:Int = 24, smallSize: Int = 14) {
        try {
            val span: SpanUtils
            // A zero year shows a fixed phrase at default size and ignores month; a zero month
            // below leaves only the year part, e.g. 3 and 0 give "3年".
            if (year == 0) {
                span = SpanUtils.with(tv).append("1年以内")
            } else {
                span = SpanUtils.with(tv).append(year.toString()).setFontSize(bigSize,true).setBold()
                span.append("年").setFontSize(smallSize,true)
                if (month == 0) {
                    //不处理
                } else {
                    span.append(month.toString()).setFontSize(bigSize,true).setBold()
                    span.append("个月").setFontSize(smallSize,true)
                }
            }
            span.create()
        } catch (e: Exception) {
            // The fallback always writes both numbers, including a zero month.
            tv.text = year.toString() + "年" + month + "个月"
        }
    }
}
