/*
 * Finishes WishingRuleActivity when the view this listener is set on is clicked.
 */
package cn.velletro.activity;

import android.view.View;

class WishingRuleCloseListener implements View.OnClickListener {

    final WishingRuleActivity activity;

    WishingRuleCloseListener(WishingRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
