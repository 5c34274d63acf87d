/*
 * Shows the reward popup for the activity's userId at the bottom centre of the clicked view's root
 * with no offset, building a new popup on every click.
 */
package cn.velletro.activity;

import android.view.Gravity;
import android.view.View;

import cn.velletro.view.RewardPopup;

class CompositionPopupClickListener implements View.OnClickListener{
    final CompositionDetailsActivity activity;
    CompositionPopupClickListener(CompositionDetailsActivity activity){this.activity = activity;}
    @Override
    public void onClick(View arg0) {
        RewardPopup rewardPopup = new RewardPopup(activity, activity.userId);
        rewardPopup.showAtLocation(arg0.getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
