/*
 * Index bar of 27 letters, A to Z then #, splitting the padded height evenly. Touch down or move
 * picks the letter under the finger, highlights it and reports it only when it changes. Lifting or
 * cancelling clears the highlight without a callback.
 */
package com.norleria.tuantuancar.app.wedget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 列表右侧的字母索引条：竖排 A-Z 与 #，按住或滑过某个字母时回调该字母，选中的字母高亮
 */
class WaveSideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun interface OnTouchLetterChangeListener {
        fun onLetterChange(letter: String)
    }

    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private var listener: OnTouchLetterChangeListener? = null
    private var current = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        // scaledDensity makes the letters follow the user's font scale.
        textSize = 11 * resources.displayMetrics.scaledDensity
    }

    fun setOnTouchLetterChangeListener(listener: OnTouchLetterChangeListener) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Height 540 with no padding gives 20 px per letter, so y = 45 picks index 2,
                // which is C; coercion keeps drags above or below the bar on A or #.
                val index = ((event.y - paddingTop) / itemHeight()).toInt().coerceIn(0, letters.size - 1)
                if (index != current) {
                    current = index
                    listener?.onLetterChange(letters[index])
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                current = -1
                invalidate()
            }
        }
        // Returns true for every event, so moves and the final up keep arriving.
        return true
    }

    private fun itemHeight(): Float = (height - paddingTop - paddingBottom) / letters.size.toFloat()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = width / 2f
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == current) Color.rgb(0x21, 0x96, 0xF3) else Color.DKGRAY
            // The baseline is placed so each letter is centered in its slot.
            val y = paddingTop + itemHeight() * (i + 0.5f) - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(letter, x, y, paint)
        }
    }
}
