/*
 * Draws a vertical bar of slanted stripes in mainColor that scroll along Y, and shows progress by
 * sliding the whole view along Y. Assigning progress sets translationY. startAnimation runs an
 * endless ValueAnimator whose value becomes the stripe offset. onDraw rebuilds the stripe path
 * from that offset on each frame under a rounded-rectangle clip. Detaching cancels the animator
 * and reattaching restarts it, so setReverse has to be called before progress or startAnimation to
 * change their direction.
 */
package com.norleria.tuantuancar.app.wedget.colorfulprogressbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import com.norleria.tuantuancar.R
import util.DimenUtils
import kotlin.math.tan

/**
 * 绘制竖线的条纹进度条.
 */
class VerticalStripeProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint

    /**
     * 条纹的宽度
     */
    private var stripWidth: Float = 0.toFloat()
    /**
     * 是否需要反向绘制
     */
    private var reverse: Boolean = false

    /**
     * 是否需要把统计图变成圆形/圆角指定
     */
    private var roundRadius: Boolean = false

    /**
     * Y origin of the stripe pattern in pixels, written by the animator on each frame.
     */
    private var offset: Int = 0
    private var animator: ValueAnimator? = null

    private var roundRectPath: Path? = null
    /**
     * Reused and reset on each draw, so no new Path is allocated per frame.
     */
    private var stripPath: Path? = null

    init {
        paint = Paint()
        paint.color = resources.getColor(R.color.mainColor)
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        stripWidth = DimenUtils.dpToPx(5).toFloat()
        roundRadius = true
    }

    /**
     * Uses the measured height. 0 shifts the view down by its full height and 100 leaves it at 0.
     * Example: height 200 and progress 25 give 200 - 50 = 150, or -150 when reversed. Before
     * measurement the height is 0, so the translation is 0.
     */
    var progress: Float = 0.toFloat()
        set(value) {
            field = value
            if (field in 0.0..100.0) {
                val width = measuredHeight
                var tempY = width - field * width / 100
                if (reverse) tempY = -tempY
                translationY = tempY
            } else {
                Log.e("Progress", "Invalid value assigned, must be between 0 and 100")
            }
        }

    /**
     * Adds one parallelogram, stripWidth tall, that runs from the right edge at startY to the left
     * edge at startY - delta, so each stripe rises toward the left.
     */
    private fun drawStripe(tempYPoint: Int, curWidth: Int, stripPath: Path, delta: Double) {
        val right = curWidth.toFloat()
        val startY = tempYPoint.toFloat()
        stripPath.moveTo(right, startY)
        stripPath.lineTo(right, startY)
        val endY = startY - delta
        stripPath.lineTo(0f, endY.toFloat())
        stripPath.lineTo(0f, (endY + stripWidth).toFloat())
        stripPath.lineTo(right, stripWidth + startY)
        stripPath.lineTo(right, startY)
    }

    /**
     * The corner radius is half the height, the same rule as in the horizontal bar.
     */
    private fun getRoundRectPath(isForced: Boolean): Path {
        if (roundRectPath == null || isForced) {
            roundRectPath = Path()
            roundRectPath!!.addRoundRect(
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                height.toFloat() / 2,
                height.toFloat() / 2,
                Path.Direction.CW
            )
        }  //圆角弧度

        return roundRectPath ?: Path()
    }

    private fun getStripPath(): Path {
        if (stripPath == null) {
            stripPath = Path()
        }
        stripPath?.reset()
        return stripPath ?: Path()
    }

    val isAnimating: Boolean
        get() = animator != null && animator!!.isRunning

    /**
     * Shifts the view up by its full height, or down when reversed. startAnimation calls this
     * before building the animator.
     */
    fun resetPosition() {
        var tempY = (-measuredHeight).toFloat()
        if (reverse) tempY = -tempY
        translationY = tempY
    }

    fun startAnimation(speed: Int) {
        if (this.isAnimating) {
            return
        }
        resetPosition()
        // Zero speed throws from the integer division. Example: height 400 and speed 200 give 2000
        // ms over 4000 px.
        val duration: Int = height * 1000 / speed    //动画时长Y=(ΔS/S)*1000
        val valueY: Int = 10 * height   //ΔS
        // Counts down from valueY to 0, the opposite of the horizontal bar, which counts up from
        // 0.
        animator = ValueAnimator.ofInt(if (reverse) -valueY else valueY, 0)
        animator?.duration = duration.toLong()
        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.addUpdateListener{ animation: ValueAnimator ->
            offset=(animation.animatedValue ?: 0) as Int
            invalidate()
        }
        animator?.interpolator = LinearInterpolator()
        animator?.start()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The animator is cancelled; it restarts on reattach.
        animator?.removeAllUpdateListeners()
        animator?.cancel()
    }

    /**
     * Puts back the update listener that detaching removed and restarts a cancelled animator. If
     * startAnimation was never called, there is no animator and nothing starts.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val anim = animator
        if (anim != null && !anim.isStarted) {
            anim.addUpdateListener { animation: ValueAnimator ->
                offset=(animation.animatedValue ?: 0) as Int
                invalidate()
            }
            anim.start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val curWidth = measuredWidth
        // delta is the vertical drop of one stripe across the full width. At 45° it equals the
        // width.
        val delta = curWidth / tan(Math.toRadians(stripeAngle.toDouble()))    //斜度
        val stripPath = getStripPath()
        // draw strip
        var i = offset
        // The first loop steps up from offset until the stripes pass the top edge. The second
        // steps down until they pass the bottom edge. Together they cover the height for any
        // offset the animator reaches.
        while (i >= -delta) {
            drawStripe(i, curWidth, stripPath, delta)
            i -= (1.5 * stripWidth).toInt()
        }
        i = offset
        while (i <= measuredHeight + delta) {
            drawStripe(i, curWidth, stripPath, delta)
            i += (1.5 * stripWidth).toInt()
        }
        stripPath.close()

        // Clipping before drawing trims the stripe ends outside the rounded corners.
        if (roundRadius) {
            canvas.clipPath(getRoundRectPath(false))
        }
        canvas.drawPath(stripPath, paint)
    }

    /**
     * Only stores the flag. It takes effect on the next progress, resetPosition or startAnimation
     * call.
     */
    fun setReverse(reverse: Boolean) {
        this.reverse = reverse
    }

    fun setRoundRadius(isRadius: Boolean) {
        roundRadius = isRadius
        invalidate()
    }

    companion object {
        /**
         * 条纹的角度(将斜向/就是将平行四边可是的角的度数)
         */
        private var stripeAngle = 45.0
    }

}
