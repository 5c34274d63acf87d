/*
 * Closes the link-entry screen when its cancel view is tapped, finishing it without setting any
 * result.
 */
package cn.velletro.activity;

import android.view.View;

class CancelLinkClickListener implements View.OnClickListener {
    private final GifAddLinkActivity activity;

    CancelLinkClickListener(GifAddLinkActivity gifAddLinkActivity) {
        activity = gifAddLinkActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
