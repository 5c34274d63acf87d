/*
 * GIF-item click callback from FeedAdapter for a ColumnFragment. It saves the tapped position in
 * the fragment's currPosition and opens GifDetailsActivity with the GIF id, its URL and the
 * fragment's eventSource.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;

import cn.velletro.activity.GifDetailsActivity;
import cn.velletro.adapter.FeedAdapter;

class ColumnGifClickListener implements FeedAdapter.OnGifItemClickListener {
    final ColumnFragment fragment;

    ColumnGifClickListener(ColumnFragment columnFragment) {
        this.fragment = columnFragment;
    }

    @Override
    public void onClick(View view, int type, long id, int position, String gifUrl) {
        fragment.currPosition = position;
        Intent intent = new Intent(fragment.getActivity(), GifDetailsActivity.class);
        intent.putExtra("gifId", id);
        intent.putExtra("gifUrl", gifUrl);
        intent.putExtra("event_source", fragment.eventSource);
        fragment.startActivity(intent);
    }
}
