/*
 * Runs on a background thread. It uploads the GIF at targetPath under external storage to OSS,
 * names the object by user id and current time, and lets UploadCallback receive the outcome.
 */
package cn.velletro.activity;

import android.os.Environment;

import cn.velletro.util.OssUploader;
import cn.velletro.util.PreferenceUtils;

class UploadRunnable implements Runnable {
    final PublishClickListener parent;

    UploadRunnable(PublishClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        String tempPath;
        // targetPath is appended with no separator added, so it must begin with one.
        tempPath = Environment.getExternalStorageDirectory().getPath() + parent.activity.targetPath;
        // For example, userId 12 at time 1000 gives the object key "12_1000".
        OssUploader.doUploadFile(tempPath, PreferenceUtils.getStringSharedPerference(parent.activity.context, "userId", "") + "_" + System.currentTimeMillis(), new UploadCallback(this));
    }
}
