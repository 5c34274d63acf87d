/*
 * Opens ShowImagesActivity for a tapped cell in a PersonalArticleAdapter image grid. It passes the
 * entity's URL list, the tapped index and a shared-element pair of the tapped view named "img".
 */
package cn.velletro.adapter;

import android.util.Pair;
import android.view.View;

import cn.velletro.activity.ShowImagesActivity;
import cn.velletro.bean.ArticleEntity;

import com.w4lle.library.NineGridlayout;

class ImageClickListener2 implements NineGridlayout.a {
    final PersonalArticleAdapter adapter;
    final ArticleEntity entity;

    ImageClickListener2(PersonalArticleAdapter adapter, ArticleEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onItemClick(View view, int postion) {
        // "img" matches the transition name that ImageUrlAdapter sets on each cell from Lollipop
        // on.
        ShowImagesActivity.startShowImagesActivity(adapter.activity, entity.getUrllist(), postion, Pair.create(view, "img"));
    }

}
