/*
 * Checks whether a target view can still scroll up or down.
 */
package app.callback;

import android.view.View;

/**
 * Desc: 上下拉滚动监听检查
 */
public interface ChildViewChecker {
    public boolean canScrollUp(View targetView);

    public boolean canScrollDown(View targetView);
}
