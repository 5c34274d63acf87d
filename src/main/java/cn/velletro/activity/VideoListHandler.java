/*
 * Sets the activity's video adapter on its list view whenever any message arrives, whatever its
 * what code, so the scanned videos appear on the handler's looper thread.
 */
package cn.velletro.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 把获得的视频信息显示出来的Handler
 */
class VideoListHandler extends Handler {
    final LocalVideoListsActivity activity;

    VideoListHandler(LocalVideoListsActivity activity) { // 把获得的视频信息显示出来的Handler
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.listView.setAdapter(activity.videoAdapter);
    }
}
