/*
 * A ScrollView that takes a gesture from its children only on moves that are more vertical than
 * horizontal, each move measured against the previous event.
 */
package com.jallalor.mds.sdk.qd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class FScrollView extends ScrollView {
    private float lastX = 0;
    private float lastY = 0;

    public FScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        float newX = event.getX();
        float newY = event.getY();

        float xmove = 0;
        float ymove = 0;
        boolean intercept = false;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The base class still sees the down event, but its answer is dropped, so a down
                // is never intercepted.
                super.onInterceptTouchEvent(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                xmove = newX - lastX;
                ymove = newY - lastY;
                // 只拦截以垂直方向为主的滑动
                if (Math.abs(xmove) < Math.abs(ymove)) {
                    intercept = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }

        // These are stored for every action, so the first move is measured from the down point.
        lastX = newX;
        lastY = newY;
        return intercept;
    }
}
