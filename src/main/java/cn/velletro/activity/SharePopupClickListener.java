/*
 * Shows a RewardPopup for the current user at gravity 81, which is bottom and horizontally
 * centered. It is anchored to the tapped view's root view with no offset.
 */
package cn.velletro.activity;

import android.view.View;

import cn.velletro.view.RewardPopup;

class SharePopupClickListener implements View.OnClickListener {
    private final VideoDetailsActivity activity;

    SharePopupClickListener(VideoDetailsActivity videoDetailsActivity) {
        this.activity = videoDetailsActivity;
    }

    @Override
    public void onClick(View v) {
        new RewardPopup(this.activity, this.activity.userId).showAtLocation(v.getRootView(), 81, 0, 0);
    }
}
