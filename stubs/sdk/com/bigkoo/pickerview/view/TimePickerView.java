// Stand-in for Android-PickerView (not served; plain picker dialog): year to second wheels inside the builder's date range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Keeps the picked date in one Calendar, read from and written back to six wheels named year to
 * second after every turn. The month and day wheels are never narrowed at the ends of the range,
 * as the library narrows them; a date outside the range instead snaps to that end.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] NAMES = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder builder;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context, builder.layoutRes, builder.customListener);
        this.builder = builder;
        if (builder.date != null) {
            current.setTime(builder.date.getTime());
        }
        for (int i = 0; i < 6; i++) {
            wheels[i] = wheel(NAMES[i]);
            wheels[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                read();
                fill();
                if (builder.changeListener != null) {
                    builder.changeListener.onTimeSelectChanged(current.getTime());
                }
            });
        }
        fill();
    }

    /** Hands the current date to the OnTimeSelectListener (the layout's confirm button calls it). */
    public void returnData() {
        builder.selectListener.onTimeSelect(current.getTime(), rootView);
    }

    private int first(int i) {
        return i == 0 ? builder.startDate.get(Calendar.YEAR) : i == 2 ? 1 : 0;
    }

    private void read() {
        current.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            int value = first(i) + wheels[i].getValue();
            current.set(FIELDS[i], i == 2 ? Math.min(value, current.getActualMaximum(Calendar.DAY_OF_MONTH)) : value);
        }
        if (current.before(builder.startDate)) {
            current.setTime(builder.startDate.getTime());
        } else if (current.after(builder.endDate)) {
            current.setTime(builder.endDate.getTime());
        }
    }

    private void fill() {
        int[] last = {builder.endDate.get(Calendar.YEAR), 11, current.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            List<String> rows = new ArrayList<>();
            for (int v = first(i); v <= last[i]; v++) {
                rows.add(String.valueOf(i == 1 ? v + 1 : v));
            }
            wheels[i].setItems(rows);
            wheels[i].setValue(current.get(FIELDS[i]) - first(i));
        }
    }
}
