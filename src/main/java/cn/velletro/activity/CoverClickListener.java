package cn.velletro.activity;

import android.content.Intent;
import android.view.View;

/**
 * Picks an image from the gallery as the video cover; the result comes back as a content Uri.
 */
class CoverClickListener implements View.OnClickListener {
    final VideoIntroductionActivity activity;

    CoverClickListener(VideoIntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, VideoIntroductionActivity.REQUEST_PICK_VIDEO);
    }
}
