/*
 * Edits PublishActive's selectedPhotos. Delete removes one entry and refreshes the adapter. Add
 * opens the photo picker with the camera option, capped at nine photos in total.
 */
package cn.velletro.activity;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import cn.velletro.adapter.SelectImageAdapter;

class PublishActivePhotoCallback implements SelectImageAdapter.OnImageActionListener {
    final PublishActive activity;

    PublishActivePhotoCallback(PublishActive activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleteClick(int position) {
        activity.selectedPhotos.remove(position);
        activity.imageAdapter.changeData(activity.selectedPhotos);
    }

    @Override
    public void onAddClick() {
        PhotoPickerIntent intent = new PhotoPickerIntent(activity);
        intent.setShowCamera(true);
        // Requests only the free slots, so with 3 photos selected the picker allows 6. The result
        // returns to the activity under request code 107.
        intent.setPhotoCount(9 - activity.selectedPhotos.size());
        activity.startActivityForResult(intent, 107);
    }
}
