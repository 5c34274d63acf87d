/*
 * Opens the detail screen for an item tapped in the services-and-articles results. It passes the
 * item id as "articleId" with a fixed event_source, and first saves the tapped position on the
 * activity.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.view.View;

import cn.velletro.adapter.ServeArticleAdapter;

class SearchResultClickListener implements ServeArticleAdapter.ArticleClickListener {
    final SearchFollowActivity activity;
    SearchResultClickListener(SearchFollowActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view, int type, long articleId, int position) {
        activity.currentPosition = position;
        // Type 1 opens CompositionDetailsActivity; every other type, including 0, opens
        // ServiceDetilActivity.
        if (type == 1) {
            Intent intent = new Intent(activity, CompositionDetailsActivity.class);
            intent.putExtra("articleId", articleId);
            intent.putExtra("event_source", 15);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, ServiceDetilActivity.class);
            intent.putExtra("articleId", articleId);
            intent.putExtra("event_source", 15);
            activity.startActivity(intent);
        }
    }
}
