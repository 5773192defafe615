// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves (the app used a modified fork):
// a line chart: left y axis labels and grid, x labels (at xAxis.mEntries when forced), straight or cubic lines with
// fill and circles, the highlighted entry (tap, or the data set's current highlight index) with its marker, and
// the fork's car icon on the x axis and slider under the labels at xAxis' car position.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * This axis is only kept for callers to configure and is never drawn, while the library draws
     * the right axis by default; every data set is scaled to the left axis.
     */
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground, drawBorders;
    private Bitmap slipBitmap;
    private Highlight highlight;
    private final RectF content = new RectF();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** This stand-in doesn't zoom: the chart always shows its whole range. */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * Ignored here; in the library this turns double-tap zooming on or off.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setSlipBitmap(Bitmap bitmap) {
        slipBitmap = bitmap;
    }

    @Override
    public void setData(LineData data) {
        highlight = null;
        super.setData(data);
    }

    private float px(float x) {
        return content.left + (x - xAxis.getAxisMinimum()) / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) * content.width();
    }

    private float py(float y) {
        // phaseY scales every y position here, so the grid lines, zero line and y labels also move
        // during animateXY, whereas the library applies the phase only to the data.
        return content.bottom - (y - axisLeft.getAxisMinimum()) / (axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum()) * content.height() * mPhaseY;
    }

    private String yLabel(float value) {
        return axisLeft.getValueFormatter().getFormattedValue(value, axisLeft) + (axisLeft.isDrawTTPersent() ? "%" : "");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch release highlights the entry of data set 0 that lies nearest in x, and a
        // touch never clears it, whereas the library clears the highlight when the same value is
        // tapped again and also pans on drag.
        if (mData == null || event.getAction() != MotionEvent.ACTION_UP) return mData != null;
        LineDataSet set = mData.getDataSetByIndex(0);
        int best = -1;
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (best < 0 || Math.abs(px(set.getEntryForIndex(i).getX()) - event.getX())
                    < Math.abs(px(set.getEntryForIndex(best).getX()) - event.getX())) best = i;
        }
        if (best >= 0) {
            Entry e = set.getEntryForIndex(best);
            highlight = new Highlight(e.getX(), e.getY(), 0, best);
            invalidate();
        }
        return true;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
        if (xMin > xMax) return;
        xAxis.calculate(xMin, xMax);
        axisLeft.calculate(yMin, yMax);
        float[] yValues = axisLeft.labelValues();

        boolean yLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        float labelWidth = 0;
        Paint yPaint = text(axisLeft.getTextSize(), axisLeft.getTextColor());
        if (yLabels) for (float v : yValues) labelWidth = Math.max(labelWidth, yPaint.measureText(yLabel(v)));
        Paint xPaint = text(xAxis.getTextSize(), xAxis.getTextColor());
        float xLabelHeight = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? xPaint.getFontSpacing() : 0;
        float pad = dp(8);
        content.set(getPaddingLeft() + pad + labelWidth, getPaddingTop() + pad, getWidth() - getPaddingRight() - pad,
                getHeight() - getPaddingBottom() - pad - xLabelHeight - xAxis.mLabelExtraHeight);
        if (content.width() <= 0 || content.height() <= 0) return;

        mPaint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mPaint);
        }
        drawYAxis(canvas, yValues, yLabels);
        float[] xValues = xLabelValues();
        drawXAxis(canvas, xValues);
        if (drawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(content, mPaint);
        }

        int saved = canvas.save();
        canvas.clipRect(content.left - dp(6), content.top - dp(6), content.right + dp(6), content.bottom + dp(1));
        for (LineDataSet set : mData.getDataSets()) drawDataSet(canvas, set);
        canvas.restoreToCount(saved);
        drawCar(canvas);
        drawHighlight(canvas);
    }

    private void drawYAxis(Canvas canvas, float[] values, boolean labels) {
        if (!axisLeft.isEnabled()) return;
        Paint textPaint = text(axisLeft.getTextSize(), axisLeft.getTextColor());
        textPaint.setTextAlign(Paint.Align.RIGHT);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.5f));
        mPaint.setColor(axisLeft.getGridColor());
        for (float v : values) {
            float y = py(v);
            if (axisLeft.isDrawGridLinesEnabled()) canvas.drawLine(content.left, y, content.right, y, mPaint);
            if (labels) canvas.drawText(yLabel(v), content.left - dp(4), y + textPaint.getTextSize() / 3, textPaint);
        }
        if (axisLeft.isDrawZeroLineEnabled() && axisLeft.getAxisMinimum() < 0 && axisLeft.getAxisMaximum() > 0) {
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(content.left, py(0), content.right, py(0), mPaint);
        }
        if (axisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(axisLeft.getAxisLineColor());
            mPaint.setStrokeWidth(dp(axisLeft.getAxisLineWidth()));
            canvas.drawLine(content.left, content.top, content.left, content.bottom, mPaint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** The forced entries (every n-th, n = entries / label count) or the axis' own steps. */
    private float[] xLabelValues() {
        if (!xAxis.isForceSetEntrys() || xAxis.mEntryCount == 0) return xAxis.labelValues();
        int step = xAxis.getLabelCount() > 0 ? Math.max(1, xAxis.mEntryCount / xAxis.getLabelCount()) : 1;
        float[] values = new float[(xAxis.mEntryCount + step - 1) / step];
        for (int i = 0; i < values.length; i++) values[i] = xAxis.mEntries[i * step];
        return values;
    }

    private void drawXAxis(Canvas canvas, float[] values) {
        if (!xAxis.isEnabled()) return;
        Paint textPaint = text(xAxis.getTextSize(), xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float axisY = bottom ? content.bottom : content.top;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.5f));
        for (float v : values) {
            float x = px(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, content.top, x, content.bottom, mPaint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                String label = xAxis.getValueFormatter().getFormattedValue(v, xAxis);
                float half = textPaint.measureText(label) / 2;
                if (xAxis.isAvoidFirstLastClippingEnabled()) x = Math.max(half, Math.min(getWidth() - half, x));
                float y = bottom ? axisY + textPaint.getFontSpacing() : axisY - dp(4);
                canvas.drawText(label, x, y, textPaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(xAxis.getAxisLineColor());
            mPaint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
            canvas.drawLine(content.left, axisY, content.right, axisY, mPaint);
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        int count = Math.round(set.getEntryCount() * mPhaseX);
        if (count == 0) return;
        Path line = new Path();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX()), y = py(e.getY());
            if (i == 0) {
                line.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                Entry prev = set.getEntryForIndex(i - 1), prev2 = set.getEntryForIndex(Math.max(0, i - 2));
                Entry next = set.getEntryForIndex(Math.min(count - 1, i + 1));
                // Fixed at 0.2, the library's default cubic intensity; any intensity set on the
                // data set has no effect here.
                float c = 0.2f;
                line.cubicTo(px(prev.getX()) + (px(e.getX()) - px(prev2.getX())) * c, py(prev.getY()) + (py(e.getY()) - py(prev2.getY())) * c,
                        x - (px(next.getX()) - px(prev.getX())) * c, y - (py(next.getY()) - py(prev.getY())) * c, x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(px(set.getEntryForIndex(count - 1).getX()), content.bottom);
            fill.lineTo(px(set.getEntryForIndex(0).getX()), content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int saved = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(saved);
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mPaint);
                mPaint.setAlpha(255);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        mPaint.setColor(set.getColor());
        canvas.drawPath(line, mPaint);
        Paint valuePaint = text(set.getValueTextSize(), set.getColor());
        valuePaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX()), y = py(e.getY());
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2, mPaint);
                }
            }
            if (set.isDrawValuesEnabled() && mData.isDrawValuesEnabled()) {
                canvas.drawText(mData.getValueFormatter().getFormattedValue(e.getY()), x, y - dp(6), valuePaint);
            }
        }
        valuePaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawCar(Canvas canvas) {
        float position = xAxis.getCarPosition();
        if (position < 0) return;
        float x = px(position);
        Bitmap car = xAxis.getCarBitmap();
        if (car != null) canvas.drawBitmap(car, x - car.getWidth() / 2f, content.bottom - car.getHeight() / 2f, null);
        if (xAxis.isDrawSlide && slipBitmap != null) {
            canvas.drawBitmap(slipBitmap, x - slipBitmap.getWidth() / 2f, getHeight() - getPaddingBottom() - slipBitmap.getHeight(), null);
        }
    }

    private void drawHighlight(Canvas canvas) {
        LineDataSet set = mData.getDataSetByIndex(highlight != null ? highlight.getDataSetIndex() : 0);
        Highlight h = highlight;
        if (h == null && set.getCurrentHighlightIndex() >= 0 && set.getCurrentHighlightIndex() < set.getEntryCount()) {
            Entry e = set.getEntryForIndex(set.getCurrentHighlightIndex());
            h = new Highlight(e.getX(), e.getY(), 0, set.getCurrentHighlightIndex());
        }
        if (h == null) return;
        float x = px(h.getX()), y = py(h.getY());
        mPaint.setStyle(Paint.Style.STROKE);
        // A fixed 1 dp line, whereas the library uses the data set's highlight line width, which
        // defaults to 0.5 dp.
        mPaint.setStrokeWidth(dp(1));
        mPaint.setColor(set.getHighLightColor());
        mPaint.setPathEffect(set.getDashPathEffectHighlight());
        if (set.isVerticalHighlightIndicatorEnabled()) canvas.drawLine(x, content.top, x, content.bottom, mPaint);
        if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(content.left, y, content.right, y, mPaint);
        mPaint.setPathEffect(null);
        if (mMarker != null) {
            mMarker.refreshContent(set.getEntryForIndex(h.getEntryIndex()), h);
            mMarker.draw(canvas, x, y);
        }
    }
}
