/*
 * Closes the local video list screen when the attached view is clicked, by calling finish on the
 * held activity.
 */
package cn.velletro.activity;

import android.view.View;

class VideoListBackListener implements View.OnClickListener {
    final LocalVideoListsActivity activity;

    VideoListBackListener(LocalVideoListsActivity localVideoListsActivity) {
        activity = localVideoListsActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
