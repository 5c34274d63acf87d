/*
 * Finishes the location picker with the name of a tapped search result. On API 21 and above, the
 * view is first tagged for a transition.
 */
package cn.velletro.activity;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

class CitySearchItemClickListener implements AdapterView.OnItemClickListener {
    private final GetLocActivity activity;

    CitySearchItemClickListener(GetLocActivity getLocActivity) {
        activity = getLocActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (Build.VERSION.SDK_INT >= 21) {
            view.setTransitionName("loc");
        }
        // The position indexes searchResults directly, so the list shown must be that same list.
        activity.finishWithResult(activity.searchResults.get(position).getName());
    }
}
