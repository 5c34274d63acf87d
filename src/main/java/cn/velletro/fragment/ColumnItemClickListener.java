/*
 * Picture-item click callback from FeedAdapter for a ColumnFragment that records the tapped
 * position and may open an article detail screen.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;

import cn.velletro.activity.CompositionDetailsActivity;
import cn.velletro.adapter.FeedAdapter;

class ColumnItemClickListener implements FeedAdapter.OnPicItemClickListener {
    final ColumnFragment fragment;

    ColumnItemClickListener(ColumnFragment columnFragment) {
        this.fragment = columnFragment;
    }

    @Override
    public void onClick(View view, int type, long id, int position) {
        fragment.currPosition = position;
        // Only type 4 starts CompositionDetailsActivity; any other type just updates currPosition.
        if (type == 4) {
            Intent intent = new Intent(fragment.getActivity(), CompositionDetailsActivity.class);
            intent.putExtra("articleId", id);
            intent.putExtra("event_source", fragment.eventSource);
            fragment.startActivity(intent);
        }
    }
}
