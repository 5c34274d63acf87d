/*
 * Opens the detail screen for a tapped entry in the follow list and first records the entry's
 * position on the fragment.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;

import cn.velletro.activity.CompositionDetailsActivity;
import cn.velletro.activity.ServiceDetilActivity;
import cn.velletro.adapter.ServeArticleAdapter;

/**
 * 关注列表条目点击监听
 */
class FollowItemClickListener implements ServeArticleAdapter.ArticleClickListener {

    final FollowFragment fragment;

    FollowItemClickListener(FollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, int type, long id, int position) {
        // currPosition is written on every tap, whatever the type, before either screen starts.
        fragment.currPosition = position;
        // Type 1 opens the article screen, every other type the service screen, each with the id
        // under articleId. Both pass event_source 12.
        if (type == 1){ //文章
            Intent articleIntent = new Intent(fragment.getActivity(), CompositionDetailsActivity.class);
            articleIntent.putExtra("articleId", id);
            // The follow list sends event_source 12, while HotItemClickListener sends 11 to the
            // same two screens, so the value differs by the list the tap came from.
            articleIntent.putExtra("event_source",12);
            fragment.startActivity(articleIntent);
        }else{
            Intent serveIntent = new Intent(fragment.getActivity(), ServiceDetilActivity.class);
            serveIntent.putExtra("articleId", id);
            serveIntent.putExtra("event_source",12);
            fragment.startActivity(serveIntent);
        }
    }
}
