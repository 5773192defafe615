package app.picker;

import android.content.Context;

import options.PickerParams;
import listener.PickerCallback;
import view.SinglePicker;

/**
 * Builder for a single-value picker. Its parameters are created with type 1.
 */
public class SinglePickerBuilder {
    private PickerParams params;
    public SinglePickerBuilder(Context context, PickerCallback callback) {
        params = new PickerParams(1);
        params.context = context;
        params.singleCallback = callback;
    }

    /**
     * Every picker built from the same builder shares one params object, so later setter calls
     * affect all of them.
     */
    public <T> SinglePicker<T> build() {
        return new SinglePicker<>(params);
    }

    public SinglePickerBuilder setTitle(String title) {
        this.params.title = title;
        return this;
    }

}
