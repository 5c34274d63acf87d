/*
 * Handles taps on the comment-image thumbnails of ActiveDetailsActivity. Delete drops the image
 * from the shared selectedImages list and refreshes the adapter. A plain tap opens the full-screen
 * viewer.
 */
package cn.velletro.activity;

import android.view.View;

import cn.velletro.adapter.ImageListAdapter;

class ActiveImageListener implements ImageListAdapter.ImageListListener {
    final ActiveDetailsActivity activity;

    ActiveImageListener(ActiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleteClick(int postion) {
        activity.selectedImages.remove(postion);
        activity.commentImageAdapter.changeData(activity.selectedImages);
        // Once the last image is removed the whole strip is hidden, so no empty row stays on
        // screen.
        if (activity.selectedImages.size() == 0) {
            activity.commentImagesView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onImageClick(int postion) {
        // Passes the whole list and the tapped index, so the viewer opens on the tapped image.
        ShowImagesActivity.startShowImagesActivity(activity, activity.selectedImages, postion, false, 0);
    }
}
