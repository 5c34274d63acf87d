/*
 * Manages the refund's image picks: deleting removes one entry and refreshes the adapter, and
 * adding opens the photo picker limited to the slots left out of three.
 */
package cn.velletro.activity;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import cn.velletro.adapter.EvaluateImagesAdapter;

/**
 * 申请退款，选择图片以及删除的监听器
 */
class RefundImageListener implements EvaluateImagesAdapter.EvaluateImagesListener {

    private final RefundActivity activity;

    RefundImageListener(RefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleteClick(int position) {
        activity.selectedImages.remove(position);
        activity.imageAdapter.changeData(activity.selectedImages);
    }

    @Override
    public void onAddClick() {
        PhotoPickerIntent intent = new PhotoPickerIntent(activity);
        intent.setShowCamera(true);
        // With one image already chosen, the picker allows 2 more.
        intent.setPhotoCount(3 - activity.selectedImages.size());
        // The picked photos come back to the activity under request code 107.
        activity.startActivityForResult(intent, 107);
    }

}
