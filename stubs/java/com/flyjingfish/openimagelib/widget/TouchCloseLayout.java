// Stand-in for OpenImage (com.flyjingfish.openimagelib), which no registry serves:
// drag the page down to close the viewer: the content follows the finger and the listener gets the scale
// (1 - drag / height); a release past a quarter of the height closes, otherwise the scale goes back to 1.
package com.flyjingfish.openimagelib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TouchCloseLayout extends FrameLayout {
    public interface OnTouchCloseListener {
        void onTouchScale(float scale);

        void onTouchClose();
    }

    private OnTouchCloseListener listener;
    private float downX, downY;
    private boolean dragging;

    public TouchCloseLayout(Context context) {
        this(context, null);
    }

    public TouchCloseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchCloseListener(OnTouchCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            dragging = dy > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dy > Math.abs(ev.getX() - downX);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = Math.max(0, ev.getY() - downY);
        float scale = getHeight() == 0 ? 1f : 1f - dy / getHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (getChildCount() > 0) getChildAt(0).setTranslationY(dy);
                if (listener != null) listener.onTouchScale(scale);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (getChildCount() > 0) getChildAt(0).setTranslationY(0);
                if (listener != null) {
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && scale < 0.75f) listener.onTouchClose();
                    else listener.onTouchScale(1f);
                }
                return true;
            default:
                return true;
        }
    }
}
