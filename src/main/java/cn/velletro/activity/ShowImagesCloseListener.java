package cn.velletro.activity;

import android.view.View;

/**
 * Back in the title bar returns the (possibly edited) image list, like the back key.
 */
class ShowImagesCloseListener implements View.OnClickListener {
    final ShowImagesActivity activity;

    ShowImagesCloseListener(ShowImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithResult();
    }
}
