/*
 * Shows the morning, afternoon and night slot rows for the day tapped in SaveOrderActivity's date
 * list, after clearing any earlier slot choice. The tapped day's date is stored in serveDate.
 */
package cn.velletro.activity;

import android.util.Log;
import android.view.View;

import cn.velletro.adapter.ServeTimeAdapter;
import cn.velletro.bean.ServeTime;

class ServeTimeClickListener implements ServeTimeAdapter.OnServeTimeClickListener {
    final SaveOrderActivity activity;
    ServeTimeClickListener(SaveOrderActivity activity){
        this.activity = activity;
    }

    @Override
    public void onTimeClick(int position) {
        activity.clearTimeChecks();

        ServeTime serveTime = activity.serveTimes.get(position);
        activity.serveDate = serveTime.getDate();
        Log.e("onTimeClick", activity.serveDate);

        // Each flag shows its row only when it equals 1; 0 or any other value hides it. For
        // example, morning 1, afternoon 0 and night 1 show two rows.
        if (serveTime.getMoring() == 1) {
            activity.morningLayout.setVisibility(View.VISIBLE);
        } else {
            activity.morningLayout.setVisibility(View.GONE);
        }

        if (serveTime.getAfternoon() == 1) {
            activity.afternoonLayout.setVisibility(View.VISIBLE);
        } else {
            activity.afternoonLayout.setVisibility(View.GONE);
        }

        if (serveTime.getNight() == 1) {
            activity.nightLayout.setVisibility(View.VISIBLE);
        } else {
            activity.nightLayout.setVisibility(View.GONE);
        }
    }
}
