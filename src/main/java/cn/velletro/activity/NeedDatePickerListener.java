/*
 * Opens a date picker as the first of two steps for filling a time field on the publish-need form.
 * Once a date is set, it opens a 24-hour time picker preset to the calendar's hour and minute. It
 * passes itself and the chosen date on, and NeedTimePickerListener writes the result.
 */
package cn.velletro.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class NeedDatePickerListener implements DatePickerDialog.OnDateSetListener{

    final Calendar calendar;
    /**
     * Chooses which label receives the final value: 1 for start, 2 for end, 3 for enroll, and any
     * other value writes nothing.
     */
    final int pickTarget;
    final PublishNeedActivity activity;

    NeedDatePickerListener(PublishNeedActivity activity, int pickTarget, Calendar calendar) {
        this.activity = activity;
        this.pickTarget = pickTarget;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {

        // After the date is chosen, ask for the time of day
        new TimePickerDialog(activity, new NeedTimePickerListener(this,year,monthOfYear,dayOfMonth), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();

    }
}
