/*
 * Opens SearchNeedActivity on click; this screen is not finished, so it stays beneath the search
 * screen.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.view.View;

class FindNeedSearchListener implements View.OnClickListener {
    private final FindNeedActivity activity;

    FindNeedSearchListener(FindNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SearchNeedActivity.class);
        activity.startActivity(intent);
    }
}
