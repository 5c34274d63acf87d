/*
 * Opens the image viewer when an article's grid cell is tapped. It starts at the tapped index over
 * the entity's whole URL list and passes the cell as a shared element named "img".
 */
package cn.velletro.adapter;

import android.os.Build;
import android.util.Pair;
import android.view.View;

import cn.velletro.activity.ShowImagesActivity;
import cn.velletro.bean.ArticleItemEntity;

import com.w4lle.library.NineGridlayout;

class ArticleImageClickListener implements NineGridlayout.a {
    final ArticleItemEntity entity;

    final ArticleItemAdapter holder;

    ArticleImageClickListener(ArticleItemAdapter holder, ArticleItemEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onItemClick(View v, int position) {
        // setTransitionName exists only from API 21, so older devices skip naming the shared
        // element.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v.setTransitionName("img");
        }
        ShowImagesActivity.startShowImagesActivity(holder.activity, entity.getUrllist(), position, Pair.create(v, "img"));
    }

}
