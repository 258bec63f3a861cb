// Stand-in for Android-PickerView (not served here): a date picker dialog.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private DatePicker datePicker;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected View createContent(Context context) {
        datePicker = new DatePicker(context);
        if (options.startDate != null) {
            datePicker.setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            datePicker.setMaxDate(options.endDate.getTimeInMillis());
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return datePicker;
    }

    @Override
    protected void onSubmit(View v) {
        Calendar picked = Calendar.getInstance();
        // Clearing leaves the time at midnight, because this stub picks only a date;
        // Android-PickerView's time picker can also show hours, minutes and seconds.
        picked.clear();
        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(picked.getTime(), v);
        }
    }
}
