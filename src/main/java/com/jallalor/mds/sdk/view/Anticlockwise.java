package com.jallalor.mds.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

/**
 * The timer view a list row shows (BaseViewHolder.getChronometer).
 */
public class Anticlockwise extends Chronometer {

    public Anticlockwise(Context context) {
        super(context);
    }

    public Anticlockwise(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
