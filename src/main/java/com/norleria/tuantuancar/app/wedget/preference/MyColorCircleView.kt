/*
 * Draws one filled circle whose fill follows the color property. Setting color changes the Paint
 * and invalidates the view, so the next onDraw uses the new color.
 */
package com.norleria.tuantuancar.app.wedget.preference

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 颜色预览：一个填满该颜色的圆
 */
class MyColorCircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Starts gray, so the view shows a gray circle until color is set.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }

    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius is half the shorter side, so a 100 by 60 px view gets a circle of radius 30
        // centred at (50, 30).
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
    }
}
