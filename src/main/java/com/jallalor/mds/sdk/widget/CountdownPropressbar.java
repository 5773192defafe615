/*
 * Draws a circular countdown on a TextView: a filled inner circle, an outline ring, a two-line
 * seconds label, and a progress arc from 0 to 100. Calling setProgressType resets progress and
 * posts tickRunnable, which moves progress by one step every timeMillis/100 ms and redraws. It
 * stops once progress leaves 0..100 and is clamped back. onMeasure forces a square size. The inner
 * fill comes from a color state list, and drawableStateChanged redraws only when the resolved
 * color changes.
 */
package com.jallalor.mds.sdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.jallalor.mds.sdk.R;

@SuppressLint("AppCompatCustomView")
public class CountdownPropressbar extends TextView {
    private int outLineColor = Color.GRAY;
    private int outLineWidth = 2;
    private ColorStateList inCircleColor = ColorStateList.valueOf(Color.TRANSPARENT);
    private int circleTextColor = Color.WHITE;
    private int progressColor = Color.BLUE;
    private int progressLineWidth = 2;
    private Paint paint = new Paint();
    private RectF arcRect = new RectF();
    /**
     * Percent in 0..100. The setter clamps it, but tickRunnable may step it one past either end
     * before clamping.
     */
    private int progress = 100;
    private ProgressType progressType = ProgressType.COUNT_BACK;
    /**
     * Full countdown duration. Each tick waits timeMillis/100, so the default 3000 gives 30 ms per
     * step.
     */
    private long timeMillis = 3000;
    //记录inCircleColor上一次的颜色值，在drawableStateChanged()时判断是否改变，若改变则重绘
    private int lastInCircleColor;
    /**
     * Reused by every onDraw call instead of allocating a new Rect each frame.
     */
    final Rect drawRect = new Rect();
    private int ticks = 0;
    /**
     * Stays empty, so no label is drawn, until setTimeMillis builds it.
     */
    String skipText = "";

    /**
     * This constructor skips initAttributes, so inCircleColor stays transparent and
     * lastInCircleColor stays 0.
     */
    public CountdownPropressbar(Context context) {
        super(context);
    }

    public CountdownPropressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CountdownPropressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Limits a value to 0..100, for example 101 becomes 100 and -1 becomes 0.
     */
    private int clampProgress(int progress) {
        if (progress > 100) {
            progress = 100;
        } else if (progress < 0) {
            progress = 0;
        }
        return progress;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        refreshInCircleColor();
    }

    public int getProgress() {
        return progress;
    }

    public ProgressType getProgressType() {
        return progressType;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        getDrawingRect(drawRect);
        // The diameter is the smaller side. A 200x150 rect gives 150, and radius 75 after integer
        // division, so 151 would also give 75.
        int centerDraw = drawRect.height() > drawRect.width() ? drawRect.width() : drawRect.height();
        float radius = centerDraw / 2;
        int inCircleColor2 = inCircleColor.getColorForState(getDrawableState(), 0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(inCircleColor2);
        // The fill radius is reduced by the whole outline width so the fill sits inside the ring
        // drawn next.
        canvas.drawCircle(drawRect.centerX(), drawRect.centerY(), radius - outLineWidth, paint);
        /**
         *绘制进度条外部的圆
         */
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outLineWidth);
        paint.setColor(outLineColor);
        // The stroke is centred at radius - outLineWidth/2, so its outer edge meets the bounding
        // circle. With radius 75 and width 2, it is centred at 74 and covers 73..75.
        canvas.drawCircle(drawRect.centerX(), drawRect.centerY(), radius - outLineWidth / 2, paint);

        TextPaint textPaint = new TextPaint();
        //设置画笔颜色
        textPaint.setColor(circleTextColor);
        //设置字体大小
        textPaint.setTextSize(getTextSize());

        textPaint.setAntiAlias(true);
        // Text wraps at a fixed 300 px width. The \r\n in skipText splits it into two lines.
        StaticLayout layout = new StaticLayout(skipText, textPaint, 300,
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        // save/restore limits the translation below to the label, so the arc is still drawn in
        // view coordinates.
        canvas.save();

        // Any orientation other than landscape or portrait draws the label at the origin with no
        // offset.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            float left = getResources().getDimension(R.dimen.x20);
            float top = getResources().getDimension(R.dimen.y10);
            canvas.translate(left, top);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            float left = getResources().getDimension(R.dimen.x20);
            float top = getResources().getDimension(R.dimen.y8);
            canvas.translate(left, top);
        }
        layout.draw(canvas);
        canvas.restore();
        /**
         * 绘制进度
         */
        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(progressLineWidth);
        paint.setAntiAlias(true);
        // The arc is inset by half the sum of both stroke widths (integer division). The default
        // 2+2 gives 2 px on each side.
        arcRect.set(drawRect.left + (progressLineWidth + outLineWidth) / 2, drawRect.top + (progressLineWidth +
                outLineWidth) / 2, drawRect.right - (progressLineWidth + outLineWidth) / 2, drawRect.bottom -
                (progressLineWidth + outLineWidth) / 2);
        // The arc starts at 12 o'clock (-90°), and its negative sweep runs counter-clockwise.
        // Progress 75 sweeps -270°, 100 draws a full circle and 0 draws nothing.
        canvas.drawArc(arcRect, -90, (-360 * progress) / 100, false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the larger measured side and adds (outLineWidth + progressLineWidth) * 4. With the
        // defaults that adds 16, so a 100x60 text measure becomes 116x116.
        int minSize = (outLineWidth + progressLineWidth) * 4;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int targetWidth = width > height ? width : height;
        targetWidth += minSize;
        setMeasuredDimension(targetWidth, targetWidth);
    }

    public void setCircleTextColor(int circleTextColor) {
        this.circleTextColor = circleTextColor;
        invalidate();
    }

    public void setInCircleColor(@ColorInt int inCircleColor) {
        this.inCircleColor = ColorStateList.valueOf(inCircleColor);
        invalidate();
    }

    public void setOutLineColor(@ColorInt int outLineColor) {
        this.outLineColor = outLineColor;
        invalidate();
    }

    public void setOutLineWidth(@ColorInt int outLineWidth) {
        this.outLineWidth = outLineWidth;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = clampProgress(progress);
        invalidate();
    }

    public void setProgressColor(@ColorInt int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setProgressLineWidth(int progressLineWidth) {
        this.progressLineWidth = progressLineWidth;
        invalidate();
    }

    /**
     * Posts one tick immediately. Because tickRunnable calls removeCallbacks(this) when it runs,
     * repeated calls don't leave parallel tick chains queued.
     */
    public void setProgressType(ProgressType progressType) {
        this.progressType = progressType;
        // Changing the type restarts the countdown: COUNT from 0, COUNT_BACK from 100.
        resetProgress();
        post(tickRunnable);
        invalidate();
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
        // Seconds use integer division, so 3000 gives "3s" and 2500 gives "2s". The next line
        // holds fixed label text.
        this.skipText = "\r" + timeMillis / 1000 + "s\r\n跳" +
                "过";
        invalidate();
    }

    /**
     * Resolves the state list against the current drawable state and invalidates only when the
     * color differs from the last one seen.
     */
    private void refreshInCircleColor() {
        int curInCircleColor = inCircleColor.getColorForState(getDrawableState(), 0);
        if (lastInCircleColor != curInCircleColor) {
            lastInCircleColor = curInCircleColor;
            invalidate();
        }
    }

    /**
     * Reads only the in_circle_color attribute. The TypedArray must be recycled after use.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        paint.setAntiAlias(true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressbar);
        if (typedArray.hasValue(R.styleable.CircleProgressbar_in_circle_color)) {
            inCircleColor = typedArray.getColorStateList(R.styleable.CircleProgressbar_in_circle_color);
        } else {
            inCircleColor = ColorStateList.valueOf(Color.TRANSPARENT);
        }

        lastInCircleColor = inCircleColor.getColorForState(getDrawableState(), 0);
        typedArray.recycle();
    }

    /**
     * The range check includes both ends, so for COUNT_BACK the values 1→0 still redraw and
     * reschedule. The next run makes it -1, which is clamped to 0 with no further post, ending the
     * countdown.
     */
    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            removeCallbacks(this);
            switch (progressType) {
                case COUNT_BACK:
                    progress--;
                    break;
                case COUNT:
                    progress++;
                    break;
            }
            if (progress >= 0 && progress <= 100) {
                invalidate();
                postDelayed(tickRunnable, timeMillis / 100);
            } else {
                progress = clampProgress(progress);
            }
        }
    };

    /**
     * COUNT starts from 0 and COUNT_BACK from 100, matching the direction tickRunnable steps in.
     */
    private void resetProgress() {
        switch (progressType) {
            case COUNT:
                progress = 0;
                break;
            case COUNT_BACK:
                progress = 100;
                break;
        }
    }

    /**
     * COUNT fills the arc from 0 to 100, and COUNT_BACK empties it from 100 to 0.
     */
    public enum ProgressType {
        COUNT, COUNT_BACK
    }

    public interface CountdownCallback {

    }


}
