/*
 * Video-item click callback from FeedAdapter for a ColumnFragment. It stores the tapped position
 * in currPosition and opens VideoDetailsActivity with the video id and the fragment's eventSource.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;

import cn.velletro.activity.VideoDetailsActivity;
import cn.velletro.adapter.FeedAdapter;

class ColumnVideoClickListener implements FeedAdapter.OnVideoItemClickListener {
    final ColumnFragment fragment;

    ColumnVideoClickListener(ColumnFragment columnFragment) {
        this.fragment = columnFragment;
    }

    @Override
    public void onClick(View view, long id, int position, String url, String imageUrl) {
        fragment.currPosition = position;
        Intent intent = new Intent(fragment.getActivity(), VideoDetailsActivity.class);
        intent.putExtra("videoId", id);
        intent.putExtra("event_source", fragment.eventSource);
        fragment.startActivity(intent);
    }
}
