/*
 * Handles the delete and add cells of the comment screen's image grid, keeping selectedImagePaths
 * and the adapter in step and capping the selection at three images.
 */
package cn.velletro.activity;

import cn.velletro.adapter.EvaluateImagesAdapter;

import me.iwf.photopicker.utils.PhotoPickerIntent;

class ImagePickerListener implements EvaluateImagesAdapter.EvaluateImagesListener {
    final IndentCommentActivity activity;

    ImagePickerListener(IndentCommentActivity indentCommentActivity) {
        activity = indentCommentActivity;
    }

    @Override
    public void onDeleteClick(int index) {
        activity.selectedImagePaths.remove(index);
        activity.imageAdapter.changeData(activity.selectedImagePaths);
    }

    @Override
    public void onAddClick() {
        PhotoPickerIntent intent = new PhotoPickerIntent(activity);
        intent.setShowCamera(true);  // 显示拍照
        // Only the remaining slots can be picked, e.g. with two images already chosen the picker
        // allows 3 - 2 = 1 more.
        intent.setPhotoCount(3 - activity.selectedImagePaths.size());
        activity.startActivityForResult(intent, 0x6B);
    }
}
