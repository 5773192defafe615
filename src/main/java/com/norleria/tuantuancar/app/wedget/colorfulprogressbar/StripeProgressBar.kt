/*
 * Draws a horizontal bar of diagonal stripes in mainColor that scroll sideways, and shows progress
 * by sliding the whole view along X. The progress setter moves the view through translationX.
 * startAnimation runs an endless ValueAnimator whose value becomes the stripe offset. onDraw
 * rebuilds the stripe path from that offset on each frame and clips it to a pill shape. Detaching
 * cancels the animator and reattaching restarts it. setReverse therefore has to come before
 * progress or startAnimation to change their direction.
 */
package com.norleria.tuantuancar.app.wedget.colorfulprogressbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.norleria.tuantuancar.R
import app.util2.AppLog
import util.DimenUtils
import kotlin.math.tan

open class StripeProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private val paint: Paint

    /**
     * 条纹的宽度
     */
    private var stripWidth: Float = 0.toFloat()

    /**
     * Flips the sign of the progress translation, of resetPosition and of the animator's end
     * value.
     */
    private var reverse: Boolean = false


    /**
     * 是否需要把统计图变成圆形/圆角指定
     */
    private var roundRadius: Boolean = false

    /**
     * X origin of the stripe pattern in pixels, written by the animator on each frame.
     */
    private var offset: Int = 0
    private var animator: ValueAnimator? = null

    /**
     * Clip path, built on first use and then reused.
     */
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
        // Stripe starts are placed 1.5 times this width apart, which leaves a gap of half a
        // stripe.
        stripWidth = DimenUtils.dpToPx(5).toFloat()
        roundRadius = true
    }

    /**
     * Moves the view instead of redrawing it. 0 shifts it left by its full measured width and 100
     * leaves it at 0. Example: width 200 and progress 25 give -200 + 50 = -150, or +150 when
     * reversed. Before measurement the width is 0, so the translation is 0.
     */
    var progress: Float = 0.toFloat()
        set(value) {
            field = value
            if (field in 0.0..100.0) {
                val width = measuredWidth
                var tempX = (-width + width * field / 100).toFloat()
                if (reverse) tempX = -tempX
                translationX = tempX
            } else {
                AppLog.logDebug("Progress", "Invalid value assigned, must be between 0 and 100")
            }
        }

    /**
     * Adds one parallelogram whose top edge runs from startX - stripWidth to startX. Its bottom
     * edge is shifted right by delta, which makes the stripe lean at stripeAngle.
     */
    private fun drawStripe(tempXPoint: Int, curHeight: Int, stripPath: Path, delta: Double) {
        val startX = tempXPoint.toFloat()
        val bottom = curHeight.toFloat()
        stripPath.moveTo(startX, 0f)
        stripPath.lineTo(startX, 0f)
        val endX = startX + delta
        stripPath.lineTo(endX.toFloat(), bottom)
        stripPath.lineTo((endX - stripWidth).toFloat(), bottom)
        stripPath.lineTo(startX - stripWidth, 0f)
        stripPath.lineTo(startX, 0f)
    }

    /**
     * Covers the view, with a corner radius of half its height, which gives semicircular ends.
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
        }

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

    fun resetPosition() {
        var tempX = (-measuredWidth).toFloat()
        if (reverse) tempX = -tempX
        translationX = tempX
    }

    /**
     * Duration is width*1000/speed ms and the travel is 10*width px, so stripes move 10*speed px
     * per second. Example: width 300 and speed 150 give 2000 ms over 3000 px. Zero speed throws
     * from the integer division.
     */
    fun startAnimation(speed: Int) {
        if (this.isAnimating) {
            return
        }
        resetPosition()
        val duration = width * 1000 / speed
        val valueX = 10 * width

        animator = ValueAnimator.ofInt(0, if (reverse) -valueX else valueX)
        animator?.duration = duration.toLong()
        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.addUpdateListener {
            // The animator was built with ofInt, so its value is an Int.
            offset = (it.animatedValue ?: 0) as Int
            invalidate()
        }
        animator?.interpolator = LinearInterpolator()
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Listeners are removed and the animator is cancelled; it restarts on reattach.
        if (animator != null) {
            animator!!.removeAllUpdateListeners()
            animator!!.cancel()
        }
    }

    /**
     * Puts back the update listener that detaching removed and restarts a cancelled animator. If
     * startAnimation was never called, there is no animator and nothing starts.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val anim = animator
        if (anim != null && !anim.isStarted) {
            anim.addUpdateListener {
                offset = (it.animatedValue ?: 0) as Int
                invalidate()
            }
            anim.start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val curHeight = measuredHeight
        // delta is the horizontal run of one stripe over the full height. At 45° it equals the
        // height, so a bar 20 px high gives delta 20.
        val delta = curHeight / tan(Math.toRadians(stripeAngle.toDouble())) //斜度

        val stripPath = getStripPath()

        // draw strip
        var i = offset
        // The first loop steps left from offset until the stripes pass the left edge. The second
        // steps right until they pass the right edge. Together they cover the width for any offset
        // the animator reaches.
        while (i >= -delta) {
            drawStripe(i, curHeight, stripPath, delta)
            i -= (1.5 * stripWidth).toInt()
        }

        i = offset
        while (i <= measuredWidth + delta) {
            drawStripe(i, curHeight, stripPath, delta)
            i += (1.5 * stripWidth).toInt()
        }
        stripPath.close()


        // Clipping before drawing trims the stripe ends outside the rounded ends.
        if (roundRadius) {
            canvas.clipPath(getRoundRectPath(false))
        }
        canvas.drawPath(stripPath, paint)
    }

    /**
     * Only stores the flag. It takes effect on the next progress, resetPosition or startAnimation
     * call, and not on an animator that is already running.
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
         * Stripe slant in degrees, used to work out delta.
         */
        private var stripeAngle = 45.0
    }
}
