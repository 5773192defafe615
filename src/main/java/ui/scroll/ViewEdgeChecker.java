/*
 * Answers whether a view can still scroll up or down, either through a delegate or through
 * SmartUtil.
 */
package ui.scroll;

import android.graphics.PointF;
import android.view.View;

import app.callback.ChildViewChecker;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class ViewEdgeChecker implements ChildViewChecker {

    public PointF pivot;

    /**
     * When set, the delegate answers both directions and pivot and checkBounds are ignored; pivot
     * stays null until it is assigned.
     */
    public ChildViewChecker delegate;
    public boolean checkBounds = true;

    @Override
    public boolean canScrollUp(View view) {
        if (delegate != null) {
            return delegate.canScrollUp(view);
        } else {
            return SmartUtil.canRefresh(view, pivot);
        }
    }

    @Override
    public boolean canScrollDown(View view) {
        if (delegate != null) {
            return delegate.canScrollDown(view);
        } else {
            return SmartUtil.canLoadMore(view, pivot, checkBounds);
        }
    }

}
