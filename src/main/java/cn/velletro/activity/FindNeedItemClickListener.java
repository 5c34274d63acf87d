/*
 * Opens NeedDetailActivity for the tapped row, passing the need id of the adapter item at that
 * position as the extra "need_id".
 */
package cn.velletro.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FindNeedItemClickListener implements AdapterView.OnItemClickListener {
    private final FindNeedActivity activity;

    FindNeedItemClickListener(FindNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The id is a long, so the detail screen has to read the extra as a long to get it back.
        long needId = activity.adapter.getItem(position).getNeedId();
        Intent intent = new Intent(activity, NeedDetailActivity.class);
        intent.putExtra("need_id", needId);
        activity.startActivity(intent);
    }
}
