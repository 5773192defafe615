/*
 * Forwards touches to the slide view of the item a gesture starts on. On ACTION_DOWN over an item,
 * that SlideItem's SlideView is remembered, and it stays remembered across later gestures. Every
 * event then goes to that view's handleTouchEvent, or closes the view when the pointer is over no
 * item, and the list's own touch handling always runs afterwards.
 */
package com.jallalor.mds.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.jallalor.mds.sdk.model.SlideItem;
import com.jallalor.mds.sdk.view.listview.SlideView;

public class ListViewCompat extends ListView {

    private SlideView slideView;
    /**
     * Item under the latest touch point, or -1 when the point hits no item.
     */
    private int position;

    public ListViewCompat(Context context) {
        super(context);
    }

    public ListViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public int getPosition() {
        return position;
    }

    /**
     * 分发事件，主要做的是判断点击的是那个item
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        position = pointToPosition((int) event.getX(),
                (int) event.getY());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (position != -1) {
                // Adapter items must be SlideItem or this cast throws ClassCastException. A null
                // item leaves the view from an earlier gesture selected.
                SlideItem item = (SlideItem) getItemAtPosition(position);
                if (item != null)
                    slideView = item.getSlideView();
            }
        }
        if (slideView != null) {
            if (position == -1) {
                // 点击不在listview
                slideView.close();
            } else {
                slideView.handleTouchEvent(event);
            }
        }

        return super.onTouchEvent(event);
    }
}
