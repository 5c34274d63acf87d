/*
 * Handles taps on picture items in HotMessageFragment's feed. It records the tapped position and
 * opens CompositionDetailsActivity only for type 4, passing the id as articleId along with the
 * event source.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;

import cn.velletro.activity.CompositionDetailsActivity;
import cn.velletro.adapter.FeedAdapter;

class HotMessageItemClickListener implements FeedAdapter.OnPicItemClickListener{
	final HotMessageFragment fragment;

	HotMessageItemClickListener(HotMessageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v, int type, long id, int position) {
		fragment.currPosition = position;

		// Other types still update currPosition but open no screen.
		if (type == 4) {
			Intent articleIntent = new Intent(fragment.getActivity(), CompositionDetailsActivity.class);
			articleIntent.putExtra("articleId", id);
			articleIntent.putExtra("event_source", fragment.eventSource);
			fragment.startActivity(articleIntent);
		}

	}
}
