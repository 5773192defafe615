/*
 * Horizontal bar whose percentage text sits right after the filled part, splitting the line into a
 * thicker reached bar and a thinner unreached bar.
 */
package com.norleria.tuantuancar.app.wedget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 横向进度条，已完成部分的末端写着百分数（进度 0-100）
 */
class NumberProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val reachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x21, 0x96, 0xF3) }
    private val unreachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xCC, 0xCC, 0xCC) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0x21, 0x96, 0xF3)
        textSize = 10 * density
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is 1.5 text sizes plus padding. Width comes only from the parent, since
        // resolveSize(0, …) gives 0 under wrap_content.
        val height = resolveSize((textPaint.textSize * 1.5f).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = "$progress%"
        val textWidth = textPaint.measureText(text)
        val offset = 3 * density
        // The text and its two gaps are kept out of the bar. With width 300, no padding, density 1
        // and text 20 px wide, the bar is 274, so 50% ends the reached part at 137, the text fills
        // 140..160 and the unreached part runs from 163 to 300.
        val barWidth = width - paddingLeft - paddingRight - textWidth - 2 * offset
        val centerY = height / 2f
        val reachedEnd = paddingLeft + barWidth * progress / 100f
        val barHeight = 2 * density
        canvas.drawRect(paddingLeft.toFloat(), centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint)
        val textStart = reachedEnd + offset
        // Subtracting half of descent plus ascent centers the text's glyphs on centerY.
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        val unreachedStart = textStart + textWidth + offset
        canvas.drawRect(unreachedStart, centerY - barHeight / 4, (width - paddingRight).toFloat(), centerY + barHeight / 4, unreachedPaint)
    }
}
