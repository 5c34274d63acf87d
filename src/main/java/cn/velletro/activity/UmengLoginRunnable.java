/*
 * Runs on the UI thread after UmengLoginCallback succeeds, closing the progress dialog, storing a
 * home screen intent in the activity's intent field and starting it.
 */
package cn.velletro.activity;

import android.content.Intent;

class UmengLoginRunnable implements Runnable {
    final UmengLoginCallback parent;

    UmengLoginRunnable(UmengLoginCallback umengLoginCallback) {
        parent = umengLoginCallback;
    }

    @Override
    public void run() {
        parent.activity.closeProgressDialog();
        parent.activity.intent = new Intent(parent.activity, HomePageActivity.class);
        parent.activity.startActivity(parent.activity.intent);
    }
}
