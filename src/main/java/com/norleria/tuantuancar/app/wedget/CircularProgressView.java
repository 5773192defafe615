/*
 * Ring progress view: styled attributes set the ring colors, widths and starting progress, and
 * onDraw fits a square ring inside the padding and centers it. progress is kept as a float so the
 * animated setter can move smoothly; the int getter truncates it. Both setters clamp to 0-100 and
 * call invalidate.
 */
package com.norleria.tuantuancar.app.wedget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.norleria.tuantuancar.R;

/**
 * 环形进度：底环加上从顶部顺时针画的进度弧，进度 0-100
 */
public class CircularProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Each attribute falls back to its default when unset; the TypedArray is recycled once all
        // of them are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        float density = getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setColor(typedArray.getColor(R.styleable.CircularProgressView_backColor, Color.LTGRAY));
        backPaint.setStrokeWidth(typedArray.getDimension(R.styleable.CircularProgressView_backWidth, 6 * density));
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(typedArray.getColor(R.styleable.CircularProgressView_progColor, Color.rgb(0x21, 0x96, 0xF3)));
        progPaint.setStrokeWidth(typedArray.getDimension(R.styleable.CircularProgressView_progWidth, 6 * density));
        progress = typedArray.getInteger(R.styleable.CircularProgressView_progProgress, 0);
        typedArray.recycle();
    }

    public int getProgress() {
        return (int) progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** animate 为 true 时从 0 转到目标进度 */
    public void setProgress(float progress, boolean animate) {
        float target = Math.max(0f, Math.min(100f, progress));
        if (!animate) {
            this.progress = target;
            invalidate();
            return;
        }
        // Always animates up from 0 over 1000 ms, whatever the current progress; each frame stores
        // the value and redraws.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, target);
        animator.setDuration(1000);
        animator.addUpdateListener(a -> {
            this.progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The wider of the two strokes sets the inset, so neither ring is clipped at the edges.
        float stroke = Math.max(backPaint.getStrokeWidth(), progPaint.getStrokeWidth());
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // Centers the square in the free space and moves in half a stroke. A 200×100 view with no
        // padding and 6 px strokes gives size 100, left 53 and top 3, so the oval spans 53..147
        // across and 3..97 down.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + stroke / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // Starts at -90°, the top, and sweeps clockwise; progress 25 sweeps 90°.
        canvas.drawArc(oval, -90, 360 * progress / 100, false, progPaint);
    }
}
