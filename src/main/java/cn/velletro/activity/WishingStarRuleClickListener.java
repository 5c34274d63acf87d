/*
 * Opens WishingRuleActivity on click without finishing WishingStarActivity, so the rules screen
 * sits above it in the back stack.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.view.View;

class WishingStarRuleClickListener implements View.OnClickListener {

    final WishingStarActivity activity;

    WishingStarRuleClickListener(WishingStarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity,
                WishingRuleActivity.class));
    }
}
