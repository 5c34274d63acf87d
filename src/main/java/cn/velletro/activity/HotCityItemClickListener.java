/*
 * Finishes the location picker with the name of a tapped city from the full city list.
 */
package cn.velletro.activity;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

class HotCityItemClickListener implements AdapterView.OnItemClickListener {
    private final GetLocActivity activity;

    HotCityItemClickListener(GetLocActivity getLocActivity) {
        activity = getLocActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 3 produce no result, so only rows from index 4 onward finish the picker.
        // The position indexes allCities directly.
        if (position >= 4) {
            if (Build.VERSION.SDK_INT >= 21) {
                view.setTransitionName("loc");
            }
            activity.finishWithResult(activity.allCities.get(position).getName());
        }
    }
}
