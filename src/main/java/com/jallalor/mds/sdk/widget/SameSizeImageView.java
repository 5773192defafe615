/*
 * Forces the image view to be square, with its side taken from the width it is given. It measures
 * the width from the incoming spec and then measures again with that width as an exact spec for
 * both dimensions.
 */
package com.jallalor.mds.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SameSizeImageView extends AppCompatImageView {
    public SameSizeImageView(Context context) {
        super(context);
    }

    public SameSizeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SameSizeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // 保证确定宽度和高度相等
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
            // 获取宽度
            int childWidthSize = getMeasuredWidth();
            // A width of 120 gives EXACTLY 120 for both specs, so the incoming height spec is
            // ignored.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
            // 高度和宽度一样
            heightMeasureSpec = widthMeasureSpec;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback uses the specs as they stand, which are already the square specs if the
            // throw came after they were reassigned.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
