/*
 * Handles add and delete taps in the works image grid. The add tap does nothing once three images
 * are chosen.
 */
package cn.velletro.activity;

import cn.velletro.adapter.SelectImageAdapter;

import me.iwf.photopicker.utils.PhotoPickerIntent;

class WorksPhotoListener implements SelectImageAdapter.OnImageActionListener {
    final PublishWorksActivity activity;

    WorksPhotoListener(PublishWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleteClick(int position) {
        activity.selectedImages.remove(position);
        activity.imageAdapter.changeData(activity.selectedImages);
    }

    @Override
    public void onAddClick() {
        if (activity.selectedImages.size() != 3) {
            PhotoPickerIntent intent = new PhotoPickerIntent(activity);
            intent.setShowCamera(true);
            // Limits the picker to the free slots, for example 2 when 1 is chosen. The result
            // returns under request code 107.
            intent.setPhotoCount(3 - activity.selectedImages.size());
            activity.startActivityForResult(intent, 107);
        }
    }
}
