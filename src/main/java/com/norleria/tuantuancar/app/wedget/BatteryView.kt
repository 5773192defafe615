/*
 * Draws a battery icon in onDraw from the view's size alone; setProgress clamps to 0-100 and
 * redraws.
 */
package com.norleria.tuantuancar.app.wedget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 电池图形：外壳加正极帽，内部按电量（0-100）从左向右填充；电量低于 20 为红色，低于 60 为橙色，其余为绿色
 */
class BatteryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var progress = 0
    private val shellPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.GRAY
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setProgress(progress: Int) {
        // Clamped, so 150 draws as 100 and -5 as 0.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    fun getProgress(): Int = progress

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = shellPaint.strokeWidth
        val capWidth = width * 0.06f
        // The body leaves one stroke width inside each edge, plus 6% of the width on the right for
        // the cap.
        val body = RectF(stroke, stroke, width - capWidth - stroke, height - stroke)
        val radius = height * 0.12f
        canvas.drawRoundRect(body, radius, radius, shellPaint)
        fillPaint.color = Color.GRAY
        // The cap is drawn with fillPaint in gray before the level color replaces it.
        rect.set(body.right, height * 0.3f, width.toFloat(), height * 0.7f)
        canvas.drawRect(rect, fillPaint)
        fillPaint.color = when {
            progress < 20 -> Color.rgb(0xE5, 0x39, 0x35)
            progress < 60 -> Color.rgb(0xFB, 0x8C, 0x00)
            else -> Color.rgb(0x43, 0xA0, 0x47)
        }
        val inset = stroke * 2
        // The fill sits two strokes inside the body. With width 100, height 50 and density 1,
        // stroke is 2, the body runs from 2 to 92 and inset is 4, so progress 50 fills x from 6 to
        // 6 + 82 × 0.5 = 47.
        rect.set(body.left + inset, body.top + inset, body.left + inset + (body.width() - 2 * inset) * progress / 100f, body.bottom - inset)
        canvas.drawRect(rect, fillPaint)
    }
}
