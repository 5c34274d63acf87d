package cn.velletro.activity;

import android.content.Intent;
import android.view.View;

import cn.velletro.adapter.ServeArticleAdapter;

/**
 * Opens the tapped item: type 1 is an article, every other type a service.
 */
class ServiceTypeItemClickListener implements ServeArticleAdapter.ArticleClickListener {
    final ServiceTypeActivity activity;

    ServiceTypeItemClickListener(ServiceTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View clickView, int type, long id, int position) {
        // Remembered so a like changed on the detail screen updates this row.
        activity.zanPosition = position;
        Intent intent = new Intent(activity, type == 1 ? CompositionDetailsActivity.class : ServiceDetilActivity.class);
        intent.putExtra("articleId", id);
        activity.startActivity(intent);
    }
}
