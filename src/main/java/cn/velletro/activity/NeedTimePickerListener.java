/*
 * Finishes the date-then-time pick. It joins the date carried from NeedDatePickerListener with the
 * chosen hour and minute, and writes the text into the start, end or enroll label picked by that
 * listener's pickTarget.
 */
package cn.velletro.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class NeedTimePickerListener implements TimePickerDialog.OnTimeSetListener {
    final int year;
    final int month;
    final int day;
    final NeedDatePickerListener datePickerListener;

    NeedTimePickerListener(NeedDatePickerListener datePickerListener, int year, int month, int day) {
        this.datePickerListener = datePickerListener;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        if(datePickerListener.pickTarget == 1){
            // DatePickerDialog months count from zero, hence month + 1. For example, month 0, day
            // 5, 9:07 gives "-01-05 09:07" after a space-padded four-place year.
            datePickerListener.activity.startTV.setText(String.format("%4d-%02d-%02d %02d:%02d", year, month + 1, day, hourOfDay, minute));
        }else if(datePickerListener.pickTarget ==2){
            datePickerListener.activity.endTV.setText(String.format("%4d-%02d-%02d %02d:%02d", year, month + 1, day, hourOfDay, minute));
        }else if(datePickerListener.pickTarget ==3){
            datePickerListener.activity.enrollTV.setText(String.format("%4d-%02d-%02d %02d:%02d", year, month + 1, day, hourOfDay, minute));
        }
    }
}
