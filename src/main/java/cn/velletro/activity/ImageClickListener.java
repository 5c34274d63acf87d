/*
 * Opens the full-screen image viewer on the detail activity's imgUrls list, starting at the tapped
 * image's position, with false and 0 passed as the trailing arguments.
 */
package cn.velletro.activity;

import cn.velletro.adapter.ImageListAdapter2;

class ImageClickListener implements ImageListAdapter2.OnImageClickListener {
    final IndentDetailActivity activity;

    ImageClickListener(IndentDetailActivity indentDetailActivity) {
        activity = indentDetailActivity;
    }

    @Override
    public void onImageClick(int position) {
        ShowImagesActivity.startShowImagesActivity(activity, activity.imgUrls, position, false, 0);
    }

}
