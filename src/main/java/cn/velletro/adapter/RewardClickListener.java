/*
 * Opens a reward popup for the author of a ServeArticleAdapter row, anchored at the bottom centre
 * of the activity's homepage view. If the author is the current user, a toast is shown instead.
 */
package cn.velletro.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import cn.velletro.R;
import cn.velletro.bean.ServeAndArticleVO;
import cn.velletro.view.RewardPopup;

class RewardClickListener implements View.OnClickListener {
    final ServeArticleAdapter adapter;
    final int position;


    RewardClickListener(ServeArticleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        // The popup receives the row author's id, not the current user's.
        if (adapter.entities.get(position).getUserId() != adapter.currentUserId) {//!=物品的主人
            new RewardPopup(adapter.activity,
                    adapter.entities.get(position).getUserId())//传入用户id
                    .showAtLocation((View) adapter.activity
                            .findViewById(R.id.mamada_homepage),
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else//==物品的主人
        {
            Toast.makeText(adapter.activity, "不能打赏自己哦~", Toast.LENGTH_LONG)
                    .show();
        }
    }
}
