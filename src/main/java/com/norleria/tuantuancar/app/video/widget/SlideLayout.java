/*
 * Top bar that slides up by its own height and back again each time toggle() runs, over 200 ms;
 * shown tracks the target position.
 */
package com.norleria.tuantuancar.app.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 顶部栏：toggle() 向上滑出或滑回；可触摸时点一下也切换
 */
public class SlideLayout extends FrameLayout {
    private boolean shown = true;
    private boolean disEnableTouch;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void toggle() {
        shown = !shown;
        // Uses the height at call time, so a bar that has not been laid out yet (height 0) does
        // not move.
        animate().translationY(shown ? 0 : -getHeight()).setDuration(200).start();
    }

    public void setDisEnableTouch(boolean disEnableTouch) {
        this.disEnableTouch = disEnableTouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (disEnableTouch) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) toggle();
        // ACTION_UP reaches this view only because every event is consumed here, ACTION_DOWN
        // included; when touch is disabled, FrameLayout's default handling applies.
        return true;
    }
}
