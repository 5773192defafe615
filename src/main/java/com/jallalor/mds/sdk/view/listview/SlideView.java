/*
 * Lets a row slide sideways to show a menu of menuWidth pixels past its content. The host passes
 * touches to handleTouchEvent, which drags the scroll offset while the finger moves. On release it
 * starts a Scroller animation through smoothScrollTo to either 0 or menuWidth, and computeScroll
 * runs that animation frame by frame.
 */
package com.jallalor.mds.sdk.view.listview;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class SlideView extends LinearLayout {
    /**
     * Position of the previous event, stored at the end of every handled event, so each
     * ACTION_MOVE measures its offset from the event before it.
     */
    private int lastX;
    private int lastY;
    private Scroller scroller;
    private LinearLayout contentLayout;
    private int menuWidth;
    private boolean opened;
    /**
     * Dragging works only when currentPage > pageCount - 1; with pageCount 3, currentPage must be
     * at least 3.
     */
    public int currentPage;
    public int pageCount;

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    public void setContentView(View view) {
        contentLayout.addView(view);
    }

    public interface OnSlideListener {
    }

    public void setOnSlideListener(OnSlideListener onSlideListener) {
    }

    /**
     * Animates back only when scrolled; opened is cleared either way.
     */
    public void close() {
        if (getScrollX() != 0) {
            smoothScrollTo(0, 0);
        }
        opened = false;
    }

    public void handleTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int scrollX = getScrollX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running snap, so the drag starts from the current offset.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int xoff = x - lastX;
                int yoff = y - lastY;
                // 水平位移至少为垂直位移的两倍时才滑动
                if (Math.abs(xoff) >= 2 * Math.abs(yoff)) {
                    // Dragging left (negative xoff) increases the offset. A result of 0 or less is
                    // ignored, and one past menuWidth is clamped to menuWidth.
                    int newScrollX = scrollX - xoff;
                    if (currentPage > pageCount - 1) {
                        if (newScrollX > 0 && xoff != 0) {
                            if ((newScrollX >= 0) || (newScrollX >= -menuWidth)) {
                                if (newScrollX > menuWidth) {
                                    scrollTo(menuWidth, 0);
                                } else {
                                    scrollTo(newScrollX, 0);
                                }
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                int newWidth = 0;
                // Release snaps open only past three quarters of menuWidth. With menuWidth 200, s
                // is 150, so scrollX 160 snaps to 200 and flips opened, while 140 goes back to 0.
                double s = menuWidth * 0.75;
                if (scrollX - s > 0) {
                    newWidth = menuWidth;
                    opened = !opened;
                } else if (-scrollX - s > 0) {
                    newWidth = 0;
                    opened = false;
                } else {
                    newWidth = 0;
                    opened = false;
                }
                smoothScrollTo(newWidth, 0);
                break;
        }
        lastX = x;
        lastY = y;
    }

    private void smoothScrollTo(int destX, int destY) {
        int scrollX = getScrollX();
        int delta = destX - scrollX;
        // Duration is 3 ms per pixel: from 160 to 200 the delta is 40, giving 120 ms.
        scroller.startScroll(scrollX, 0, delta, 0, Math.abs(delta) * 3);
        invalidate();
    }
    protected SlideView() {
        super(null);
    }
}
