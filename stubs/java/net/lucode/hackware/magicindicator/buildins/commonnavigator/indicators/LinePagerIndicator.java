// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
// a line under the selected title that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<PositionData> positions = new ArrayList<>();
    private float lineHeight, roundRadius;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.BLACK);
    }

    public void setColors(Integer... colors) {
        // Only the first colour is used, unlike MagicIndicator, which takes each title's colour
        // from the list by position and blends the colours while scrolling.
        if (colors.length > 0) paint.setColor(colors[0]);
    }

    public void setLineHeight(float height) {
        lineHeight = height;
    }

    public void setRoundRadius(float radius) {
        roundRadius = radius;
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) return;
        PositionData current = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        line.set(current.mLeft + (next.mLeft - current.mLeft) * positionOffset, getHeight() - lineHeight,
                current.mRight + (next.mRight - current.mRight) * positionOffset, getHeight());
        invalidate();
    }

    /** Takes the height it is given, else only the line's: the titles set the strip's height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) lineHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
