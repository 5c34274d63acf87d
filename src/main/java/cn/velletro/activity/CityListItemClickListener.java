/*
 * Handles a tap on a hot-city row by finishing the location picker with that city's name as the
 * result.
 */
package cn.velletro.activity;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

class CityListItemClickListener implements AdapterView.OnItemClickListener {
    private final GetLocActivity.CityListAdapter holder;

    CityListItemClickListener(GetLocActivity.CityListAdapter cityListAdapter) {
        holder = cityListAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Transition names exist only from API 21, so older devices skip tagging the view.
        if (Build.VERSION.SDK_INT >= 21) {
            view.setTransitionName("loc");
        }
        // The row position indexes hotCities directly, so rows must line up one-to-one with that
        // list.
        holder.activity.finishWithResult(holder.activity.hotCities.get(position).getName());
    }
}
