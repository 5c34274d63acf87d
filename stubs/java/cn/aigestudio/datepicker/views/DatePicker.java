// Stand-in for the AigeStudio DatePicker (not served): a month grid with prev/next months, today marked, and multi-select of up to a maximum of dates ("yyyy-M-d").
package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePicker extends LinearLayout {

    public interface a {
        void onDateAdded(String date);

        void onDateRemove(String date);

        void onMaxCountOver();
    }

    private final TextView title;
    private final LinearLayout days;
    private final List<String> picked = new ArrayList<>();
    private int year;
    private int month;
    private int maxPickCount = Integer.MAX_VALUE;
    private boolean todayDisplay;
    private a listener;

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cell("<", new OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
            }
        }));
        title = cell("", null);
        bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5f));
        bar.addView(cell(">", new OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
            }
        }));
        addView(bar);
        LinearLayout week = row();
        for (String day : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            week.addView(cell(day, null), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(week);
        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        addView(days);
        Calendar now = Calendar.getInstance();
        setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    /** Shows the month; month runs 1 to 12. */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        title.setText(year + "年" + month + "月");
        days.removeAllViews();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int first = c.get(Calendar.DAY_OF_WEEK) - 1;
        int count = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar now = Calendar.getInstance();
        LinearLayout row = null;
        for (int i = 0; i < (first + count + 6) / 7 * 7; i++) {
            if (i % 7 == 0) {
                row = row();
                days.addView(row);
            }
            final int day = i - first + 1;
            TextView cell = cell(day < 1 || day > count ? "" : String.valueOf(day), null);
            if (day >= 1 && day <= count) {
                final String date = year + "-" + month + "-" + day;
                final boolean today = todayDisplay && year == now.get(Calendar.YEAR) && month == now.get(Calendar.MONTH) + 1
                        && day == now.get(Calendar.DAY_OF_MONTH);
                mark(cell, picked.contains(date), today);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggle(date, (TextView) v, today);
                    }
                });
            }
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void toggle(String date, TextView cell, boolean today) {
        if (picked.remove(date)) {
            mark(cell, false, today);
            if (listener != null) {
                listener.onDateRemove(date);
            }
        } else if (picked.size() >= maxPickCount) {
            if (listener != null) {
                listener.onMaxCountOver();
            }
        } else {
            picked.add(date);
            mark(cell, true, today);
            if (listener != null) {
                listener.onDateAdded(date);
            }
        }
    }

    private static void mark(TextView cell, boolean picked, boolean today) {
        cell.setBackgroundColor(picked ? 0xFF4CAF50 : Color.TRANSPARENT);
        cell.setTextColor(today ? Color.RED : picked ? Color.WHITE : Color.DKGRAY);
    }

    private LinearLayout row() {
        return new LinearLayout(getContext());
    }

    private TextView cell(String text, OnClickListener click) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 16, 0, 16);
        cell.setOnClickListener(click);
        return cell;
    }

    public void setTodayDisplay(boolean display) {
        todayDisplay = display;
        setDate(year, month);
    }

    /** Festival, holiday and make-up workday marks need a lunar/holiday calendar; this stand-in has none. */
    public void setFestivalDisplay(boolean display) {
    }

    /**
     * The flag is ignored in this stub, so the grid never shows holiday marks, while the library's
     * picker draws them when it is set to true.
     */
    public void setHolidayDisplay(boolean display) {
    }

    public void setDeferredDisplay(boolean display) {
    }

    public void setMaxPickCount(int count) {
        maxPickCount = count;
    }

    public void setOnDateClickListener(a listener) {
        this.listener = listener;
    }
}
