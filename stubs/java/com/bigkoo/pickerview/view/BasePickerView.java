// Stand-in for Android-PickerView (not served): a dialog with a title, a row of NumberPicker wheels and
// cancel/confirm buttons; confirm hands the wheels' values to the subclass.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public abstract class BasePickerView {
    protected final Context context;
    protected String title;
    protected AlertDialog dialog;

    protected BasePickerView(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    public void setTitleText(String text) {
        title = text;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    protected void show(List<NumberPicker> wheels) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (NumberPicker wheel : wheels) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> onConfirm(row))
                .create();
        dialog.show();
    }

    protected abstract void onConfirm(View v);

    /** A wheel over 0..labels.length-1 showing the labels (one empty entry when there are none). */
    protected static void setLabels(NumberPicker wheel, String[] labels) {
        if (labels.length == 0) labels = new String[]{""};
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(false);
    }
}
