// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves (the app used a modified fork):
// the x axis; the fork adds forced label positions (mEntries), a car icon at carPosition on the axis and, with
// isDrawSlide, the chart's slider under the labels in mLabelExtraHeight.
package com.github.mikephil.charting.components;

import android.graphics.Bitmap;

public class XAxis extends AxisBase {
    /**
     * Only two positions exist here; MPAndroidChart's XAxisPosition also has BOTH_SIDED,
     * TOP_INSIDE and BOTTOM_INSIDE.
     */
    public enum XAxisPosition { TOP, BOTTOM }

    public int mLabelExtraHeight;
    public boolean isDrawSlide;
    private XAxisPosition position = XAxisPosition.TOP;
    private boolean avoidFirstLastClipping;
    private boolean forceSetEntrys;
    private Bitmap carBitmap;
    private float carPosition = -1;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        avoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return avoidFirstLastClipping;
    }

    /** Labels go at the positions in mEntries instead of computed steps. */
    public void setForceSetEntrys(boolean force) {
        forceSetEntrys = force;
    }

    public boolean isForceSetEntrys() {
        return forceSetEntrys;
    }

    public void setCarBitmap(Bitmap bitmap) {
        carBitmap = bitmap;
    }

    public Bitmap getCarBitmap() {
        return carBitmap;
    }

    /** The x value where the car icon (and the slider) is drawn; negative draws none. */
    public void setCarPosition(float position) {
        carPosition = position;
    }

    public float getCarPosition() {
        return carPosition;
    }
}
