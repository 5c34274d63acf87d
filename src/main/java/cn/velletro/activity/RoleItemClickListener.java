/*
 * Opens CompositionDetailsActivity for the tapped article in RoleActivity's list, first storing
 * the tapped position in zanPosition on the activity.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class RoleItemClickListener implements AdapterView.OnItemClickListener {
    final RoleActivity activity;

    RoleItemClickListener(RoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Positions greater than the adapter's count are ignored.
        if (position > activity.adapter.getCount()) {
            return;
        }

        activity.zanPosition = position;

        Intent intent = new Intent(activity, CompositionDetailsActivity.class);
        intent.putExtra("articleId", activity.adapter.getItem(position).getArticleId());
        // A fixed event_source value goes with the article id.
        intent.putExtra("event_source", 14);
        activity.startActivity(intent);
    }
}
