/*
 * Returns the entered link name and URL to the calling screen as RESULT_OK extras named linkName
 * and linkUrl, then finishes the link screen.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.content.Intent;

class SubmitLinkRunnable implements Runnable {
    private final SubmitLinkClickListener listener;

    SubmitLinkRunnable(SubmitLinkClickListener submitLinkClickListener) {
        listener = submitLinkClickListener;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        intent.putExtra("linkName", listener.activity.et_link_name.getText().toString());
        intent.putExtra("linkUrl", listener.activity.et_link_url.getText().toString());
        // The result is set before finish so that the calling screen receives it.
        listener.activity.setResult(Activity.RESULT_OK, intent);
        listener.activity.finish();
    }
}
