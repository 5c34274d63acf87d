/*
 * Toggles following the article's author for a logged-in user: the button text, selected state and
 * follow flag flip at once before toggleFollow runs, and following oneself is refused with a
 * toast.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.Toast;

import cn.velletro.util.AppCheckUtil;

class CompositionFollowClickListener implements View.OnClickListener {
    final CompositionDetailsActivity activity;

    CompositionFollowClickListener(CompositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AppCheckUtil.checkLogin(activity)) {
            if (activity.article == null) {
                return;
            }
            if (activity.userId != activity.article.getUserInfo().getId()) {
                // Flag 0 becomes 1 with the text 已关注 (following) and the button deselected; 1
                // becomes 0 with +关注 and the button selected; any other flag changes nothing on
                // screen, yet toggleFollow still runs.
                if (activity.userInfo.getUserfollowFlag() == 0) {
                    activity.followButton.setText("已关注");
                    activity.followButton.setSelected(false);
                    activity.userInfo.setUserfollowFlag(1);
                } else if (activity.userInfo.getUserfollowFlag() == 1) {
                    activity.followButton.setText("+关注");
                    activity.followButton.setSelected(true);
                    activity.userInfo.setUserfollowFlag(0);
                }
                activity.toggleFollow();
            } else {
                Toast.makeText(activity, "不能关注自己哦~", Toast.LENGTH_LONG).show();
            }
        }
    }
}
