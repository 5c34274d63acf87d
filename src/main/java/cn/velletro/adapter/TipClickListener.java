/*
 * Opens the reward popup for an article's author, anchored at the bottom centre of the activity's
 * mamada_homepage view. An author id equal to the adapter's currentUserId shows a toast instead.
 */
package cn.velletro.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import cn.velletro.R;
import cn.velletro.bean.ArticleItemEntity;
import cn.velletro.view.RewardPopup;

class TipClickListener implements View.OnClickListener {

    final ArticleItemAdapter adapter;
    final ArticleItemEntity article;

    TipClickListener(ArticleItemAdapter adapter, ArticleItemEntity article) {
        this.adapter = adapter;
        this.article = article;
    }

    @Override
    public void onClick(View v) {
        // Only authors whose id differs from currentUserId get the popup.
        if (article.getUserId() != adapter.currentUserId) {
            new RewardPopup(adapter.activity, article.getUserId()).showAtLocation((View) adapter.activity.findViewById(R.id.mamada_homepage),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            Toast.makeText(adapter.activity, "不能自己打赏自己哦~", Toast.LENGTH_LONG).show();
        }
    }
}
