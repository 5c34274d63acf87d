/*
 * Finishes the location picker with currentLocation when the header is tapped. On API 21 and
 * above, the view is first tagged for a transition.
 */
package cn.velletro.activity;

import android.os.Build;
import android.view.View;

class LocHeaderClickListener implements View.OnClickListener {
    private final GetLocActivity.CityListAdapter holder;

    LocHeaderClickListener(GetLocActivity.CityListAdapter cityListAdapter) {
        holder = cityListAdapter;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= 21) {
            v.setTransitionName("loc");
        }
        holder.activity.finishWithResult(holder.activity.currentLocation);
    }
}
