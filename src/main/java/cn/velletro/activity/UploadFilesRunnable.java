/*
 * Runs on the thread started by IntroSubmitClickListener and starts two uploads. The cover goes
 * through OssUploader with PicUploadCallback, and the video through OssStorageUtil with
 * VideoUploadCallback.
 */
package cn.velletro.activity;

import cn.velletro.util.OssStorageUtil;
import cn.velletro.util.OssUploader;
import cn.velletro.util.PreferenceUtils;

class UploadFilesRunnable implements Runnable {

    final IntroSubmitClickListener task;

    UploadFilesRunnable(final IntroSubmitClickListener task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Each object key is the stored userId, an underscore and the current milliseconds; with
        // no stored userId the key starts with the underscore.
        OssUploader.doUploadFile(task.activity.coverPath, PreferenceUtils.getStringSharedPerference(task.activity.context, "userId", "")
                + "_"
                + System.currentTimeMillis(), new PicUploadCallback(this));
        OssStorageUtil.doUploadFile(task.activity.videoPath, PreferenceUtils.getStringSharedPerference(task.activity.context, "userId", "")
                + "_"
                + System.currentTimeMillis(), new VideoUploadCallback(this));
    }
}
