// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves (the app used a modified fork):
// turns a data value into the text drawn beside it.
package com.github.mikephil.charting.formatter;

public interface IValueFormatter {
    /**
     * MPAndroidChart's IValueFormatter method also takes the entry, the data set index and a view
     * port handler.
     */
    String getFormattedValue(float value);
}
