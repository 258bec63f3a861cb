// Stand-in for Android-PickerView (not served here): a one-column option picker dialog.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final List<T> items = new ArrayList<>();
    private NumberPicker wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        if (wheel != null) {
            fill();
        }
    }

    @Override
    protected View createContent(Context context) {
        // This stub shows one Android NumberPicker column, so the second and third indices it
        // reports are always 0; Android-PickerView draws its own wheel views and can link up to
        // three columns.
        wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
            if (options.optionsSelectChangeListener != null) {
                options.optionsSelectChangeListener.onOptionsSelectChanged(newValue, 0, 0);
            }
        });
        fill();
        return wheel;
    }

    private void fill() {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            T item = items.get(i);
            names[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, names.length - 1));
        wheel.setDisplayedValues(names.length == 0 ? null : names);
        wheel.setValue(Math.min(options.option1, wheel.getMaxValue()));
    }

    @Override
    protected void onSubmit(View v) {
        if (!items.isEmpty() && options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, v);
        }
    }
}
