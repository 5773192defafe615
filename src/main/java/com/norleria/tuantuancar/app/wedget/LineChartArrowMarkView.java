/*
 * Chart marker that, for the highlighted entry, finds the decay-curve point whose mileage equals
 * the entry's x and shows that point's capacity and endurance through ChartFormatUtils.
 */
package com.norleria.tuantuancar.app.wedget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.data.model.bean.Report2Response;

import java.util.List;

import util.ChartFormatUtils;

/**
 * 电池衰减曲线选中点的标记：该点（里程）对应的容量与续航
 */
public class LineChartArrowMarkView extends MarkerView {
    private final List<Report2Response.BatteryDecayCurve> data;
    private final TextView tvCap;
    private final TextView tvEndurance;

    public LineChartArrowMarkView(Context context, List<Report2Response.BatteryDecayCurve> data) {
        super(context, R.layout.markview_arrow);
        this.data = data;
        tvCap = findViewById(R.id.tv_cap);
        tvEndurance = findViewById(R.id.tv_endurence);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The mileage must match exactly as a float; when no point matches, the text views keep
        // whatever they last showed.
        for (Report2Response.BatteryDecayCurve point : data) {
            if ((float) point.getMileage() == e.getX()) {
                tvCap.setText(ChartFormatUtils.formatDecimal(point.getCapacity()));
                tvEndurance.setText(ChartFormatUtils.formatDecimal(point.getEndurance()));
                break;
            }
        }
        // Called after the texts are set, so the marker measures and lays out the new content.
        super.refreshContent(e, highlight);
    }
}
