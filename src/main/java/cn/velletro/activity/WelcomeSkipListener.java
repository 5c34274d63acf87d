/*
 * Runs when the welcome pager is skipped: opens LoginChooseActivity and finishes WelcomeActivity,
 * so Back does not return to the welcome pages.
 */
package cn.velletro.activity;

import android.content.Intent;

import cn.velletro.adapter.WelcomePagerAdapter;

class WelcomeSkipListener implements WelcomePagerAdapter.OnSkipListener {

    final WelcomeActivity activity;

    WelcomeSkipListener(final WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void skip() {
        Intent intent = new Intent(activity, LoginChooseActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
