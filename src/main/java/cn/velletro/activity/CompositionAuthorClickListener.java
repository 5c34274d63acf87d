/*
 * Opens the author's profile page when the author view is clicked, but only for a logged-in user.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.view.View;

import cn.velletro.util.AppCheckUtil;

class CompositionAuthorClickListener implements View.OnClickListener {
    final CompositionDetailsActivity activity;

    CompositionAuthorClickListener(CompositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The null check skips clicks made before the detail response has filled in the article.
        if (AppCheckUtil.checkLogin(activity) && activity.article != null) {
            Intent intent = new Intent(activity, PersonPageActivity.class);
            intent.putExtra("userId", activity.article.getUserInfo().getId());
            activity.startActivity(intent);
        }
    }
}
