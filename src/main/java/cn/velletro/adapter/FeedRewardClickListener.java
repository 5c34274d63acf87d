/*
 * Handles the reward button. On someone else's post it opens a RewardPopup for the entity id; on
 * the user's own post it shows a long toast instead.
 */
package cn.velletro.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import cn.velletro.R;
import cn.velletro.bean.ALLList;
import cn.velletro.view.RewardPopup;

class FeedRewardClickListener implements View.OnClickListener {

        final ALLList feed;

        final FeedAdapter adapter;

        FeedRewardClickListener(FeedAdapter adapter, ALLList feed) {
            this.adapter = adapter;
            this.feed = feed;
        }
        @Override
        public void onClick(View v) {
            // isAuthor is 1 on the current user's own posts.
            if (feed.getIsAuthor() != 1) {
                RewardPopup popup = new RewardPopup(adapter.activity, feed.getId());
                // The popup is anchored at the bottom centre of the mamada_homepage view, so the
                // hosting activity's layout must contain that view.
                popup.showAtLocation(
                        (View) adapter.activity.findViewById(R.id.mamada_homepage), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                Toast.makeText(adapter.activity,"不能打赏自己哦~",Toast.LENGTH_LONG).show();
            }
        }
    }
