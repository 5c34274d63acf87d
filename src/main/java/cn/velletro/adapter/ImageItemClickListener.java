/*
 * Opens ShowImagesActivity with an article's picture URLs when a nine-grid cell is tapped, passing
 * the tapped cell's position as the starting index together with false and -1.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.activity.ShowImagesActivity;
import cn.velletro.bean.ArticleItemEntity;

import com.w4lle.library.NineGridlayout;

class ImageItemClickListener implements NineGridlayout.a {
    final ArticleAdapter adapter;

    final ArticleItemEntity article;

    ImageItemClickListener(ArticleAdapter adapter, ArticleItemEntity article) {
        this.adapter = adapter;
        this.article = article;
    }

    @Override
    public void onItemClick(View view, int position) {

        ShowImagesActivity.startShowImagesActivity(adapter.activity, article.getUrllist(), position, false, -1);
    }
}
