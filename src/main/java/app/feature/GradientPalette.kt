/*
 * Each call builds a new array, so callers may change it; the colors run from the low end to the
 * high end.
 */
package app.feature

import android.graphics.Color

/**
 * 半圆进度条的渐变色：红、橙、黄、绿（低分到高分）
 */
object GradientPalette {

    fun colors(): IntArray = intArrayOf(
        Color.parseColor("#F5483B"),
        Color.parseColor("#FF9A2E"),
        Color.parseColor("#FFD02E"),
        Color.parseColor("#2EC76B")
    )
}
