/*
 * Finishes the location picker with a recent city name when a row of that list is tapped, tagging
 * the view for a transition on API 21 and above.
 */
package cn.velletro.activity;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
    private final GetLocActivity.CityListAdapter holder;

    ProvinceItemClickListener(GetLocActivity.CityListAdapter cityListAdapter) {
        holder = cityListAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (Build.VERSION.SDK_INT >= 21) {
            view.setTransitionName("loc");
        }
        // The position indexes recentCityNames directly, so the rows must follow that list's
        // order.
        holder.activity.finishWithResult(holder.activity.recentCityNames.get(position));
    }
}
