/*
 * Finishes a date-then-time pick. It combines the year, month and day captured by
 * DatePickerListener with the chosen time. The result goes to beginTimeText when type is 1 and to
 * endTimeText when type is 2.
 */
package cn.velletro.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    final DatePickerListener parent;
    final int year;
    final int month;
    final int day;

    TimePickerListener(DatePickerListener parent, int year, int month, int day) {
        this.parent = parent;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        if (parent.type == 1) {
            // DatePicker months start at 0, hence month + 1. Month index 0, day 3 at 9:05 gives
            // "-01-03 09:05" after a four-wide year.
            parent.activity.beginTimeText.setText(String.format("%4d-%02d-%02d %02d:%02d", year, month + 1, day, hour, minute));
        } else if (parent.type == 2) {
            parent.activity.endTimeText.setText(String.format("%4d-%02d-%02d %02d:%02d", year, month + 1, day, hour, minute));
        }
        // Cleared for every type, so the next date pick can open a time dialog again.
        parent.activity.dateSelected = false;
    }
}
