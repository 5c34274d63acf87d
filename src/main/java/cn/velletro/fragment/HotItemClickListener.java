/*
 * Opens the detail screen for a tapped hot-list entry. Type 1 goes to the article screen and any
 * other type to the service screen. Both pass the id as articleId together with event_source 11,
 * after the tapped position is saved to the fragment's currPosition.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;

import cn.velletro.activity.CompositionDetailsActivity;
import cn.velletro.activity.ServiceDetilActivity;
import cn.velletro.adapter.ServeArticleAdapter;

/**
 * 热门列表条目点击监听
 */
class HotItemClickListener implements ServeArticleAdapter.ArticleClickListener {

    final HotFragment fragment;

    HotItemClickListener(HotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, int type, long id, int position) {
        fragment.currPosition = position;
        if (type == 1){ //文章
            Intent articleIntent = new Intent(fragment.getActivity(),CompositionDetailsActivity.class);
            articleIntent.putExtra("articleId",id);
            // 11 here differs from the 12 the follow list sends to the same screens.
            articleIntent.putExtra("event_source",11);
            fragment.startActivity(articleIntent);
        }else{
            Intent serveIntent = new Intent(fragment.getActivity(),ServiceDetilActivity.class);
            serveIntent.putExtra("articleId",id);
            serveIntent.putExtra("event_source",11);
            fragment.startActivity(serveIntent);
        }
    }
}
