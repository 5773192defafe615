/*
 * Draws the view as a filled inner circle, an outline ring, a centred time label and a progress
 * arc that sweeps counterclockwise from the top. Progress is a 0–100 value. It is set directly,
 * reset by the count mode, or recomputed by the handler on each tick as remaining time over total
 * time. setTimeMillis stores the remaining time, the total time and the "Ns" label that onDraw
 * prints. Each handler message then takes 200 ms off the remaining time, refreshes the progress
 * and label, redraws, and reposts itself while time remains. The inner colour can be a state list,
 * and drawableStateChanged redraws only when the resolved colour changes.
 */
package com.jallalor.mds.sdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.jallalor.mds.sdk.R;
import com.jallalor.mds.sdk.base.WeakHandler;

/**
 * 描述 倒计时控件，可从宽度和高度大值向外延伸
 *
 */
@SuppressLint("AppCompatCustomView")
public class DsCountdownProgressbar extends TextView {

    public interface CountdownCallback {

    }

    /**
     * Last inner colour resolved for the drawable state, so a state change that keeps the same
     * colour causes no redraw.
     */
    private int cachedStateColor;

    /**
     * resetProgressForType uses this: COUNT starts the arc empty at 0 and COUNT_BACK starts it
     * full at 100.
     */
    public static enum CountMode {
        COUNT, COUNT_BACK
    }

    private int outLineColor = Color.GRAY;
    private int outLineWidth = 2;
    private ColorStateList inCircleColor = ColorStateList.valueOf(Color.TRANSPARENT);
    private int circleTextColor = Color.WHITE;
    private int progressColor = Color.BLUE;
    private int progressLineWidth = 2;

    private Paint paint = new Paint();
    private TextPaint textPaint = new TextPaint();
    private RectF arcRect = new RectF();
    /**
     * Percent of the ring to draw, where 100 is a full circle, matching the default COUNT_BACK
     * mode.
     */
    private float progress = 100;
    private CountMode progressType = CountMode.COUNT_BACK;
    /**
     * Remaining time, lowered by each tick, while totalTimeMillis keeps the value from
     * setTimeMillis as the divisor for progress.
     */
    private long timeMillis = 30 * 1000;
    private long totalTimeMillis = 30 * 1000;
    final Rect drawingRect = new Rect();
    private Handler handler = new CountdownHandler(this);
    private int frameCounter = 0;

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        updateStateColor();
    }

    public float getProgress() {
        return progress;
    }

    public CountMode getProgressType() {
        return progressType;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    private static class CountdownHandler extends WeakHandler {

        /**
         * The view is read from getRef once, when this handler is created, and reused by every
         * tick.
         */
        private final DsCountdownProgressbar countdown = (DsCountdownProgressbar) getRef();

        public CountdownHandler(DsCountdownProgressbar countdownProgressbar) {
            super(countdownProgressbar);
        }

        @Override
        public void handleMessage(Message msg) {
            // Progress is scaled against the set total time, so half of it left gives 50.
            countdown.progress = countdown.timeMillis * 100f / countdown.totalTimeMillis;
            // The label uses whole seconds before the decrement, so 1900 ms shows "1s".
            countdown.timeText = String.format("%ss", countdown.timeMillis / 1000);
            // With a total of 30000 the first tick draws 100 and "30s", and the tick at 200 draws
            // about 0.67 and leaves 0, so no further message is posted. With a total of 0 the
            // float division gives NaN instead of throwing.
            countdown.timeMillis -= 200L;
            countdown.invalidate();
            // keep ticking every 200 ms until the time runs out
            if (countdown.timeMillis > 0L) {
                sendEmptyMessageDelayed(0, 200);
            }
        }
    }

    public DsCountdownProgressbar(Context context) {
        super(context);
    }

    public DsCountdownProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
    }

    public DsCountdownProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        getDrawingRect(drawingRect);

        // Draw background
        float dw = paint.measureText(timeText);
        // Ascent is negative and descent positive, so this is the glyph centre's offset from the
        // baseline. The translate and drawText below each apply half of the shift that centres the
        // label.
        float dh = (paint.descent() + paint.ascent()) / 2;

        // The smaller of width/height
        float r = (drawingRect.height() > drawingRect.width() ? drawingRect.width() : drawingRect.height()) / 2;

        // Falls back to transparent when no entry of the state list matches the current drawable
        // state.
        int color = inCircleColor.getColorForState(getDrawableState(), Color.TRANSPARENT);

        // Draw inner background
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // Inset by the full outline width so the fill sits inside the ring.
        canvas.drawCircle(drawingRect.centerX(), drawingRect.centerY(), r - outLineWidth, paint);

        // Outline border
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outLineWidth);
        paint.setAntiAlias(true);
        paint.setColor(outLineColor);
        // The stroke is centred on the path, so pulling the radius in by half its width keeps the
        // ring inside the bounds. outLineWidth / 2 is integer division, so 3 gives 1.
        canvas.drawCircle(drawingRect.centerX(), drawingRect.centerY(), r - (outLineWidth / 2), paint);

        // Border text
        paint.setColor(circleTextColor);
        // Text font
        paint.setTextSize(getTextSize());
        paint.setStyle(Paint.Style.FILL);
        // Save and restore keep the text translation from shifting the arc drawn next.
        canvas.save();
        canvas.translate(drawingRect.centerX(), drawingRect.centerY() - dh / 2);
        canvas.drawText(timeText, -dw / 2, -dh / 2, paint);
        canvas.restore();

        // Arc progress
        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(progressLineWidth);
        paint.setAntiAlias(true);
        // The arc rect is inset by half the combined stroke widths, so widths of 2 and 2 give an
        // inset of 2 px on each side.
        int mr = outLineWidth + progressLineWidth;
        arcRect.set(drawingRect.left + mr / 2, drawingRect.top + mr / 2, drawingRect.right - mr / 2, drawingRect.bottom - mr / 2);// 用于定义的圆弧的形状和大小的界限

        float start = -90f;
        // A negative sweep runs counterclockwise from 12 o'clock, so progress 50 gives -180, a
        // half ring. The value is not clamped.
        float end = -progress * 360 / 100;

        // 画弧
        canvas.drawArc(arcRect, start, end, false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view is made square on the larger measured side plus four times the combined stroke
        // widths. For example, text measuring 80 x 40 with widths 2 and 2 becomes 96 x 96.
        int offset = (outLineWidth + progressLineWidth) * 4;
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int size = measuredWidth > measuredHeight ? measuredWidth : measuredHeight;
        setMeasuredDimension(size + offset, size + offset);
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
        // The width also sets the inner inset, ring radius, arc inset and measured size, and the
        // size only changes at the next layout pass.
        this.outLineWidth = outLineWidth;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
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

    public void setProgressType(CountMode progressType) {
        // Changing the mode overwrites the current progress with that mode's start value.
        this.progressType = progressType;

        resetProgressForType();

        invalidate();
    }

    /**
     * Label drawn by onDraw, empty until setTimeMillis or the first tick sets it.
     */
    String timeText = "";

    public void setTimeMillis(long timeMillis) {
        // Both fields are set, so the next tick restarts progress from 100. The label shows whole
        // seconds, so 4500 gives "4s".
        this.totalTimeMillis = this.timeMillis = timeMillis;

        timeText = timeMillis / 1000 + "s";
        invalidate();
    }

    private void updateStateColor() {
        // The default 0 here is the same value as Color.TRANSPARENT used elsewhere.
        int color = inCircleColor.getColorForState(getDrawableState(), 0);
        if (cachedStateColor != color) {
            cachedStateColor = color;
            invalidate();
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        paint.setAntiAlias(true);
        // Only the inner colour is read from attributes, and the one-argument constructor never
        // calls this, so it keeps the transparent default.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressbar);
        if (attributes.hasValue(R.styleable.CircleProgressbar_in_circle_color)) {
            inCircleColor = attributes.getColorStateList(R.styleable.CircleProgressbar_in_circle_color);
        } else {
            inCircleColor = ColorStateList.valueOf(Color.TRANSPARENT);
        }
        // Seeds the cache so the first state change redraws only if the colour actually differs.
        cachedStateColor = inCircleColor.getColorForState(getDrawableState(), Color.TRANSPARENT);
        attributes.recycle();
    }

    private void resetProgressForType() {
        switch (progressType) {
            case COUNT:
                progress = 0;
                break;

            case COUNT_BACK:
                progress = 100;
                break;
        }
    }
}
