/*
 * Finishes WishingStarActivity when the view this listener is set on is clicked.
 */
package cn.velletro.activity;

import android.view.View;

class WishingStarCloseListener implements View.OnClickListener {

    final WishingStarActivity activity;

    WishingStarCloseListener(WishingStarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
