/*
 * First step of a date-then-time pick for PublishActive. After a date is set it opens a 24-hour
 * TimePickerDialog seeded from calendar. TimePickerListener then writes the result into the begin
 * or end field that type selects.
 */
package cn.velletro.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    final PublishActive activity;
    final int type;
    final Calendar calendar;

    DatePickerListener(PublishActive activity, int type, Calendar calendar) {
        this.activity = activity;
        this.type = type;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // dateSelected stops a second time dialog from opening while one is pending.
        // TimePickerListener clears the flag after the time is set.
        if (!activity.dateSelected) {
            activity.dateSelected = true;
            new TimePickerDialog(activity, new TimePickerListener(this, year, month, day), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }
    }
}
