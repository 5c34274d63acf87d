/*
 * On click, opens CreateFansSocietyActivity with the activity's current societyType in the
 * "society_type" extra, then finishes the type-picking screen so going back skips it.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.view.View;

class FansSocietyNextListener implements View.OnClickListener {
    private final FansSocietyTypeActivity activity;

    FansSocietyNextListener(FansSocietyTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CreateFansSocietyActivity.class);
        intent.putExtra("society_type", activity.societyType);
        activity.startActivity(intent);
        activity.finish();
    }
}
