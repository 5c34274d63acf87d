/*
 * Deletion edits the activity's imagePaths in place, so finishWithResult later returns the
 * shortened list to the caller.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * Removes the shown image; when none is left the viewer closes with the empty list.
 */
class ShowImagesDeleteListener implements View.OnClickListener {
    final ShowImagesActivity activity;

    ShowImagesDeleteListener(ShowImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.imagePaths.remove(activity.index);
        if (activity.imagePaths.isEmpty()) {
            activity.finishWithResult();
            return;
        }
        // With 3 images, deleting index 2 leaves size 2 and clamps index to 1; deleting index 0
        // keeps index 0, which now shows the next image.
        activity.index = Math.min(activity.index, activity.imagePaths.size() - 1);
        // The adapter gets the shortened list before setCurrentItem, so the pager is not pointed
        // past the end.
        activity.imageAdapter.updateData(activity.imagePaths);
        activity.viewPager.setCurrentItem(activity.index);
        activity.titleBar.setTitleContent((activity.index + 1) + "/" + activity.imagePaths.size());
    }
}
