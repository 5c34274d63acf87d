/*
 * Opens ActiveDetailsActivity for a tapped row on SearchFollowActivity's activity tab. It passes
 * the row's type and id and animates the tapped view as a shared element named "active".
 */
package cn.velletro.activity;

import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;

class SearchActivityItemClickListener implements AdapterView.OnItemClickListener {
    final SearchFollowActivity activity;
    SearchActivityItemClickListener(SearchFollowActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The tapped position is saved on the activity before the detail screen opens.
        activity.currentPosition = position;

        Intent intent = new Intent(activity, ActiveDetailsActivity.class);
        intent.putExtra("type", activity.activityAdapter.getItem(position).getType());
        intent.putExtra("id", activity.activityAdapter.getItem(position).getId());
        activity.startActivityTrans(intent, Pair.create(view, "active"));
    }
}
