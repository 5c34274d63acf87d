/*
 * Merges the placeholder video and the activity's output video into one MP4, moves the result onto
 * the placeholder path, then opens the local video list with that path and finishes the recording
 * activity. The merge goes through a temporary append.mp4 under the directory from
 * RecordVideoActivity.getSDPath.
 */
package cn.velletro.util.video;

import android.content.Intent;
import android.os.Bundle;

import cn.velletro.activity.LocalVideoListsActivity;

import java.io.File;
import java.io.IOException;

class AppendVideoRunnable implements Runnable {

    final RecordVideoActivity activity;

    AppendVideoRunnable(RecordVideoActivity video) {
        this.activity = video;
    }

    @Override
    public void run() {
        try {
            // Order matters: VideoUtils.appendVideo joins tracks in array order, so the
            // placeholder's content plays first and the output's follows.
            String[] videopaths = {activity.placeholder, activity.outputPath};
            VideoUtils.appendVideo(activity, RecordVideoActivity.getSDPath(activity) + "append.mp4", videopaths);
            File paddingbeforefile = new File(activity.placeholder);
            File appendFile = new File(RecordVideoActivity.getSDPath(activity) + "append.mp4");
            // The merged file takes over the placeholder path. The inputs are deleted only when the
            // rename to that path succeeds.
            if (appendFile.renameTo(paddingbeforefile)) {
                appendFile.delete();
                new File(activity.outputPath).delete();
            }

            // The list screen opens whether or not the rename succeeded; only an IOException from
            // the merge skips it, and that is just printed.
            Intent intent = new Intent(activity, LocalVideoListsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoPath", activity.placeholder);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            activity.finish();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
