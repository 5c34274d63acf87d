/*
 * Handles add and delete taps in the task image grid. The add tap does nothing once nine images
 * are chosen.
 */
package cn.velletro.activity;

import cn.velletro.adapter.SelectImageAdapter;

import me.iwf.photopicker.utils.PhotoPickerIntent;

class PublishTaskPhotoListener implements SelectImageAdapter.OnImageActionListener {
    final PublishTaskActivity activity;

    PublishTaskPhotoListener(PublishTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleteClick(int position) {
        activity.selectedImages.remove(position);
        activity.imageAdapter.changeData(activity.selectedImages);
        // Refreshes the counter out of nine, for example "4/9张美图" after a delete leaves four.
        activity.imageCountView.setText(activity.selectedImages.size() + "/9张美图");
    }

    @Override
    public void onAddClick() {
        if (activity.selectedImages.size() != 9) {
            PhotoPickerIntent intent = new PhotoPickerIntent(activity);
            intent.setShowCamera(true);
            // Limits the picker to the free slots, for example 3 when 6 are chosen. The result
            // returns under request code 107.
            intent.setPhotoCount(9 - activity.selectedImages.size());
            activity.startActivityForResult(intent, 107);
        }
    }
}
