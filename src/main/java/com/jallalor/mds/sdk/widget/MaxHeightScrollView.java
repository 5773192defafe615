/*
 * Caps the scroll view's height with the MaxHeight attribute. When that value is positive, the
 * height spec is replaced with an AT_MOST spec of it before the normal measure.
 */
package com.jallalor.mds.sdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.jallalor.mds.sdk.R;

public class MaxHeightScrollView extends ScrollView {

    /**
     * 0 unless the attribute sets it, which leaves the height uncapped.
     */
    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // getLayoutDimension also accepts match_parent and wrap_content as negative constants,
        // which fail the positive test below and leave no cap.
        maxHeight = attributes.getLayoutDimension(R.styleable.MaxHeightScrollView_MaxHeight, maxHeight);

        attributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            // This ignores the parent's own spec, so a parent giving exactly 800 with a max of 300
            // measures at most 300.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
