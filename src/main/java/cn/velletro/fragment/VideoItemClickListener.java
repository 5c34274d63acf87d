/*
 * Handles taps on video items in HotMessageFragment's feed. It records the tapped position and
 * opens VideoDetailsActivity with the video id and the fragment's event source as extras.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;

import cn.velletro.activity.VideoDetailsActivity;
import cn.velletro.adapter.FeedAdapter;

class VideoItemClickListener implements FeedAdapter.OnVideoItemClickListener{
	final HotMessageFragment fragment;

	VideoItemClickListener(HotMessageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v, long id, int position, String mp4Url, String imgUrl) {
		fragment.currPosition = position;

		Intent intent = new Intent(fragment.getActivity(), VideoDetailsActivity.class);
		intent.putExtra("videoId", id);
		intent.putExtra("event_source", fragment.eventSource);
		fragment.startActivity(intent);
	}
}
