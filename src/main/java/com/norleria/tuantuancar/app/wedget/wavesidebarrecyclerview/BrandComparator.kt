/*
 * Orders Brand objects by their letters string, using a rank key that is compared as a plain
 * string.
 */
package com.norleria.tuantuancar.app.wedget.wavesidebarrecyclerview

import com.norleria.tuantuancar.data.model.bean.Brand

/**
 * 品牌按索引字母排序：热门品牌（"常"）在最前，A-Z 依次其后，没有字母的在最后
 */
class BrandComparator : Comparator<Brand> {

    override fun compare(o1: Brand, o2: Brand): Int = rank(o1.letters).compareTo(rank(o2.letters))

    private fun rank(letters: String?): String = when {
        // A space sorts before 'A' and '~' sorts after 'Z' in character order, so hot brands come
        // first and entries without a leading A–Z come last. Those last entries all share '~' and
        // compare equal.
        letters == HOT -> " "
        letters.isNullOrEmpty() || letters[0] !in 'A'..'Z' -> "~"
        else -> letters
    }

    companion object {
        const val HOT = "常"
    }
}
