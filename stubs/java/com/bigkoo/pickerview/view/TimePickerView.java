// Stand-in for Android-PickerView (not served): wheels for the fields that PickerOptions.type selects (year,
// month, day, hour, minute, second) within startDate..endDate, starting at date; confirm hands on the date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final PickerOptions options;
    private final Calendar chosen = Calendar.getInstance();
    private final List<NumberPicker> wheels = new ArrayList<>();
    private final List<Integer> fields = new ArrayList<>();

    public TimePickerView(PickerOptions options) {
        super(options.context, options.textContentTitle);
        this.options = options;
    }

    public void show() {
        chosen.setTimeInMillis((options.date != null ? options.date : Calendar.getInstance()).getTimeInMillis());
        clamp();
        wheels.clear();
        fields.clear();
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) continue;
            NumberPicker wheel = new NumberPicker(context);
            int field = FIELDS[i];
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                int day = chosen.get(Calendar.DAY_OF_MONTH);
                chosen.set(Calendar.DAY_OF_MONTH, 1);
                chosen.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                if (field != Calendar.DAY_OF_MONTH) {
                    chosen.set(Calendar.DAY_OF_MONTH, Math.min(day, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                clamp();
                update();
            });
            wheels.add(wheel);
            fields.add(field);
        }
        update();
        show(wheels);
    }

    /** Keeps the chosen date within the range (a shorter month cuts the day). */
    private void clamp() {
        if (options.startDate != null && chosen.before(options.startDate)) {
            chosen.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && chosen.after(options.endDate)) {
            chosen.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }

    private void update() {
        for (int i = 0; i < wheels.size(); i++) {
            int field = fields.get(i);
            int offset = field == Calendar.MONTH ? 1 : 0;
            int min = chosen.getActualMinimum(field);
            // Without an end date, the year wheel runs from 1900 to 100 years past the chosen year
            // (2024 gives 2124), and that end moves with the chosen year; the library's default
            // range stays fixed at 1900 to 2100.
            int max = field == Calendar.YEAR ? chosen.get(Calendar.YEAR) + 100 : chosen.getActualMaximum(field);
            if (field == Calendar.YEAR) min = 1900;
            if (options.startDate != null && above(field, options.startDate)) min = options.startDate.get(field);
            if (options.endDate != null && above(field, options.endDate)) max = options.endDate.get(field);
            NumberPicker wheel = wheels.get(i);
            wheel.setMinValue(min + offset);
            wheel.setMaxValue(max + offset);
            wheel.setWrapSelectorWheel(false);
            wheel.setValue(chosen.get(field) + offset);
        }
    }

    /** Whether all fields before this one equal the bound's, so the bound limits this wheel. */
    private boolean above(int field, Calendar bound) {
        for (int f : FIELDS) {
            if (f == field) return true;
            if (chosen.get(f) != bound.get(f)) return false;
        }
        return true;
    }

    @Override
    protected void onConfirm(View v) {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(chosen.getTime(), v);
    }
}
