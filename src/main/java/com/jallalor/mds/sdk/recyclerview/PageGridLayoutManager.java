package com.jallalor.mds.sdk.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分页RecyclerView的GridLayoutManager
 *
 */

public class PageGridLayoutManager extends GridLayoutManager {
    private int measuredWidth = 0;
    private int measuredHeight = 0;


    /**
     * Creates a GridLayoutManager
     *
     * @param context     Current context, will be used to access resources.
     * @param spanCount   The number of spans in the grid
     * @param orientation Layout orientation. Should be {@link #HORIZONTAL} or {@link
     *                    #VERTICAL}.
     * @param reverseLayout When set to true, layouts from end to start.
     */
    public PageGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * 构造实例
     *
     * @param context      context
     * @param spanCount    spanCount
     */
    public PageGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * 构造实例
     *
     * @param context      context
     * @param attrs        attrs
     * @param defStyleAttr defStyleAttr
     * @param defStyleRes  defStyleRes
     */
    public PageGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // Measures only once, from the first item, and then keeps the cached size; later changes
        // in item height are ignored. If there are no items, the size stays 0 by 0.
        if (measuredHeight <= 0 && state.getItemCount() > 0) {
            View view = recycler.getViewForPosition(0);
            if (view != null) {
                measureChild(view, widthSpec, heightSpec);
                // The width is taken from the spec as given, so a spec with no fixed size gives
                // whatever size it carries.
                measuredWidth = View.MeasureSpec.getSize(widthSpec);
                // Height is one item times the span count, which is the row count here; for
                // example 2 rows of 80 px items gives 160.
                measuredHeight = view.getMeasuredHeight() * getSpanCount();
            }
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
