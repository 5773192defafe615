package app.picker;

import android.content.Context;

import options.PickerParams;
import listener.RangeCallback;
import view.RangePicker;

import java.util.Calendar;

/**
 * Builder for a date range picker. Its parameters are created with type 2, and each setter returns
 * the builder so calls can be chained.
 */
public class RangePickerBuilder {
    private PickerParams params;

    public RangePickerBuilder(Context context, RangeCallback callback) {
        params = new PickerParams(2);
        params.context = context;
        params.rangeCallback = callback;
    }

    public RangePicker build() {
        return new RangePicker(params);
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
        this.params.rangeStart = start;
        this.params.rangeEnd = end;
        return this;
    }

    /**
     * The array is kept by reference, so changing it afterwards changes the picker's parameters.
     */
    public RangePickerBuilder setTypes(boolean[] types) {
        this.params.types = types;
        return this;
    }

}
