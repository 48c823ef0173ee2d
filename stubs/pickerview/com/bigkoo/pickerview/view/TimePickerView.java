// Stand-in for PickerView's TimePickerView (com.bigkoo.pickerview, no registry serves it): wheels
// for the year, month, day, hour, minute and second that setType turns on, within the range the
// builder set; confirming reports the picked date. Fields without a wheel are the first day of
// the month and midnight.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheel = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        Calendar date = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        if (start != null && date.before(start)) date = (Calendar) start.clone();
        if (end != null && date.after(end)) date = (Calendar) end.clone();
        int[] min = {start != null ? start.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {end != null ? end.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            final String label = options.labels[i] == null ? "" : options.labels[i];
            NumberPicker w = addWheel();
            w.setMinValue(min[i]);
            w.setMaxValue(max[i]);
            w.setFormatter(v -> (v < 10 && v >= 0 ? "0" + v : String.valueOf(v)) + label);
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            w.setValue(value);
            w.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel[i] = w;
        }
        wheel[0].setOnValueChangedListener((p, o, n) -> fitDays());
        wheel[1].setOnValueChangedListener((p, o, n) -> fitDays());
        fitDays();
    }

    /** The day wheel ends on the last day of the picked month. */
    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheel[0].getValue(), wheel[1].getValue() - 1, 1);
        wheel[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onSubmit(View v) {
        Calendar c = Calendar.getInstance();
        c.clear();
        int[] value = new int[6];
        for (int i = 0; i < 6; i++) {
            value[i] = options.type[i] ? wheel[i].getValue() : (i == 1 || i == 2 ? 1 : 0);
        }
        if (!options.type[0]) value[0] = wheel[0].getValue();
        if (!options.type[1]) value[1] = wheel[1].getValue();
        c.set(value[0], value[1] - 1, value[2], value[3], value[4], value[5]);
        // A pick outside the builder's range is moved to the nearest end of it.
        if (options.startDate != null && c.before(options.startDate)) c = (Calendar) options.startDate.clone();
        if (options.endDate != null && c.after(options.endDate)) c = (Calendar) options.endDate.clone();
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(c.getTime(), v);
    }
}
