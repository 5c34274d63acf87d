/*
 * Manages the image list of PublishNeedActivity. Delete removes the entry at the position from
 * imageUrls and refreshes the adapter. Add launches the photo picker for the free slots out of
 * nine.
 */
package cn.velletro.activity;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import cn.velletro.adapter.SelectImageAdapter;

class PublishNeedPhotoCallback implements SelectImageAdapter.OnImageActionListener {
    final PublishNeedActivity activity;

    PublishNeedPhotoCallback(PublishNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleteClick(int postion) {
        activity.imageUrls.remove(postion);
        activity.imageAdapter.changeData(activity.imageUrls);
    }

    @Override
    public void onAddClick() {
        // With nine images already present, tapping add does nothing. Otherwise, with 4 images
        // say, the picker is limited to 5 and reports back under request code 107.
        if (activity.imageUrls.size() != 9) {
            PhotoPickerIntent intent = new PhotoPickerIntent(activity);
            intent.setShowCamera(true);
            intent.setPhotoCount(9 - activity.imageUrls.size());
            activity.startActivityForResult(intent, 107);
        }
    }
}
