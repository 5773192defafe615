// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves (the app used a modified fork):
// the y axis; the fork's drawTTPersent adds a "%" to each label.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean drawZeroLine;
    private boolean drawTTPersent;

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    public void setDrawTTPersent(boolean enabled) {
        drawTTPersent = enabled;
    }

    public boolean isDrawTTPersent() {
        return drawTTPersent;
    }
}
