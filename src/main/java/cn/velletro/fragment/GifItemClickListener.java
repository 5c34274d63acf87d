/*
 * Handles taps on GIF items in HotMessageFragment's feed. It records the tapped position on the
 * fragment, then opens GifDetailsActivity with the item id, the cover URL and the fragment's event
 * source as extras.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;

import cn.velletro.activity.GifDetailsActivity;
import cn.velletro.adapter.FeedAdapter;

class GifItemClickListener implements FeedAdapter.OnGifItemClickListener{
	final HotMessageFragment fragment;

	GifItemClickListener(HotMessageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v, int type, long id, int position, String cover) {
		fragment.currPosition = position;
		Intent intent = new Intent(fragment.getActivity(), GifDetailsActivity.class);
		intent.putExtra("gifId", id);
		intent.putExtra("gifUrl", cover);
		intent.putExtra("event_source", fragment.eventSource);
		fragment.startActivity(intent);
	}
}
