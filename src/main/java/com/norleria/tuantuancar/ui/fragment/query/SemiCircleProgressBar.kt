/*
 * A custom view that draws a semicircular gauge. It paints a gray arc as the track, then a
 * gradient arc whose sweep is proportional to progress/max. The arcs are centered on the bottom
 * middle of the view, with a radius that fits the height. onMeasure keeps the height at half the
 * width. setMax and setProgress reject out-of-range values and request a redraw.
 */
package com.norleria.tuantuancar.ui.fragment.query

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import util.DimenUtils
import app.feature.GradientPalette

class SemiCircleProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    /**
     * setMax keeps max above zero, and setProgress keeps progress within 0..max.
     */
    private var max = 100
    private var progress = 0
    private val strokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = context.run { DimenUtils.toPx(this, 12.0) }
        strokeCap = Paint.Cap.ROUND
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Integer center x on the bottom edge. For example, in a 400×200 view with a 36 px stroke,
        // offset is 182 and the oval spans (18,18)–(382,382), so only its upper half is visible.
        val startX = width / 2
        val startY = height.toFloat()
        // 圆弧半径：高度减去一半描边宽度
        val offset = startY - strokePaint.strokeWidth / 2

        val grayPaint = Paint().apply {
            isAntiAlias = true
            color = 0xFFCCCCCC.toInt()
            style = Paint.Style.STROKE
            strokeWidth = DimenUtils.toPx(context, 12.0)
            strokeCap = Paint.Cap.ROUND
        }

        // Angles run clockwise from 3 o'clock, so the track covers 186° to 354°, stopping 6° above
        // horizontal on each side.
        canvas.drawArc(
            RectF (
                startX-offset, // 左上x
                startY-offset,// 左上y
                startX+offset,// 右下x
                startY+offset),// 右下y
            186f,
            168f,
            false,
            grayPaint
        )

        val oval = RectF(startX - offset, // 左上x
            startY - offset,// 左上y
            startX + offset,// 右下x
            startY + offset )// 右下y
        // The positions map to 180°, 223.2°, 295.2° and 338.4° around the center. SweepGradient
        // needs exactly four colors from GradientPalette to match them.
        val gradient = SweepGradient(
            oval.centerX(), oval.centerY(),
            GradientPalette.colors(),
            floatArrayOf(0.5f,0.62f,0.82f,0.94f)
        )

        strokePaint.shader = gradient

        // The sweep is progress/max × 168°; for example, 50 of 100 gives 84°.
        canvas.drawArc(
            oval,
            186f,
            progress.toFloat()/max * 168,
            false,
            strokePaint
        )

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        var w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)
        // When the width isn't exact, it becomes 2h + stroke. For example, h 100 and stroke 36
        // give w 236 and a final height of 118.
        if (wMode != MeasureSpec.EXACTLY){
            w = h*2 + strokePaint.strokeWidth.toInt()
        }
        setMeasuredDimension(w,w/2)
    }

    fun setMax(max:Int){
        // Zero or negative values are ignored.
        if (max>0){
            this.max = max
            invalidate()
        }
    }

    fun setProgress(progress:Int){
        // Values outside 0..max are ignored; for example, 120 with max 100 keeps the previous
        // progress.
        if (progress in 0..this.max){
            this.progress = progress
            invalidate()
        }
    }
}
