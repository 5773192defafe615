package ui.scroll;

import android.graphics.PointF;
import android.view.View;

import app.callback.ChildViewChecker;

import ui.util.ScrollUtils;

public class ViewEdgeChecker implements ChildViewChecker {

    public PointF pivot;

    public ChildViewChecker delegate;
    public boolean checkBounds = true;

    @Override
    public boolean canScrollUp(View view) {
        if (delegate != null) {
            return delegate.canScrollUp(view);
        } else {
            return ScrollUtils.canScrollUp(view, pivot);
        }
    }

    @Override
    public boolean canScrollDown(View view) {
        if (delegate != null) {
            return delegate.canScrollDown(view);
        } else {
            return ScrollUtils.canScrollDown(view, pivot, checkBounds);
        }
    }

}
