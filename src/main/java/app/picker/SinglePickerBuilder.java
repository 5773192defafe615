/*
 * Assembles an options picker view. The constructor fixes the context and selection listener in a
 * PickerOptions, setTitle returns the builder for chaining, and build passes that same options
 * object to a new OptionsPickerView.
 */
package app.picker;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Builder for a single-value picker. Its parameters are created as an options picker.
 */
public class SinglePickerBuilder {
    private PickerOptions params;
    public SinglePickerBuilder(Context context, OnOptionsSelectListener callback) {
        params = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
        params.context = context;
        params.optionsSelectListener = callback;
    }

    /**
     * The element type T is picked by the caller's assignment, since params carries no element
     * type.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(params);
    }

    public SinglePickerBuilder setTitle(String title) {
        this.params.textContentTitle = title;
        return this;
    }

}
