/*
 * Configures an MPAndroidChart LineChart once at construction, then loads it with points. Each
 * point is a list whose element 0 is x and element 1 is y. The constructor caches the three axes
 * and applies fixed styling. setLabelledData or setChartData then builds one LineDataSet, fills
 * the x-axis entries and bounds, and hands the data to the chart. setCarPosition and setSlipBitmap
 * only store values that the next data call passes on, so they must be called before it.
 * setFillDrawable needs data already loaded, while the marker methods can be called at any time.
 */
package com.norleria.tuantuancar.app.wedget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ColorUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.data.model.bean.Report2Response;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.formatter.ValueFormatter;

import util.ChartFormatUtils;
import util.DimenUtils;

public class LineChartHelper {

    private LineChart chart;

    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;
    private Bitmap yAxisCarIconBitmap2;
    /**
     * Both extremes persist across setChartData calls, so each new data set there widens the range
     * left by earlier ones.
     */
    double minValue = Double.MAX_VALUE;
    double maxValue = Double.MIN_VALUE;
    private Bitmap slipBitmap;
    /**
     * Stays -1 until set, and reaches the x axis only when setLabelledData or setChartData next
     * runs.
     */
    private float carPosition = -1;

    public void setCarPosition(float carPosition) {
        this.carPosition = carPosition;

    }

    /**
     * Only the first data set gets the fill, and with no data loaded the call does nothing, so
     * call it after one of the data methods.
     */
    public void setFillDrawable(Drawable drawable) {
        LineDataSet set;
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set.setDrawFilled(true);
            set.setFillDrawable(drawable);
            chart.invalidate();
        }
    }

    /**
     * The chart holds a single marker, so this and showArrowMarker replace each other's marker.
     */
    public void showMarker(Context context) {
        LineChartMarkView mv = new LineChartMarkView(context);
        // set the marker to the chart
        mv.setChartView(chart);
        chart.setMarker(mv);
        chart.invalidate();
    }

    public void showArrowMarker(Context context, List<Report2Response.BatteryDecayCurve> data) {

        LineChartArrowMarkView mv = new LineChartArrowMarkView(context, data);
        // set the marker to the chart
        mv.setChartView(chart);
        chart.setMarker(mv);
        chart.invalidate();
    }

    /**
     * Static, so every helper instance holds the step last computed by any instance's
     * setLabelledData.
     */
    private static float yStep = 1;

    private Legend legend;
    private static String formatXLabel(float value, AxisBase axis) {
        return String.valueOf(ChartFormatUtils.formatXValue(value));
    }

    /**
     * X units left empty before the first point: the x-axis minimum is the first point's x minus
     * this value.
     */
    float xAxisPadding = 2f;

    /**
     * Adds yOffset back so a label shows the original y rather than the shifted entry value; an
     * entry at 1 with yOffset 9 is labelled "10.0".
     */
    private String formatYLabel(float value, AxisBase axis) {
        return String.valueOf(value + yOffset);
    }
    /**
     * Amount subtracted from each y before it becomes an Entry; setLabelledData derives it from
     * the data and setChartData resets it to 0.
     */
    private float yOffset;

    public void setSlipBitmap(Bitmap slipBitmap) {
        this.slipBitmap = slipBitmap;
    }

    public LineChartHelper(LineChart chart) {
        this.chart = chart;
        leftAxis = chart.getAxisLeft();
        rightAxis = chart.getAxisRight();
        xAxis = chart.getXAxis();
        configureChart(chart);
    }

    /**
     * Gridlines come only from the left axis, because the right axis is disabled and x gridlines
     * are off. The description and legend are hidden.
     */
    private void configureChart(LineChart chart) {
        chart.setDrawGridBackground(false);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawBorders(false);
        chart.setDoubleTapToZoomEnabled(false);

        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);

        xAxis = chart.getXAxis();
        leftAxis = chart.getAxisLeft();
        rightAxis = chart.getAxisRight();

        xAxis.setDrawGridLines(false);
        rightAxis.setDrawGridLines(true);
        leftAxis.setDrawGridLines(true);

        leftAxis.setDrawLabels(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setGridColor(ColorUtils.getColor(R.color.grayDDColor));

        rightAxis.setEnabled(false);
        leftAxis.setEnabled(true);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter((float value, AxisBase axis) -> formatXLabel(value, axis));
        xAxis.setForceSetEntrys(true);
        legend = chart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Shared styling for both data methods: values and fill are off, and the highlight is a dashed
     * line (10 on, 5 off) with no horizontal indicator. Callers may override settings afterwards,
     * as setLabelledData does with line width.
     */
    private void styleDataSet(LineDataSet set, int color, int highLightColor, LineDataSet.Mode mode) {
        set.setColor(color);
        set.setCircleColor(color);
        set.setLineWidth(3f);
        set.setCircleRadius(4f);
        set.setDrawCircles(true);
        set.setDrawValues(false);
        set.setDrawCircleHole(true);
        set.setValueTextSize(10f);
        set.setDrawFilled(false);
        set.setFormLineWidth(1f);
        set.setFormSize(15.f);
        set.setHighLightColor(highLightColor);
        set.enableDashedHighlightLine(10f, 5f, 3f);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setMode(mode);
    }

    /**
     * Shifts every y so the lowest point sits one step above zero, letting the curve use the full
     * height whatever the data's absolute level. Example: y from 10 to 60 gives step (60-10)/50 =
     * 1 and yOffset 9, so entries run from 1 to 51 and the axis spans 0 to 52. Each inner list
     * needs at least two elements, and the first point should have the smallest x because it sets
     * the axis minimum.
     */
    public void setLabelledData(List<List<Double>> data,
                                String label,
                                int color,
                                int highLightColor) {
        if (data == null || data.isEmpty()) {
            return;
        }

        ArrayList<Entry> yVals = new ArrayList<>();

        int count = data.size();

        // 配置x 轴边界坐标
        xAxis.mEntries = new float[count];
        xAxis.mEntryCount = count;
        // Reset here, unlike in setChartData, so the range reflects only this data.
        minValue = Double.MAX_VALUE;
        maxValue = Double.MIN_VALUE;
        // 获取边界线数据
        for (int i = 0; i < count; i++) {
            List<Double> valuesItem = data.get(i);
            float currentValue = valuesItem.get(1).floatValue();
            minValue = Math.min(minValue, currentValue);
            maxValue = Math.max(maxValue, currentValue);
        }

        // When every y is equal the step is 0 and yOffset equals that y, so every entry lands on 0
        // and the axis spans 0 to 0.
        double delta = (maxValue - minValue) / 50;

        yStep = (float) delta;

        this.yOffset = (float) minValue - yStep;



        for (int i = 0; i < count; i++) {
            List<Double> values = data.get(i);
            float currentValue = values.get(1).floatValue() - this.yOffset;
            yVals.add(new Entry(values.get(0).floatValue(), currentValue));

            xAxis.mEntries[i] = values.get(0).floatValue();
        }


        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisMaximum((float) maxValue - this.yOffset + yStep);
        leftAxis.setLabelCount(5, true);

        // The left axis keeps its gridlines but shows no text, so the formatter set below only
        // shows if labels are turned back on.
        leftAxis.setDrawLabels(false);

        // Asks for one label per five points, rounded down: 12 points give 2 labels and fewer than
        // 5 give 0.
        xAxis.setLabelCount(count / 5, false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(12f);
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisMinimum(data.get(0).get(0).floatValue() - xAxisPadding);
        xAxis.setCarBitmap(yAxisCarIconBitmap2);
        xAxis.setCarPosition(carPosition);

        LineDataSet set = new LineDataSet(yVals, label);
        styleDataSet(set, color, highLightColor, LineDataSet.Mode.CUBIC_BEZIER);

        set.setLineWidth(2f);
        LineData yVals1 = new LineData(set);
        leftAxis.setValueFormatter((float value, AxisBase axis) -> formatYLabel(value, axis));
        chart.setData(yVals1);
    }

    /**
     * Plots y unshifted, keeps the y-axis bottom at 80 or lower, and marks the point at
     * highlightIndex through the data set. Unlike setLabelledData, it also disables zoom, passes
     * slipBitmap to the chart and redraws at once.
     */
    public void setChartData(List<List<Double>> data,
                             int highlightIndex,
                             int color,
                             int highLightColor) {
        if (data == null || data.isEmpty()) {
            return;
        }

        ArrayList<Entry> yVals = new ArrayList<>();

        int count = data.size();

        // 配置x 轴边界坐标
        xAxis.mEntries = new float[count];
        xAxis.mEntryCount = count;
        // 获取边界线数据
        for (int i = 0; i < count; i++) {
            List<Double> valuesItem = data.get(i);
            float currentValue = valuesItem.get(1).floatValue();
            minValue = Math.min(minValue, currentValue);
            maxValue = Math.max(maxValue, currentValue);
        }

        // No shift here, so entries hold raw y and the formatter below adds nothing.
        this.yOffset = 0;


        // The bottom is the lower of 80 and the smallest y seen: a minimum of 65 gives 65, and a
        // minimum of 92 gives 80.
        leftAxis.setAxisMinimum((float) Math.min(minValue, 80.0f));
        leftAxis.setAxisMaximum((float) Math.max(100.0, maxValue) + 2);
        leftAxis.setAxisMaximum((float) maxValue - this.yOffset);

        xAxis.setLabelCount(count / 5, false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(12f);
        xAxis.setAxisMinimum(data.get(0).get(0).floatValue() - xAxisPadding);
        xAxis.setCarBitmap(yAxisCarIconBitmap2);
        chart.setSlipBitmap(slipBitmap);
        xAxis.setCarPosition(carPosition);
        xAxis.mLabelExtraHeight = (int) DimenUtils.dpToPx(10);
        xAxis.isDrawSlide = true;

        for (int i = 0; i < count; i++) {
            List<Double> values = data.get(i);
            float currentValue = values.get(1).floatValue() - this.yOffset;
            yVals.add(new Entry(values.get(0).floatValue(), currentValue));

            xAxis.mEntries[i] = values.get(0).floatValue();
        }

        leftAxis.setLabelCount(5, true);

        leftAxis.setDrawTTPersent(false);
        leftAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                return ChartFormatUtils.formatYValue(value + yOffset);
            }

        });


        LineDataSet set = new LineDataSet(yVals, "");
        // The index counts points in the same order as data.
        set.setCurrentHighlightIndex(highlightIndex);
        styleDataSet(set, color, highLightColor, LineDataSet.Mode.CUBIC_BEZIER);

        LineData yVals1 = new LineData(set);
        // Pinch and drag zoom are off, and configureChart already turned off double-tap zoom.
        chart.setScaleEnabled(false);
        chart.setData(yVals1);
        chart.invalidate();
    }
}
