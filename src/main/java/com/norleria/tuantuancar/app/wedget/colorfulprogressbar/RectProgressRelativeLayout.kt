/*
 * Drives five striped bars, inflated from rl_progress, from one 0–100 progress value so that they
 * fill one after another. Bars 1, 3 and 5 are vertical stripe bars, and bars 2 and 4 are
 * horizontal ones. Each assignment to progress finds the range that holds the value and rescales
 * it into that bar's own 0–100. Every bar before it is forced full and every bar after it is
 * forced empty. setSpeed starts the stripe animation of all five bars with one speed.
 */
package com.norleria.tuantuancar.app.wedget.colorfulprogressbar

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import com.norleria.tuantuancar.R

/**
 * ProgressBar,五段条纹依次填充.
 * 0-12, 12-37, 37-62, 62-87, 87-100
 */
class RectProgressRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /*位置1*/
    private var verticalBar1: VerticalStripeProgressBar

    /*位置2*/
    private var stripeBar2: StripeProgressBar

    /*位置3*/
    private var verticalBar3: VerticalStripeProgressBar

    /*位置4*/
    private var stripeBar4: StripeProgressBar

    /*位置5*/
    private var verticalBar5: VerticalStripeProgressBar

    /**
     * The layout must be inflated before findViewById can find the bars. Reversing bars 3 and 4
     * flips the sign of their translation and the direction of their animator.
     */
    init {
        View.inflate(context, R.layout.rl_progress, this)

        verticalBar1 = findViewById(R.id.rl_progress1)
        stripeBar2 = findViewById(R.id.rl_progress2)
        verticalBar3 = findViewById(R.id.rl_progress3)
        verticalBar3.setReverse(true)
        stripeBar4 = findViewById(R.id.rl_progress4)
        stripeBar4.setReverse(true)
        verticalBar5 = findViewById(R.id.rl_progress5)
    }

    /**
     * An out-of-range value is still stored in the field, but it is only logged and the bars stay
     * as they were. A boundary value matches the first range listed, so 12 fills bar 1 (12*100/12
     * = 100) and empties bar 2.
     */
    var progress: Float = 0f
        set(value) {
            field = value
            if (field in 0.0..100.0) {
                if (field in 0.0..12.0) {
                    // Example: 6 gives 6*100/12 = 50 on bar 1.
                    verticalBar1.progress = field * 100 / 12
                    // The != checks skip bars already at their target, so their translation is not
                    // set again on each update.
                    if (stripeBar2.progress != 0f) stripeBar2.progress = 0f
                    if (verticalBar3.progress != 0f) verticalBar3.progress = 0f
                    if (stripeBar4.progress != 0f) stripeBar4.progress = 0f
                    if (verticalBar5.progress != 0f) verticalBar5.progress = 0f
                } else if (field in 12.0..37.0) {
                    // Forces earlier bars full and later bars empty in case the value
                    // jumped past their ranges in either direction.
                    if (verticalBar1.progress != 100f) {
                        verticalBar1.progress = 100f
                    }
                    // Example: 24.5 gives (24.5-12)*100/25 = 50 on bar 2.
                    stripeBar2.progress = (field - 12) * 100 / 25
                    if (verticalBar3.progress != 0f) verticalBar3.progress = 0f
                    if (stripeBar4.progress != 0f) stripeBar4.progress = 0f
                    if (verticalBar5.progress != 0f) verticalBar5.progress = 0f
                } else if (field in 37.0..62.0) {
                    if (verticalBar1.progress != 100f) verticalBar1.progress = 100f
                    if (stripeBar2.progress != 100f) {
                        stripeBar2.progress = 100f
                    }
                    // Example: 49.5 gives (49.5-37)*100/25 = 50 on bar 3.
                    verticalBar3.progress = (field - 37) * 100 / 25
                    if (stripeBar4.progress != 0f) stripeBar4.progress = 0f
                    if (verticalBar5.progress != 0f) verticalBar5.progress = 0f
                } else if (field in 62.0..87.0) {
                    if (verticalBar1.progress != 100f) verticalBar1.progress = 100f
                    if (stripeBar2.progress != 100f) stripeBar2.progress = 100f
                    if (verticalBar3.progress != 100f) {
                        verticalBar3.progress = 100f
                    }
                    // Example: 74.5 gives (74.5-62)*100/25 = 50 on bar 4.
                    stripeBar4.progress = (field - 62) * 100 / 25
                    if (verticalBar5.progress != 0f) verticalBar5.progress = 0f
                } else if (field in 87.0..100.0) {
                    if (verticalBar1.progress != 100f) verticalBar1.progress = 100f
                    if (stripeBar2.progress != 100f) stripeBar2.progress = 100f
                    if (verticalBar3.progress != 100f) verticalBar3.progress = 100f
                    if (stripeBar4.progress != 100f) {
                        stripeBar4.progress = 100f
                    }
                    // The last range is 13 wide, not 25, so 100 gives (100-87)*100/13 = 100.
                    verticalBar5.progress = (field - 87) * 100 / 13
                }
            } else {
                // NaN fails every range check and lands here as well.
                kotlin.run {
                    Log.e("Progress", "Invalid value assigned, must be between 0 and 100")
                }
            }
        }

    /**
     * Speed must be non-zero, because each bar divides by it. A bar whose animator is already
     * running returns early and keeps its current speed.
     */
    fun setSpeed(speed: Int) {
        verticalBar1.startAnimation(speed)
        stripeBar2.startAnimation(speed)
        verticalBar3.startAnimation(speed)
        stripeBar4.startAnimation(speed)
        verticalBar5.startAnimation(speed)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
