/*
 * Keeps FuWuTimeActivity's timeMap in step with the date picker. An added date becomes currentDate
 * and gets a ServeTime built with 1, 1, 1 before selectAllTimes runs; a removed date is dropped
 * and the time layout hidden; going over the limit shows a toast.
 */
package cn.velletro.activity;

import android.view.View;

import cn.aigestudio.datepicker.views.DatePicker;
import cn.velletro.bean.ServeTime;
import cn.velletro.util.ToastUtils;

class FuWuTimeDatePickListener implements DatePicker.a {
    private final FuWuTimeActivity activity;

    FuWuTimeDatePickListener(FuWuTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateAdded(String date) {
        activity.currentDate = date;
        // put replaces any earlier entry for the same date.
        activity.timeMap.put(date, new ServeTime(date, 1, 1, 1));
        activity.selectAllTimes();

    }

    @Override
    public void onDateRemove(String date) {
        activity.timeMap.remove(date);
        activity.timeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onMaxCountOver() {
        ToastUtils.showToast(activity.context, "最多选择7个日期");
    }
}
