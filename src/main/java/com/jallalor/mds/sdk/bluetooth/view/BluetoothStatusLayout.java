/*
 * A RelativeLayout whose children can be dragged by finger while staying inside it. A press that
 * lands inside a child's rectangle starts a drag, and from then until the finger lifts, every
 * touch event goes to a ViewDragHelper. The helper's callback lets any child be captured and
 * clamps each new position. A press that misses every child returns false and is left unconsumed.
 */
package com.jallalor.mds.sdk.bluetooth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

public class BluetoothStatusLayout extends RelativeLayout {

    private ViewDragHelper dragHelper; // View拖拽
    private boolean touchingChild = false; // 是否触摸到子View

    public BluetoothStatusLayout(Context context) {
        super(context);
        initDragHelper();
    }

    public BluetoothStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDragHelper();
    }

    public BluetoothStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();
    }

    /**
     * All three constructors call this, so dragHelper is set before any touch arrives; a
     * sensitivity of 1.0f keeps the standard touch slop.
     */
    private void initDragHelper() {
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // A new press or a cancel drops any drag the helper still tracks, so a stale gesture
        // cannot carry over; interception itself is left to RelativeLayout.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_CANCEL:
                dragHelper.cancel();
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                // Strict comparisons mean a press exactly on a child's edge does not count; the
                // first matching child ends the scan.
                if (event.getX() > v.getX() && event.getX() < v.getX() + v.getWidth()) {
                    if (event.getY() > v.getY() && event.getY() < v.getY() + v.getHeight()) {
                        // 触摸到子View
                        touchingChild = true;
                        break;
                    }
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            touchingChild = false;
        }

        // Once a drag has started, later events are consumed even outside the child; exceptions
        // from the helper are printed and swallowed.
        if (touchingChild) {
            try {
                dragHelper.processTouchEvent(event);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        return false;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return true;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Example: width 1000, child 200, padding 16 clamps left 900 to 800 and left 5 to 16.
            if (getPaddingLeft() > left) {
                left = getPaddingLeft();
            } else if ((getWidth() - child.getWidth()) < left) {
                left = getWidth() - child.getWidth();
            }
            return left;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            if (getPaddingTop() > top) {
                top = getPaddingTop();
            } else if ((getHeight() - child.getHeight()) < top) {
                top = getHeight() - child.getHeight();
            }
            return top;
        }
    }
}
