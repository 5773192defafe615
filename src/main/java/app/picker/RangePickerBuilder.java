package app.picker;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Builder for a date range picker. Its parameters are created as a time picker, and each setter returns
 * the builder so calls can be chained.
 */
public class RangePickerBuilder {
    private PickerOptions params;

    public RangePickerBuilder(Context context, OnTimeSelectListener callback) {
        params = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        params.context = context;
        params.timeSelectListener = callback;
    }

    public TimePickerView build() {
        return new TimePickerView(params);
    }

    public RangePickerBuilder setDate(Calendar date) {
        this.params.date = date;
        return this;
    }

    /**
     * Both bounds are stored exactly as given. No ordering check between start and end is done
     * here.
     */
    public RangePickerBuilder setRange(Calendar start, Calendar end) {
        this.params.startDate = start;
        this.params.endDate = end;
        return this;
    }

    /**
     * The array is kept by reference, so changing it afterwards changes the picker's parameters.
     */
    public RangePickerBuilder setTypes(boolean[] types) {
        this.params.type = types;
        return this;
    }

}
