/*
 * Routes a tap on an item of NewestFragment's mixed list to its detail screen. Type 1 opens
 * CompositionDetailsActivity and every other type opens ServiceDetilActivity. Both receive the
 * item id as articleId and an event_source of 10. The tapped position is saved in currPosition
 * before either screen starts.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;

import cn.velletro.activity.CompositionDetailsActivity;
import cn.velletro.activity.ServiceDetilActivity;
import cn.velletro.adapter.ServeArticleAdapter;

class NewestItemClickListener implements ServeArticleAdapter.ArticleClickListener {
    final NewestFragment fragment;

    NewestItemClickListener(NewestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View clickView, int type, long id, int position) {
        fragment.currPosition = position;
        // Any type other than 1, for example 2, falls to the else branch.
        if (type == 1) { // 作文
            Intent intent = new Intent(fragment.getActivity(), CompositionDetailsActivity.class);
            intent.putExtra("articleId", id);
            intent.putExtra("event_source", 10);
            fragment.startActivity(intent);
        } else { // 服务
            Intent intent = new Intent(fragment.getActivity(), ServiceDetilActivity.class);
            intent.putExtra("articleId", id);
            intent.putExtra("event_source", 10);
            fragment.startActivity(intent);
        }
    }
}
