/*
 * Runs once saving is done: closes the progress dialog, shows a toast, finishes the recording
 * activity and opens VideoIntroductionActivity with the first segment path as the path extra.
 */
package cn.velletro.util.video;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import cn.velletro.activity.VideoIntroductionActivity;
import cn.velletro.util.ToastUtils;

import java.io.File;

class SaveDoneRunnable implements Runnable {

    final RecordVideoActivity activity;

    SaveDoneRunnable(RecordVideoActivity video) {
        this.activity = video;
    }

    public void run() {
        this.activity.closeProgressDialog();
        ToastUtils.showToast(this.activity, "已保存");
        this.activity.finish();
        Intent intent = new Intent(this.activity, VideoIntroductionActivity.class);
        Uri.fromFile(new File(this.activity.segmentPaths.get(0)));
        // segmentPaths must hold at least one entry here; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        intent.putExtra("path", this.activity.segmentPaths.get(0));
        Log.e("RecordVideoActivity", this.activity.segmentPaths.get(0));
        this.activity.startActivity(intent);
    }
}
