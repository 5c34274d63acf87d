/*
 * Opens NeedDetailActivity for the tapped row of SearchNeedActivity's list, passing that row's
 * need id under "need_id".
 */
package cn.velletro.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class NeedItemClickListener implements AdapterView.OnItemClickListener {
    final SearchNeedActivity activity;

    NeedItemClickListener(SearchNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The id comes from the adapter item at the clicked position, not from the id argument.
        long needId = activity.needAdapter.getItem(position).getNeedId();
        Intent intent = new Intent(activity, NeedDetailActivity.class);
        intent.putExtra("need_id", needId);
        activity.startActivity(intent);
    }
}
