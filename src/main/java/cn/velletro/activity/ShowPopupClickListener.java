/*
 * Shows a RewardPopup built with the current user id at the bottom centre of the window that holds
 * the tapped view.
 */
package cn.velletro.activity;

import android.view.Gravity;
import android.view.View;

import cn.velletro.view.RewardPopup;

class ShowPopupClickListener implements View.OnClickListener {
    private final GifDetailsActivity activity;

    ShowPopupClickListener(GifDetailsActivity gifDetailsActivity) {
        activity = gifDetailsActivity;
    }

    @Override
    public void onClick(View v) {
        RewardPopup popup = new RewardPopup(activity, activity.currentUserId);
        // Anchoring on the root view places the popup against the whole window rather than the
        // button.
        popup.showAtLocation(v.getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
