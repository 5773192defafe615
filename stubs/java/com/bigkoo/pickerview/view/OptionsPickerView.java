// Stand-in for Android-PickerView (not served): up to three linked wheels (e.g. province, city, area); the
// second and third follow the item chosen on the wheel before them. Items show IPickerViewData's text or toString().
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the choices as up to three NumberPicker wheels inside an AlertDialog in this stub, unlike
 * Android-PickerView, which draws them with its own WheelView wheels in a picker layout of its
 * own.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final PickerOptions options;
    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private final List<NumberPicker> wheels = new ArrayList<>();

    public OptionsPickerView(PickerOptions options) {
        super(options.context, options.textContentTitle);
        this.options = options;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
    }

    public void show() {
        wheels.clear();
        int count = items3 != null ? 3 : items2 != null ? 2 : 1;
        for (int i = 0; i < count; i++) wheels.add(new NumberPicker(context));
        setLabels(wheels.get(0), labels(items1));
        for (int i = 0; i + 1 < count; i++) {
            wheels.get(i).setOnValueChangedListener((picker, oldVal, newVal) -> refresh());
        }
        refresh();
        show(wheels);
    }

    /** The items the later wheels show for the current choices. */
    private void refresh() {
        if (wheels.size() > 1) {
            int i1 = wheels.get(0).getValue();
            setLabels(wheels.get(1), labels(i1 < items2.size() ? items2.get(i1) : null));
            if (wheels.size() > 2) {
                int i2 = wheels.get(1).getValue();
                List<List<T>> level3 = i1 < items3.size() ? items3.get(i1) : null;
                setLabels(wheels.get(2), labels(level3 != null && i2 < level3.size() ? level3.get(i2) : null));
            }
        }
    }

    private String[] labels(List<?> items) {
        if (items == null) return new String[0];
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return labels;
    }

    @Override
    protected void onConfirm(View v) {
        if (options.optionsSelectListener == null || items1.isEmpty()) return;
        options.optionsSelectListener.onOptionsSelect(
                wheels.get(0).getValue(),
                wheels.size() > 1 ? wheels.get(1).getValue() : 0,
                wheels.size() > 2 ? wheels.get(2).getValue() : 0, v);
    }
}
