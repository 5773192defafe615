// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves (the app used a modified fork):
// a radar chart: the web (spokes and one ring per y label), x labels at the spokes, and each data set as a filled
// polygon scaled to the y axis range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

/**
 * The library's radar chart rotates on drag and highlights on tap by default; this view handles no
 * touch, and it never draws a highlight or the marker.
 */
public class RadarChart extends Chart<RadarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis();
    private float webLineWidth = 2.5f, webLineWidthInner = 1.5f;
    private int webColor = Color.rgb(122, 122, 122), webColorInner = Color.rgb(122, 122, 122), webAlpha = 150;
    private boolean drawWeb = true;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public float getWebLineWidth() {
        return webLineWidth;
    }

    public void setWebLineWidth(float width) {
        webLineWidth = width;
    }

    public float getWebLineWidthInner() {
        return webLineWidthInner;
    }

    public void setWebLineWidthInner(float width) {
        webLineWidthInner = width;
    }

    public int getWebColor() {
        return webColor;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public int getWebColorInner() {
        return webColorInner;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    public int getWebAlpha() {
        return webAlpha;
    }

    public void setWebAlpha(int alpha) {
        webAlpha = alpha;
    }

    public void setDrawWeb(boolean enabled) {
        drawWeb = enabled;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        int spokes = 0;
        float yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (IRadarDataSet set : mData.getDataSets()) {
            spokes = Math.max(spokes, set.getEntryCount());
            if (set.getEntryCount() == 0) continue;
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
        if (spokes < 3) return;
        yAxis.calculate(Math.min(0, yMin), yMax);
        Paint labelPaint = text(xAxis.getTextSize(), xAxis.getTextColor());
        labelPaint.setTextAlign(Paint.Align.CENTER);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - labelPaint.getFontSpacing() * 2;
        if (radius <= 0) return;
        float min = yAxis.getAxisMinimum(), range = yAxis.getAxisMaximum() - min;
        double slice = 2 * Math.PI / spokes;

        mPaint.setStyle(Paint.Style.STROKE);
        if (drawWeb) {
            mPaint.setStrokeWidth(dp(webLineWidth));
            mPaint.setColor(webColor);
            mPaint.setAlpha(webAlpha);
            for (int i = 0; i < spokes; i++) {
                canvas.drawLine(cx, cy, x(cx, radius, slice * i), y(cy, radius, slice * i), mPaint);
            }
            mPaint.setStrokeWidth(dp(webLineWidthInner));
            mPaint.setColor(webColorInner);
            mPaint.setAlpha(webAlpha);
            for (float v : yAxis.labelValues()) {
                float r = (v - min) / range * radius;
                if (r <= 0) continue;
                canvas.drawPath(polygon(cx, cy, spokes, slice, i -> r), mPaint);
            }
            mPaint.setAlpha(255);
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float r = radius + labelPaint.getFontSpacing();
            for (int i = 0; i < spokes; i++) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(i, xAxis), x(cx, r, slice * i),
                        y(cy, r, slice * i) + labelPaint.getTextSize() / 3, labelPaint);
            }
        }
        if (yAxis.isEnabled() && yAxis.isDrawLabelsEnabled()) {
            Paint yPaint = text(yAxis.getTextSize(), yAxis.getTextColor());
            for (float v : yAxis.labelValues()) {
                canvas.drawText(yAxis.getValueFormatter().getFormattedValue(v, yAxis), cx + dp(2), cy - (v - min) / range * radius, yPaint);
            }
        }
        Paint valuePaint = text(mData.getValueTextSize(), mData.getValueTextColor());
        for (IRadarDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            Path shape = polygon(cx, cy, set.getEntryCount(), slice,
                    i -> Math.max(0, (set.getEntryForIndex(i).getValue() - min) / range * radius * mPhaseY));
            if (set.isDrawFilledEnabled()) {
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int saved = canvas.save();
                    canvas.clipPath(shape);
                    drawable.setBounds((int) (cx - radius), (int) (cy - radius), (int) (cx + radius), (int) (cy + radius));
                    drawable.setAlpha(set.getFillAlpha());
                    drawable.draw(canvas);
                    canvas.restoreToCount(saved);
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getColor());
                    mPaint.setAlpha(set.getFillAlpha());
                    canvas.drawPath(shape, mPaint);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(shape, mPaint);
            // Only the data's flag is checked here; the library also skips data sets whose own
            // value drawing is turned off.
            if (mData.isDrawValuesEnabled()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    float value = set.getEntryForIndex(i).getValue();
                    float r = (value - min) / range * radius * mPhaseY;
                    canvas.drawText(mData.getValueFormatter().getFormattedValue(value), x(cx, r, slice * i), y(cy, r, slice * i), valuePaint);
                }
            }
        }
        labelPaint.setTextAlign(Paint.Align.LEFT);
    }

    private interface Radius {
        float at(int index);
    }

    /** Spoke 0 points up; the others follow clockwise. */
    private static float x(float cx, float r, double angle) {
        return (float) (cx + r * Math.sin(angle));
    }

    private static float y(float cy, float r, double angle) {
        return (float) (cy - r * Math.cos(angle));
    }

    private static Path polygon(float cx, float cy, int count, double slice, Radius radius) {
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float r = radius.at(i);
            if (i == 0) path.moveTo(x(cx, r, 0), y(cy, r, 0));
            else path.lineTo(x(cx, r, slice * i), y(cy, r, slice * i));
        }
        path.close();
        return path;
    }
}
