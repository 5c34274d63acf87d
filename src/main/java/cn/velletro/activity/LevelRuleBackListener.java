/*
 * Closes the level rule screen when the attached view is clicked, by calling finish on the held
 * activity.
 */
package cn.velletro.activity;

import android.view.View;

class LevelRuleBackListener implements View.OnClickListener {
    final LevelRuleActivity activity;

    LevelRuleBackListener(LevelRuleActivity levelRuleActivity) {
        activity = levelRuleActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
