/*
 * Has no layout of its own: onCreate opens a date picker at the passed date or today, and the
 * activity lives only as long as that dialog. onDateSet stores the picked date with RESULT_OK, and
 * onDismiss then finishes; choosing a date also dismisses the dialog, so the result is in place
 * before finish runs. Callers start it through startSelectYMDActivity and read the "result" extra.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 选择年月日，返回 "result"（yyyy-MM-dd）
 */
public class SelectYMDActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener,
        DialogInterface.OnDismissListener {

    /**
     * date may be null or empty, in which case the picker opens at today; requestCode comes back
     * to the caller's onActivityResult.
     */
    public static void startSelectYMDActivity(Activity activity, String date, int requestCode) {
        Intent intent = new Intent(activity, SelectYMDActivity.class);
        intent.putExtra("date", date);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker starts at the given date, or at today when there is none.
        Calendar calendar = Calendar.getInstance();
        String date = getIntent().getStringExtra("date");
        if (!TextUtils.isEmpty(date)) {
            try {
                // The locale is fixed so parsing does not depend on the device's locale; text that
                // does not match the pattern is only logged, leaving the calendar at today.
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so no
        // adjustment is made here.
        DatePickerDialog dialog = new DatePickerDialog(this, this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // month arrives zero-based, so it gets +1; for example month 0 and day 7 format as
        // "-01-07" after the four-digit year.
        String result = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
        setResult(RESULT_OK, new Intent().putExtra("result", result));
    }

    /**
     * Any way the dialog closes ends the screen; only a set date has put a result.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        finish();
    }
}
