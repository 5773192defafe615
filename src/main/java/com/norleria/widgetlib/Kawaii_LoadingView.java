/*
 * Draws one filled dot that circles the view's centre, one full turn per second, for as long as
 * the view is attached to a window. The animator runs from 0 to 360 and repeats without end. Each
 * frame stores the angle and invalidates the view, and onDraw places the dot from that angle.
 * Attaching starts the animator and detaching cancels it, so a detached view requests no frames.
 */
package com.norleria.widgetlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator of the progress dialogs: a dot circling the centre while the view is attached.
 */
public class Kawaii_LoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float angle;

    public Kawaii_LoadingView(Context context) {
        this(context, null);
    }

    public Kawaii_LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF1FA67A"));
        animator.setDuration(1000);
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
        // The dot circles at 0.6 of half the smaller side and has a radius of 0.25 of it, so it
        // stays inside the view. For 100 by 80, r is 40, the path 24 and the dot 10. Angle 0 puts
        // the dot right of centre and 90 below it, since canvas y grows downward.
        float r = Math.min(getWidth(), getHeight()) / 2f;
        double a = Math.toRadians(angle);
        canvas.drawCircle(getWidth() / 2f + (float) Math.cos(a) * r * 0.6f,
                getHeight() / 2f + (float) Math.sin(a) * r * 0.6f, r * 0.25f, paint);
    }
}
