/*
 * Chart marker that shows the highlighted entry's x and y, each formatted by ChartFormatUtils, in
 * layout_markview.
 */
package com.norleria.tuantuancar.app.wedget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.norleria.tuantuancar.R;

import util.ChartFormatUtils;

/**
 * 折线图选中点的标记：横坐标与纵坐标的值
 */
public class LineChartMarkView extends MarkerView {
    private final TextView tvDate;
    private final TextView tvValue;

    public LineChartMarkView(Context context) {
        super(context, R.layout.layout_markview);
        tvDate = findViewById(R.id.tv_date);
        tvValue = findViewById(R.id.tv_value);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvDate.setText(String.valueOf(ChartFormatUtils.formatXValue(e.getX())));
        tvValue.setText(ChartFormatUtils.formatYValue(e.getY()));
        // The texts must be set before super.refreshContent, which measures and lays out the
        // marker.
        super.refreshContent(e, highlight);
    }
}
