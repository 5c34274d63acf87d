/*
 * Opens the detail screen for a tapped item in LikeServeFragment's list after recording the tapped
 * position. The item is read from the adapter at that position, and its own id, not the id
 * argument, is sent as articleId.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;

import cn.velletro.activity.CompositionDetailsActivity;
import cn.velletro.activity.ServiceDetilActivity;
import cn.velletro.adapter.ServeArticleAdapter;
import cn.velletro.bean.ServeAndArticleVO;

class LikeServeClickListener implements ServeArticleAdapter.ArticleClickListener{

	final LikeServeFragment fragment;

	LikeServeClickListener(LikeServeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v, int type, long id, int position) {
		fragment.currPosition = position;
		ServeAndArticleVO serveAndArticleVO = fragment.mAdapter.getItem(position);

		// Type 1 opens CompositionDetailsActivity and type 2 opens ServiceDetilActivity, both
		// under the articleId key. Any other type opens nothing.
		if (type == 1) {
			Intent articleIntent = new Intent(fragment.getActivity(), CompositionDetailsActivity.class);
			articleIntent.putExtra("articleId", serveAndArticleVO.getId());
			fragment.startActivity(articleIntent);
		}
		if (type == 2) {
			Intent serviceIntent = new Intent(fragment.getActivity(), ServiceDetilActivity.class);
			serviceIntent.putExtra("articleId", serveAndArticleVO.getId());
			fragment.startActivity(serviceIntent);
		}
	}
}
