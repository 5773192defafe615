/*
 * Turns a name into one uppercase index letter for grouping.
 */
package com.norleria.tuantuancar.app.wedget.wavesidebarrecyclerview

import net.sourceforge.pinyin4j.PinyinHelper

/**
 * 拼音首字母：汉字取拼音的首字母，英文字母取本身，都转大写；其他为 "#"
 */
object PinyinUtils {

    @JvmStatic
    fun getFirstLetter(name: String?): String {
        // Leading and trailing spaces are trimmed; a null or blank name gives "#".
        val first = name?.trim()?.firstOrNull() ?: return "#"
        if (first in 'a'..'z' || first in 'A'..'Z') return first.uppercase()
        // pinyin4j returns null for characters that are not Chinese, such as digits, which gives
        // "#". For a character with several readings, the first reading is used.
        val pinyin = PinyinHelper.toHanyuPinyinStringArray(first)?.firstOrNull() ?: return "#"
        return pinyin.first().uppercase()
    }
}
