/*
 * Draws two stroked gears side by side, each a ring with six spokes, turning in opposite
 * directions once every 1.5 seconds while the view is attached. Each frame stores the animator's 0
 * to 360 value and invalidates the view. onDraw passes that angle to the left gear and its
 * negative to the right one. Attaching starts the animator and detaching cancels it.
 */
package com.norleria.widgetlib.loadingviewlib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator of the progress dialogs: two gears, drawn as spoked rings, turning against
 * each other while the view is attached.
 */
public class LVGearsTwo extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float angle;

    public LVGearsTwo(Context context) {
        this(context, null);
    }

    public LVGearsTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF1FA67A"));
        paint.setStyle(Paint.Style.STROKE);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With r a quarter of the smaller side, the gears sit r to the left and right of centre
        // and their spokes reach r, so they meet at the centre line. For 200 by 120, r is 30, the
        // centres are at x 70 and 130, and the stroke is 7.5; the floor of 1 keeps tiny views
        // visible.
        float r = Math.min(getWidth(), getHeight()) / 4f;
        paint.setStrokeWidth(Math.max(r / 4f, 1f));
        drawGear(canvas, getWidth() / 2f - r, getHeight() / 2f, r, angle);
        drawGear(canvas, getWidth() / 2f + r, getHeight() / 2f, r, -angle);
    }

    private void drawGear(Canvas canvas, float cx, float cy, float r, float turn) {
        canvas.drawCircle(cx, cy, r * 0.7f, paint);
        for (int i = 0; i < 6; i++) {
            double a = Math.toRadians(turn + i * 60);
            canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * r, cy + (float) Math.sin(a) * r, paint);
        }
    }
}
